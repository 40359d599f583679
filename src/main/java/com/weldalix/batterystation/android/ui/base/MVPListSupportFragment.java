package com.weldalix.batterystation.android.ui.base;

/**
 * 用于 Fragment 栈的分页列表 Fragment，功能同 MVPBaseListFragment：
 * 重写 createAdapter()，在 initPageData() 中加载数据，完成后调用 updateListItems()
 */
public abstract class MVPListSupportFragment<V extends ItemsBaseView, T extends MVPBasePresenter<V>> extends MVPBaseListFragment<V, T> {
}
