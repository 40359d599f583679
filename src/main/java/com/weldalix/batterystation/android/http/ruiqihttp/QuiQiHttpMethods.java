/*
 * Builds one Retrofit client for the helmet and company-user endpoints and exposes it through a
 * lazily created singleton. Each public method passes the service's observable through
 * ServiceGenerator's uiScheduler and then apiHttpTransData transformers. The second transformer
 * turns an HttpResult<T> stream into a stream of T, so callers get the payload type directly.
 */
package com.weldalix.batterystation.android.http.ruiqihttp;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.ruiqihttp.entity.BindHelmetReq;

import io.reactivex.rxjava3.core.Observable;

public class QuiQiHttpMethods {
    private RuiQiService ruiQiService;

    private QuiQiHttpMethods() {
        ruiQiService = ServiceGenerator.createService(RuiQiService.class, MyConfiguration.serverUrl("https://monitor.example/"), true);
    }

    /**
     * The holder class is initialised only on the first getInstance call, so the client is built
     * then and just once, with the JVM's class initialisation providing the thread safety.
     */
    private static class QuiQiHttpMethodsHolder {
        private static final QuiQiHttpMethods INSTANCE = new QuiQiHttpMethods();
    }

    public static QuiQiHttpMethods getInstance() {
        return QuiQiHttpMethodsHolder.INSTANCE;
    }


    public Observable<Object> bindHelmet(BindHelmetReq bindHelmetReq) {
        Observable<Object> observable = ruiQiService.bindHelmet(bindHelmetReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
        return observable;
    }

    public Observable<Integer> checkCompanyUser(String phone) {
        Observable<Integer> observable = ruiQiService.checkCompanyUser(phone)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
        return observable;
    }
}
