/*
 * Runs a multi-step activation flow around a navigation host, choosing its first step from the
 * launching intent's entryType extra: the deposit fragment for 0, the bind-car fragment for 1.
 * Step fragments post EventBus events instead of calling the activity: FragmentResult advances the
 * step indicator in the header layout, and FragmentBack opens the same exit confirmation as the
 * header back button. Activity results are passed on by hand to the fragments inside the
 * navigation host. Leaving needs the confirmation dialog, whose negative button finishes the
 * activity.
 */
package com.weldalix.batterystation.android.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.activation.eventbusbean.FragmentBack;
import com.weldalix.batterystation.android.activation.eventbusbean.FragmentResult;
import com.weldalix.batterystation.android.databinding.ActivityUserActivationBinding;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class UserActivationActivity extends BaseActivity {

    private ActivityUserActivationBinding binding;

    /**
     * Read from the intent with a default of 0 and forwarded only to the deposit step; the
     * bind-car path never uses it.
     */
    private int groupCode;

    /**
     * Built on the first back request and reused after that, so repeated back presses show the
     * same dialog instance.
     */
    private CustomDialog harassPhoneDialog;

    /**
     * Last step shown in the indicator, kept across re-creation so the header matches the
     * restored step.
     */
    private boolean stepReached;
    private int stepResult;

    /**
     * Fragments post FragmentBack from their back-press callbacks, so system back and the header
     * back arrow both end up at this one confirmation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBack(FragmentBack back) {
        goBackMethod();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNextStep(FragmentResult result) {
        // Any non-null result marks the deposit step done. The value then sets how far the
        // indicator moves: 2 makes bind-car the current step, and 3 marks bind-car done and
        // buy-combo current. Any other value changes only the deposit step.
        if (result != null) {
            showStep(result.getResult());
        }

    }

    private void showStep(int step) {
        stepReached = true;
        stepResult = step;
        //个人信息和支付押金第二步做完出现的流程
        binding.tvPayDeposit.setTextColor(ContextCompat.getColor(this, R.color.bg_gray_purple_light_919dae));
        binding.ivPayDeposit.setImageResource(R.mipmap.user_activation_selected);
        binding.vStepTwo.setBackgroundResource(R.color.text_orange_fb6800);
        if (step == 2) {
            //绑定车的第二步
            binding.ivBindCar.setVisibility(View.VISIBLE);
            binding.ivBindCar.setImageResource(R.mipmap.user_activation_current_step);
            binding.tvBindCar.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        } else if (step == 3) {
            //绑定车的第三步
            binding.vStepThree.setBackgroundResource(R.color.text_orange_fb6800);
            binding.tvBindCar.setTextColor(ContextCompat.getColor(this, R.color.bg_gray_purple_light_919dae));
            binding.ivBindCar.setVisibility(View.VISIBLE);
            binding.ivBindCar.setImageResource(R.mipmap.user_activation_selected);
            binding.ivBuyCombo.setVisibility(View.VISIBLE);
            binding.ivBuyCombo.setImageResource(R.mipmap.user_activation_current_step);
            binding.tvBuyCombo.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("stepReached", stepReached);
        outState.putInt("stepResult", stepResult);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_activation);

        binding.includeHead.tvTitle.setText(getString(R.string.user_activation_title));
        // With entryType 0 or missing, the deposit path runs. With 1, the bind-car path runs. Any
        // other value skips both branches, leaving the graph's own start destination and the
        // layout's default group visibility.
        groupCode = getIntent().getIntExtra("groupCode", 0);
        int entryType = getIntent().getIntExtra("entryType", 0);//入口0首页押金，1自己车辆
        ViewBindinAdapter.setStatusBarHeight(binding.includeHead.clHead, "");
        binding.includeHead.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackMethod();
            }
        });
        if (entryType == 0) {
            //首页来的
            binding.groupOne.setVisibility(View.VISIBLE);
            binding.groupTwo.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putInt("groupCode", groupCode);
            NavController navController = Navigation.findNavController(this, R.id.user_activation_host_fragment);
            // The current start destination is popped before navigating, so the chosen step
            // becomes the only entry on the back stack instead of sitting on top of it.
            if (savedInstanceState == null) {
                navController.popBackStack();
                navController.navigate(R.id.mPayDepositFragment, bundle);
            }
        } else if (entryType == 1) {
            //亲自车辆来的
            binding.groupOne.setVisibility(View.GONE);
            binding.groupTwo.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            bundle.putInt("entryType", 1);
            NavController navController = Navigation.findNavController(this, R.id.user_activation_host_fragment);
            if (savedInstanceState == null) {
                navController.popBackStack();
                navController.navigate(R.id.mBindCarFragment, bundle);
            }
        }
        if (savedInstanceState != null && savedInstanceState.getBoolean("stepReached")) {
            showStep(savedInstanceState.getInt("stepResult"));
        }
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. Confirming finishes the
     * whole activity, and continuing just dismisses the dialog.
     */
    public void goBackMethod() {
        if (null == harassPhoneDialog) {
            harassPhoneDialog = new CustomDialog.Builder(getActivity())
                    .setTitle("确认要放弃加入e换电？")
                    .setMessage("您将中断加入流程，返回到首页")
                    .setNegativeButton("确认放弃", (dialog, which) -> finish())
                    .setPositiveButton("继续加入", (dialog, which) -> dialog.dismiss())
                    .create();
            harassPhoneDialog.setCancelable(false);
        }
        harassPhoneDialog.show();
    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void initUIView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent is dropped here, so a fragment only sees a result code
        // when the launched screen also returned data.
        if (data == null) return;
        // The navigation host is the primary navigation fragment, and its child manager holds the
        // step fragments. Each of them receives every result, so each must filter on its own
        // request code.
        Fragment primaryNavigationFragment = getSupportFragmentManager().getPrimaryNavigationFragment();
        List<Fragment> fragments = primaryNavigationFragment.getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


}
