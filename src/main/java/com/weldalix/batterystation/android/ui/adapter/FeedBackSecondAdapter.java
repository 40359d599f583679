/*
 * Shows each feedback entry as one row whose description text is the entry's question name, in the
 * layout the caller passes in.
 */
package com.weldalix.batterystation.android.ui.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.FeedBackListEntry;

public class FeedBackSecondAdapter extends BaseQuickAdapter<FeedBackListEntry, BaseViewHolder> {


    public FeedBackSecondAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackListEntry item) {

        helper.setText(R.id.item_feedback_tv_des, item.getQuestionName());
    }
}
