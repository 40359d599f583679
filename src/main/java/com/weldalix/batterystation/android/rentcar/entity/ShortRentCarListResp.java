/*
 * One page of short-rent car entries plus paging counters, observable for data binding. Each
 * setter stores its value and notifies its BR property.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class ShortRentCarListResp extends BaseObservable {

    private int pageCount;
    private int pageIndex;
    private int pageSize;
    private int start;
    private int total;
    private List<ShortRentCarResp> pageData;

    /**
     * The counters are plain ints taken as given; nothing here checks them against each other or
     * against the list size.
     */
    @Bindable
    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        notifyPropertyChanged(BR.pageCount);
    }
    @Bindable
    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        notifyPropertyChanged(BR.pageIndex);
    }
    @Bindable
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyPropertyChanged(BR.pageSize);
    }
    @Bindable
    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
        notifyPropertyChanged(BR.start);
    }
    @Bindable
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(BR.total);
    }
    /**
     * Returns the stored list as is, so it is null until setPageData is called; unlike
     * ScooterListResp.getPageData, callers must check before iterating.
     */
    @Bindable
    public List<ShortRentCarResp> getPageData() {
        return pageData;
    }

    public void setPageData(List<ShortRentCarResp> pageData) {
        this.pageData = pageData;
        notifyPropertyChanged(BR.pageData);
    }


}
