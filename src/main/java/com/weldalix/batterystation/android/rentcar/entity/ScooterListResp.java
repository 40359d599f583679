/*
 * One page of scooter results with its paging counters, observable for data binding. Each setter
 * notifies its BR id, and getPageData never returns null.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.ArrayList;
import java.util.List;

public class ScooterListResp extends BaseObservable {

    /**
     * The five counters are plain ints set from outside; nothing here checks them against each
     * other or against the size of pageData.
     */
    private int pageCount;
    private int pageIndex;
    private int pageSize;
    private int start;
    private int total;
    private List<ScooterBean> pageData;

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
    @Bindable
    public List<ScooterBean> getPageData() {
        // With no list set, a new empty ArrayList is returned on each call and not stored, so
        // items added to it are lost; call setPageData to keep a list.
        if(pageData==null){
            return new ArrayList<>();
        }
        return pageData;
    }

    public void setPageData(List<ScooterBean> pageData) {
        // Keeps the caller's list reference; passing null makes getPageData fall back to a fresh
        // empty list again.
        this.pageData = pageData;
        notifyPropertyChanged(BR.pageData);
    }
}
