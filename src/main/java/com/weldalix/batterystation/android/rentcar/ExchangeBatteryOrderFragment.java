/*
 * Lists the user's battery exchange orders as a paged list that starts at page 0 and reloads on
 * every resume. Each row's status text, colour, icon and bind-car button follow from the order
 * type and, for type 11, the refund status and the stored battery type. The bind-car button opens
 * the QR screen for a result; a 112 result for request 111 shows a success popup, then fetches the
 * user info with the stored token. That reply is saved to preferences, the battery type is
 * recomputed and a BatteryTypeChange event is posted. Tapping a row opens the order detail screen
 * with that order's id.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.databinding.FragmentExchangeBatteryOrderBinding;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.ExchangeBatteryOrderListBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.ExchangeBatteryOrderContract;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailHongHuAndHuanDianActivity;
import com.weldalix.batterystation.android.rentcar.presente.ExchangeBatteryOrderPresenter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.util.Common;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;

public class ExchangeBatteryOrderFragment extends MVPListSupportFragment<ExchangeBatteryOrderContract.View, ExchangeBatteryOrderPresenter> implements ExchangeBatteryOrderContract.View {

    private FragmentExchangeBatteryOrderBinding binding;
    /**
     * Holds the same adapter instance that createAdapter returns to the base list fragment.
     */
    private SingleDataBindingNoPUseAdapter adapter;

    public static ExchangeBatteryOrderFragment getInstance() {
        ExchangeBatteryOrderFragment fragment = new ExchangeBatteryOrderFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getExchangeBatteryOrderListSuc() {

    }

    @Override
    protected BaseQuickAdapter createAdapter() {

        adapter = new SingleDataBindingNoPUseAdapter<ExchangeBatteryOrderListBean.ContentBean>(R.layout.item_exchange_battery_order) {
            @Override
            protected void convert(BaseViewHolder helper, ExchangeBatteryOrderListBean.ContentBean item) {
                super.convert(helper, item);

                // Rows are recycled, so the bind button is hidden and the status reset to gray on
                // every bind; only the waiting-to-bind branch turns them back on, and without this
                // reset a reused row could keep orange text and a visible button.
                helper.getView(R.id.tvOrderBindCar).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tvOrderStatus)).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));

                // 类型 2、3、4、19 均显示订单已完成
                if (item.getType() == 2 || item.getType() == 3 || item.getType() == 4 || item.getType() == 19) {
                    ((TextView) helper.getView(R.id.tvOrderStatus)).setText(getString(R.string.exchange_order_done));
                    // Among the finished types only 3 uses the combo icon; 2, 4 and 19 use the
                    // battery icon.
                    if (item.getType() == 3) {
                        ((ImageView) helper.getView(R.id.ivImage)).setImageResource(R.mipmap.order_combo);
                    } else {
                        ((ImageView) helper.getView(R.id.ivImage)).setImageResource(R.mipmap.order_battery);
                    }
                } else if (item.getType() == 12) {
                    ((TextView) helper.getView(R.id.tvOrderStatus)).setText(getString(R.string.exchange_order_refund_success));

                    ((ImageView) helper.getView(R.id.ivImage)).setImageResource(R.mipmap.order_honghu);
                } else if (item.getType() == 11) {
                    // Waiting-to-bind needs refund status 1 and a stored battery type that is none
                    // of 0 to 3. With refund status 1 and battery type 2, for example, the first
                    // test fails, status 1 matches none of 3, 2, 4 or 6, and the row falls to the
                    // final branch and shows the done text.
                    if (item.getRefundStatus() == 1 && mPreferences.getBatteryType() != 0
                            && mPreferences.getBatteryType() != 1
                            && mPreferences.getBatteryType() != 2
                            && mPreferences.getBatteryType() != 3) {
                        // 待绑定车辆
                        ((TextView) helper.getView(R.id.tvOrderStatus)).setText(getString(R.string.exchange_order_car_to_be_binding));
                        ((TextView) helper.getView(R.id.tvOrderStatus)).setTextColor(ContextCompat.getColor(getContext(), R.color.text_orange_fb6800));
                        // This is the only branch that shows the bind-car button.
                        helper.getView(R.id.tvOrderBindCar).setVisibility(View.VISIBLE);
                    } else if (item.getRefundStatus() == 3) {
                        ((TextView) helper.getView(R.id.tvOrderStatus)).setText(getString(R.string.exchange_order_refunding_title));
                    } else if (item.getRefundStatus() == 2) {  //退款成功
                        ((TextView) helper.getView(R.id.tvOrderStatus)).setText(getString(R.string.exchange_order_refund_success));
                    } else if (item.getRefundStatus() == 4) {  //已回收
                        ((TextView) helper.getView(R.id.tvOrderStatus)).setText(getString(R.string.exchange_order_recycle_completed));

                    } else if (item.getRefundStatus() == 6) {  //整机退租
                        ((TextView) helper.getView(R.id.tvOrderStatus)).setText(getString(R.string.exchange_order_entire_exit));
                    } else {
                        ((TextView) helper.getView(R.id.tvOrderStatus)).setText(getString(R.string.exchange_order_done));
                    }

                    ((ImageView) helper.getView(R.id.ivImage)).setImageResource(R.mipmap.order_honghu);
                } else {
                    ((TextView) helper.getView(R.id.tvOrderStatus)).setText(getString(R.string.exchange_order_done));
                    ((ImageView) helper.getView(R.id.ivImage)).setImageResource(R.mipmap.order_combo);
                }

                // The listener is set again on every bind, replacing the old one; request code 111
                // is the one onActivityResult waits for.
                helper.getView(R.id.tvOrderBindCar).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), RentCarQRCodeActivity.class);
                        intent.putExtra("type", RentCarQRCodeActivity.QR_TYPE_BINDING_CAR);
                        intent.putExtra("setResultInThis", true);
                        startActivityForResult(intent, 111);
                    }
                });
            }
        };

        // The callback's adapter parameter hides the field of the same name; the order id comes
        // from the list item at the tapped position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailHongHuAndHuanDianActivity.class);
                intent.putExtra("orderId", ((ExchangeBatteryOrderListBean.ContentBean) adapter.getData().get(position)).getId());
                startActivity(intent);
            }
        });

        return adapter;
    }


    @Override
    protected RecyclerView getRecyclerView() {
        return binding.mRecyclerView;
    }

    @Override
    protected void initPageData() {
        // pageIndex and pageSize come from the base list fragment, and paging starts at 0 because
        // of initUIViews.
        mPresenter.getExchangeBatteryOrderList(pageIndex, pageSize);
    }

    @Override
    public void initUIViews() {
        // Tells the base list fragment that the first page is 0, not its default.
        setDefaultStartPageIndex(0);
    }

    @Override
    protected View onCreateDataBindingView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume also refreshes the list after returning from the detail or QR
        // screen, including after a successful binding.
        refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a 112 result for request 111 counts; other requests or results do nothing here.
        if (requestCode == 111 && resultCode == 112) {
            showSuccessDialog();

            // The binding changes the user's data on the server, so the user info is fetched again
            // after the popup is shown.
            updateUserToken();
        }
    }

    private void updateUserToken() {
        SubscriberOnNextListener getTopDetailOnNext = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                // The reply is saved before the null check, so a null reply is stored too, but
                // then nothing else is updated.
                Preferences.getInstance().setUserInfo(data);
                if (data != null) {
                    // A reserve_hide of 0 allows fetching batteries; any other value turns it off.
                    if (data.getReserve_hide() == 0) {
                        mPreferences.setUserCanFetchBatteryStatus(true);
                    } else {
                        mPreferences.setUserCanFetchBatteryStatus(false);
                    }
                    //更新电池类型
                    List<Integer> voltage = data.getVoltage();
                    // The battery type is recomputed from the voltage list, then the event is
                    // posted so that subscribers can reload; the type 11 rows read this stored
                    // battery type.
                    Common.setVoltageBatteryType(voltage);
                    EventBus.getDefault().post(new BatteryTypeChange());
                }

            }

            @Override
            public void onError(Throwable e) {
            }
        };

        // Sends the currently stored token, and success goes to the listener above.
        HttpMethods.getInstance().updateToken(new ProgressSubscriber<UserInfo>(getTopDetailOnNext, getActivity(), false), mPreferences.getToken());
    }

    public void showSuccessDialog() {
        // The popup is centred and scales in and out, and back press and outside touches do not
        // close it; tvIKnow is registered with an empty listener and true.
        QuickPopupBuilder builder = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.dialog_user_activation_pay_suc)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .backpressEnable(false)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.tvIKnow, view -> {
                        }, true)
                );

        BasePopupWindow popupWindow = builder.build();
        // Back press is turned off again on the built window as well as in the config.
        popupWindow.setBackPressEnable(false);

        // The tip is set after build and before showing, and it replaces the text from the dialog
        // layout.
        TextView tvTip = popupWindow.getContentView().findViewById(R.id.tvTip);
        tvTip.setText(getString(R.string.exchange_order_detail_bind_suc));

        popupWindow.showPopupWindow();
    }

    @Override
    protected ExchangeBatteryOrderPresenter createPresenter() {
        return new ExchangeBatteryOrderPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_exchange_battery_order;
    }
}
