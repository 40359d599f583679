/*
 * Binds SearchBean items to a list whose rows use the layout resource passed in. Each row shows
 * only the item's title in the search_address view.
 */
package com.weldalix.batterystation.android.mapsearch;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.SearchBean;

public class MapSearchGmpAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
    
    public MapSearchGmpAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        // Only the title is bound, so any other SearchBean data never reaches the row.
        helper.setText(R.id.search_address, item.getTitle());
    }

}
