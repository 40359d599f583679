/*
 * Runs four network requests through HttpMethods and turns each reply into a call on a listener:
 * the user's combo list, the cancleLowerCombo request for an order, the auto-contract status, and
 * switching auto-contract on or off. Each public request method first stores its listener. It then
 * returns at once if that request's own busy flag is set; otherwise it sets the flag and starts
 * the matching private http method. The subscriber's onNext or onError calls the listener and
 * clears the flag. So at most one call of each kind is in flight, while the four kinds run
 * independently of one another.
 */
package com.weldalix.batterystation.android.mycombonew.noteffectcombo.mvpmodel;

import android.content.Context;
import android.widget.Toast;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.AutoExpenseStatusBean;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class NotEffectComboMode implements com.weldalix.batterystation.android.mycombonew.noteffectcombo.mvpmodel.INotEffectComboMode {

    /**
     * Busy flag for requestMyCombo. It is set before httpMyCombo starts and cleared in either
     * subscriber callback, so calls made in between start nothing.
     */
    private boolean isRequesting = false;
    /**
     * Overwritten on every requestMyCombo call, even one dropped as busy, so a pending reply goes
     * to the most recently supplied listener.
     */
    private IMyComboListener mListener;

    /**
     * Busy flag and listener for the cancel request, handled the same way as isRequesting and
     * mListener.
     */
    private boolean isCancleRequesting = false;
    private ICancleLowerComboListener mCanclerLowerListener;

    /**
     * Busy flag and listener for switching auto-contract, handled like the pair above.
     */
    private boolean isAutoExpenseRequesting = false;
    private  IAutoExpenseListener mAutoExpenseListener;

    /**
     * Busy flag and listener for reading the auto-contract status, handled like the pairs above.
     */
    private boolean isAutoStatusRequesting = false;
    private IAutoStatusListener mAutoStatusListener;

    /**
     * Assigned only in requestMyCombo, just before httpMyCombo runs. httpMyCombo reads it when it
     * builds its ProgressSubscriber, so it must be set before that request starts.
     */
    private Context mContext;

    /**
     * The status reply is reduced to a code: 110 for a non-null bean and 111 for a null one. An
     * error goes to onGetAutoStatusDataFailure, which takes no code.
     */
    private void httpAutoStatus(Context context, String userID){
        SubscriberOnNextListener mOnNextListener = new SubscriberOnNextListener<AutoExpenseStatusBean>() {

            @Override
            public void onError(Throwable e) {
                mAutoStatusListener.onGetAutoStatusDataFailure();
                isAutoStatusRequesting = false;
            }

            @Override
            public void onNext(AutoExpenseStatusBean bean) {
                if(bean != null){
                    mAutoStatusListener.onGetAutoStatusSuccess(110);
                }else{
                    mAutoStatusListener.onGetAutoStatusSuccess(111);
                }
                isAutoStatusRequesting = false;
            }
        };
        HttpMethods.getInstance().autoContractComboStatus(
                new ProgressSubscriber<AutoExpenseStatusBean>(mOnNextListener, context), userID);
    }

    /**
     * The requested status picks the failure code, 106 when true and 107 when false. The Boolean
     * in the reply picks the success code, 108 for true and 109 for false. Example: asking for
     * true and getting back false gives onAutoExpenseDataSuccess(109).
     */
    private void httpAutoExpense(final Context context, String userID, final boolean status){
        SubscriberOnNextListener mOnNextListener = new SubscriberOnNextListener<Boolean>() {

            @Override
            public void onError(Throwable e) {
                // Every failure reaches the listener; the flag is cleared afterwards.
                if(e instanceof ApiException) {
                    // An ApiException with code 628 first shows a toast with the
                    // plase_buy_combo_first string; other errors skip the toast. Both go on to the
                    // same failure callback.
                    if (((ApiException) e).getCode() == 628) {
                        Toast.makeText(context, R.string.plase_buy_combo_first, Toast.LENGTH_SHORT).show();
                    }
                }
                if (!status) {
                    mAutoExpenseListener.onAutoExpenseDataFailure(107);
                }else {
                    mAutoExpenseListener.onAutoExpenseDataFailure(106);
                }
                isAutoExpenseRequesting = false;
            }

            @Override
            public void onNext(Boolean b) {
                if(b) {
                    mAutoExpenseListener.onAutoExpenseDataSuccess(108);
                }else {
                    mAutoExpenseListener.onAutoExpenseDataSuccess(109);
                }
                isAutoExpenseRequesting = false;
            }
        };
        HttpMethods.getInstance().autoContractCombo(new ProgressSubscriber<Boolean>(mOnNextListener, context), userID, status);
    }

    /**
     * Cancels by order id and hands the raw reply object, untyped, straight to the listener.
     */
    private void httpCancleLowerCombo(Context context, String orderId){
        SubscriberOnNextListener mOnNextListener = new SubscriberOnNextListener() {

            @Override
            public void onError(Throwable e) {
                mCanclerLowerListener.onCanclerLowerComboFailure();
                isCancleRequesting = false;
            }

            @Override
            public void onNext(Object o) {
                mCanclerLowerListener.onCanclerLowerComboSuccess(o);
                isCancleRequesting = false;
            }
        };
        HttpMethods.getInstance().cancleLowerCombo(new ProgressSubscriber<Object>(mOnNextListener, context), orderId);
    }

    /**
     * Fetches the user's combos together with the family status stored in Preferences. A non-empty
     * list is filtered by resultDataProcess, and an empty list is reported as empty without
     * filtering.
     */
    private void httpMyCombo(Context context, String userID){
        SubscriberOnNextListener mOnNextListener = new SubscriberOnNextListener<List<MyComboBean>>() {
            @Override
            public void onError(Throwable e) {

                mListener.onGetDataFailure();
                isRequesting = false;
            }

            @Override
            public void onNext(List<MyComboBean> list) {
                if(list.size() > 0){
                    resultDataProcess(list);
                }else {
                    mListener.onGetDataEmpty();
                }
                isRequesting = false;
            }
        };
        // The subscriber uses the field mContext while Preferences uses the context argument.
        // requestMyCombo passes the same object to both.
        HttpMethods.getInstance().MyCombo(
            new ProgressSubscriber<List<MyComboBean>>(mOnNextListener, mContext), userID,
                Preferences.getInstance(context).getUserFamilyStatus()
        );
    }

    private boolean isCanPullUp(int status) {
        boolean canPullUp = false;
        if (status >= 1000) {
            canPullUp = true;
        }
        return canPullUp;
    }

    /**
     * Collects orders with status 2 and passes only those to the listener. If none have
     * status 2, it reports empty.
     */
    private void resultDataProcess(List<MyComboBean> list){
        List<MyComboBean> notEffectList = new ArrayList<>();
        // Example: statuses [2, 1, 2] produce a two-item list for onGetDataSuccess, while [1, 3]
        // produce nothing and the listener gets onGetDataEmpty.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() == 2) {
                notEffectList.add(list.get(i));
            }
        }
        if(notEffectList.size() > 0){
            mListener.onGetDataSuccess(notEffectList);
        }else{
            mListener.onGetDataEmpty();
        }
    }

    @Override
    public void requestAutoExpense(Context mContext, String userID, boolean isAutoContrack, IAutoExpenseListener listener) {
        // The listener is stored before the busy check. A call dropped while a switch is pending
        // still redirects that pending result to this listener.
        mAutoExpenseListener = listener;
        if(isAutoExpenseRequesting){
            return;
        }
        isAutoExpenseRequesting = true;
        httpAutoExpense(mContext, userID, isAutoContrack);
    }

    @Override
    public void requestMyCombo(Context mContext, String userID, IMyComboListener listener) {
        // Only this request stores its context in a field, because httpMyCombo builds its
        // subscriber from mContext rather than from the argument.
        this.mContext = mContext;
        mListener = listener;
        if(isRequesting){
            return;
        }
        isRequesting = true;
        httpMyCombo(mContext, userID);
    }

    @Override
    public void requestcancleLowerCombo(Context mContext, String  orderId, ICancleLowerComboListener listener) {
        mCanclerLowerListener = listener;
        if(isCancleRequesting){
            return;
        }
        isCancleRequesting = true;

        httpCancleLowerCombo(mContext, orderId);
    }

    @Override
    public void requestgetAutoStatus(Context mContext, String userID, IAutoStatusListener listener) {
        mAutoStatusListener = listener;
        if(isAutoStatusRequesting){
            return;
        }
        isAutoStatusRequesting = true;
        httpAutoStatus(mContext, userID);
    }

    public interface IMyComboListener {
        void onGetDataSuccess(List<MyComboBean> list);

        void onGetDataFailure();

        void onGetDataEmpty();
    }

    public interface ICancleLowerComboListener {
        void onCanclerLowerComboSuccess(Object o);

        void onCanclerLowerComboFailure();
    }

    public interface IAutoExpenseListener {
        void onAutoExpenseDataSuccess(int resultStatus);

        void onAutoExpenseDataFailure(int resultStatus);
    }

    public interface IAutoStatusListener {
        void onGetAutoStatusSuccess(int resultStatus);

        void onGetAutoStatusDataFailure();
    }
}
