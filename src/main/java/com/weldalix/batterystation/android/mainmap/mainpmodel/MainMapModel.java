/*
 * Requests map-screen data over HTTP (nearby battery stations, the user's rent and batteries,
 * notices, open cities, home ads) and runs the battery order, cancel and QR-scan requests. Each
 * public request method first stores the caller's listener in a field. Then, unless that request
 * kind's busy flag is already set, it sets the flag and calls a private http method. That method
 * builds a SubscriberOnNextListener, wraps it in a ProgressSubscriber and hands it to HttpMethods
 * or RedPacketHttpMethods. Its onError and onNext clear the flag and route the outcome to the
 * stored listener's success, empty or failure callback.
 */
package com.weldalix.batterystation.android.mainmap.mainpmodel;

import android.content.Context;
import android.text.TextUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.CityListBean;
import com.weldalix.batterystation.android.entity.ComboNoticeEntry;
import com.weldalix.batterystation.android.entity.HomeAdvertisementEntry;
import com.weldalix.batterystation.android.entity.MyRentInfo;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.LogUtil;

import java.util.HashMap;
import java.util.List;

public class MainMapModel implements IMainMapModel {
    /**
     * Busy flags, one per request kind. A public method sets its flag just before sending, and
     * both onError and onNext of the matching callback clear it. A second call of the same kind is
     * therefore dropped until the first answers. If neither callback ever runs, the flag stays set
     * and that request kind is blocked for the life of this object.
     */
    private boolean isNotFetchBRequeset = false;
    private boolean isNoticeRequest = false;
    private boolean isOrderBatteryRequest = false;
    private boolean isOrderBatteryQueryRequest = false;
    private boolean isCancleOrderbatteryRequest = false;
    private boolean isCancleOrderbatteryQueryRequest = false;
    private boolean isGetBatteryStationRequest = false;
    private boolean isGetHaveOrderedRequest = false;
    private boolean isScanResultRequest = false;
    private boolean isScanResultQueryRequest = false;
    private boolean isOpenCityListRequest = false;
    private boolean isMyBatteryListRequest = false;
    private boolean isHomeAdvertisementRequest = false;
    /**
     * Latest listener for each request kind. Every public call replaces it, even a call the busy
     * flag turns away. Callbacks read the field only when the response arrives, so whichever
     * listener was stored last receives the pending result.
     */
    private NotFetchBatterylistener mNotFetchBatterylistener;
    private OrderBatterylistener mOrderBatterylistener;
    private OrderBatteryQuerylistener mOrderBatteryQuerylistener;
    private CancleOrderBatterylistener mCancleOrderBatterylistener;
    private CancleOrderBatteryQuerylistener mCancleOrderBatteryQuerylistener;
    private Noticelistener mNoticelistener;
    private BatteryStationlistener mBatteryStationlistener;
    private HaveOrderedlistener mHaveOrderedlistener;
    private ScanResultlistener mScanResultlistener;
    private ScanResultQuerylistener mScanResultQuerylistener;
    private GetOpenCityListlistener mGetOpenCityListlistener;
    private GetMyBatteryListListener mGetMyBatteryListListener;
    private GetHomeAdvertisementListener mGetHomeAdvertisementListener;

    /**
     * Sends a request on every call, with no busy-flag check. The listener field is overwritten
     * each time, so responses to earlier calls are also delivered to the most recent listener.
     */
    @Override
    public void requestGetNotFetchBattery(Context context, String token, final NotFetchBatterylistener listener) {
        mNotFetchBatterylistener = listener;
        httpGetNotFetchBattery(context, token);
    }

    /**
     * type, last_order_id and batt_type are forwarded unchanged; httpOrderBattery adds the stored
     * family status before sending.
     */
    @Override
    public void requestGetOrderBattery(Context context, String token, String duid, int type, int last_order_id, int batt_type, final OrderBatterylistener listener) {
        mOrderBatterylistener = listener;
        // A pending order request makes this call return without sending, but the listener was
        // already replaced above, so the pending answer now reaches this caller.
        if (isOrderBatteryRequest) {
            return;
        }
        isOrderBatteryRequest = true;
        httpOrderBattery(context, token, duid, type, last_order_id, batt_type);
    }

