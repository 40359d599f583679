/*
 * Sends the combo screen's five HTTP requests through HttpMethods and reports each outcome to a
 * caller-supplied listener, whose interfaces are nested here. Each public request method stores
 * its listener in a field and returns early if its own in-flight flag is set; otherwise it sets
 * the flag and calls a private http method. That method builds a SubscriberOnNextListener, wraps
 * it in a ProgressSubscriber and hands it to HttpMethods, and the callbacks forward to the stored
 * listener and clear the flag. The five flags are independent, so different kinds of request can
 * be pending at once, but not two of the same kind.
 */
package com.weldalix.batterystation.android.mycombonew.nowcombo.mvpmodel;

import android.content.Context;
import android.widget.Toast;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.AutoExpenseStatusBean;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.List;

public class NowComboMode implements INowComboMode{

    /**
     * Set by requestMyCombo and requestSelectCombo and used when building their subscribers; the
     * other three requests use their context argument directly.
     */
    private Context mContext;

    /**
     * Listener fields are overwritten on every request call before the in-flight check, so a
     * result still pending goes to the most recently supplied listener, not the one passed with
     * the call that started it.
     */
    private IMyComboListener mListener;
    private ISelectComboListener mSelectListener;
    private ICancleLowerComboListener mCanclerLowerListener;
    private IAutoStatusListener mAutoStatusListener;
    private IAutoExpenseListener mAutoExpenseListener;

    /**
     * One in-flight flag per request kind; each is set in its public method and cleared only
     * inside the matching subscriber's onNext or onError.
     */
    private boolean isRequesting = false;
    private boolean isSelectRequesting = false;
    private boolean isCancleRequesting = false;
    private boolean isAutoExpenseRequesting = false;
    private boolean isAutoStatusRequesting = false;

    @Override
    public void requestMyCombo(Context context, String userId, IMyComboListener listener) {
        this.mContext = context;
        this.mListener = listener;
        // While this request is pending, another requestMyCombo returns without sending anything.
        if (isRequesting) return;
        isRequesting = true;

        httpMyCombo(context, userId);
    }

    @Override
    public void requestSelectCombo(Context context, String userId, ISelectComboListener listener) {
        this.mContext = context;
        this.mSelectListener = listener;
        if (isSelectRequesting) {
            return;
        }
        isSelectRequesting = true;
        httpSelectCombo(userId);
    }


    /**
     * Unlike the two requests above, this one leaves mContext untouched and passes the context
     * straight through to the subscriber.
     */
    @Override
    public void requestcancleLowerCombo(Context context, String orderId, ICancleLowerComboListener listener) {
        this.mCanclerLowerListener = listener;
        if (isCancleRequesting){
            return;
        }
        isCancleRequesting = true;
        httpCancleLowerCombo(context, orderId);
    }

    @Override
    public void requestgetAutoStatus(Context context, String userId, IAutoStatusListener listener) {
        this.mAutoStatusListener = listener;
        if (isAutoStatusRequesting){
            return;
        }
        isAutoStatusRequesting = true;
        httpAutoStatus(context, userId);
    }

    @Override
    public void requestAutoExpense(Context context, String userId, boolean isAuto, IAutoExpenseListener listener) {
        this.mAutoExpenseListener = listener;
        if (isAutoExpenseRequesting){
            return;
        }
        isAutoExpenseRequesting = true;
        httpAutoExpense(context, userId, isAuto);
    }

    /**
     * Turns the server's Boolean answer and the requested isAuto value into integer codes for
     * IAutoExpenseListener; the codes are passed on unchanged and not interpreted here.
     */
    private void httpAutoExpense(Context context, String userId, boolean isAuto) {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean status) {
                // A true response yields 108 and false yields 109, whether auto was being switched
                // on or off.
                if (status){
                    mAutoExpenseListener.onAutoExpenseDataSuccess(108);
                }else {
                    mAutoExpenseListener.onAutoExpenseDataSuccess(109);
                }
                isAutoExpenseRequesting = false;
            }

