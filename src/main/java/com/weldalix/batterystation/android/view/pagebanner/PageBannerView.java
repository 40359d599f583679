/*
 * Hosts a ViewPager whose adapter shares this view's data list. setData refills that list in
 * place, notifies the adapter and jumps to a start page; when autoplay is on, startAutoPlay posts
 * a task that advances one page per interval and reposts itself. Touches pause the task on press
 * and restart it on release, and destroy clears the flag and the pending task.
 */
package com.weldalix.batterystation.android.view.pagebanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;
import com.youth.banner.WeakHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 心跳弹框的轮播：两页及以上时可循环滑动并自动翻页，手指按住时暂停
 */
public class PageBannerView extends FrameLayout {

    private ViewPager mViewPager;
    private PageBannerViewPagerAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<UserHeartBeatEntity> mDataList = new ArrayList<>();
    private boolean mAutoPlaying;
    /**
     * Milliseconds between automatic page turns; setDelayTime changes it from the next post on.
     */
    private int mInterval = 2000;
    private WeakHandler mWeakHandler = new WeakHandler();

    public PageBannerView(Context context) {
        this(context, null);
    }

    public PageBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mAdapter = new PageBannerViewPagerAdapter(mDataList, context);
        mViewPager.setAdapter(mAdapter);
    }

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // Ends without reposting when there are fewer than two items or autoplay was turned
            // off.
            if (mDataList.size() > 1 && mAutoPlaying) {
                // Wraps to 0 after the adapter's last position.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mAdapter.getCount());
                mWeakHandler.postDelayed(task, mInterval);
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only while autoplay is on: a press removes the pending turn, and release, cancel or
        // outside restarts the full interval.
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
        // The event is still dispatched as usual, so swipes and clicks keep working.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 从假数量的中间、且是第一条数据的位置开始，左右都能滑
     */
    public void setData(List<UserHeartBeatEntity> data) {
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // With one item or none, the current page is left as it is.
        if (mDataList.size() > 1) {
            // Starts in the middle at a position that is a multiple of the item count: a count of
            // 1000 and 3 items give 500 - 500 % 3 = 498.
            int position = mAdapter.getCount() / 2;
            // false jumps without the scroll animation.
            mViewPager.setCurrentItem(position - position % mDataList.size(), false);
        }
    }

    public void setAutoPlaying(boolean autoPlaying) {
        // Only sets the flag; startAutoPlay must still be called to begin turning pages.
        mAutoPlaying = autoPlaying;
    }

    public void setDelayTime(int delayTime) {
        mInterval = delayTime;
    }

    public void setOnPageBannerPageClickListener(OnPageBannerPageClickListener listener) {
        mAdapter.setOnPageBannerPageListener(listener);
    }

    public void startAutoPlay() {
        // Removing first keeps repeated calls from stacking several tasks.
        mWeakHandler.removeCallbacks(task);
        mWeakHandler.postDelayed(task, mInterval);
    }

    public void stopAutoPlay() {
        mWeakHandler.removeCallbacks(task);
    }

    public void destroy() {
        // Clearing the flag also stops touches from restarting the task.
        mAutoPlaying = false;
        mWeakHandler.removeCallbacks(task);
    }
}
