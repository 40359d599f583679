/*
 * Binds one news row: an optional date header, the title, an unread dot, the description, the
 * publish time, and a trailing arrow on the title when the entry has an H5 link.
 */
package com.weldalix.batterystation.android.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.NewsListEntry;

public class NewsListAdapter extends BaseQuickAdapter<NewsListEntry.PageDataBean, BaseViewHolder> {

    public NewsListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListEntry.PageDataBean item) {

        // setGone with false removes the header from the layout, while the other branch makes it
        // visible again for recycled rows.
        if (TextUtils.isEmpty(item.getDateTitle())) {
            helper.setGone(R.id.tvNewsDateTitle, false);
        } else {
            helper.setVisible(R.id.tvNewsDateTitle, true);
            helper.setText(R.id.tvNewsDateTitle, item.getDateTitle());
        }
        // An empty title or description clears the text so recycled rows do not show old text.
        if (item.getTitle() != null && !item.getTitle().isEmpty()) {
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_title, "");
        }

        // setVisible false only hides the dot and keeps its space, so read and unread rows line
        // up.
        if (item.isRead()) {
            helper.setVisible(R.id.mViewMsgDot, false);
        } else {
            helper.setVisible(R.id.mViewMsgDot, true);
        }
        if (item.getDesc() != null && !item.getDesc().isEmpty()) {
            helper.setText(R.id.tv_desc, item.getDesc());
        } else {
            helper.setText(R.id.tv_desc, "");
        }
        // A publish time of 0 hides the time; a real publish time shows it again.
        if (item.getPublishTime() != 0L ) {
            helper.setVisible(R.id.tv_time, true);
            helper.setText(R.id.tv_time, item.getDateString());
        } else {
            helper.setVisible(R.id.tv_time, false);
        }
        TextView title = helper.getView(R.id.tv_title);
        // A null or empty link clears all title drawables so a recycled row loses an old arrow;
        // otherwise the arrow goes at the end side only.
        if (item.getH5url() == null || item.getH5url().isEmpty()){
            title.setCompoundDrawablesWithIntrinsicBounds(0 , 0, 0, 0);
        }else {
            title.setCompoundDrawablesWithIntrinsicBounds(0 , 0, R.mipmap.ic_setting_right_arrow, 0);
        }
    }
}
