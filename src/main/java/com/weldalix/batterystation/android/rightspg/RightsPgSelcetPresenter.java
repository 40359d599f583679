/*
 * Makes the three network calls of the package-selection screen through HttpMethods and forwards
 * each result to the attached view through getView(). Every subscription is handed to
 * addDisposable so the base presenter keeps hold of it. Failures are handled differently for each
 * call: payment errors go to the view, explanation errors only show a toast, and list errors show
 * a toast and also send null to the view.
 */
package com.weldalix.batterystation.android.rightspg;

import android.text.TextUtils;

import com.weldalix.batterystation.android.entity.BenefitExplainInfo;
import com.weldalix.batterystation.android.entity.RightsPgBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RightsPgSelcetPresenter extends RightsPgSelcetContract.Presenter {



    @Override
    public void benefitPay(String merchantDto, String purchaseRequest, String wapUrl, String packageId, int groupCode) {
        // The request keys differ from the parameter names: merchantDto is sent as "type" and
        // purchaseRequest as "rid", and groupCode is boxed into an Integer.
        Map<String,Object> map = new HashMap<>();
        map.put("type",merchantDto);
        map.put("rid",purchaseRequest);
        map.put("wapUrl",wapUrl);
        map.put("benefitPackageId",packageId);
        map.put("groupCode",groupCode);

        addDisposable(HttpMethods.getInstance().benefitPay(map)
                .subscribeWith(new NullAbleObserver<Map<String,String>>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().getBenefitPayResultFail(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(Map<String,String> map) {
                        getView().getBenefitPayResultSuc(map);


                    }
                }));
    }

    @Override
    public void getBenefitExplain(String packageId) {
        addDisposable(HttpMethods.getInstance().getBenefitExplain(packageId)
                .subscribeWith(new NullAbleObserver<BenefitExplainInfo>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.showShort(errorMsgBean.getMsg());

                    }

                    @Override
                    protected void onSuccess(BenefitExplainInfo info) {
                        // The view is notified only when the explanation text is non-empty; a null
                        // info or empty text leaves the view untouched, just as a failure does
                        // apart from its toast.
                        if(info!=null&&!TextUtils.isEmpty(info.benefitExplain)){
                            getView().getBenefitExplainSuc(info.benefitExplain);

                        }

                    }
                }));
    }

    @Override
    public void getRightsPgData(int groupCode) {
        addDisposable(HttpMethods.getInstance().getRightsPgData(groupCode)
                .subscribeWith(new NullAbleObserver<List<RightsPgBean>>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.showShort(errorMsgBean.getMsg());
                        // Passing null means the view is called on failure too, with null in place
                        // of a list, so it can reset its display.
                        getView().showRightsPgData(null);
                    }

                    @Override
                    protected void onSuccess(List<RightsPgBean> rightsPgBeanList) {
                        getView().showRightsPgData(rightsPgBeanList);

                    }
                }));
    }
}
