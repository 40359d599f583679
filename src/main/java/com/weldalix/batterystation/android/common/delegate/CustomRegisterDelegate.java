/*
 * Registers the host activity and/or fragment with the default EventBus when the base delegate is
 * created, and unregisters them on destroy, but only if the bind flag is on. The flag must be set
 * before onCreate runs, because registration happens only there.
 */
package com.weldalix.batterystation.android.common.delegate;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.base.library.base.delegate.RegisterSDK;
import com.base.library.base.delegate.RegisterSDKDelegate;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义注册代理类
 */

public class CustomRegisterDelegate extends RegisterSDKDelegate {

    /**
     * Defaults to false, so nothing touches EventBus unless a caller opts in through
     * setBindEventBusHere.
     */
    private boolean isBindEventBusHere;

    public CustomRegisterDelegate(Activity activity) {
        super(activity);
    }

    public CustomRegisterDelegate(Fragment fragment) {
        super(fragment);
    }

    @Override
    public RegisterSDK onCreate() {
        super.onCreate();
        // Both hosts are passed in turn; a null one or a cleared flag makes initEventBus return
        // without registering.
        initEventBus(fragment);
        initEventBus(activity);
        return this;
    }

    public void initEventBus(Object subscriber) {
        if (!isBindEventBusHere() || subscriber == null) return;
        EventBus.getDefault().register(subscriber);
    }

    public CustomRegisterDelegate setBindEventBusHere(boolean bindEventBusHere) {
        isBindEventBusHere = bindEventBusHere;
        return this;
    }

    public boolean isBindEventBusHere() {
        return isBindEventBusHere;
    }

    /**
     * Unregisters before the superclass teardown runs, mirroring onCreate, where registration
     * follows super.onCreate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        unRegisterEventBus(fragment);
        unRegisterEventBus(activity);
        super.onDestroy();
    }

    public void unRegisterEventBus(Object subscriber) {
        if (!isBindEventBusHere() || subscriber == null) return;
        EventBus.getDefault().unregister(subscriber);
    }
}
