package com.weldalix.batterystation.android.opencitylist.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.entity.CityListBean;
import com.weldalix.batterystation.android.mainmap.mainpmodel.MainMapModel;
import com.weldalix.batterystation.android.opencitylist.mvpview.IOpenCityListView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

/**
 * Loads the open cities through the map's model and forwards the outcome to the attached view;
 * results that arrive after the view has detached are dropped.
 */
public class OpenCityListPresent extends MVPBasePresenter<IOpenCityListView> implements MainMapModel.GetOpenCityListlistener {

    private final Context mContext;
    private final MainMapModel mMainMapModel;

    public OpenCityListPresent(Context context) {
        this.mContext = context;
        mMainMapModel = new MainMapModel();
    }

    public void requestCityList() {
        mMainMapModel.requestGetOPEnCityList(mContext, this);
    }

    @Override
    public void getOpenCityListScuess(List<CityListBean> cityListBeen) {
        if (isViewDetached()) {
            return;
        }
        // Data is added before the normal state is shown, so the list is filled when it appears.
        getView().addData(cityListBeen);
        getView().showNomal();
    }

    @Override
    public void getOpenCityListDataFail(Throwable e) {
        if (isViewDetached()) {
            return;
        }
        getView().showFail();
    }

    @Override
    public void getOpenCityListEmpty() {
        if (isViewDetached()) {
            return;
        }
        getView().showEmpty();
    }
}
