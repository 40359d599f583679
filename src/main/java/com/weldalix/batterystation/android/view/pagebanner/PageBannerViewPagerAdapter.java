/*
 * Shows one banner page for each user-notice entity in an endlessly looping ViewPager. The pager
 * reports a huge page count whenever there are two or more entities, and instantiateItem maps each
 * virtual position back into the list with a modulo. The entity's type code picks one of four
 * layouts. A background URL replaces the default artwork and text, and clicks go to the registered
 * listener or open the freeze-card screen. One adapter-wide flag makes every red-envelope page
 * created after the first tap show its revealed amount.
 */
package com.weldalix.batterystation.android.view.pagebanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardActivity;

import java.util.List;

public class PageBannerViewPagerAdapter extends PagerAdapter {

    /**
     * Set by a tap on any type "104" page and never cleared here, so every "104" page built
     * afterwards starts in the opened state with the cash amount shown.
     */
    private boolean isRedEnvelopClicked;

    private List<UserHeartBeatEntity> mDataList;
    private Context mContext;
    private OnPageBannerPageClickListener mOnPageBannerPageClickListener;
    /**
     * Loaded from assets once in the constructor and shared by every page that uses the banner
     * font.
     */
    private final Typeface mTypeface;

    public PageBannerViewPagerAdapter(List<UserHeartBeatEntity> mDataList, Context mContext) {
        this.mDataList = mDataList;
        this.mContext = mContext;
        mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/banner_word.ttf");
    }

    /**
     * Only for freezeType 1 on a non-null view. It shows the rent-car row with the entity's freeze
     * days and name and hides the swap row. INVISIBLE keeps the swap row's space in the layout.
     */
    private void initRentCarFreeze(UserHeartBeatEntity entity, View view) {
        if (entity == null) {
            return;
        }

        if (entity.getFreezeType() == 1 && view != null) {
            View rentCarLL = view.findViewById(R.id.rentCarLL);
            View rentCarTv = view.findViewById(R.id.rentCarTv);
            rentCarLL.setVisibility(View.VISIBLE);
            rentCarTv.setVisibility(View.VISIBLE);
            TextView tvFreezeDaysRentCar = view.findViewById(R.id.tvFreezeDaysRentCar);
            tvFreezeDaysRentCar.setText(String.valueOf(entity.getFreezeDays()));
            TextView tvDesc = view.findViewById(R.id.tvDescRentCar);
            tvDesc.setText(String.valueOf(entity.getName()));
            View swapLL = view.findViewById(R.id.swapLL);
            swapLL.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Reduces the virtual position to a real index: with 3 entities, position 10 shows entity
        // 1. An empty list would divide by zero, but getCount then reports no pages.
        final UserHeartBeatEntity entity = mDataList.get(position % mDataList.size());
        View inflate;
        // Types 100, 101, 102, 106 and 107 share the notice layout, and only these pages forward
        // the whole entity on click.
        if ("100".equals(entity.getType()) || "101".equals(entity.getType()) || "102".equals(entity.getType())
                || "106".equals(entity.getType()) || "107".equals(entity.getType())) {
            inflate = View.inflate(mContext, R.layout.item_viewpager_heartlist_notice, null);
            final ImageView mImageView = inflate.findViewById(R.id.ivBackgroud);
            TextView tvTitle = inflate.findViewById(R.id.tvTitle);
            TextView tvDesc = inflate.findViewById(R.id.tvDesc);
            final TextView tvBtn = inflate.findViewById(R.id.tvBtn);
            tvDesc.setTypeface(Typeface.DEFAULT);
            if (TextUtils.isEmpty(entity.getModelImgUrl())) {
                mImageView.setImageResource(R.mipmap.heart_list_default_notice);
                tvTitle.setText(entity.getTitle());
                if (!TextUtils.isEmpty(entity.getDesc())) {
                    // Long descriptions are cut to their first 50 characters plus "...", so a
                    // 60-character text shows 53 characters.
                    if (entity.getDesc().length() > 50) {
                        tvDesc.setText(entity.getDesc().substring(0, 50) + "...");
                    } else {
                        tvDesc.setText(entity.getDesc());
                    }
                }
                tvTitle.setVisibility(View.VISIBLE);
                tvDesc.setVisibility(View.VISIBLE);
                tvBtn.setVisibility(View.VISIBLE);
            } else {
                // A server image is assumed to carry its own text, so the title, description and
                // button are hidden but keep their space.
                loadImageByGlide(mImageView, entity.getModelImgUrl());
                tvTitle.setVisibility(View.INVISIBLE);
                tvDesc.setVisibility(View.INVISIBLE);
                tvBtn.setVisibility(View.INVISIBLE);
            }
            // The listener is read when the page is built, so pages built before
            // setOnPageBannerPageListener is called get no click handler until they are destroyed
            // and rebuilt.
            if (mOnPageBannerPageClickListener != null) {
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnPageBannerPageClickListener.setOnPageBannerPageClickListener(entity);
                    }
                });
            }

