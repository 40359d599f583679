/*
 * Callback invoked when an ordinary city row in the list is tapped.
 */
package com.weldalix.batterystation.android.opencitylist;

import com.weldalix.batterystation.android.entity.CityListBean;

public interface ClickOpenCityInterface {
    void OpenCityclick(CityListBean data);
}
