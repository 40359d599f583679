/*
 * Declares the network requests behind the main map screen. Each method takes a Context, returns
 * void, and reports its outcome only through a listener type nested in MainMapModel. The order,
 * cancel and scan requests each have a Query counterpart that takes an orderId plus a query id
 * instead of the original request fields. Tokens vary by call: station and scan requests take a
 * gpsToken, account requests take a token, and order requests take a requestOrdersToken.
 */
package com.weldalix.batterystation.android.mainmap.mainpmodel;

import android.content.Context;

public interface IMainMapModel {
    /**
     * 获取附近电池回调
     */
    void requestGetBatteryStationList(final String gpsToken, Context context, double latitude, double longitude, double radius, long timestamp, final String cityCode, final MainMapModel.BatteryStationlistener requseListener);

    /**
     * 获取所有城市列表
     */
    void requestGetOPEnCityList(Context context, final MainMapModel.GetOpenCityListlistener requseListener);

    /**
     * 获取我的电池
     */
    void requestGetMyBatteryList(Context context, String token, final MainMapModel.GetMyBatteryListListener requseListener);

    /**
     * 获取首页广告
     */
    void requestGetHomeAdvertisement(Context context, final MainMapModel.GetHomeAdvertisementListener requseListener);

    /**
     * 消息请求
     */
    void requestGetNotice(Context context, String token, final MainMapModel.Noticelistener requseListener);

    /**
     * 是否接单请求，获取进行中订单
     */
    void requestGetHaveOrdered(Context context, String token, final MainMapModel.HaveOrderedlistener requseListener);

    /**
     * 未取电池订单请求
     */
    void requestGetNotFetchBattery(Context context, String token, final MainMapModel.NotFetchBatterylistener requseListener);

    /**
     * Orders batteries at a station identified by batteryStationId, giving the battery type,
     * amount and order type as ints.
     */
    void requestGetOrderBattery(Context context, String requestOrdersToken, String batteryStationId, int batteryType, int amount, int orderType, final MainMapModel.OrderBatterylistener listener);

    /**
     * Queries an order by orderId. Here lastQueryId is a String, while the cancel query takes an
     * int queryId.
     */
    void requestGetOrderBatteryQuery(Context context, String requestOrdersToken, String orderId, String lastQueryId, final MainMapModel.OrderBatteryQuerylistener listener);

    /**
     * Cancels the order with this orderId, giving the reason as an int code.
     */
    void requestGetCancleOrderBattery(Context context, String requestOrdersToken, String orderId, int reason, final MainMapModel.CancleOrderBatterylistener listener);

    /**
     * Follows up a cancel request for the same orderId using an int queryId.
     */
    void requestGetCancleOrderBatteryQuery(Context context, String requestOrdersToken, String orderId, int queryId, final MainMapModel.CancleOrderBatteryQuerylistener listener);

    /**
     * Identifies the station by its serial sn rather than by station id, and sends eTime and
     * isNeedMam as ints alongside the battery type and amount.
     */
    void requestGetScanResult(Context context, String gpsToken, String sn, int batteryType, int amountQuantity, int eTime, int isNeedMam, final MainMapModel.ScanResultlistener listener);

    /**
     * Queries a scan order by orderId and a String lastQueryId, authenticated with the gpsToken
     * like the scan request itself.
     */
    void requestGetScanResultQuery(Context context, String gpsToken, String orderId, String lastQueryId, MainMapModel.ScanResultQuerylistener listener);


}
