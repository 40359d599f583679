/*
 * Custom banner view that shows a single image or an auto-playing, endlessly looping gallery of
 * image URLs. Layout attributes set autoplay, the interval and the inflated layout. The view and
 * its ScaleViewPagerAdapter share one URL list, and setData refills that list before jumping to a
 * far start position. A self-reposting Runnable on a WeakHandler advances one page per interval.
 * Touches pause it, and releasing resumes it. Clicks from the pager pages and from the
 * single-image view both reach one external OnScalePageClickListener.
 */
package com.weldalix.batterystation.android.view.scalebanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.view.Banner.GalleryPageTransformer;
import com.youth.banner.WeakHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ScaleBannerView extends FrameLayout {

    private ViewPager mViewPager;
    private ConstraintLayout clContainer;
    private ImageView ivOnePic;
    private ScaleViewPagerAdapter mAdapter;

    private boolean mAutoPlaying;
    //间隔时间
    private int mInterval = 2000;
    private List<String> mDataList = new ArrayList<>();
    Context mContext;
    private ScaleBannerScroller mScroller;
    private int mPosition;
    private int currentItem;
    private WeakHandler mWeakHandler = new WeakHandler();
    private OnScalePageClickListener mOnScalePageClickListener;
    private int mLayout;


    public ScaleBannerView(Context context) {
        this(context, null);
    }


    public ScaleBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The order matters: the attributes choose mLayout before initView inflates it, and
        // initView creates mAdapter and ivOnePic before initListen attaches listeners to them.
        initTypedArray(context, attrs);
        initView(mContext);
        initListen();
    }

    private void initListen() {

        mAdapter.setOnScalePageClickListener(new OnScalePageClickListener() {
            @Override
            public void setOnScalePageClickListener(int position) {
                if (mOnScalePageClickListener != null) {
                    mOnScalePageClickListener.setOnScalePageClickListener(position);
                }
            }
        });
        ivOnePic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnScalePageClickListener != null) {
                    mOnScalePageClickListener.setOnScalePageClickListener(0);
                }
            }
        });
    }

    private void initTypedArray(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleBannerView);
        mAutoPlaying = typedArray.getBoolean(R.styleable.ScaleBannerView_autoPlaying, true);
        mInterval = typedArray.getInt(R.styleable.ScaleBannerView_interval, 2000);
        // The layout defaults to scale_banner, and any replacement must contain mViewPager,
        // clContainer and ivOnePic, or later calls fail on null views.
        mLayout = typedArray.getResourceId(R.styleable.ScaleBannerView_layoutId, R.layout.scale_banner);

        typedArray.recycle();
    }

    private void initView(Context context) {

        View view = LayoutInflater.from(context).inflate(mLayout, this, true);
        mViewPager = view.findViewById(R.id.mViewPager);
        clContainer = view.findViewById(R.id.clContainer);
        ivOnePic = view.findViewById(R.id.ivOnePic);

        mAdapter = new ScaleViewPagerAdapter(mDataList, mContext);
        mViewPager.setAdapter(mAdapter);
        // Keeps three pages on each side alive, so the gallery transformer can show neighbouring
        // pages beside the current one.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageTransformer(true, new GalleryPageTransformer());
        initViewPagerScroll();

    }

    private void initViewPagerScroll() {

        try {
            // Swaps ViewPager's private scroller for the fixed-duration one. If reflection fails,
            // the exception is swallowed and the default scroll speed stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");

            mScroller.setAccessible(true);

            ScaleBannerScroller scroller = new ScaleBannerScroller(mViewPager.getContext());
            scroller.setDuration(800);
            this.mScroller = scroller;
            mScroller.set(mViewPager, this.mScroller);
        } catch (Exception e) {
        }
    }


    /**
     * Each run advances one page, wraps within the adapter's count, and posts itself again. When
     * autoplay is off or one or fewer URLs are stored, it does not repost, which ends the loop
     * until startAutoPlay is called.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {

            if (mDataList.size() > 1) {
                if (mAutoPlaying) {
                    currentItem = mViewPager.getCurrentItem();
                    currentItem++;
                    currentItem = currentItem % mViewPager.getAdapter().getCount();
                    mViewPager.setCurrentItem(currentItem);
                    mWeakHandler.postDelayed(task, mInterval);
                }
            }
        }
    };


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pauses the cycle while a finger is down and restarts the full interval on release, so a
        // page does not jump right after a swipe. The event is still passed on, so paging and
        // clicks work.
        if (mAutoPlaying) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopAutoPlay();
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    startAutoPlay();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getFirstPosition() {

        if (mDataList.size() == 1) {
            return 0;
        }
        // The search starts deep in the virtual range so the user can swipe backwards, then rounds
        // up to a multiple of the list size so the first page maps to index 0. With 3 URLs it
        // returns 10737420, and with 2 URLs it returns 10737418.
        mPosition = 10737418;
        while (mPosition % mDataList.size() != 0) {
            mPosition++;
        }
        return mPosition;
    }

    public void setAutoPlaying(boolean autoPlaying) {
        mAutoPlaying = autoPlaying;
    }

    public void setData(List<String> Datas) {

        try {
            if (Datas.size() == 1) {
                // A single URL is shown in the static image and the pager is hidden. The shared
                // list is not updated in this branch.
                Glide.with(mContext).load(Datas.get(0)).into(ivOnePic);
                ivOnePic.setVisibility(VISIBLE);
                mViewPager.setVisibility(INVISIBLE);
            } else {
                mDataList.clear();
                mDataList.addAll(Datas);
                //设置成第一次加载
                Field mFirstLayout = ViewPager.class.getDeclaredField("mFirstLayout");
                mFirstLayout.setAccessible(true);
                // Marks the pager as not yet laid out, so the next setCurrentItem applies the far
                // position on layout instead of scrolling through pages to reach it.
                mFirstLayout.set(mViewPager, true);
                mViewPager.setVisibility(VISIBLE);
                ivOnePic.setVisibility(INVISIBLE);
                mAdapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(getFirstPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDelayTime(int delayTime) {
        mInterval = delayTime;
    }

    public void setOnScalePageClickListener(OnScalePageClickListener onScalePageClickListener) {
        mOnScalePageClickListener = onScalePageClickListener;
    }

    public void startAutoPlay() {
        // Removing first keeps only one pending task, since two queued copies would each advance
        // and repost, doubling the speed.
        mWeakHandler.removeCallbacks(task);
        mWeakHandler.postDelayed(task, mInterval);
    }

    public void stopAutoPlay() {
        mWeakHandler.removeCallbacks(task);
    }
}
