/*
 * Wraps PromotionalService in a lazily created singleton so callers receive coupon data rather
 * than raw HttpResult envelopes. The constructor builds the Retrofit service once through
 * ServiceGenerator. Each wrapper method calls the matching endpoint and composes
 * ServiceGenerator.uiScheduler() and then apiPromotionalTransData(). Judging by the return types,
 * that second step turns Observable<HttpResult<T>> into Observable<T>.
 */
package com.weldalix.batterystation.android.http.promotional;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.entity.MerchantCouponResp;
import com.weldalix.batterystation.android.entity.PageListData;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 请求服务的方法
 */
public class PromotionalServiceMethods {

    /**
     * Created once in the constructor and shared by every wrapper method and by
     * getRentCarService().
     */
    private PromotionalService promotionalService;

    public static PromotionalServiceMethods getInstance() {
        return PromotionalServiceMethods.PromotionalServiceMethodsHolder.INSTANCE;
    }

    /**
     * Returns the raw Retrofit service, so calls made through it skip both transformers and still
     * emit HttpResult wrappers.
     */
    public static PromotionalService getRentCarService() {
        return getInstance().promotionalService;
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first loaded, on the first
     * getInstance() call. JVM class initialisation ensures it is constructed only once, even
     * across threads.
     */
    private static class PromotionalServiceMethodsHolder {
        private static final PromotionalServiceMethods INSTANCE = new PromotionalServiceMethods();
    }

    private PromotionalServiceMethods() {
        promotionalService = ServiceGenerator.createService(PromotionalService.class, MyConfiguration.serverUrl("https://promotion-api.example/"),true);
    }

    /**
     * agentId is passed to the endpoint's deptId parameter, which sends it as the agentId query.
     */
    public Observable<List<ReceiveCouponBean>> getCouponReceiveList(String agentId, int goodsType,String packageId) {
        return promotionalService.getCouponReceiveList(agentId, goodsType,packageId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPromotionalTransData());
    }

    public Observable<ReceiveCouponBean> receiveCoupon(String couponId) {
        return promotionalService.receiveCoupon(couponId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPromotionalTransData());
    }

    /**
     * Passes all six arguments straight through; a null userIdentity leaves that filter out of the
     * request.
     */
    public Observable<PageListData<MerchantCouponResp>> getCouponList(int pageIndex,
                                                                      int pageSize,
                                                                      String couponId,
                                                                      String platform,
                                                                      int status,
                                                                      Integer userIdentity) {
        return promotionalService.getCouponList(pageIndex, pageSize,couponId,platform, status, userIdentity)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPromotionalTransData());
    }


}
