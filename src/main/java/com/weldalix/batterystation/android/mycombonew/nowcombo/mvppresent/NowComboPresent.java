/*
 * Connects the combo view to NowComboMode: the view calls the request methods, the presenter
 * forwards them with its stored Context and itself as listener, and the model's callbacks come
 * back here to update the view. Because it implements all five listener interfaces, every result
 * of every request kind returns to this one object. Most callbacks check isViewDetached first and
 * do nothing once the view is gone, so results arriving after detach are dropped.
 */
package com.weldalix.batterystation.android.mycombonew.nowcombo.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.mycombonew.nowcombo.mvpmodel.INowComboMode;
import com.weldalix.batterystation.android.mycombonew.nowcombo.mvpmodel.NowComboMode;
import com.weldalix.batterystation.android.mycombonew.nowcombo.mvpview.INowComboView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.List;

public class NowComboPresent extends MVPBasePresenter<INowComboView> implements INowComboPresent,
        NowComboMode.ISelectComboListener, NowComboMode.IMyComboListener, NowComboMode.ICancleLowerComboListener, NowComboMode.IAutoStatusListener, NowComboMode.IAutoExpenseListener {

    private Context mContext;
    private INowComboMode mMyComboMode;

    /**
     * Each presenter creates its own NowComboMode, so in-flight flags are per presenter and a
     * second presenter can send the same request concurrently.
     */
    public NowComboPresent(Context context) {
        this.mContext = context;
        mMyComboMode = new NowComboMode();
    }


    @Override
    public void onSelectComboSuccess(List<SelectComboBean> list) {
        if (isViewDetached()){
            return;
        }
        getView().updateSelectData(list);
    }

    @Override
    public void onSelectComboEmpty() {
        if (isViewDetached()){
            return;
        }
        getView().showSelectEmpty();
    }

    @Override
    public void onSelectComboFailure() {
        if (isViewDetached()){
            return;
        }
        getView().showSelectFail();
    }

    @Override
    public void onGetDataSuccess(List<MyComboBean> list) {
        if (isViewDetached()){
            return;
        }
        // The view is switched by showNomal before the list is handed to addData.
        getView().showNomal();
        getView().addData(list);
    }

    @Override
    public void onGetDataEmpty() {
        if (isViewDetached()){
            return;
        }
        getView().showEmpty();

    }

    @Override
    public void onGetDataFailure() {
        if (isViewDetached()){
            return;
        }
        getView().showFail();
    }

    @Override
    public void onCanclerLowerComboSuccess(Object bean) {
        // The success toast is shown even when the view has detached; only the refresh depends on
        // the view being attached.
        ToastUtils.showShort(R.string.cancle_combo_degrade_sucess);
        if (isViewDetached()){
            return;
        }
        getView().RefreshView();
    }

    @Override
    public void onCanclerLowerComboFailure() {
        // Failure only shows a toast and never touches the view, so it needs no detach check.
        ToastUtils.showShort(R.string.cancle_combo_degrade_fail);
    }

    /**
     * Each request method passes this as the listener, which routes the result into the matching
     * callback in this class.
     */
    @Override
    public void requestMyCombo(String userId) {
        mMyComboMode.requestMyCombo(mContext, userId, this);
    }

    @Override
    public void requestSelectCombo(String userId) {
        mMyComboMode.requestSelectCombo(mContext, userId, this);
    }

    @Override
    public void requestCancleLowerCombo(String orderId) {
        mMyComboMode.requestcancleLowerCombo(mContext, orderId, this);
    }

    @Override
    public void requestgetAutoStatus(String userId) {
        mMyComboMode.requestgetAutoStatus(mContext, userId, this);
    }

    @Override
    public void requestAutoExpense(String userId, boolean isAuto) {
        mMyComboMode.requestAutoExpense(mContext, userId, isAuto, this);
    }

    /**
     * Codes from the model, 110 or 111 here and 106 to 109 for auto expense, reach the view
     * unchanged.
     */
    @Override
    public void onGetAutoStatusSuccess(int code) {
        if (isViewDetached()){
            return;
        }
        getView().getAutoStatus(code);
    }

    @Override
    public void onGetAutoStatusDataFailure() {
        if (isViewDetached()){
            return;
        }
        getView().getAutoStatusFail();
    }

    @Override
    public void onAutoExpenseDataSuccess(int code) {
        if (isViewDetached()){
            return;
        }
        getView().autoExpenseResult(code);
    }

    @Override
    public void onAutoExpenseDataFailure(int code) {
        if (isViewDetached()){
            return;
        }
        getView().autoExpenseResultFail(code);
    }
}
