/*
 * Connects the combo screen to its model. Each public request forwards to a NotEffectComboMode,
 * passing the stored context and this presenter, which implements all four listener interfaces.
 * The model's callbacks become view calls, and every getView call is preceded by an isViewDetached
 * check, so a reply arriving after the view detaches changes nothing on screen. Result codes reach
 * the view unchanged.
 */
package com.weldalix.batterystation.android.mycombonew.noteffectcombo.mvppresent;

import android.content.Context;
import android.widget.Toast;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.mycombonew.noteffectcombo.mvpmodel.INotEffectComboMode;
import com.weldalix.batterystation.android.mycombonew.noteffectcombo.mvpmodel.NotEffectComboMode;
import com.weldalix.batterystation.android.mycombonew.noteffectcombo.mvpview.INotEffectComboView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public class NotEffectComboPresent extends MVPBasePresenter<INotEffectComboView>
        implements INotEffectComboPresent, NotEffectComboMode.IMyComboListener, NotEffectComboMode.ICancleLowerComboListener,
        NotEffectComboMode.IAutoStatusListener, NotEffectComboMode.IAutoExpenseListener{

    private Context mContext;
    private INotEffectComboMode mMyComboMode;

    /**
     * Each presenter creates its own model, so the model's busy flags limit requests per presenter
     * instance.
     */
    public NotEffectComboPresent(Context context) {
        this.mContext = context;
        mMyComboMode = new NotEffectComboMode();
    }

    @Override
    public void onAutoExpenseDataFailure(int resultStatus) {
        if (isViewDetached()){
            return;
        }
        getView().autoExpenseResultFail(resultStatus);
    }

    @Override
    public void onAutoExpenseDataSuccess(int resultStatus) {
        if (isViewDetached()){
            return;
        }
        getView().autoExpenseResult(resultStatus);
    }

    @Override
    public void onCanclerLowerComboFailure() {
        // Failure is reported only by a toast on the stored context; the view receives no call.
        Toast.makeText(mContext, R.string.cancle_combo_degrade_fail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCanclerLowerComboSuccess(Object o) {

        // The toast is shown even when the view has detached; in that case only RefreshView is
        // skipped.
        Toast.makeText(mContext, R.string.cancle_combo_degrade_sucess, Toast.LENGTH_SHORT).show();
        if (isViewDetached()){
            return;
        }
        getView().RefreshView();
    }

    @Override
    public void onGetAutoStatusDataFailure() {
        if (isViewDetached()){
            return;
        }
        getView().getAutoStatusFail();
    }

    @Override
    public void onGetAutoStatusSuccess(int resultStatus) {
        if (isViewDetached()){
            return;
        }
        getView().getAutoStatus(resultStatus);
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
    public void onGetDataSuccess(List<MyComboBean> list) {
        if (isViewDetached()){
            return;
        }
        // showNomal switches the view's state before addData receives the list, which holds only
        // status-2 entries after resultDataProcess.
        getView().showNomal();
        getView().addData(list);
    }

    @Override
    public void requestAutoExpense(String userID, boolean isAutoContrack) {
        // Passing this presenter means the reply returns through onAutoExpenseDataSuccess or
        // onAutoExpenseDataFailure above.
        mMyComboMode.requestAutoExpense(mContext, userID, isAutoContrack, this);
    }

    @Override
    public void requestCancleLowerCombo(String orderId) {
        mMyComboMode.requestcancleLowerCombo(mContext, orderId, this);
    }

    @Override
    public void requestMyCombo(String userID) {
        mMyComboMode.requestMyCombo(mContext, userID, this);
    }

    @Override
    public void requestgetAutoStatus(String userID) {
        mMyComboMode.requestgetAutoStatus(mContext, userID, this);
    }

}
