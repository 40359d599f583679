/*
 * Binds each promotion entry into a BaseQuickAdapter row: the title, a date range, a status
 * overlay and a card image loaded through Glide. The caller passes in the row layout, and that
 * layout must contain every view id that convert reads.
 */
package com.weldalix.batterystation.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.PromoteNewListEntry;
import com.weldalix.batterystation.android.util.DateTimeUtil;

public class PromoteListAdapter extends BaseQuickAdapter<PromoteNewListEntry.PageDataBean, BaseViewHolder> {


    public PromoteListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromoteNewListEntry.PageDataBean item) {
        // Null entries are skipped, so the row's views keep whatever they last showed.
        if(item!=null){
            ImageView ivPromoteBg = helper.getView(R.id.iv_promote_bg);
            helper.setText(R.id.tv_title, item.getTitle());

            // Both ends use the same pattern and are joined with a hyphen, so the text has the
            // form yyyy/MM/dd-yyyy/MM/dd.
            String ds = DateTimeUtil.getDateTimeString("yyyy/MM/dd",item.getStartTime());
            String de = DateTimeUtil.getDateTimeString("yyyy/MM/dd",item.getEndTime());
            helper.setText(R.id.tv_time,ds+"-"+de);

            // Status 1 hides the status overlay. Every other value, including 0 or any unknown
            // code, shows it.
            if(item.getStatus()==1){
                helper.getView(R.id.flyt_status).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.flyt_status).setVisibility(View.VISIBLE);
            }

            // The same placeholder image is shown while loading and after a failed load. The
            // source image is kept in Glide's disk cache.
            Glide.with(mContext)
                    .load(item.getCardImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .fitCenter()
                    .priority(Priority.IMMEDIATE)
                    .crossFade().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder)
                    .into(ivPromoteBg);
        }

    }

}
