/*
 * Builds one outlet from JSON with Gson and passes it in through
 * ServiceOutletsMapActivity.getIntents, as the web page would. It then checks the info panel the
 * screen fills from that outlet.
 */
package com.weldalix.batterystation.android.mycar;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.FindStationListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Service outlets on a map, opened with the outlet a web page hands over: its panel shows the name,
 * distance and the services it offers.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceOutletsMapActivityTest {

    @Test
    public void showsTheChosenOutlet() {
        // The anonymous TypeToken subclass keeps the generic type, so Gson yields a list of
        // FindStationListBean rather than raw maps; distance is given as a string.
        ArrayList<FindStationListBean> outlets = new Gson().fromJson("[{\"id\":\"o1\",\"name\":\"福田服务网点\",\"address\":\"深南大道1号\","
                + "\"latitude\":22.54,\"longitude\":114.05,\"distance\":\"1234\",\"clickType\":0,\"serviceScope\":[1,2]}]",
                new TypeToken<ArrayList<FindStationListBean>>() {
                }.getType());
        // getIntents packs the outlet list into a launch Intent for the given activity class.
        ServiceOutletsMapActivity activity = Robolectric.buildActivity(ServiceOutletsMapActivity.class,
                ServiceOutletsMapActivity.getIntents(RuntimeEnvironment.getApplication(), ServiceOutletsMapActivity.class, outlets))
                .setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.service_outlets_info).getVisibility());
        assertEquals("福田服务网点", ((TextView) activity.findViewById(R.id.service_outlets_name)).getText().toString());
        // Distance "1234" is expected as 1.23 km: 1234 / 1000 = 1.234, shown with two decimals.
        assertEquals("距您1.23km", ((TextView) activity.findViewById(R.id.service_outlets_distance)).getText().toString());
        // With serviceScope [1,2], the new-car sales row is hidden and the upgrade row reads
        // "车辆升级".
        assertEquals(View.GONE, activity.findViewById(R.id.service_outlets_sales_new_car).getVisibility());
        assertEquals("车辆升级", ((TextView) activity.findViewById(R.id.service_outlets_refitted_car)).getText().toString());
    }
}
