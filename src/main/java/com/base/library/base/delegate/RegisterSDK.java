/*
 * onCreate returns a RegisterSDK, which lets a call chain continue after registration.
 */
package com.base.library.base.delegate;

/**
 * 界面创建时注册、销毁时注销的 SDK（如 EventBus）
 */
public interface RegisterSDK {

    RegisterSDK onCreate();

    void onDestroy();
}
