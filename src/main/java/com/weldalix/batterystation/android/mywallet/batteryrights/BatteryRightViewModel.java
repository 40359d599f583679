/*
 * Loads a battery-rights package's explanation text, submits refund requests and fetches the
 * user's rights state, and publishes each result into a public LiveData field that an activity
 * observes. Each public method subscribes a NullAbleObserver to an HttpMethods call and hands the
 * subscription to addDisposable. Success sets the matching LiveData. Failure toasts the server
 * message, except for two refund error codes that are forwarded, and a state-fetch failure, which
 * is dropped.
 */
package com.weldalix.batterystation.android.mywallet.batteryrights;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.mvvm.BaseViewModel;
import com.weldalix.batterystation.android.entity.BenefitExplainInfo;
import com.weldalix.batterystation.android.entity.BenefitState;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.util.ToastUtils;

public class BatteryRightViewModel extends BaseViewModel {
    public MutableLiveData<BenefitExplainInfo> mBatteryRightLiveData = new MutableLiveData<>();
    /**
     * Carries either the refund success payload or, for error codes 708 and 709, the ErrorMsgBean
     * itself, so an observer must check the value's type before using it.
     */
    public MutableLiveData<Object> mBatteryRightBenefitRefundLiveData = new MutableLiveData<>();
    public MutableLiveData<BenefitState> mIsBatteryRightLiveData = new MutableLiveData<>();

    public void getBenefitExplain(String benefitPackageId) {
        this.addDisposable(HttpMethods.getInstance().getBenefitExplain(benefitPackageId).subscribeWith(new NullAbleObserver<BenefitExplainInfo>() {
            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                ToastUtils.showShort(errorMsgBean.getMsg());
            }

            @Override
            protected void onSuccess(BenefitExplainInfo t) {
                mBatteryRightLiveData.setValue(t);
            }
        }));
    }

    public void benefitRefund(String benefitPackageId) {
        this.addDisposable(HttpMethods.getInstance().benefitRefund(benefitPackageId).subscribeWith(new NullAbleObserver<Object>() {
            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                // Codes 708 and 709 skip the toast and go to the same LiveData as success, letting
                // the screen react to them instead of showing raw text.
                if (errorMsgBean.getCode() == 709 || errorMsgBean.getCode() == 708) {
                    mBatteryRightBenefitRefundLiveData.setValue(errorMsgBean);
                } else {
                    ToastUtils.showShort(errorMsgBean.getMsg());
                }
            }

            @Override
            protected void onSuccess(Object t) {
                mBatteryRightBenefitRefundLiveData.setValue(t);
            }
        }));
    }

    public void getBatteryRightState() {
        this.addDisposable(HttpMethods.getInstance().getIsRightsPackage().subscribeWith(new NullAbleObserver<BenefitState>() {
            // Failures are ignored here, so mIsBatteryRightLiveData keeps whatever value it last
            // held, or none.
            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
            }

            @Override
            protected void onSuccess(BenefitState t) {
                mIsBatteryRightLiveData.setValue(t);
            }
        }));
    }
}