    /**
     * trans_no identifies which order result to look up; the same busy-flag and listener rules as
     * the order request apply.
     */
    @Override
    public void requestGetOrderBatteryQuery(Context context, String token, String duid, String trans_no, final OrderBatteryQuerylistener listener) {
        mOrderBatteryQuerylistener = listener;
        if (isOrderBatteryQueryRequest) {
            return;
        }
        isOrderBatteryQueryRequest = true;
        httpOrderBatteryQuery(context, token, duid, trans_no);
    }

    @Override
    public void requestGetCancleOrderBattery(Context context, String token, String duid, int type, final CancleOrderBatterylistener listener) {
        mCancleOrderBatterylistener = listener;
        if (isCancleOrderbatteryRequest) {
            return;
        }
        isCancleOrderbatteryRequest = true;
        httpCancleOrderBattery(context, token, duid, type);
    }

    /**
     * Takes the same type argument as the cancel request and forwards it unchanged to the
     * cancel-order query.
     */
    @Override
    public void requestGetCancleOrderBatteryQuery(Context context, String token, String duid, int type, final CancleOrderBatteryQuerylistener listener) {
        mCancleOrderBatteryQuerylistener = listener;
        if (isCancleOrderbatteryQueryRequest) {
            return;
        }
        isCancleOrderbatteryQueryRequest = true;
        httpCancleOrderQuery(context, token, duid, type);
    }

    @Override
    public void requestGetNotice(Context context, String token, final Noticelistener listener) {
        mNoticelistener = listener;
        if (isNoticeRequest) {
            return;
        }
        isNoticeRequest = true;
        httpGetNotice(context, token);
    }

    /**
     * rangeDelta and status go to the server as given, while cityName is reduced to a
     * six-character code in httpGetStation before sending.
     */
    @Override
    public void requestGetBatteryStationList(String token, Context context, double current_lat, double current_lon, double rangeDelta, long status, String cityName, final BatteryStationlistener listener) {
        this.mBatteryStationlistener = listener;
        if (isGetBatteryStationRequest) {
            return;
        }
        isGetBatteryStationRequest = true;
        httpGetStation(token, context, current_lat, current_lon, rangeDelta, status, cityName);
    }

    @Override
    public void requestGetHaveOrdered(Context context, String token, final HaveOrderedlistener listener) {
        this.mHaveOrderedlistener = listener;
        if (isGetHaveOrderedRequest) {
            return;
        }
        isGetHaveOrderedRequest = true;
        httpGetMyOrder(context, token);
    }

    /**
     * qrcodeId, page_id, batt_id, flag and orderType all pass through untouched; httpScanResult
     * adds the user's family status from Preferences.
     */
    @Override
    public void requestGetScanResult(Context context, String token, String qrcodeId, int page_id, int batt_id, int flag, int orderType, ScanResultlistener listener) {
        this.mScanResultlistener = listener;
        if (isScanResultRequest) {
            return;
        }
        isScanResultRequest = true;
        httpScanResult(context, token, qrcodeId, page_id, batt_id, flag, orderType);
    }

    @Override
    public void requestGetScanResultQuery(Context context, String token, String qrcodeId, String trans_no, ScanResultQuerylistener listener) {
        this.mScanResultQuerylistener = listener;
        if (isScanResultQueryRequest) {
            return;
        }
        isScanResultQueryRequest = true;
        httpScanResultQuery(context, token, qrcodeId, trans_no);
    }

    /**
     * Needs no token, since the city-list request carries no user data.
     */
    @Override
    public void requestGetOPEnCityList(Context context, GetOpenCityListlistener listener) {
        this.mGetOpenCityListlistener = listener;
        if (isOpenCityListRequest) {
            return;
        }
        isOpenCityListRequest = true;
        httpCityList(context);
    }

