/*
 * Adapter that turns a list of image URLs into Glide-loaded pages for ScaleBannerView. It fakes a
 * very large page count when there are two or more URLs and reduces each position modulo the list
 * size. The list instance is shared with the owning view, so changes made there are seen on the
 * next instantiateItem.
 */
package com.weldalix.batterystation.android.view.scalebanner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.weldalix.batterystation.android.R;

import java.util.List;

public class ScaleViewPagerAdapter extends PagerAdapter {

    private List<String> mUrlList;
    private Context mContext;
    private OnScalePageClickListener mOnScalePageClickListener;
    private ImageView mImageView;
    private View mView;

    public ScaleViewPagerAdapter(List<String> dataList, Context context) {
        mUrlList = dataList;
        mContext = context;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        mView = View.inflate(mContext, R.layout.item_scale_banner, null);
        mImageView = mView.findViewById(R.id.ivBannerView);
        // With 4 URLs, virtual position 10737421 loads URL 1.
        Glide.with(mContext).load(mUrlList.get(position % mUrlList.size())).into(mImageView);
        container.addView(mView);

        if (mOnScalePageClickListener != null) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the real list index, not the virtual pager position, so callers can
                    // index their own data directly.
                    mOnScalePageClickListener.setOnScalePageClickListener(position % mUrlList.size());
                }
            });
        }

        return mView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mUrlList.size() >= 2 ? 21474836 : mUrlList.size();
    }

    public void setOnScalePageClickListener(OnScalePageClickListener onScalePageClickListener) {
        mOnScalePageClickListener = onScalePageClickListener;
    }

    public void updateData(List<String> urlList) {
        // Changes the shared list in place and does not notify the pager, so the caller must call
        // notifyDataSetChanged.
        mUrlList.clear();
        mUrlList.addAll(urlList);
    }
}
