/*
 * Binds AMap Tip suggestions to list rows built from the given layout resource. Each row shows the
 * tip's name above its address.
 */
package com.weldalix.batterystation.android.mapsearch;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;

public class RecomandAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    public RecomandAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        // The calls are chained because BaseViewHolder.setText returns the holder itself.
        helper.setText(R.id.search_address, item.getName())
                .setText(R.id.search_address_detail, item.getAddress());

    }

}
