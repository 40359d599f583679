/*
 * Builds Retrofit services over OkHttp clients and supplies RxJava transformers that unwrap their
 * responses. createService and createServiceKt each build a fresh client through getClient. That
 * client uses one timeout for connect, read and write, the SSL parameters from setCertificates if
 * any, and TokenInterceptor when a token is needed. setCertificates only affects clients built
 * afterwards, so it must run before services are created. Callers compose uiScheduler for
 * threading and then an api...TransData transformer that checks the success code for that backend
 * and unwraps the result.
 */
package com.weldalix.batterystation.android.http;

import android.os.Build;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.entity.RedPacketHttpResult;
import com.weldalix.batterystation.android.util.VersionManagementUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    /**
     * On every request, sets a bearer Authorization header with the stored token and the current
     * city code (empty when null). It also adds the location as "longitude,latitude", the app
     * version code and a custom User-Agent, replacing any existing Authorization and User-Agent
     * headers.
     */
    public static class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The token is read on each request, so a newly stored token takes effect without
            // rebuilding the client.
            String token = "bearer " + Preferences.getInstance(MyApplication.myApplication).getToken();
            Request newRequest = request.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", token)
                    .addHeader("CurrentCityCode", MyApplication.mCityCode == null ? "" : MyApplication.mCityCode)
                    .addHeader("CurrentLocation", MyApplication.mLongitude + "," + MyApplication.mLatitude)
                    .addHeader("VersionCode", "ANDROID_" + VersionManagementUtil.getVersionCode(MyApplication.myApplication))
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", getUserAgent())
                    .cacheControl(new CacheControl.Builder()
                            .noCache()
                            .noStore()
                            .build())
                    .build();
            return chain.proceed(newRequest);
        }
    }

    private static String strBrandAndModel;

    private static HttpsUtils.SSLParams sslParams;

    /**
     * connectTime is in seconds; retryOnConnectionFailure lets OkHttp retry quietly after
     * connectivity failures.
     */
    private static OkHttpClient getClient(boolean needToken, int connectTime) {
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .retryOnConnectionFailure(true)
                .connectTimeout(connectTime, TimeUnit.SECONDS)
                .readTimeout(connectTime, TimeUnit.SECONDS)
                .writeTimeout(connectTime, TimeUnit.SECONDS);
        // sslParams is read here each time, so only clients built after setCertificates use the
        // custom socket factory and trust manager; otherwise OkHttp's defaults apply.
        if (sslParams != null) {
            builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        }
        if (needToken) {
            builder.addInterceptor(new TokenInterceptor());
        }
        return builder.build();
    }

    /**
     * Also stores the result in the static field; a brand and model that join into a 40-character
     * string are cut to their first 32 characters.
     */
    private static String getBrandModelStr() {
        strBrandAndModel = Build.BRAND + "_" + Build.MODEL;
        if (strBrandAndModel.length() > 32) {
            return strBrandAndModel.substring(0, 32);
        }
        return strBrandAndModel;
    }

    private static String getUserAgent() {
        // If any step that gathers the version, release, model or user ID throws, this fallback
        // text is kept, so the header is still set.
        String userAgent = "not get message";
        try {
            userAgent =
                    "ANDROID_" + VersionManagementUtil.getVersion(MyApplication.myApplication) +
                            "," + Build.VERSION.RELEASE +
                            "," + getBrandModelStr() +
                            "," + Preferences.getInstance(MyApplication.myApplication).getUserID();
        } catch (Exception e) {
        }
        //将非可打印 ASCII 字符转义为 \\uXXXX，保证请求头合法
        StringBuffer sb = new StringBuffer();
        for (int i = 0, len = userAgent.length(); i < len; i++) {
            char c = userAgent.charAt(i);
            if ((c > 31) && (c < 127)) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        userAgent = sb.toString();
        return userAgent;

    }


    /**
     * Stores sslParams for later getClient calls; services that were already built keep their
     * previous client.
     */
    public static void setCertificates(InputStream bks, String password, InputStream... certificates) {
        sslParams = HttpsUtils.getSslSocketFactory(bks, password, certificates);
    }

    /**
     * 创建Service
     *
     * @param serviceClass 请求借口类
     * @param url          请求地址
     */
    public static <T> T createService(Class<T> serviceClass, String url, boolean needToken) {
        // Uses MyConfiguration.DEFAULT_TIMEOUT for the connect, read and write timeouts.
        return createService(serviceClass, url, needToken, MyConfiguration.DEFAULT_TIMEOUT);
    }


    public static <T> T createService(Class<T> serviceClass, String url, boolean needToken, int connectTime) {

        // Each call builds a new Retrofit and OkHttpClient, so services do not share a connection
        // pool. Gson converts JSON bodies, the RxJava3 adapter lets service methods return
        // Observable, and Retrofit rejects a base URL that does not end in "/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(getClient(needToken, connectTime))
                .build();


        return retrofit.create(serviceClass);
    }

    /**
     * 在 io 线程订阅和取消订阅，在主线程接收结果
     */
    public static <T> ObservableTransformer<T, T> uiScheduler() {
        // onTerminateDetach drops references between upstream and downstream once the stream ends
        // or is disposed, so a finished request does not keep its subscriber reachable; anything
        // composed after this runs on the main thread.
        return upstream -> upstream.onTerminateDetach()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public static <T> ObservableTransformer<HttpResult<T>, T> apiHttpTransData() {  //转换成用户能看懂的数据
        // Only code 600 counts as success here. Any other code becomes an ApiException carrying
        // the code, error text and result, and a null result completes with no item, which
        // NullAbleObserver turns into onNext(null).
        return observable -> observable.flatMap(httpResult -> {
            int retCode = httpResult.getCode();

            if (retCode != 600) {
                return Observable.error(new ApiException(retCode, httpResult.getError(), httpResult.getResult()));
            } else if (httpResult.getResult() == null) {
                //如果数据为null，直接返回空数据
                return Observable.empty();
            } else {//正常情况下解析
                return Observable.just(httpResult.getResult());

            }


        });
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> apiHttpTransData2() {  //转换成用户能看懂的数据
        return observable -> observable.flatMap(httpResult -> {
            int retCode = httpResult.getCode();

            // Accepts both 600 and 200; for example, code 500 errors, while code 200 with a null
            // result just completes.
            if (retCode != 600 && retCode != 200) {
                return Observable.error(new ApiException(retCode, httpResult.getError(), httpResult.getResult()));
            } else if (httpResult.getResult() == null) {
                //如果数据为null，直接返回空数据
                return Observable.empty();
            } else {//正常情况下解析
                return Observable.just(httpResult.getResult());

            }


        });
    }


    public static <T> ObservableTransformer<HttpResult<T>, T> apiCarHttpTransData() {  //转换成用户能看懂的数据
        return observable -> observable.flatMap(httpResult -> {
            int retCode = httpResult.getCode();

            // This variant and apiPromotionalTransData accept only code 200, so a 600 response
            // becomes an ApiException here.
            if (retCode != 200) {
                return Observable.error(new ApiException(retCode, httpResult.getError(), httpResult.getResult()));
            } else if (httpResult.getResult() == null) {
                //如果数据为null，直接返回空数据
                return Observable.empty();
            } else {//正常情况下解析
                return Observable.just(httpResult.getResult());

            }


        });
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> apiPromotionalTransData() {  //转换成用户能看懂的数据
        return observable -> observable.flatMap(httpResult -> {
            int retCode = httpResult.getCode();

            if (retCode != 200) {
                return Observable.error(new ApiException(retCode, httpResult.getError(), httpResult.getResult()));
            } else if (httpResult.getResult() == null) {
                //如果数据为null，直接返回空数据
                return Observable.empty();
            } else {//正常情况下解析
                return Observable.just(httpResult.getResult());

            }


        });
    }

    public static <T> ObservableTransformer<RedPacketHttpResult<T>, T> apiRedPacketTransData() {  //转换成用户能看懂的数据
        return observable -> observable.flatMap(httpResult -> {
            // Red-packet responses carry resultCode and data; only 1 is success, and the
            // ApiException holds just the code and message.
            int retCode = httpResult.getResultCode();

            if (retCode != 1) {
                return Observable.error(new ApiException(retCode, httpResult.getResultMsg()));
            } else if (httpResult.getData() == null) {
                //如果数据为null，直接返回空数据
                return Observable.empty();
            } else {//正常情况下解析
                return Observable.just(httpResult.getData());

            }


        });
    }

    public static <T> ObservableTransformer<RedPacketHttpResult<T>, T> apiRedPacketTransDataNonNull() {  //转换成用户能看懂的数据
        return observable -> observable.flatMap(httpResult -> {
            int retCode = httpResult.getResultCode();

            if (retCode != 1) {
                return Observable.error(new ApiException(retCode, httpResult.getResultMsg()));
            } else if (httpResult.getData() == null) {
                // Unlike apiRedPacketTransData, a success code with null data becomes an
                // ApiException with code NULL_DATA, so an empty success reaches onError rather
                // than completing bare.
                return Observable.error(new ApiException(ApiException.NULL_DATA, "暂无数据"));
            } else {//正常情况下解析
                return Observable.just(httpResult.getData());

            }


        });
    }

    public static <S> S createServiceKt(Class<S> serviceClass,String url,boolean needToken) {
        // Same default timeout as createService.
        return ServiceGenerator.createServiceKt(serviceClass,url,needToken,MyConfiguration.DEFAULT_TIMEOUT);
    }

    /**
     * 创建不带 RxJava 调用适配器的 Service
     */
    public static <S> S createServiceKt(Class<S> serviceClass, String url, boolean needToken, int connectTime) {

        // Without the RxJava3 call adapter, service methods must use return types Retrofit handles
        // itself, such as Call; an Observable return type fails when that method is called.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(needToken, connectTime))
                .build();


        return retrofit.create(serviceClass);
    }


}
