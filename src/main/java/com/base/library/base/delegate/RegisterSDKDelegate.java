/*
 * Keeps whichever Activity or Fragment its constructor received and leaves the other null. Here
 * onCreate only returns this and onDestroy is empty. BaseVActivity calls onCreate and then adds it
 * as an observer, so ON_DESTROY reaches onDestroy.
 */
package com.base.library.base.delegate;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 为一个 Activity 或 Fragment 注册 SDK；作为 LifecycleObserver 加到界面上，界面销毁时注销。
 * 注册什么由子类决定。
 */
public class RegisterSDKDelegate implements RegisterSDK, LifecycleObserver {

    protected Activity activity;
    protected Fragment fragment;

    public RegisterSDKDelegate(Activity activity) {
        this.activity = activity;
    }

    public RegisterSDKDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RegisterSDK onCreate() {
        return this;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }
}
