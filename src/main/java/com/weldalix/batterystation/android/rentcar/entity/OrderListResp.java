/*
 * Carries one page of rental orders together with its paging counters (totalCount, limit, page,
 * totalPage) and exposes all of them to data binding. Each setter notifies the matching BR id.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class OrderListResp extends BaseObservable {
    private int totalCount;
    private int limit;
    private int page;
    private int totalPage;
    private List<OrderListInfoBean> content;

    @Bindable
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        notifyPropertyChanged(BR.totalCount);
    }

    @Bindable
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        notifyPropertyChanged(BR.limit);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        notifyPropertyChanged(BR.totalPage);
    }

    @Bindable
    public List<OrderListInfoBean> getContent() {
        return content;
    }

    /**
     * Replacing the list notifies bindings, but changes made inside the same list object do not
     * trigger a notification.
     */
    public void setContent(List<OrderListInfoBean> content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }
}
