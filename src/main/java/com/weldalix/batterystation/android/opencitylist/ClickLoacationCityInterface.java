/*
 * Callback invoked when the location row of the city list is tapped.
 */
package com.weldalix.batterystation.android.opencitylist;

import com.weldalix.batterystation.android.entity.CityListBean;

public interface ClickLoacationCityInterface {
    void ClickLocation(CityListBean data);
}
