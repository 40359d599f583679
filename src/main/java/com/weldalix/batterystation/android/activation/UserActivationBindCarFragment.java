/*
 * Handles the bind-car step. A tap starts the QR scan screen for a result, and a successful bind
 * refreshes the user record through updateToken before moving on. On the deposit path (entryType
 * 0), it then replaces itself with the buy-combo fragment and posts FragmentResult(3) so the host
 * advances its indicator. On the own-vehicle path (entryType 1), it shows a success popup whose
 * button finishes the host activity. System back is redirected to the host's exit dialog through a
 * FragmentBack event.
 */
package com.weldalix.batterystation.android.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.activation.eventbusbean.FragmentBack;
import com.weldalix.batterystation.android.activation.eventbusbean.FragmentResult;
import com.weldalix.batterystation.android.databinding.FragmentUserActivationBindNewCarBinding;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.rentcar.RentCarQRCodeActivity;
import com.weldalix.batterystation.android.ui.base.BaseFragment;
import com.weldalix.batterystation.android.util.Common;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;

public class UserActivationBindCarFragment extends BaseFragment {

    private FragmentUserActivationBindNewCarBinding binding;
    private int entryType;

    /**
     * Enabled from creation and never popping the stack itself, so back presses become a
     * FragmentBack event that the host activity answers with its confirmation dialog.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            EventBus.getDefault().post(new FragmentBack());
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // Without arguments, entryType stays 0, which gotoNextStep treats as the deposit path.
        if (getArguments() != null) {
            entryType = getArguments().getInt("entryType");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_activation_bind_new_car, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_user_activation_bind_new_car;
    }

    @Override
    public void initUIViews() {

    }

    /**
     * Called from the layout through the fragment variable. Request code 111 is the value
     * onActivityResult checks, so the two must change together.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.tvGoToBindCar) {
            Intent intent = new Intent(getContext(), RentCarQRCodeActivity.class);
            intent.putExtra("type", RentCarQRCodeActivity.QR_TYPE_BINDING_CAR);
            intent.putExtra("setResultInThis", true);
            startActivityForResult(intent, 111);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 111 with result code 112 counts as a completed bind; a cancelled or empty
        // scan leaves the step as it is.
        if (requestCode == 111 && resultCode == 112) {
            updateUserToken();//先更新token
        }
    }

    private void updateUserToken() {
        // Both onNext and onError end in gotoNextStep, so the flow moves on even when the refresh
        // fails; only the stored user data differs.
        SubscriberOnNextListener<UserInfo> subscriberOnNextListener = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {

                // Stored before the null check, so a null result still replaces the saved user
                // info, while the flag, voltage and event updates need a user.
                mPreferences.setUserInfo(userInfo);
                if (null != userInfo) {
                    int reserve_hide = userInfo.getReserve_hide();
                    // A reserve_hide of 0 allows fetching battery status, and any other value
                    // turns it off.
                    if (reserve_hide == 0) {
                        mPreferences.setUserCanFetchBatteryStatus(true);
                    } else {
                        mPreferences.setUserCanFetchBatteryStatus(false);
                    }
                    Common.setVoltageBatteryType(userInfo.getVoltage());
                    // Posted after the voltage type is set, so listeners that react to
                    // BatteryTypeChange read the new value.
                    EventBus.getDefault().post(new BatteryTypeChange());
                }
                gotoNextStep();

            }

            @Override
            public void onError(Throwable e) {
                gotoNextStep();
            }
        };
        HttpMethods.getInstance().updateToken(new ProgressSubscriber<UserInfo>(subscriberOnNextListener, getActivity(), false), mPreferences.getToken());

    }

    private void gotoNextStep() {
        // Every entryType except 1 continues to buy-combo. For example, the home deposit path (0)
        // navigates, and the own-vehicle path (1) ends here with the success popup.
        if (entryType != 1) {
            NavController navController = Navigation.findNavController(getActivity(), R.id.user_activation_host_fragment);
            // Popping this fragment first makes buy-combo replace it on the back stack, so back
            // cannot return to the finished bind step.
            navController.popBackStack();
            navController.navigate(R.id.mBuyComboFragment);
            //父布局字体 icon 颜色设置
            FragmentResult result = new FragmentResult(3);
            EventBus.getDefault().post(result);
        } else {
            showSuccessDialog();
        }


    }

    /**
     * The popup ignores back presses and outside touches, so the tvIKnow button is the only way
     * out, and it finishes the host activity to end the flow.
     */
    public void showSuccessDialog() {
        BasePopupWindow dialogChoose = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.dialog_user_activation_pay_suc)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .backpressEnable(false)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)

                        .withClick(R.id.tvIKnow, v -> {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }, true))
                .build();
        dialogChoose.setBackPressEnable(false);
        // The tip text is set in code after build, replacing whatever the layout holds with the
        // bind-success string.
        TextView tvTip = dialogChoose.getContentView().findViewById(R.id.tvTip);
        tvTip.setText(getString(R.string.exchange_order_detail_bind_suc));
        dialogChoose.showPopupWindow();

    }

}
