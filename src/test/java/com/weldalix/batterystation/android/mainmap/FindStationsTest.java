/*
 * Checks finding cabinets in two ways. The first test checks which markers the map shows for the
 * user's city, and that tapping P0001 fills the cabinet panel with its name, serial number and
 * battery counts by charge band. The second test follows the search chain from the filter sheet to
 * the address search, the cabinet list and the cabinet's details. At each step it takes the intent
 * the previous screen started and opens it through MapTestSupport.open, so tearDown closes it. The
 * two RecyclerViews are measured and laid out by hand so that their rows exist as child views to
 * read and click.
 */
package com.weldalix.batterystation.android.mainmap;

import static com.weldalix.batterystation.android.mainmap.MapTestSupport.await;
import static com.weldalix.batterystation.android.mainmap.MapTestSupport.idle;
import static com.weldalix.batterystation.android.mainmap.MapTestSupport.mapView;
import static com.weldalix.batterystation.android.mainmap.MapTestSupport.marker;
import static com.weldalix.batterystation.android.mainmap.MapTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mapsearch.CabinetDetailsActivity;
import com.weldalix.batterystation.android.mapsearch.MapSearchActivity;
import com.weldalix.batterystation.android.mapsearch.SearchBatteryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Find battery-swap cabinets on the map and read a cabinet's details, on the map and through the search.
 */
@RunWith(RobolectricTestRunner.class)
public class FindStationsTest {

    @Before
    public void setUp() {
        MapTestSupport.signedInInFutian();
    }

    @After
    public void tearDown() {
        MapTestSupport.closeScreens();
    }

    @Test
    public void theCabinetsOfTheUsersCityShowAsMarkersAndAMarkerOpensItsCabinet() {
        MainMapFragment map = MapTestSupport.openMapTab();
        MapView mapView = mapView(map);
        // The stand-in holds three cabinets in Shenzhen (one offline) and one in Guangzhou.
        assertNotNull(marker(mapView, "P0002"));
        assertNotNull(marker(mapView, "P0003"));
        // marker returns null when no visible marker carries the title, so P0101 must not be
        // visible on this map.
        assertNull(marker(mapView, "P0101"));

        // The tap goes through real touch events at the marker's screen position, not through a
        // listener call.
        MapTestSupport.tapMarker(mapView, "P0001");
        View root = map.getView();
        // The panel fills asynchronously; once battery_charging_v shows, the remaining fields are
        // read.
        await(() -> shown(root.findViewById(R.id.battery_charging_v)));
        assertTrue(shown(root.findViewById(R.id.clBatteryCupboardInfo)));
        assertEquals("福田中心换电站", text(root, R.id.tvBatteryCupboardAddress));
        assertEquals("HD0001", text(root, R.id.tvChangeBatteryCupboardSerialNum));
        // 60V batteries in its ports: 98 and 95 (over 90), 85 (81-90) and 60 (50-80).
        assertEquals("2", text(root, R.id.electricity_90_num_tv));
        assertEquals("1", text(root, R.id.electricity_81_90_num_tv));
        assertEquals("1", text(root, R.id.electricity_50_80_num_tv));
    }

    @Test
    public void anAddressSearchListsTheCabinetsAroundItAndOneOpensItsDetails() {
        MainMapFragment map = MapTestSupport.openMapTab();
        // Opens the cabinet filter sheet, whose search_llyt entry leads to the address search.
        map.getView().findViewById(R.id.ivScreeningAddress).performClick();
        // The cabinet filter sheet, with its address search entry.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.search_llyt) != null);
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.search_llyt).performClick();

        // Robolectric records the intent the click started instead of opening a screen, so the
        // test opens it itself.
        Intent searchIntent = shadowOf(map.getActivity()).getNextStartedActivity();
        assertEquals(MapSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        Activity search = MapTestSupport.open(MapSearchActivity.class, searchIntent);
        ((EditText) search.findViewById(R.id.map_search_et)).setText("深南大道");
        RecyclerView tips = search.findViewById(R.id.map_search_recy);
        // Typing into map_search_et must produce exactly one tip for the address.
        await(() -> tips.getAdapter().getItemCount() == 1);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) would return null.
        tips.measure(0, 0);
        tips.layout(0, 0, 1080, 1920);
        tips.getChildAt(0).performClick();

        Intent listIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchBatteryActivity.class.getName(), listIntent.getComponent().getClassName());
        Activity list = MapTestSupport.open(SearchBatteryActivity.class, listIntent);
        RecyclerView cabinets = list.findViewById(R.id.search_battery_recy);
        // Three cabinets are listed around the chosen address.
        await(() -> cabinets.getAdapter().getItemCount() == 3);
        cabinets.measure(0, 0);
        cabinets.layout(0, 0, 1080, 1920);
        // Nearest first: 福田中心换电站 stands 100 m from the searched place.
        assertEquals("福田中心换电站", ((TextView) cabinets.getChildAt(0).findViewById(R.id.item_search_battery_station_name)).getText().toString());
        cabinets.getChildAt(0).performClick();

        Intent detailsIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(CabinetDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        Activity details = MapTestSupport.open(CabinetDetailsActivity.class, detailsIntent);
        // The details load asynchronously; a non-empty count in the over-90 band means they have
        // arrived.
        await(() -> !text(details.getWindow().getDecorView(), R.id.electricity_90_num_tv).isEmpty());
        assertEquals("福田中心换电站", text(details.getWindow().getDecorView(), R.id.tvBatteryCupboardAddress));
        // The details screen prefixes the serial number with a label, while the map's panel shows
        // the bare HD0001.
        assertEquals("机柜编号：HD0001", text(details.getWindow().getDecorView(), R.id.tvChangeBatteryCupboardSerialNum));
        assertEquals("2", text(details.getWindow().getDecorView(), R.id.electricity_90_num_tv));
        // Runs the main looper tasks still pending before the test ends.
        idle();
    }

    /**
     * Reads a TextView's text under root; it throws if the id is missing or names a view that is
     * not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
