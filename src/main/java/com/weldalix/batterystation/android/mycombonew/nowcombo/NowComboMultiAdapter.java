package com.weldalix.batterystation.android.mycombonew.nowcombo;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.MyComboMultipleItem;
import com.weldalix.batterystation.android.mycombonew.nowcombo.mvppresent.NowComboPresent;

import java.util.List;

/**
 * Rows of the user's packages: a month package carries the auto-renew switch, a times package its
 * remaining swaps. A package that has not taken effect yet (status 2) can be cancelled, and a
 * refundable one (refundType 1 online, 2 offline) shows the refund button, whose tap the fragment
 * handles as a child click.
 */
public class NowComboMultiAdapter extends BaseMultiItemQuickAdapter<MyComboMultipleItem, BaseViewHolder> {

    /**
     * The auto-renew state, one for the account: every month row shows it.
     */
    private boolean checked;
    private NowComboPresent present;
    private String token;

    public NowComboMultiAdapter(List<MyComboMultipleItem> data) {
        super(data);
        addItemType(MyComboMultipleItem.MONTH_COMBO, R.layout.item_now_combo_month);
        addItemType(MyComboMultipleItem.TIMES_COMBO, R.layout.item_now_combo_times);
    }

    /**
     * The presenter that the switch and the cancel button call; the auto-renew state is asked for
     * once when the list holds a month package.
     */
    public void setPresent(NowComboPresent present, String token) {
        this.present = present;
        this.token = token;
        for (MyComboMultipleItem item : getData()) {
            if (item.getItemType() == MyComboMultipleItem.MONTH_COMBO) {
                present.requestgetAutoStatus(token);
                break;
            }
        }
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyComboMultipleItem item) {
        MyComboBean bean = item.getData();
        helper.setText(R.id.tvComboName, bean.getPackageName())
                .setText(R.id.tvComboStatus, bean.getFrozen() == 1 ? R.string.combo_status_frozen
                        : bean.getStatus() == 2 ? R.string.not_effect_combo : R.string.now_combo)
                .setGone(R.id.tvRefund, bean.getRefundType() == 1 || bean.getRefundType() == 2)
                .setGone(R.id.tvCancelLower, present != null && bean.getStatus() == 2)
                .addOnClickListener(R.id.tvRefund);
        helper.getView(R.id.tvCancelLower).setOnClickListener(v -> {
            if (present != null) {
                present.requestCancleLowerCombo(String.valueOf(bean.getId()));
            }
        });
        switch (helper.getItemViewType()) {
            case MyComboMultipleItem.MONTH_COMBO:
                CheckBox autoRenew = helper.getView(R.id.cbAutoRenew);
                autoRenew.setChecked(checked);
                autoRenew.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
                // The switch shows the server's answer: the tap only asks, and autoExpenseResult
                // or autoExpenseResultFail sets the state afterwards.
                autoRenew.setOnClickListener(v -> {
                    if (present != null) {
                        present.requestAutoExpense(token, autoRenew.isChecked());
                    }
                });
                break;
            case MyComboMultipleItem.TIMES_COMBO:
                helper.setText(R.id.tvComboTimes, mContext.getString(R.string.combo_residue_times, bean.getResidue(), bean.getTimes()));
                break;
        }
    }
}
