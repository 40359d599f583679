/*
 * Pager adapter that asks a caller-supplied callback for each page's fragment and reports a page
 * count set from outside.
 */
package com.weldalix.batterystation.android.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class CustomFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "CustomFragmentPagerAdapter";

    public interface OnFragmentChangeListener {
        Fragment getFragment(int position);
    }

    /**
     * Starts at 0, so no pages exist until setCount is called; setCount itself does not notify the
     * pager of the change.
     */
    private int mCount = 0;
    private OnFragmentChangeListener mFragmentChangeListener = null;

    public CustomFragmentPagerAdapter(FragmentManager fm, OnFragmentChangeListener fragmentChangeListener) {
        super(fm);
        mFragmentChangeListener = fragmentChangeListener;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragmentChangeListener == null) return null;
        return mFragmentChangeListener.getFragment(position);
    }

    public void setCount(int count) {
        mCount = count;
    }
}
