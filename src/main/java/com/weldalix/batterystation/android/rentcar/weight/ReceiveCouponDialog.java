/*
 * Bottom-anchored popup that lists coupons in a RecyclerView and lets the user claim one through a
 * network call. The constructor body uses binding, so it relies on the base constructor having
 * already called onCreateContentView. Tapping either claim button calls receiveCoupon, which
 * updates that row when the response arrives. Tapping the goods button passes the row's bean to
 * the registered OnButtonClickListener. setDataList fills the list, and showPopupWindow scrolls
 * the content back to the top.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.DialogReceiveCouponViewBinding;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.promotional.PromotionalServiceMethods;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ReceiveCouponDialog extends BasePopupWindow {

    /**
     * Built once in the constructor and never replaced, so the null checks on it in later
     * callbacks always pass.
     */
    private final SingleDataBindingNoPUseAdapter<ReceiveCouponBean> adapter;
    private DialogReceiveCouponViewBinding binding;
    private OnButtonClickListener listener;

    public ReceiveCouponDialog(Context context) {
        super(context);

        setPopupGravity(Gravity.BOTTOM);
        setOutSideTouchable(false);

        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        findViewById(R.id.closeIv).setOnClickListener(v -> {
            // Closes right away, skipping the slide-out animation that dismiss would play.
            dismissWithOutAnimate();
        });

        adapter = new SingleDataBindingNoPUseAdapter<ReceiveCouponBean>(R.layout.item_receive_coupon_view) {
            @Override
            public void convert(BaseViewHolder helper, ReceiveCouponBean item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                // Registering these three child views is what routes their taps to the item-child
                // listener set below; a view left out here would get no callback.
                helper.addOnClickListener(R.id.getIt);
                helper.addOnClickListener(R.id.canUseGoods);
                helper.addOnClickListener(R.id.nextGetId);
            }
        };
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 20dp gap above every row, including the first.
                outRect.top = DensityUtil.dp2px(20);
            }
        });

        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.canUseGoods:
                    if (listener != null) {
                        // The callback gets the untyped base adapter, so the row is cast back to
                        // ReceiveCouponBean.
                        listener.onLookCouponCars(((ReceiveCouponBean) quickAdapter.getData().get(position)));
                    }
                    break;
                case R.id.getIt:
                // Both buttons fall through to the same claim call. The row's id is sent as
                // scanToken, and the position is kept so that row can be updated when the response
                // comes back.
                case R.id.nextGetId:
                    receiveCoupon(((ReceiveCouponBean) quickAdapter.getData().get(position)).getId(), position);
                    break;
                default:
                    break;
            }
        });
        binding.rv.setAdapter(adapter);
    }

    public void dismiss() {
        super.dismiss();
    }

    @Override
    public View onCreateContentView() {
        binding = DataBindingUtil.bind(createPopupById(R.layout.dialog_receive_coupon_view));
        return binding.getRoot();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 500);
    }

    /**
     * The request runs with a loading dialog wrapped around it. The position index is read again
     * only when the response arrives, so it must still point at the same row then.
     */
    public void receiveCoupon(String scanToken, int position) {
        PromotionalServiceMethods.getInstance().receiveCoupon(scanToken)
                .compose(LoadingTransHelper.loadingDialog(getContext()))
                .subscribeWith(new NullAbleObserver<ReceiveCouponBean>() {
                    @Override
                    protected void onFail(@NotNull ErrorMsgBean errorMsgBean) {
                        // For error types 3000 and 8020 the row's status is rewritten: 0 becomes 3
                        // and any other value becomes 2, so a row with status 1 ends at 2. The
                        // server message is shown as a toast for every failure type.
                        if (errorMsgBean.getType() == 3000 || errorMsgBean.getType() == 8020) {
                            if (adapter != null && StringUtil.isNotEmpty(adapter.getData())) {
                                adapter.getData().get(position).setStatus(adapter.getData().get(position).getStatus() == 0 ? 3 : 2);
                                adapter.notifyItemChanged(position);
                            }
                        }
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(@org.jetbrains.annotations.Nullable ReceiveCouponBean receiveCouponBean) {
                        if (receiveCouponBean != null) {
                            if (adapter != null && StringUtil.isNotEmpty(adapter.getData())) {
                                // The whole row is replaced by the bean the server returns, not
                                // merged with the old one.
                                adapter.getData().set(position, receiveCouponBean);
                                adapter.notifyItemChanged(position);
                            }
                            ToastUtils.showShort("领取成功");
                        } else {
                            ToastUtils.showShort("返回数据为空!");
                        }
                    }

                });
    }

    public ReceiveCouponDialog setDataList(List<ReceiveCouponBean> list) {
        // A null or empty list is ignored and the current rows stay as they are.
        if (adapter != null && list != null && list.size() > 0) {
            adapter.setNewData(list);
        }
        return this;
    }


    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onLookCouponCars(ReceiveCouponBean bean);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Runs after the base show, so the list starts at the top each time the popup opens.
        binding.nsv.scrollTo(0,0);
    }
}
