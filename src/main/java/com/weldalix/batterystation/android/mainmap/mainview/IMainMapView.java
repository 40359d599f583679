/*
 * Declares the callbacks through which the main map screen is told the outcome of its requests, on
 * top of what BaseView declares. Most requests have three outcomes: a Scuess callback with the
 * data, a Fail callback with the Throwable, and an Empty callback with no argument. Some results
 * have only a success callback, and a few failures carry a message or nothing at all instead of a
 * Throwable. The screen also exposes navigation actions, such as starting face recognition or
 * opening a rent-car order page.
 */
package com.weldalix.batterystation.android.mainmap.mainview;

import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.CityListBean;
import com.weldalix.batterystation.android.entity.ComboNoticeEntry;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.HomeAdvertisementEntry;
import com.weldalix.batterystation.android.entity.MyRentInfo;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.NonPaymentBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.PidBatteryInfoBean;
import com.weldalix.batterystation.android.entity.ReservationNumberResp;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.RentCarOrderFreezeCardResp;
import com.weldalix.batterystation.android.ui.base.BaseView;

import java.util.List;

public interface IMainMapView extends BaseView {

    /**
     * 扫码 获取pid
     */
    void showGetScanResultScuessView(String operate);

    /**
     * Carries the Throwable of the failed scan request; no separate message string is passed.
     */
    void showGetScanResultFailView(Throwable throwable);

    void showGetScanResultEmptyView();

    /**
     * Unlike the scan success, which gets an operate string, the query success carries no data.
     */
    void showGetScanResultQueryScuessView();

    void showGetScanResultQueryFailView(Throwable throwable);

    void showGetScanResultQueryEmptyView();


    /**
     * 查询到正在预约的列表
     */
    void showGetHaveOrderedBScuessView(MyRentInfo myRentInfo);

    void showGetHaveOrderedBFailView(Throwable throwable);

    /**
     * Takes no argument, so the view receives no detail about the empty result.
     */
    void showGetHaveOrderedBEmptyView();

    /**
     * 找到列表，预约电池成功
     */
    void showGetOrederBScuessView(String orderNumber);

    /**
     * 已经在预约中
     */
    void showGetOrederBEmptyView();

    void showGetOrderBFailView(Throwable throwable);

    /**
     * 查询是否预约成功
     */
    void showGetOrderBQueryScuessView(OrderQueryBean orderQueryBean);

    void showGetOrderBQueryFailView(Throwable throwable);

    /**
     * Has no payload; only the success variant carries an OrderQueryBean.
     */
    void showGetOrderBQueryEmptyView();

    /**
     * 取消预约结果 200自主处理 201等待后台返回
     */
    void showGetCancleOrederBScuessView(Integer code);

    void showGetCancleOrederBEmptyView();

    void showGetCancleOrderBFailView(Throwable throwable);

    /**
     * 查后台，是否真的取消预约
     */
    void showGetCancleOrderBQueryScuessView();

    void showGetCancleOrderBQueryFailView(Throwable throwable);

    /**
     * As with the scan query, success and empty carry no data here.
     */
    void showGetCancleOrderBQueryEmptyView();

    /**
     * 未缴费的电池列表
     */
    void showGetNotFetchBScuessView(Double result);

    /**
     * The matching success passes a boxed Double, so an implementation may receive null there.
     */
    void showGetNotFetchBFailView(Throwable throwable);

    void showGetNotFetchBEmptyView();

    /**
     * 根据gps获取电池列表
     */
    void showGetBStationListScuessView(List<BatteryStationInfo> batteryStationList);

    void showGetBStationListFailView(Throwable throwable);

    void showGetBStationListEmptyView();

    /**
     * Advertisements have a fail and a success callback but no Empty variant.
     */
    void showGetHomeAdvertisementFail(Throwable throwable);

    //获取首页广告信息
    void showGetHomeAdvertisementScuessView(HomeAdvertisementEntry homeAdvertisementEntry);

    /**
     * 展示车主，会员福利
     */
    void startToMyCarDialog();


    /**
     * 展示车主，会员福利
     *
     * @param orderId 租车订单号
     */
    void showRentCarUserGetCarDialog(String orderId);

    //停止服务深入刷脸
    void onUnFaceRecognitionView(int pid, int status);

    //获取我的电池列表
    void showGetMyBatteryListScuessView(MybatteryListBean myBatteryInfo);

    void showGetMyBatteryListFailView(Throwable throwable);

    void showGetMyBatteryListEmptyView();

    //发起刷脸认证
    void openFaceRecognitionView(int productType, int pid, int faceType);

    //展示电池型号
    void getBatteryInfoVoltageTypeSuccess(BatteryConfigEntry batteryConfigEntry, PidBatteryInfoBean batteryInfoEntry);

    /**
     * Receives the message of a failed battery-information load, unlike the other fail
     * callbacks, which take a Throwable.
     */
    void getPidBatteryFail(String msg);

    //获取服务网点列表
    void getServiceStoreListSuccess(List<FindStationListBean> list);

    /**
     * Success hands over the whole city list at once as a List of CityListBean.
     */
    void showGetOPenCityListScuessView(List<CityListBean> cityListBean);

    void showGetOPenCityListFailView(Throwable throwable);

    void showGetOPenCityListEmptyView();

    //跳转车辆订单详情页面
    void openRentCarOrderInfoActivity(String orderId);


    // 查询是否存在待缴费订单
    void isExistUnpayStatementSuccess(NonPaymentBean nonPaymentBean);

    /**
     * Like the unpaid-statement and service-store results, station detail has only a success
     * callback here.
     */
    void getStationDetailSuccess(StationDetailBean infoEntry);

    void showGetNoticeScuessView(ComboNoticeEntry comboNoticeEntry);

    void showGetNoticeEmptyView();

    void showGetNoticeFailView(Throwable throwable);

    /**
     * Reservation count likewise has no failure callback declared.
     */
    void queryReservationNumberSuccess(ReservationNumberResp reservationNumberResp);

    // 是否是权益用户
    void getIsRightsPackageUserSuc();

    // 获取西锐度批次价格

    void getSiriusReplacementPriceSuccess(double replacementPrice);

    /**
     * Takes no argument, so the view gets neither a Throwable nor a message for this failure.
     */
    void getSiriusReplacementPriceFail();

    // 冻结牵手租车用户

    void getRentCarOrderFreezeCardSuccess(RentCarOrderFreezeCardResp rentCarOrderFreezeCardResp);

    /**
     * Like the price failure, the freeze-card failure carries no detail.
     */
    void getRentCarOrderFreezeCardFail();
}