    @Override
    public void requestGetMyBatteryList(Context context, String token, GetMyBatteryListListener listener) {
        this.mGetMyBatteryListListener = listener;
        if (isMyBatteryListRequest) {
            return;
        }
        isMyBatteryListRequest = true;
        httprequestGetMyBatteryList(context, token);
    }

    /**
     * Takes no token parameter; httpGetHomeAdvertisementRequest reads the token, user ID and city
     * code from app-wide state instead of from the caller.
     */
    @Override
    public void requestGetHomeAdvertisement(Context context, GetHomeAdvertisementListener listener) {
        this.mGetHomeAdvertisementListener = listener;
        if (isHomeAdvertisementRequest) {
            return;
        }
        isHomeAdvertisementRequest = true;
        httpGetHomeAdvertisementRequest(context);
    }

    /**
     * The server returns a Double count.
     */
    private void httpGetNotFetchBattery(Context context, String token) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<Double>() {

            @Override
            public void onError(Throwable e) {
                isNotFetchBRequeset = false;
                mNotFetchBatterylistener.getNotFetchBatteryDataFail(e);
            }

            @Override
            public void onNext(Double munt) {
                isNotFetchBRequeset = false;
                // A null count goes to the empty callback, while any non-null value, including
                // 0.0, is reported as success.
                if (munt != null) {
                    mNotFetchBatterylistener.getNotFetchBatteryDataScuess(munt);
                } else {
                    mNotFetchBatterylistener.getNotFetchBatteryDataEmpty();
                }
            }
        };
        // Only the token is sent, and no busy flag guards this call, so overlapping requests of
        // this kind are possible.
        HttpMethods.getInstance().myBatteryNotFetch(new ProgressSubscriber<Double>(onNextListener, context, null), token);
    }

    private void httpOrderBattery(Context context, String token, String duid, int type, int last_order_id, int batt_type) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onError(Throwable e) {
                isOrderBatteryRequest = false;
                mOrderBatterylistener.getOrderBatteryDataFail(e);
                // Reports the error through BuriedPointManager with one of two fixed codes chosen
                // by MyConfiguration.isOnline(). The listener is called first, so an exception
                // thrown from it would skip this report.
                BuriedPointManager.postCatchedException(e, MyConfiguration.isOnline() ? 196056 : 196057);
            }

            @Override
            public void onNext(String result) {
                isOrderBatteryRequest = false;
                // A null string goes to the empty callback, while any non-null string, even an
                // empty one, counts as success.
                if (result != null) {
                    mOrderBatterylistener.getOrderBatteryDataScuess(result);
                } else {
                    mOrderBatterylistener.getOrderBatteryDataEmpty();
                }
            }
        };
        // The user's family status is read from Preferences at send time, so the stored value is
        // the one in effect when the order is placed.
        HttpMethods.getInstance().orderBattery(new ProgressSubscriber<String>(onNextListener, context, null), token, duid, type, last_order_id, batt_type, Preferences.getInstance(context).getUserFamilyStatus());
    }

    private void httpOrderBatteryQuery(Context context, String token, String duid, String trans_no) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<OrderQueryBean>() {
            @Override
            public void onError(Throwable e) {
                isOrderBatteryQueryRequest = false;
                mOrderBatteryQuerylistener.getOrderBatteryQueryDataFail(e);
            }

            @Override
            public void onNext(OrderQueryBean result) {
                isOrderBatteryQueryRequest = false;
                // A null OrderQueryBean is reported as empty; success always receives a non-null
                // bean.
                if (result != null) {
                    mOrderBatteryQuerylistener.getOrderBatteryQueryDataScuess(result);
                } else {
                    mOrderBatteryQuerylistener.getOrderBatteryQueryDataEmpty();
                }
            }
        };
        HttpMethods.getInstance().orderBatteryQuery(new ProgressSubscriber<OrderQueryBean>(onNextListener, context, null), token, duid, trans_no);
    }

    private void httpCancleOrderBattery(Context context, String token, String duid, int type) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<Integer>() {
            @Override
            public void onError(Throwable e) {
                isCancleOrderbatteryRequest = false;
                mCancleOrderBatterylistener.getCancleOrderBatteryDataFail(e);
            }

            @Override
            public void onNext(Integer result) {
                isCancleOrderbatteryRequest = false;
                // The Integer is passed straight through, even when null. There is no empty
                // branch, so getCancleOrderBatteryDataEmpty is never called from this class.
                mCancleOrderBatterylistener.getCancleOrderBatteryDataScuess(result);
            }
        };
        HttpMethods.getInstance().cancleOrder(new ProgressSubscriber<Integer>(onNextListener, context, null), token, duid, type);
    }

    private void httpCancleOrderQuery(Context context, String token, String duid, int type) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable e) {
                isCancleOrderbatteryQueryRequest = false;
                mCancleOrderBatteryQuerylistener.getCancleOrderBatteryQueryDataFail(e);
            }

            @Override
            public void onNext(Object result) {
                isCancleOrderbatteryQueryRequest = false;
                // The response body is ignored, so any onNext counts as success and the listener
                // receives no data.
                mCancleOrderBatteryQuerylistener.getCancleOrderBatteryQueryDataScuess();
            }
        };
        HttpMethods.getInstance().cancleOrderQuery(new ProgressSubscriber<Object>(onNextListener, context, null), token, duid, type);
    }

    private void httpGetNotice(Context context, String token) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<ComboNoticeEntry>() {
            @Override
            public void onError(Throwable e) {
                isNoticeRequest = false;
                mNoticelistener.getNoticeDataFail(e);
            }

            @Override
            public void onNext(ComboNoticeEntry result) {
                isNoticeRequest = false;
                // Only a null entry is treated as empty; the fields of a non-null entry are not
                // inspected here.
                if (result != null) {
                    mNoticelistener.getNoticeDataScuess(result);
                } else {
                    mNoticelistener.getNoticeDataEmpty();
                }
            }
        };
        HttpMethods.getInstance().notice(new ProgressSubscriber<ComboNoticeEntry>(onNextListener, context, null), token);
    }

    private void httpGetMyOrder(Context context, String token) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<MyRentInfo>() {
            @Override
            public void onError(Throwable e) {
                isGetHaveOrderedRequest = false;
                mHaveOrderedlistener.getHaveOrderedDataFail(e);
                // Same error reporting as the order request, with its own pair of codes picked by
                // MyConfiguration.isOnline().
                BuriedPointManager.postCatchedException(e, MyConfiguration.isOnline() ? 196047 : 196048);
            }

            @Override
            public void onNext(MyRentInfo result) {
                isGetHaveOrderedRequest = false;
                // A null MyRentInfo goes to the empty callback, and success always gets a non-null
                // object.
                if (result != null) {
                    mHaveOrderedlistener.getHaveOrderedDataScuess(result);
                } else {
                    mHaveOrderedlistener.getHaveOrderedDataEmpty();
                }
            }
        };
        HttpMethods.getInstance().getMyRent(new ProgressSubscriber<MyRentInfo>(onNextListener, context, null), token);
    }

    private void httpGetStation(String token, Context context, double current_lat, double current_lon, double rangeDelta, long status, String cityName) {
        String citycode = "";
        // Derives the city code from the first four characters of cityName plus "00": "440305"
        // becomes "4403", then "440300". A null or empty name, or one shorter than four
        // characters, leaves citycode as the empty string, and that empty string is what gets
        // sent.
        if (!TextUtils.isEmpty(cityName) && cityName.length() >= 4) {
            citycode = cityName.substring(0, 4);
        }
        // The suffix is appended only when a prefix exists, so a missing city is sent as "" rather
        // than as "00".
        if (!TextUtils.isEmpty(citycode)) {
            citycode = citycode + "00";
        }
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<List<BatteryStationInfo>>() {
            @Override
            public void onError(Throwable e) {
                isGetBatteryStationRequest = false;
                mBatteryStationlistener.getBatteryStationDataFail(e);
            }

            @Override
            public void onNext(List<BatteryStationInfo> result) {
                isGetBatteryStationRequest = false;
                // A null list and an empty list both go to the empty callback, so success always
                // receives at least one station.
                if (result != null && result.size() != 0) {
                    mBatteryStationlistener.getBatteryStationDataScuess(result);
                } else {
                    mBatteryStationlistener.getBatteryStationDataEmpty();
                }
            }
        };
        HttpMethods.getInstance().getPowerStation(new ProgressSubscriber<List<BatteryStationInfo>>(onNextListener, context, null), token, current_lat, current_lon, rangeDelta, status, citycode);
    }

    private void httpScanResult(Context context, String token, String qrcodeId, int page_id, int batt_id, int flag, int orderType) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onError(Throwable e) {
                isScanResultRequest = false;
                mScanResultlistener.getScanResultlDataFail(e);
                // Error reporting uses a third pair of codes chosen by MyConfiguration.isOnline().
                BuriedPointManager.postCatchedException(e, MyConfiguration.isOnline() ? 196038 : 196039);
            }

            @Override
            public void onNext(String result) {
                isScanResultRequest = false;
                if (result != null) {
                    mScanResultlistener.getScanResultlDataScuess(result);
                } else {
                    mScanResultlistener.getScanResultlDataEmpty();
                }
            }
        };
        // Like the order request, this adds the stored family status after the caller's scan
        // arguments.
        HttpMethods.getInstance().OrderScan(new ProgressSubscriber<String>(onNextListener, context, null), token, qrcodeId, page_id, batt_id, flag, orderType, Preferences.getInstance(context).getUserFamilyStatus());
    }

    private void httpScanResultQuery(Context context, String token, String qrcodeId, String trans_no) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onError(Throwable e) {
                isScanResultQueryRequest = false;
                mScanResultQuerylistener.getScanResultlQueryDataFail(e);
                // The query error is reported with its own pair of codes, chosen the same way.
                BuriedPointManager.postCatchedException(e, MyConfiguration.isOnline() ? 196042 : 196041);
            }

            @Override
            public void onNext(String result) {
                isScanResultQueryRequest = false;
                // The result is only logged. Success is called whether or not it is null, and
                // getScanResultlQueryDataEmpty is never called from this class.
                if (result != null) {
                    LogUtil.d("httpScanQuery result:" + result);
                }
                mScanResultQuerylistener.getScanResultlQueryDataScuess();
            }
        };
        HttpMethods.getInstance().OrderScanQuery(new ProgressSubscriber<String>(onNextListener, context, null), token, qrcodeId, trans_no);
    }

    private void httpCityList(Context context) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<List<CityListBean>>() {
            @Override
            public void onError(Throwable e) {
                isOpenCityListRequest = false;
                mGetOpenCityListlistener.getOpenCityListDataFail(e);
            }

            @Override
            public void onNext(List<CityListBean> result) {
                isOpenCityListRequest = false;
                // The list's size alone decides the branch: one or more cities goes to success,
                // and zero cities goes to the empty callback.
                if (result.size() > 0) {
                    mGetOpenCityListlistener.getOpenCityListScuess(result);
                } else {
                    mGetOpenCityListlistener.getOpenCityListEmpty();
                }
            }
        };
        HttpMethods.getInstance().getOpenCityList(new ProgressSubscriber<List<CityListBean>>(onNextListener, context, null));
    }

    private void httprequestGetMyBatteryList(Context context, String token) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<MybatteryListBean>() {
            @Override
            public void onError(Throwable e) {
                isMyBatteryListRequest = false;
                mGetMyBatteryListListener.getMyBatteryListFailView(e);
            }

            @Override
            public void onNext(MybatteryListBean result) {
                isMyBatteryListRequest = false;
                // Empty is reported when the bean is null, its content is null, or its content has
                // no items. Success therefore always sees a non-empty content list.
                if (result != null && result.getContent() != null && result.getContent().size() > 0) {
                    mGetMyBatteryListListener.getMyBatteryListScuessView(result);
                } else {
                    mGetMyBatteryListListener.getMyBatteryListEmptyView();
                }
            }
        };
        // The family status from Preferences is sent with the token, as in the order and scan
        // requests.
        HttpMethods.getInstance().myBatteryList(new ProgressSubscriber<MybatteryListBean>(onNextListener, context, null), token, Preferences.getInstance(context).getUserFamilyStatus());
    }

    private void httpGetHomeAdvertisementRequest(Context context) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<HomeAdvertisementEntry>() {
            @Override
            public void onError(Throwable e) {
                isHomeAdvertisementRequest = false;
                mGetHomeAdvertisementListener.getHomeAdvertisementFailView(e);
            }

            @Override
            public void onNext(HomeAdvertisementEntry result) {
                isHomeAdvertisementRequest = false;
                // The entry goes to success unchecked, even when null; this listener has no empty
                // callback to choose instead.
                mGetHomeAdvertisementListener.getHomeAdvertisementScuessView(result);
            }
        };
        // Query parameters are built from MyApplication state rather than from the context
        // argument, which is used only for the ProgressSubscriber.
        HashMap<String, String> maps = new HashMap<>();
        String token = Preferences.getInstance(MyApplication.myApplication).getToken();
        // The token decides only how userId is filled. With a non-empty token it holds the stored
        // user ID as text; otherwise the key is still present with an empty value.
        if (!TextUtils.isEmpty(token)) {
            maps.put("userId", "" + Preferences.getInstance(MyApplication.myApplication).getUserID());
        } else {
            maps.put("userId", "");
        }
        // cityCode is the first four characters of MyApplication.mCityCode, without the "00"
        // suffix that httpGetStation adds: "440300" gives "4403". A null code, or one shorter than
        // four characters, leaves the key out of the map.
        if (!TextUtils.isEmpty(MyApplication.mCityCode) && MyApplication.mCityCode.length() >= 4) {
            maps.put("cityCode", MyApplication.mCityCode.substring(0, 4));
        }
        // The token is read from Preferences a second time and passed even when empty, alongside
        // the parameter map.
        RedPacketHttpMethods.getInstance().getHomeAdvertisementMethod(new ProgressSubscriber<HomeAdvertisementEntry>(onNextListener, context, null), Preferences.getInstance(MyApplication.myApplication).getToken(), maps);
    }

    /**
     * 获取用户未归还电池数量
     */
    public interface NotFetchBatterylistener {
        /**
         * 获取用户未归还电池数量成功后回调
         * @param noticeentry
         */
        void getNotFetchBatteryDataScuess(Double noticeentry);

        /**
         * 获取用户未归还电池数量失败后回调
         * @param throwable
         */
        void getNotFetchBatteryDataFail(Throwable throwable);

        /**
         * 获取用户未归还电池数量空数据后回调
         */
        void getNotFetchBatteryDataEmpty();
    }

    /**
     * 预约电池回调
     */
    public interface OrderBatterylistener {
        /**
         * 预约电池成功后回调
         * @param result
         */
        void getOrderBatteryDataScuess(String result);

        /**
         * 预约电池失败后回调
         * @param throwable
         */
        void getOrderBatteryDataFail(Throwable throwable);

        /**
         * 预约电池空数据后回调
         */
        void getOrderBatteryDataEmpty();
    }

    /**
     * 预约电池结果查询回调
     */
    public interface OrderBatteryQuerylistener {
        /**
         * 预约电池结果查询成功回调
         * @param result
         */
        void getOrderBatteryQueryDataScuess(OrderQueryBean result);

        /**
         * 预约电池结果查询失败回调
         * @param throwable
         */
        void getOrderBatteryQueryDataFail(Throwable throwable);

        /**
         * 预约电池结果查询空数据回调
         */
        void getOrderBatteryQueryDataEmpty();
    }

    /**
     * Callbacks for cancelling an order. Only success and failure are called from this class, and
     * success may receive a null Integer.
     */
    public interface CancleOrderBatterylistener {
        void getCancleOrderBatteryDataScuess(Integer result);

        void getCancleOrderBatteryDataFail(Throwable throwable);

        void getCancleOrderBatteryDataEmpty();
    }

    /**
     * Callbacks for the cancel-order query. Success carries no data because the response body is
     * ignored, and the empty callback is never called from this class.
     */
    public interface CancleOrderBatteryQuerylistener {
        void getCancleOrderBatteryQueryDataScuess();

        void getCancleOrderBatteryQueryDataFail(Throwable throwable);

        void getCancleOrderBatteryQueryDataEmpty();
    }

    /**
     * 获取通知回调
     */
    public interface Noticelistener {
        /**
         * 获取通知成功回调
         * @param noticeentry
         */
        void getNoticeDataScuess(ComboNoticeEntry noticeentry);

        /**
         * 获取通知失败回调
         * @param throwable
         */
        void getNoticeDataFail(Throwable throwable);

        /**
         * 获取通知返回空数据回调
         */
        void getNoticeDataEmpty();
    }

    /**
     * Callbacks for the nearby-station request. Success is called only with a non-null list
     * holding at least one station, and a null or empty list triggers getBatteryStationDataEmpty
     * instead.
     */
    public interface BatteryStationlistener {
        /**
         * 获取地图周边电池站点成功回调
         * @param batteryStationInfo
         */
        void getBatteryStationDataScuess(List<BatteryStationInfo> batteryStationInfo);

        /**
         * 获取地图周边电池站点失败回调
         * @param throwable
         */
        void getBatteryStationDataFail(Throwable throwable);

        /**
         * 获取地图周边电池站点返回空数据回调
         */
        void getBatteryStationDataEmpty();
    }

    /**
     * 获取当前用户租用信息回调
     */
    public interface HaveOrderedlistener {
        /**
         * 获取租用信息成功回调
         * @param myRentInfo
         */
        void getHaveOrderedDataScuess(MyRentInfo myRentInfo);

        /**
         * 获取租用信息失败回调
         * @param throwable
         */
        void getHaveOrderedDataFail(Throwable throwable);

        /**
         * 获取租用信息返回空数据回调
         */
        void getHaveOrderedDataEmpty();
    }

    /**
     * 扫描二维码结果回调
     */
    public interface ScanResultlistener {
        /**
         * 扫描二维码成功回调
         * @param result
         */
        void getScanResultlDataScuess(String result);

        /**
         * 扫描二维码失败回调
         * @param throwable
         */
        void getScanResultlDataFail(Throwable throwable);

        /**
         * 扫描二维码返回空数据回调
         */
        void getScanResultlDataEmpty();
    }

    /**
     * 扫码结果查询回调
     */
    public interface ScanResultQuerylistener {
        /**
         * 扫码结果查询成功回调
         */
        void getScanResultlQueryDataScuess();

        /**
         * 扫码结果查询失败回调
         * @param throwable
         */
        void getScanResultlQueryDataFail(Throwable throwable);

        /**
         * 扫码结果查询空数据回调
         */
        void getScanResultlQueryDataEmpty();
    }

    /**
     * 获取服务的城市列表
     */
    public interface GetOpenCityListlistener {
        /**
         * 获取服务的城市列表成功回调
         * @param cityListBeen
         */
        void getOpenCityListScuess(List<CityListBean> cityListBeen);

        /**
         * 获取服务的城市列表失败回调
         * @param throwable
         */
        void getOpenCityListDataFail(Throwable throwable);

        /**
         * 获取服务的城市列表空数据回调
         */
        void getOpenCityListEmpty();
    }

    /**
     * 获取我的电池列表
     */
    public interface GetMyBatteryListListener {
        /**
         * 获取我的电池列表成功回调
         * @param result
         */
        void getMyBatteryListScuessView(MybatteryListBean result);

        /**
         * 获取我的电池列表失败回调
         * @param e
         */
        void getMyBatteryListFailView(Throwable e);

        /**
         * 获取我的电池列表空数据回调
         */
        void getMyBatteryListEmptyView();
    }

    /**
     * 获取广告配置回调
     */
    public interface GetHomeAdvertisementListener {
        /**
         * 获取广告成功回调
         * @param result
         */
        void getHomeAdvertisementScuessView(HomeAdvertisementEntry result);

        /**
         * 获取广告失败回调
         * @param e
         */
        void getHomeAdvertisementFailView(Throwable e);
    }
}
