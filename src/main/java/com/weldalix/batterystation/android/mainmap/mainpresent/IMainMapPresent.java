/*
 * Declares the requests the main map screen can start, from nearby stations and open cities to
 * reservations, payments, scans, notices and advertisements. Every method returns void, so results
 * never come back through these calls. Cancel, payment and scan each pair a start call with a
 * query call taking the same duid or qrcodeId.
 */
package com.weldalix.batterystation.android.mainmap.mainpresent;

public interface IMainMapPresent {

    /**
     * 获取电池列表
     *
     * @param latitude
     * @param longitude
     * @param status    电池型号
     * @param cityCode  城市ID
     */
    void requestGetBatteryStationList(double latitude, double longitude, double radius, long status, String cityCode);

    /**
     * 获取已开通城市
     */
    void requestGetOpenCityList();

    /**
     * 获取已预约/ 待领取的电池信息
     */
    void requestGetHaveOrdered();

    /**
     * 取消预约订单
     */
    void requestGetCancleOrderBattery(String duid, int type);

    /**
     * 查询是否取消预约订单成功
     */
    void requestGetCancleOrderBatteryQuery(String duid, int type);

    /**
     * 获取未缴费的电池列表
     */
    void requestGetNotFetchBattery();

    /**
     * 查询订单是否付款（查询扫码结果）
     */
    void requestGetOrderBatteryQuery(String duid, String transNo);

    /**
     * 获取首页滚动公告
     */
    void requestGetNotice();

    /**
     * 获取直销的电池列表
     */
    void requestMyBatteryList();

    /**
     * 预约订单电池
     */
    void requestGetOrderBattery(String duid, int type, int lastOrderId, int battType);

    /**
     * 扫码结果
     */
    void requestGetScanResult(String qrcodeId, int pageId, int battId, int flag, int orderType);

    /**
     * 扫码结果轮询请求
     */
    void requestGetScanResultQuery(String qrcodeId, String transNo);

    /**
     * Takes no arguments, unlike the station request, which needs position, radius and city.
     */
    void requestGetHomeAdvertisement();

}
