/*
 * Keeps a process-wide list of activities so that every instance of one class can be finished
 * together from elsewhere; each activity stays referenced until finishActivity removes it.
 */
package com.weldalix.batterystation.android.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 记录需要一起关闭的界面
 */
public class FinishActivityManager {

    private static FinishActivityManager manager;

    private final List<Activity> activities = new ArrayList<>();

    public static synchronized FinishActivityManager getManager() {
        if (manager == null) {
            manager = new FinishActivityManager();
        }
        return manager;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 关闭并移除这个类的所有界面
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Matching uses the exact runtime class, so subclasses of cls stay; removing through
            // the iterator avoids ConcurrentModificationException.
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
