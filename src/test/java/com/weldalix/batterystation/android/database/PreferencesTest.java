package com.weldalix.batterystation.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.entity.OffLineOrderBean;
import com.weldalix.batterystation.android.entity.OffLineOrderedEntry;
import com.weldalix.batterystation.android.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    /** a new process: the singleton is built again from the stored file */
    private static Preferences restart() throws Exception {
        Field instance = Preferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return Preferences.getInstance(MyApplication.myApplication);
    }

    @Test
    public void loginAndOfflineOrdersSurviveARestart() throws Exception {
        Preferences preferences = Preferences.getInstance();
        // first use: an empty list to add to, never null
        OffLineOrderBean orders = preferences.getOffLineOrderList();
        assertTrue(orders.list.isEmpty());

        OffLineOrderedEntry entry = new OffLineOrderedEntry();
        entry.setIn_id("B-1");
        orders.list.add(0, entry);
        preferences.setOffLineOrderList(orders);
        preferences.setToken("t-1");
        UserInfo userInfo = new UserInfo();
        userInfo.setBatteries(2);
        preferences.setUserInfo(userInfo);

        Preferences afterRestart = restart();
        assertEquals("t-1", afterRestart.getToken());
        assertEquals(2, afterRestart.getUserInfo().getBatteries());
        assertEquals("B-1", afterRestart.getOffLineOrderList().list.get(0).getIn_id());

        // logout clears the token, the rest stays
        afterRestart.setToken(null);
        assertNull(restart().getToken());
    }

    @Test
    public void firstRunShowsTheGuideOnce() throws Exception {
        assertTrue(Preferences.getInstance().getGuideShow());
        Preferences.getInstance().setGuideShow(false);
        assertEquals(false, restart().getGuideShow());
    }
}
