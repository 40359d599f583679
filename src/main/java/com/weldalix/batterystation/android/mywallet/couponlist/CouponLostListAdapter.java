/*
 * Binds rows for the second coupon list with the same rules as the main list adapter: amount, mark
 * and label by channel and discount type, plus threshold, name, validity period and a collapsible
 * description whose open state is stored on the bean. It differs in three ways. The channel 3
 * branch registers no child click on the city view. The cached text size is reapplied only from a
 * holder's second bind on. A missing layout in the posted check leaves the arrow's visibility
 * unchanged.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CounponListEntry;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.util.List;
import java.util.stream.Collectors;

public class CouponLostListAdapter extends BaseQuickAdapter<CounponListEntry.PageDataBean, BaseViewHolder> {

    public CouponLostListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CounponListEntry.PageDataBean item) {
        // An entry without a coupon gets no binding, so its holder keeps whatever it showed
        // before.
        CounponListEntry.PageDataBean.CouponBean bean = item.getCoupon();
        if(bean != null) {
            // Channel 3 shows the amount with the currency mark and the store scope label; the
            // city limit view is hidden.
            if (bean.getDiscountsChannel() == 3) {
                // The amount is truncated to int, so 12.5 reads 12.
                helper.setText(R.id.tv_money, (int) bean.getAmount() + "");
                helper.setText(R.id.tv_name_label, "租车优惠券");
                helper.setText(R.id.usageScale, bean.getAgentType() == 0 ? "全场通用" : "限定门店");
                helper.getView(R.id.tv_money_renmingbi).setVisibility(View.VISIBLE);
                helper.getView(R.id.usageScale).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_money_zhe).setVisibility(View.GONE);
                helper.getView(R.id.tvLimitCity).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.usageScale).setVisibility(View.GONE);
                if (bean.getDiscountType() == 1) {
                    helper.setText(R.id.tv_money, (int) bean.getAmount() + "");
                    helper.setText(R.id.tv_name_label, "套餐优惠券");
                    helper.getView(R.id.tv_money_renmingbi).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_money_zhe).setVisibility(View.GONE);
                } else if (bean.getDiscountType() == 2) {
                    // Discounts keep one decimal in the default locale, e.g. 7.0 formats as "7.0".
                    helper.setText(R.id.tv_money, String.format("%.1f", bean.getDiscount()) + "");
                    helper.setText(R.id.tv_name_label, "折扣券");
                    helper.getView(R.id.tv_money_renmingbi).setVisibility(View.GONE);
                    helper.getView(R.id.tv_money_zhe).setVisibility(View.VISIBLE);
                } else if (bean.getDiscountType() == 3) {
                    helper.setText(R.id.tv_money, (int) bean.getAmount() + "");
                    helper.setText(R.id.tv_name_label, "红包券");
                    helper.getView(R.id.tv_money_renmingbi).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_money_zhe).setVisibility(View.GONE);
                }


                // Hidden before the city check so a reused row does not keep another coupon's
                // cities; the click registration lets the host react to taps on this view.
                helper.getView(R.id.tvLimitCity).setVisibility(View.GONE);
                helper.addOnClickListener(R.id.tvLimitCity);
                if (bean.getLimitCitys() != null && !bean.getLimitCitys().isEmpty()) {
                    List<String> cityNames = bean.getLimitCitys().stream()
                            .map(CounponListEntry.PageDataBean.CouponBean.LimitCitys::getName)
                            .collect(Collectors.toList());
                    // For example, cities A and B join into "限A、B 使用".
                    String cityStrings = TextUtils.join("、", cityNames);

                    String text = "限" + cityStrings + " 使用";
                    helper.setText(R.id.tvLimitCity, text);
                    helper.setVisible(R.id.tvLimitCity, true);
                } else {
                    helper.getView(R.id.tvLimitCity).setVisibility(View.GONE);
                }
            }

            // The threshold is truncated to int, e.g. 30.5 becomes "满30可用"; zero or less gets the
            // no-threshold text.
            if (bean.getMoneyOff() > 0) {
                helper.setText(R.id.tv_money_des, String.format("满%d可用", (int) bean.getMoneyOff()));
            } else {
                helper.setText(R.id.tv_money_des, "无使用门槛");

            }

            if (bean.getName() != null) {
                helper.setText(R.id.tv_name, bean.getName());
            } else {
                helper.setText(R.id.tv_name, "");
            }

            // Compared in epoch milliseconds: a coupon that has started shows only its end, and a
            // future one shows the full range.
            if (bean.getStartTime() < System.currentTimeMillis()) {
                helper.setText(R.id.tv_go_day, "有效期至" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", bean.getEndTime()));
            } else {
                helper.setText(R.id.tv_go_day, "有效期：" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", bean.getStartTime()) + "-" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", bean.getEndTime()));
            }

            TextView tvDesc = helper.getView(R.id.item_red_packet_list_desc);
            // On the first bind the size is only recorded, which is enough because a fresh view
            // has not been shrunk yet. Later binds reapply the recorded pixel size, so the 10 sp
            // shrink below does not carry over to another coupon.
            Object defaultDescSize = tvDesc.getTag(R.id.item_red_packet_list_desc);
            if (defaultDescSize == null) {
                tvDesc.setTag(R.id.item_red_packet_list_desc, tvDesc.getTextSize());
            } else {
                tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) defaultDescSize);
            }
            if (bean.getDesc() != null) {
                tvDesc.setText(bean.getDesc());
            } else {
                tvDesc.setText("");
            }
            View layout_flexible_id = helper.getView(R.id.ll_flexible);
            ImageView item_down = helper.getView(R.id.item_down);
            // Keeping the open state on the bean preserves expansion across recycling: one line
            // when collapsed, up to ten when open.
            if(bean.isOpen()){
                tvDesc.setMaxLines(10);
                item_down.setImageResource(R.mipmap.img_singe_up);
            }else{
                tvDesc.setMaxLines(1);
                item_down.setImageResource(R.mipmap.img_singe_down);
            }
            // Toggles based on the current line limit and records the result on the bean.
            layout_flexible_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(tvDesc.getMaxLines() <= 1){
                        bean.setOpen(true);
                        tvDesc.setMaxLines(10);
                        item_down.setImageResource(R.mipmap.img_singe_up);
                        return;
                    }
                    bean.setOpen(false);
                    tvDesc.setMaxLines(1);
                    item_down.setImageResource(R.mipmap.img_singe_down);
                }
            });
            // Posted to run after layout, when getLayout can report ellipsis.
            tvDesc.post(new Runnable() {
                @Override
                public void run() {
                    if(tvDesc.getLayout() != null) {
                        // A zero ellipsis count on the last line with a one-line limit means the
                        // whole text fits, so no arrow is needed; when the text is expanded, the
                        // arrow stays so the user can collapse it.
                        int ellipsisCount = tvDesc.getLayout().getEllipsisCount(tvDesc.getLineCount() - 1);
                        if (ellipsisCount <= 0 && tvDesc.getMaxLines() == 1) {
                            item_down.setVisibility(View.GONE);
                            // A description that fits on one line is shrunk to size 10 and is
                            // restored on reuse.
                            tvDesc.setTextSize(10);
                            return;
                        }
                        item_down.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
