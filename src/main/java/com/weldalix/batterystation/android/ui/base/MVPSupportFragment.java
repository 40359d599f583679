package com.weldalix.batterystation.android.ui.base;

/**
 * 用于 Fragment 栈（start / pop / startWithPop）的 MVP Fragment，功能同 MVPBaseFragment
 */
public abstract class MVPSupportFragment<V, T extends MVPBasePresenter<V>> extends MVPBaseFragment<V, T> {
}
