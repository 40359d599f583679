/*
 * Two no-argument callbacks, one for refreshing and one for loading more.
 */
package com.base.library.base.delegate;

/**
 * 下拉刷新和上拉加载更多
 */
public interface RefreshLoadMoreListener {

    void onRefresh();

    void onLoadMore();
}
