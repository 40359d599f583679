/*
 * Wraps one page of deposit trade records together with its paging figures, so a list screen can
 * bind to both the records and the counts. Each setter replaces its value and raises a change
 * notice through BaseObservable; the numbers are kept as given, with no check that they agree with
 * each other.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class DepositTradeListResp extends BaseObservable {
    private List<DepositTradeLogListResp> content;
    private int limit;
    private int page;
    private int totalCount;
    private int totalPage;

    @Bindable
    public List<DepositTradeLogListResp> getContent() {
        return this.content;
    }

    @Bindable
    public int getLimit() {
        return this.limit;
    }

    @Bindable
    public int getPage() {
        return this.page;
    }

    @Bindable
    public int getTotalCount() {
        return this.totalCount;
    }

    @Bindable
    public int getTotalPage() {
        return this.totalPage;
    }

    /**
     * Stores the caller's list itself, so later edits to it are seen here but do not notify
     * observers.
     */
    public void setContent(List<DepositTradeLogListResp> content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setLimit(int limit) {
        this.limit = limit;
        notifyPropertyChanged(BR.limit);
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        notifyPropertyChanged(BR.totalCount);
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        notifyPropertyChanged(BR.totalPage);
    }
}
