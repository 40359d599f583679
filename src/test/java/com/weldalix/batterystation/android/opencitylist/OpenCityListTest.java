/*
 * Checks that the city picked from OpenCityListActivity reaches settings, and that a city with no
 * coordinates is dropped from the list. setUp starts the backend, stores a signed-in token and
 * sets MyApplication's static location fields before each test. The first test clicks change-city
 * in SettingActivity and takes the intent it started for a result. It builds the list on that
 * intent, clicks a row and hands the list's result back to settings. The second test seeds an
 * extra city before the list opens and counts the rows.
 */
package com.weldalix.batterystation.android.opencitylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.ui.activity.SettingActivity;
import com.weldalix.batterystation.backend.BackendServer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Settings open the list of cities where the service runs, and the city picked is handed
 * back to settings.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenCityListTest {

    @Before
    public void setUp() {
        BackendServer.start();
        // The token the backend store returns for this phone number is saved in Preferences.
        Preferences.getInstance().setToken(BackendServer.store().signIn("13800138000"));
        // Where the map last located the user.
        MyApplication.mLatitude = 22.5431;
        // These fields are static, so they are set again before every test.
        MyApplication.mLongitude = 114.0579;
        // The list's first row is expected to show this name.
        MyApplication.mFirstCityName = "深圳市";
    }

    @Test
    public void theCityPickedInTheListBecomesTheCityOfTheSettings() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The click records the started-for-result intent on the shadow, and
        // getNextStartedActivityForResult then takes it.
        settings.findViewById(R.id.tvChangeCity).performClick();
        ShadowActivity shadowSettings = shadowOf(settings);
        ShadowActivity.IntentForResult request = shadowSettings.getNextStartedActivityForResult();
        assertEquals(OpenCityListActivity.class.getName(), request.intent.getComponent().getClassName());

        // Building the list on the same intent hands it whatever extras settings put in.
        Activity list = Robolectric.buildActivity(OpenCityListActivity.class, request.intent).setup().get();
        RecyclerView cities = list.findViewById(R.id.cp_city_recyclerview);
        // Waiting is needed because the adapter fills only after the backend's answer is handled
        // on the main looper.
        await(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() == 4);
        // Rows are not created until the list is measured and laid out, so getChildAt would return
        // null without these two calls.
        cities.measure(0, 0);
        cities.layout(0, 0, 1080, 1920);
        // The located city first, then the cities by their pinyin: 东莞, 广州, 深圳.
        assertEquals("深圳市", ((TextView) cities.getChildAt(0).findViewById(R.id.cp_list_item_location)).getText().toString());
        // Row 2 is the second city, because row 0 holds the located city.
        TextView guangzhou = cities.getChildAt(2).findViewById(R.id.cp_list_item_name);
        assertEquals("广州市", guangzhou.getText().toString());
        guangzhou.performClick();

        assertTrue(list.isFinishing());
        Intent picked = shadowOf(list).getResultIntent();
        // The city list finishes with result code 18.
        assertEquals(18, shadowOf(list).getResultCode());
        assertEquals(440100, picked.getIntExtra("citycode", 0));
        assertEquals(23.12911, picked.getDoubleExtra("Latitude", 0), 1e-6);

        // receiveResult matches the original request intent, so settings gets code 18 and the
        // picked data.
        shadowSettings.receiveResult(request.intent, 18, picked);
        assertTrue(((TextView) settings.findViewById(R.id.tvCurrentCity)).getText().toString().endsWith("广州市"));
        // The int extra 440100 ends up in MyApplication as the string "440100".
        assertEquals("440100", MyApplication.mCurrentCityCode);
    }

    @Test
    public void citiesWithoutCoordinatesOrCodeAreLeftOut() {
        JsonObject noPlace = new JsonObject();
        noPlace.addProperty("code", "445100");
        noPlace.addProperty("name", "潮州市");
        noPlace.addProperty("pinyin", "chaozhou");
        // Zero latitude and longitude mark this city as having no place, though it has a code.
        noPlace.addProperty("latitude", 0);
        noPlace.addProperty("longitude", 0);
        // It is added to the backend's list before the screen asks for cities.
        BackendServer.store().list("cities").add(noPlace);

        // No intent is given, so the screen gets no location extras.
        Activity list = Robolectric.buildActivity(OpenCityListActivity.class).setup().get();
        RecyclerView cities = list.findViewById(R.id.cp_city_recyclerview);
        // Only the adapter is awaited here, since the exact count is what the next line checks.
        await(() -> cities.getAdapter() != null);
        // The location row (no location given: its placeholder) and the three cities that have a place.
        assertEquals(4, cities.getAdapter().getItemCount());
    }

    static void await(BooleanSupplier done) {
        // The deadline is 40 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper, which include handling backend answers.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets work on other threads move on between polls.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The condition is checked once more after the loop, so one that turns true on the last
        // pass still passes.
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
