/*
 * Checks the news list against the in-process backend store, which holds a seeded bulletin with id
 * n1. The first test opens that bulletin. It expects a start of PromoteWebActivity with the
 * bulletin's page and its id as a query parameter, then sees the read mark in the store and on a
 * fresh list screen. The second test publishes a title-only copy into the store and triggers the
 * pull-to-refresh. It checks that the new entry is listed first and that the empty summary adds no
 * copy of the older summary text.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * The news bulletins: listed, one opened on its page and kept as read; a refresh lists a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readABulletin() {
        BackendServer.start();
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
        Activity news = ScreenDump.launch(new Intent(context, NewsListActivity.class));
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(news).contains("春节换电站营业安排"), 10000));

        ((RecyclerView) news.findViewById(R.id.recycler_container)).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue as it returns it.
        Intent page = shadowOf(news).getNextStartedActivity();
        assertEquals(PromoteWebActivity.class.getName(), page.getComponent().getClassName());
        // The url is the bulletin's page with lotteryID set to the bulletin's id, n1.
        assertEquals("https://h5.example/news/n1.html?lotteryID=n1", page.getStringExtra("url"));
        // The read mark is awaited until exactly one record sits in the store's newsRead list.
        assertTrue(ScreenDump.idleUntil(() -> BackendServer.store().list("newsRead").size() == 1, 10000));

        // opened again, the bulletin comes back read
        Activity again = ScreenDump.launch(new Intent(context, NewsListActivity.class));
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(again).contains("春节换电站营业安排"), 10000));
        RecyclerView list = again.findViewById(R.id.recycler_container);
        // The read flag is checked on the adapter's data of a newly launched screen, so it must
        // come back from the store rather than from the first screen's memory.
        assertTrue(((com.weldalix.batterystation.android.entity.NewsListEntry.PageDataBean)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).isRead());
    }

    @Test
    public void aNewBulletinWithoutASummaryShowsNoneAfterARefresh() {
        BackendServer.start();
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
        Activity news = ScreenDump.launch(new Intent(context, NewsListActivity.class));
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(news).contains("春节换电站营业安排"), 10000));

        // a bulletin with a title alone is published, and the user pulls the list down
        JsonObject bulletin = BackendServer.store().find("news", "id", "n1").deepCopy();
        bulletin.addProperty("id", "n2");
        bulletin.addProperty("title", "换电站设备检修");
        bulletin.addProperty("desc", "");
        // Adding to the store's list publishes the bulletin without any call from the app.
        BackendServer.store().list("news").add(bulletin);
        ((SmartRefreshLayout) news.findViewById(R.id.swip_refresh)).autoRefresh();
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(news).contains("换电站设备检修"), 10000));
        List<String> texts = ScreenDump.screenTexts(news);
        // Comparing indexes in the screen's text order requires the new bulletin to appear above
        // the older one.
        assertTrue(texts.toString(), texts.indexOf("换电站设备检修") < texts.indexOf("春节换电站营业安排"));
        // the older bulletin's summary stands under it alone
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "春节期间各换电站正常营业"));
    }
}
