/*
 * Renders the payment-content list from MixturePayContentItem rows, picking a title layout or an
 * item layout by each row's type.
 */
package com.weldalix.batterystation.android.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;

import java.util.List;

public class MixturePayContentMultAdapter extends BaseMultiItemQuickAdapter<MixturePayContentItem, BaseViewHolder> {

    public MixturePayContentMultAdapter(List<MixturePayContentItem> data) {
        super(data);
        // Only the item title and item types are mapped to layouts here.
        addItemType(MixturePayContentItem.IN_ITEMS_TITTLE, R.layout.item_mixture_pay_item_tittle);
        addItemType(MixturePayContentItem.IN_ITEMS_BEAN, R.layout.item_mixture_pay_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, MixturePayContentItem item) {
        switch (helper.getItemViewType()) {
            case MixturePayContentItem.IN_ITEMS_BEAN:
                // Item rows need a non-null bean, since both lines read from it.
                helper.setText(R.id.pay_combo_content_name, item.getInItemsBean().getName());
                // The deposit is cut to a whole number, so 99.9 shows as "99元".
                helper.setText(R.id.pay_combo_content_money, (int) item.getInItemsBean().getDeposit() + "元");
                break;
            case MixturePayContentItem.IN_ITEMS_TITTLE:
                helper.setText(R.id.item_mixture_pay_item_tittle, "套餐包含内容");
                break;
            default:
                break;

        }
    }

}
