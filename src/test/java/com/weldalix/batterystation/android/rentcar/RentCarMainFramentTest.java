/*
 * Drives HomeActivity's rent-car tab with location granted and set to a Futian address in
 * Shenzhen. The test starts each screen that a tap opens and checks it: the store, the rights
 * plan, a model's details and the store list. Screens started through RentCarTestSupport.start are
 * closed in tearDown. The local await advances the main looper's clock so that frame-delayed
 * bindings run. text searches a view tree for a shown TextView with exact text.
 */
package com.weldalix.batterystation.android.rentcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.StandInLocation;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On Home's rent-car tab in a city open for rental, the rental home shows the nearest long-rent store, which
 * opens with its opening hours, the rights plan's card, which opens the plan, and the recommended models; a model
 * tapped opens its details with its name, 更多门店 the list of stores.
 */
@RunWith(RobolectricTestRunner.class)
public class RentCarMainFramentTest {

    @Before
    public void setUp() {
        RentCarTestSupport.signIn();
        // Location permissions are granted so the app can read the location set on the next line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Location is given as coordinates, city, district code and address.
        StandInLocation.set(22.54, 114.05, "深圳市", "440304", "福田区福华路1号");
    }

    @After
    public void tearDown() {
        RentCarTestSupport.closeScreens();
    }

    @Test
    public void theRentalHomeListsTheNearestStoreAndAModelOpensItsDetails() {
        // A null intent starts Home as the launcher would.
        HomeActivity home = RentCarTestSupport.start(HomeActivity.class, null);
        RentCarTestSupport.await(() -> home.findViewById(R.id.home_indicator_rent_car).isShown());
        home.findViewById(R.id.home_indicator_rent_car).performClick();
        // The nearest store is found by its name anywhere in the window, rather than by an id.
        RentCarTestSupport.await(() -> text(home.getWindow().getDecorView(), "福田租车门店") != null);
        home.findViewById(R.id.bgView).performClick();
        // The store screen is started on the intent that the bgView click recorded.
        Activity store = RentCarTestSupport.start(RentInfoActivity.class, shadowOf(home).getNextStartedActivity());
        // The opening hours are bound by data binding, so this class's await advances the clock to
        // let the next frame run.
        await(() -> "09:00-21:00".equals(((TextView) store.findViewById(R.id.businessHours)).getText().toString()));
        // The rights card is ready once its value reads "50".
        RentCarTestSupport.await(() -> home.findViewById(R.id.tvRightsCardCardDescValue) != null
                && "50".contentEquals(((TextView) home.findViewById(R.id.tvRightsCardCardDescValue)).getText()));
        home.findViewById(R.id.vBg).performClick();
        // The plan opens with its id "rp1" in the "Data" extra.
        assertEquals("rp1", shadowOf(home).getNextStartedActivity().getStringExtra("Data"));

        RecyclerView recommended = home.findViewById(R.id.rv);
        RentCarTestSupport.await(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() > 0);
        // The list is laid out so that its first row exists and can be searched and clicked.
        RentCarTestSupport.layout(recommended);
        assertNotNull(text(recommended, "城市通勤电动车"));
        recommended.getChildAt(0).performClick();

        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(RentInfoActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is built directly, so tearDown does not close it.
        FragmentActivity info = Robolectric.buildActivity(RentInfoActivity.class, details).setup().get();
        await(() -> ((TextView) info.findViewById(R.id.name)).getText().toString().equals("城市通勤电动车"));

        // 更多门店 opens the store list, which should show the same nearest store.
        home.findViewById(R.id.long_near_store_more).performClick();
        RentCarMainActivity stores = RentCarTestSupport.start(RentCarMainActivity.class, shadowOf(home).getNextStartedActivity());
        RentCarTestSupport.await(() -> text(stores.getWindow().getDecorView(), "福田租车门店") != null);
    }

    /** Runs the main looper, its clock going on (data binding rebinds on the next frame), until the condition holds. */
    static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass moves the looper clock 20 ms and runs what falls due, with no sleep
            // between passes.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // The final check lets a condition that turned true on the last pass still pass.
        org.junit.Assert.assertTrue("no answer in time", done.getAsBoolean());
    }

    /** The shown TextView in the tree that reads the text, or null. */
    static TextView text(View view, String text) {
        // isShown requires the view and all its ancestors to be visible, so hidden copies of the
        // text are skipped.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The search is depth-first: the view itself, then its children in order, returning the
        // first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when neither the view nor any descendant matches.
        return null;
    }
}
