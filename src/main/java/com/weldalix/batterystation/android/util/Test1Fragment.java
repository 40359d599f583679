/*
 * Fragment that shows the test_fragment layout and sets up no views of its own.
 */
package com.weldalix.batterystation.android.util;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.BaseFragment;

public class Test1Fragment extends BaseFragment{
    @Override
    public int getContentLayout() {
        return R.layout.test_fragment;
    }

    @Override
    public void initUIViews() {

    }
}