            container.addView(inflate);
            return inflate;
        } else if ("103".equals(entity.getType()) || "105".equals(entity.getType()) || "111".equals(entity.getType())) {
            inflate = View.inflate(mContext, R.layout.item_viewpager_heartlist_coupon, null);
            final ImageView mImageView = inflate.findViewById(R.id.ivBackgroud);
            TextView tvTitle = inflate.findViewById(R.id.tvTitle);
            TextView tvDesc = inflate.findViewById(R.id.tvDesc);

            if (TextUtils.isEmpty(entity.getCommon().getBackgroundUrl())) {

                if ("103".equals(entity.getType())) {
                    tvTitle.setTextColor(Color.parseColor("#FFE7B3"));
                    tvDesc.setTextColor(Color.parseColor("#FFE7B3"));
                    mImageView.setImageResource(R.mipmap.heart_list_default_red_envelop);
                    tvDesc.setText(entity.getName());
                    tvDesc.setTypeface(mTypeface);
                } else {
                    tvTitle.setTextColor(Color.parseColor("#AD1004"));
                    tvDesc.setTextColor(Color.parseColor("#AD1004"));
                    mImageView.setImageResource(R.mipmap.heart_list_default_change_battery);
                    tvDesc.setText(entity.getName());
                    tvDesc.setTypeface(mTypeface);
                }
                tvTitle.setVisibility(View.VISIBLE);
                tvDesc.setVisibility(View.VISIBLE);
            } else {
                loadImageByGlide(mImageView, entity.getCommon().getBackgroundUrl());
                tvTitle.setVisibility(View.INVISIBLE);
                tvDesc.setVisibility(View.INVISIBLE);
            }
            container.addView(inflate);
            return inflate;
        } else if ("104".equals(entity.getType())) {
            inflate = View.inflate(mContext, R.layout.item_viewpager_heartlist_red_envelop104, null);
            final ImageView mImageView = inflate.findViewById(R.id.ivBackgroud);
            TextView tvTitle = inflate.findViewById(R.id.tvTitle);
            final TextView tvDesc = inflate.findViewById(R.id.tvDesc);
            final TextView tvBtn = inflate.findViewById(R.id.tvBtn);
            final TextView tvDescAmount = inflate.findViewById(R.id.tvDescAmount);
            tvDesc.setTypeface(mTypeface);
            // The click sets the shared flag first, then passes the page's image, amount and
            // button views to the listener so it can update this page in place.
            if (mOnPageBannerPageClickListener != null) {
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isRedEnvelopClicked = true;
                        mOnPageBannerPageClickListener.setOnRedEnvelopPageClickListener(position, mImageView, tvDescAmount, tvBtn);

                    }
                });
            }

            // Rebuilds the opened look when the page is recreated after a tap, for example after
            // it left the offscreen range and came back.
            if (isRedEnvelopClicked) {
                tvDesc.setVisibility(View.GONE);
                tvBtn.setVisibility(View.GONE);
                mImageView.setImageResource(R.mipmap.heart_list_default_red_envelop104_last);
                tvDescAmount.setVisibility(View.VISIBLE);
                tvDescAmount.setText("¥" + entity.getCashAmount());
            }
            container.addView(inflate);
            return inflate;
        } else if ("108".equals(entity.getType())) {
            inflate = View.inflate(mContext, R.layout.item_viewpager_heartlist_freeze_card, null);
            final ImageView mImageView = inflate.findViewById(R.id.ivBackgroud);
            TextView tvTitle = inflate.findViewById(R.id.tvTitle);
            TextView tvDesc = inflate.findViewById(R.id.tvDesc);
            TextView tvFreezeDays = inflate.findViewById(R.id.tvFreezeDays);
            TextView tvFreezeDaysUnit = inflate.findViewById(R.id.tvFreezeDaysUnit);
            TextView tvBtn = new TextView(mContext);
            tvFreezeDays.setTypeface(Typeface.DEFAULT);
            // Without a background URL, the freeze card uses the bundled dialog artwork and fills
            // in the name and freeze days.
            if (TextUtils.isEmpty(entity.getCommon().getBackgroundUrl())) {
                mImageView.setImageResource(R.mipmap.freeze_dialog_bg);
                tvDesc.setText(entity.getName());
                tvFreezeDays.setText(entity.getFreezeDays());

            } else {
                loadImageByGlide(mImageView, entity.getCommon().getBackgroundUrl());
                tvTitle.setVisibility(View.INVISIBLE);
                tvDesc.setVisibility(View.INVISIBLE);
                tvFreezeDays.setVisibility(View.INVISIBLE);
                tvFreezeDaysUnit.setVisibility(View.INVISIBLE);
                tvBtn.setVisibility(View.INVISIBLE);
            }
            // Runs after the background choice, so freezeType 1 shows the rent-car row even when a
            // server image hid the other texts.
            initRentCarFreeze(entity, inflate);

            // The handler opens FreezeCardActivity directly and does not call the listener, but it
            // is only attached once a listener is registered.
            if (mOnPageBannerPageClickListener != null) {
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, FreezeCardActivity.class));
                    }
                });
            }
            container.addView(inflate);

            return inflate;
        } else {
            // Every type not matched above falls back to the coupon layout with the red-envelope
            // look and the default typeface.
            inflate = View.inflate(mContext, R.layout.item_viewpager_heartlist_coupon, null);
            final ImageView mImageView = inflate.findViewById(R.id.ivBackgroud);
            TextView tvTitle = inflate.findViewById(R.id.tvTitle);
            TextView tvDesc = inflate.findViewById(R.id.tvDesc);
            if (TextUtils.isEmpty(entity.getCommon().getBackgroundUrl())) {
                tvTitle.setTextColor(Color.parseColor("#FFE7B3"));
                tvDesc.setTextColor(Color.parseColor("#FFE7B3"));
                mImageView.setImageResource(R.mipmap.heart_list_default_red_envelop);
                tvDesc.setText(entity.getName());
                tvDesc.setTypeface(Typeface.DEFAULT);
                tvTitle.setVisibility(View.VISIBLE);
                tvDesc.setVisibility(View.VISIBLE);
            } else {
                loadImageByGlide(mImageView, entity.getCommon().getBackgroundUrl());
                tvTitle.setVisibility(View.INVISIBLE);
                tvDesc.setVisibility(View.INVISIBLE);
            }
            container.addView(inflate);
            return inflate;
        }


    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the inflated view itself, which is also why isViewFromObject compares
        // by identity.
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public int getCount() {
        // With two or more entities, the pager reports a very large count so it can be swiped or
        // auto-advanced for a long time in either direction. With zero or one entity, it reports
        // the real size and does not loop.
        return mDataList.size() >= 2 ? 21474836 : mDataList.size();
    }

    private void loadImageByGlide(ImageView imageView, String url) {
        // Glide refuses to start a load for a destroyed Activity, so late page creation after the
        // screen closes just leaves the image empty.
        if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
            return;
        }
        Glide.with(mContext).load(url).into(imageView);
    }

    /**
     * Must be called before pages are instantiated for their click handlers to be attached.
     */
    public void setOnPageBannerPageListener(OnPageBannerPageClickListener onPageBannerPageClickListener) {
        mOnPageBannerPageClickListener = onPageBannerPageClickListener;
    }
}
