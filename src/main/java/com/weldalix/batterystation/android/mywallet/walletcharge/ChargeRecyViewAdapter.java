/*
 * Binds each charge record to a list row: discount name, formatted creation time and a signed
 * amount with the currency unit from resources.
 */
package com.weldalix.batterystation.android.mywallet.walletcharge;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyChargeRecord;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.text.DecimalFormat;

public class ChargeRecyViewAdapter extends BaseQuickAdapter<MyChargeRecord.ContentBean, BaseViewHolder> {

    public ChargeRecyViewAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyChargeRecord.ContentBean item) {
        // The amount always gets a leading plus and two decimals, so 5 becomes "+5.00" followed by
        // the currency string.
        helper.setText(R.id.wallet_desc_text, item.getDiscountName())
                .setText(R.id.wallet_date, DateTimeUtil.getDateTimeString(null, item.getCreateTime()))
                .setText(R.id.wallet_value, "\u002B" + new DecimalFormat("0.00").format(item.getAmount()) + mContext.getString(R.string.chense_money));
    }
}