            @Override
            public void onError(Throwable t) {
                // Every error reaches the listener and clears the flag.
                if (t instanceof ApiException){
                    ApiException exception= (ApiException) t;
                    // An ApiException with code 628 also shows the plase_buy_combo_first string as
                    // a short toast before the failure callback; other errors skip the toast.
                    if (exception.getCode() == 628){
                        Toast.makeText(context, R.string.plase_buy_combo_first, Toast.LENGTH_SHORT).show();
                    }
                }
                // The failure code depends on the request, not the error: requestAutoExpense(ctx,
                // id, true, l) failing with code 628 shows the toast and then calls
                // onAutoExpenseDataFailure(106), while isAuto false would give 107.
                if (!isAuto){
                    mAutoExpenseListener.onAutoExpenseDataFailure(107);
                }else {
                    mAutoExpenseListener.onAutoExpenseDataFailure(106);
                }
                isAutoExpenseRequesting = false;
            }
        };
        HttpMethods.getInstance().autoContractCombo(new ProgressSubscriber<>(listener,context), userId, isAuto);

    }

    private void httpAutoStatus(Context context, String userId) {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<AutoExpenseStatusBean>() {

            @Override
            public void onError(Throwable t) {
                mAutoStatusListener.onGetAutoStatusDataFailure();
                isAutoStatusRequesting = false;
            }

            @Override
            public void onNext(AutoExpenseStatusBean status) {
                // Only nullness of the bean is checked and its fields are not read: a non-null
                // bean reports 110 and a null one 111, both through the success callback.
                if (status != null){
                    mAutoStatusListener.onGetAutoStatusSuccess(110);
                }else {
                    mAutoStatusListener.onGetAutoStatusSuccess(111);
                }
                isAutoStatusRequesting = false;
            }
        };

        HttpMethods.getInstance().autoContractComboStatus(new ProgressSubscriber<>(listener, context), userId);
    }

    /**
     * The server response is forwarded untyped as Object; any error maps to the argument-less
     * failure callback.
     */
    private void httpCancleLowerCombo(Context context, String orderId) {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object bean) {
                mCanclerLowerListener.onCanclerLowerComboSuccess(bean);
                isCancleRequesting = false;
            }

            @Override
            public void onError(Throwable t) {
                mCanclerLowerListener.onCanclerLowerComboFailure();
                isCancleRequesting = false;
            }
        };
        HttpMethods.getInstance().cancleLowerCombo(new ProgressSubscriber<>(listener,context), orderId);
    }


    private boolean isCanPullUp(int mSize) {
        return mSize >= 1000;
    }

    private void httpMyCombo(Context context, String userId) {
        //获取数据
        SubscriberOnNextListener listListener = new SubscriberOnNextListener<List<MyComboBean>>() {
            @Override
            public void onNext(List<MyComboBean> list) {
                // This flag is cleared before the listener runs, so a listener that calls
                // requestMyCombo from its callback starts a new request; the other four requests
                // clear their flag after the callback, so such a call from inside it would be
                // dropped.
                isRequesting = false;
                // A null or zero-length list reports empty rather than success.
                if (list != null && list.size() > 0) {
                    resultDataProcess(list);
                }else{
                    mListener.onGetDataEmpty();
                }
            }

            @Override
            public void onError(Throwable t) {
                mListener.onGetDataFailure();
                isRequesting = false;
            }
        };
        // The user's family status from Preferences is sent with the user id, and the subscriber
        // uses mContext, which requestMyCombo set to this same context just before.
        HttpMethods.getInstance().MyCombo(new ProgressSubscriber<>(listListener,mContext), userId, Preferences.getInstance(context).getUserFamilyStatus());
    }

    private void httpSelectCombo(String userId) {
        //获取数据
        SubscriberOnNextListener listListener = new SubscriberOnNextListener<List<SelectComboBean>>() {
            @Override
            public void onNext(List<SelectComboBean> list) {
                if (list != null && list.size() > 0) {
                    resultSelectDataProcess(list);
                }else{
                    mSelectListener.onSelectComboEmpty();
                }
                isSelectRequesting = false;
            }

            @Override
            public void onError(Throwable t) {
                mSelectListener.onSelectComboFailure();
                isSelectRequesting = false;
            }
        };
        // This subscriber is built with an extra null argument, a different ProgressSubscriber
        // constructor from the one the other four requests use.
        HttpMethods.getInstance().SelectCombo(new ProgressSubscriber<>(listListener,mContext, null), userId);
    }

    private void resultDataProcess(List<MyComboBean> list) {
        if (list.size() > 0){
            mListener.onGetDataSuccess(list);
        }else {
            mListener.onGetDataEmpty();
        }
    }

    private void resultSelectDataProcess(List<SelectComboBean> list) {
        if (list.size() > 0){
            mSelectListener.onSelectComboSuccess(list);
        }else {
            mSelectListener.onSelectComboEmpty();
        }
    }

    /**
     * Listeners for the two list requests distinguish three outcomes: non-empty data, an empty or
     * null list, and any error.
     */
    public interface IMyComboListener {
        void onGetDataSuccess(List<MyComboBean> list);
        void onGetDataEmpty();
        void onGetDataFailure();
    }

    public interface ISelectComboListener {
        void onSelectComboSuccess(List<SelectComboBean> list);
        void onSelectComboEmpty();
        void onSelectComboFailure();
    }

    public interface ICancleLowerComboListener{
        void onCanclerLowerComboSuccess(Object bean);
        void onCanclerLowerComboFailure();
    }

    /**
     * The auto-status and auto-expense listeners receive integer codes chosen in httpAutoStatus
     * and httpAutoExpense rather than the response itself.
     */
    public interface IAutoStatusListener{
        void onGetAutoStatusSuccess(int code);
        void onGetAutoStatusDataFailure();
    }

    public interface IAutoExpenseListener{
        void onAutoExpenseDataSuccess(int code);
        void onAutoExpenseDataFailure(int code);
    }
}
