/*
 * Wraps rent-car, store, goods, comment and payment endpoints behind one lazily built singleton,
 * and turns each RentCarService call into an Observable for the caller to subscribe to. Three
 * proxies share the work. The default proxy takes the literal "v1" as its first argument on most
 * calls. A second proxy, on the same base URL, is built with an extra 30 argument and serves only
 * shortRentApplyReturn and setCarLockCabin. A third proxy, on a second base URL, handles the
 * store, goods, scooter, comment and fence queries. Most wrappers compose uiScheduler and then the
 * transformer that belongs to their proxy; none of them subscribes, so no request starts inside
 * this class.
 */
package com.weldalix.batterystation.android.http.rentcarhttp;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.entity.BeaconDetailResp;
import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.entity.RedPacketHttpResult;
import com.weldalix.batterystation.android.entity.WxAuthLoginReq;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AddShortOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.AliAuthDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.BannerResp;
import com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp;
import com.weldalix.batterystation.android.rentcar.entity.BeaconReq;
import com.weldalix.batterystation.android.rentcar.entity.BuyRightsAddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.BuyRightsAddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.CheckUserHaveRentRightsResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean;
import com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.DepositTradeListResp;
import com.weldalix.batterystation.android.rentcar.entity.DtoReq;
import com.weldalix.batterystation.android.rentcar.entity.FailureToReportReq;
import com.weldalix.batterystation.android.rentcar.entity.FenceResp;
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.InvoiceAmountResp;
import com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.MapShortRentResp;
import com.weldalix.batterystation.android.rentcar.entity.MyRightsCarBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderListResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;
import com.weldalix.batterystation.android.rentcar.entity.PriceRangResp;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RefundDepositReq;
import com.weldalix.batterystation.android.rentcar.entity.RenewOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.RentApplyReturnResp;
import com.weldalix.batterystation.android.rentcar.entity.RentCarOrderFreezeCardResp;
import com.weldalix.batterystation.android.rentcar.entity.RightsPlanDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RightsTradeLogListResp;
import com.weldalix.batterystation.android.rentcar.entity.RouteRecordResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarListResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StagingInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.SubmitCommentsReq;
import com.weldalix.batterystation.android.rentcar.entity.SubmitGoodsCommentsReq;
import com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq;
import com.weldalix.batterystation.android.sellCar.entity.BuyGoodsOrderReq;
import com.weldalix.batterystation.android.sellCar.entity.BuyGoodsOrderResp;
import com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Its state is just the three proxies, assigned once in the constructor and never reassigned
 * afterwards, so every wrapper and static getter reads the same objects for the life of the
 * process.
 */
public class RentCarHttpMethods {
    /**
     * Default proxy on getRentCarBaseUrl. The wrappers that use it compose apiHttpTransData,
     * except getPayQrCode, which uses apiHttpTransData2.
     */
    private RentCarService rentCarService;
    /**
     * Same interface and base URL as rentCarService, built through the createService overload that
     * takes a trailing int. Moving another call onto this proxy changes that call's construction
     * settings as well as its endpoint host.
     */
    private RentCarService rentCarServiceTimeOut;//开锁 接口超时要时间长些
    /**
     * Proxy on getRentCarBaseUrl2. Its calls pass no "v1" argument and are unwrapped with
     * apiRedPacketTransData, except in getStoreDetail2 and getStoreDetail3.
     */
    private RentCarService rentCarService2;

    /**
     * Private, so the holder's INSTANCE is the only object built. An exception thrown here during
     * holder initialisation reaches the first caller of getInstance as
     * ExceptionInInitializerError, and later callers get NoClassDefFoundError.
     */
    private RentCarHttpMethods() {
        // The base URL is read once here. A later change to the value MyConfiguration returns
        // never reaches this proxy, because the singleton is never rebuilt.
        rentCarService = ServiceGenerator.createService(RentCarService.class,
                MyConfiguration.getRentCarBaseUrl(), true);

        // Differs from the line above only in the trailing 30. Both proxies point at the same base
        // URL, so switching a call between them does not change its host.
        rentCarServiceTimeOut = ServiceGenerator.createService(RentCarService.class,
                MyConfiguration.getRentCarBaseUrl(), true,30);

        // Reads the second base URL once, like the first. Which proxy a wrapper calls decides
        // which host its request goes to.
        rentCarService2 = ServiceGenerator.createService(RentCarService.class,
                MyConfiguration.getRentCarBaseUrl2(), true);
    }

    /**
     * Initialization-on-demand holder: the JVM runs this class's static initializer once, on first
     * access and under its class-init lock, so INSTANCE is created lazily and exactly once without
     * explicit synchronisation.
     */
    private static class RentCarHttpMethodsHolder {
        private static final RentCarHttpMethods INSTANCE = new RentCarHttpMethods();
    }

    /**
     * The first call touches the holder and triggers construction; later calls only read the
     * already initialised field.
     */
    public static RentCarHttpMethods getInstance() {
        return RentCarHttpMethodsHolder.INSTANCE;
    }

    /**
     * Hands out the default proxy itself, so a caller using it skips the scheduler and transformer
     * composition the wrappers add and must apply its own.
     */
    public static RentCarService getRentCarService() {
        return getInstance().rentCarService;
    }

    /**
     * Raw second-URL proxy. getStoreDetail shows that its calls yield RedPacketHttpResult
     * wrappers, which apiRedPacketTransData would otherwise unwrap.
     */
    public static RentCarService getRentCarService2() {
        return getInstance().rentCarService2;
    }

    /**
     * Raw proxy built with the extra 30 argument, for callers that need the same construction as
     * the lock and return wrappers.
     */
    public static RentCarService getRentCarServiceTimeOut30() {
        return getInstance().rentCarServiceTimeOut;
    }

    //下单
    public Observable<AddOrderResp> addOrder(AddOrderReq addOrderReq) {
        // Sends the caller's request body unchanged with "v1". apiHttpTransData produces the
        // Observable<AddOrderResp> declared here.
        return rentCarService.addOrder("v1", addOrderReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //租车记录
    public Observable<OrderListResp> getOrderList(String userId, String agentId, String keyWord, String orderFlag, String orderType, int limit, int page, int status) {
        // The service receives page before limit, the reverse of this method's own parameter
        // order. Keep this mapping aligned with the RentCarService signature if either one
        // changes.
        return rentCarService.getOrderList("v1", userId, agentId, keyWord, orderFlag, orderType, page, limit, status)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //下单-短租
    public Observable<AddOrderResp> addShortRentOrder(String sn, String userName) {
        // Short-rent order built from two bare strings, the scooter sn and userName.
        // addShortRentOrderNew sends a request body instead, and both give AddOrderResp.
        return rentCarService.addShortRentOrder("v1", sn, userName)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //下单-短租新
    public Observable<AddOrderResp> addShortRentOrderNew(AddShortOrderReq addShortRentOrderReq) {
        // Body-based short-rent order. It returns the same AddOrderResp type as addOrder and
        // renewOrder, so callers can handle the result the same way.
        return rentCarService.addShortRentOrderNew("v1", addShortRentOrderReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //短租订单详情
    public Observable<ShortRentUsingDetailResp> getShortRentOrderDetail(String orderNo) {
        // Looks up the short-rent order by orderNo through the default proxy.
        return rentCarService.getShortRentOrderDetail("v1", orderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //取消短租订单
    public Observable<Object> cancelShortOrder(String orderNo) {
        // The result is typed as Object. A caller that needs fields from it has to cast, because
        // no response shape is fixed here.
        return rentCarService.cancelShortOrder("v1", orderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //生成阿里授权码
    public Observable<AddOrderResp> getShortOrderAliAuth(String orderNo) {
        // Takes only the order number and, despite the different endpoint, yields the same
        // AddOrderResp type as the order calls.
        return rentCarService.getShortOrderAliAuth("v1", orderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //订单详情
    public Observable<OrderDetailBean> getOrderDetail(String orderId) {
        // orderId is forwarded unchanged with "v1". The payload is OrderDetailBean rather than a
        // Resp type.
        return rentCarService.getOrderDetail("v1", orderId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //调起支付
    public Observable<Map<String, String>> preOrder(PreOrderReq preOrderReq) {
        // Chooses the endpoint from the shared HttpMethods.payConfig. Only an android value of
        // exactly "1" takes the first branch; "0", null or any other value takes preOrder. Putting
        // the constant first stops a null value from throwing, but payConfig itself must already
        // be set when this runs.
        if ("1".equals(HttpMethods.payConfig.getAndroid())){//二维码
            // This branch passes no "v1" argument but uses the same request and the same two
            // transformers. The result type alone therefore does not tell a caller which endpoint
            // answered.
            return rentCarService.qrCodePreOrde(preOrderReq)
                    .compose(ServiceGenerator.uiScheduler())
                    .compose(ServiceGenerator.apiHttpTransData());
        }else {
            // Default branch, for example when android is "0" or null.
            return rentCarService.preOrder("v1", preOrderReq)
                    .compose(ServiceGenerator.uiScheduler())
                    .compose(ServiceGenerator.apiHttpTransData());
        }
    }

    //获取支付二维码
    public Observable<Map<String, String>> getPayQrCode(Map<String, Object> map) {

            // Forwards the caller's map untouched, without "v1". This is the only wrapper that
            // finishes with apiHttpTransData2 instead of apiHttpTransData.
            return rentCarService.getPayQrCode(map)
                    .compose(ServiceGenerator.uiScheduler())
                    .compose(ServiceGenerator.apiHttpTransData2());

    }
    //退款
    public Observable<Object> refund(String orderId, String cancelReason) {
        // Rent-order refund. The reason is free text passed through as given.
        return rentCarService.refund("v1", orderId, cancelReason)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //商品订单退款
    public Observable<Object> refundGoods(String orderId, String cancelReason) {
        // Takes the same arguments as refund but calls the goods-order endpoint. The two share a
        // signature, yet they call different endpoints and cannot be swapped.
        return rentCarService.refundGoods("v1", orderId, cancelReason)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //退押金
    public Observable<Object> refundDeposit(RefundDepositReq refundDepositReq) {
        // Deposit refund takes a request body rather than separate id and reason strings.
        return rentCarService.refundDeposit("v1", refundDepositReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //短租申请还车
    public Observable<RentApplyReturnResp> shortRentApplyReturn(String orderno, String lat, String lon,Integer agreeDispatchFee) {
        // Goes through the 30-variant proxy. lat and lon travel as strings, and agreeDispatchFee
        // is a boxed Integer that is never unboxed here, so null reaches the service call
        // unchanged.
        return rentCarServiceTimeOut.shortRentApplyReturn("v1", orderno, lat, lon,agreeDispatchFee)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //短租申请支付
    public Observable<AddOrderResp> shortRentApplyPay(String orderNo) {
        // Uses the default proxy, not the 30-variant proxy that serves shortRentApplyReturn.
        return rentCarService.shortRentApplyPay("v1", orderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //上报异常
    public Observable<Object> setFaultScooter(FailureToReportReq failureToReportReq) {
        // Unlike the other order and lock calls, the fault report goes to the second-URL proxy
        // with no "v1" argument, so its result passes through apiRedPacketTransData.
        return rentCarService2.setFaultScooter(failureToReportReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //蓝牙控锁开锁
    public Observable<Object> setCarLockCabin(String sn,String status) {
        // The other user of the 30-variant proxy. sn and status are both forwarded as strings,
        // without any checking here.
        return rentCarServiceTimeOut.setCarLockCabin("v1", sn,status)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //租车订单绑card卡
    public Observable<Object> setFreezeCard(String id, String uuid) {
        // Binds the card identified by uuid to the order id. setUnFreezeCard undoes this with the
        // id alone.
        return rentCarService.setFreezeCard("v1", id, uuid)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //租车订单绑card卡解绑card
    public Observable<Object> setUnFreezeCard(String id) {
        // Needs only the order id; no uuid is sent to unbind.
        return rentCarService.setUnFreezeCard("v1", id)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //取消充值
    public Observable<Object> cancelPay(String orderId) {
        // Takes an orderId like cancelOrder but calls a separate endpoint, so the two are not
        // interchangeable.
        return rentCarService.cancelPay("v1", orderId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //取消订单
    public Observable<Object> cancelOrder(String orderId) {
        // Cancels by orderId through the default proxy. The Object result carries no typed
        // payload.
        return rentCarService.cancelOrder("v1", orderId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //判断用户是否有未完成订单
    public Observable<Boolean> checkUserHaveRentOrder() {
        // The only input is "v1". The answer comes back as a boxed Boolean.
        return rentCarService.checkUserHaveRentOrder("v1")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //查询是否签订免密协议
    public Observable<Object> checkUserSigned() {
        // Takes no user input; the Object result has no declared shape.
        return rentCarService.checkUserSigned("v1")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //查询支付宝签约
    public Observable<AliAuthDetailResp> queryAliAuthDetail(String authNo, String outOrderNo, String outRequestNo, String operationId) {
        // All four identifiers are forwarded in the same order as the parameters, after "v1".
        return rentCarService.queryAliAuthDetail("v1", authNo, outOrderNo, outRequestNo, operationId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //蓝牙开锁后通知接口
    public Observable<Object> takeScooterByQr(String sn, String takeGoodsCode, String confirmFlag, String batteryIdList) {
        // batteryIdList is one string. Any joining of several ids into it is done by the caller,
        // not here.
        return rentCarService.takeScooterByQr("v1", sn, takeGoodsCode, confirmFlag, batteryIdList)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //抵押物和押金配置
    public Observable<QueryDepositResp> queryDeposit() {
        // Parameterless apart from "v1"; returns the QueryDepositResp configuration.
        return rentCarService.queryDeposit("v1")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //获取押金金额分期情况
    public Observable<StagingInfoResp> getRenewInstallmentInfo(String orderNo) {
        // Read-only counterpart of renewInstallment; both give StagingInfoResp.
        return rentCarService.getRenewInstallmentInfo("v1", orderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //押金分期申请
    public Observable<StagingInfoResp> renewInstallment(DtoReq req) {
        // Takes the same DtoReq and returns the same StagingInfoResp as renewBuyGoodsInstallment.
        // Only the endpoint differs.
        return rentCarService.renewInstallment("v1", req)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //购买产品分期申请
    public Observable<StagingInfoResp> renewBuyGoodsInstallment(DtoReq req) {
        // Goods-purchase version of renewInstallment, with identical argument and result types.
        return rentCarService.renewBuyGoodsInstallment("v1", req)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //校验云闪付卡号是否被信用卡冻结
    public Observable<RentCarOrderFreezeCardResp> getRentCarOrderFreezeCard() {
        // Takes no order argument; the service decides which order to check.
        return rentCarService.getRentCarOrderFreezeCard("v1")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //校验续租订单是否代扣
    public Observable<Object> checkRenewOrderIsWithholding(String orderNo) {
        // Takes only the renewal orderNo; the result is untyped Object.
        return rentCarService.checkRenewOrderIsWithholding("v1", orderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //订单续租
    public Observable<AddOrderResp> renewOrder(RenewOrderReq renewOrderReq) {
        // Sends the RenewOrderReq body and returns AddOrderResp, the same payload type as a new
        // order.
        return rentCarService.renewOrder("v1", renewOrderReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //开具发票
    public Observable<Object> addInvoice(AddInvoiceReq addInvoiceReq) {
        // Invoice creation returns Object. The amount and details come from getInvoiceAmount and
        // getInvoiceDetail.
        return rentCarService.addInvoice("v1", addInvoiceReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //开具发票-金额
    public Observable<InvoiceAmountResp> getInvoiceAmount(String orderNo) {
        // Looked up by orderNo, the same key getInvoiceDetail uses.
        return rentCarService.getInvoiceAmount("v1", orderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //申请超时释放
    public Observable<Object> applyFreeCharge(String orderId) {
        // Keyed by orderId; the result is Object.
        return rentCarService.applyFreeCharge("v1", orderId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //行车轨迹
    public Observable<RouteRecordResp> routeRecord(String orderNo) {
        // The route is fetched per orderNo as a single RouteRecordResp.
        return rentCarService.routeRecord("v1", orderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //开具发票-信息
    public Observable<InvoiceDetailResp> getInvoiceDetail(String orderNo) {
        // Same orderNo key as getInvoiceAmount, with a different payload type.
        return rentCarService.getInvoiceDetail("v1", orderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //查看押金退款流水
    public Observable<DepositTradeListResp> depositTradeLogList(String actionType, int page, int limit) {
        // Here page comes before limit both in this method and in the service call, so unlike
        // getOrderList no reordering happens; (type, 1, 20) reaches the service as page 1, limit
        // 20.
        return rentCarService.depositTradeLogList("v1", actionType, page, limit)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //登录
    public Observable<Object> wxAuthLogin(WxAuthLoginReq wxAuthLoginReq) {
        // The login request goes through the default proxy with "v1", the same way as the order
        // calls.
        return rentCarService.wxAuthLogin("v1", wxAuthLoginReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //更新银行卡信息
    public Observable<Object> updateUserBankCard(UpdateUserBankCardReq updateUserBankCardReq) {
        // The request body is forwarded unchanged with "v1".
        return rentCarService.updateUserBankCard("v1", updateUserBankCardReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //购买权限下单
    public Observable<BuyRightsAddOrderResp> buyRightsAddOrder(BuyRightsAddOrderReq buyRightsAddOrderReq) {
        // Rights orders have their own request and response types, separate from AddOrderReq and
        // AddOrderResp.
        return rentCarService.buyRightsAddOrder("v1", buyRightsAddOrderReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //权限用户信息
    public Observable<MyRightsCarBean> myCard() {
        // Parameterless apart from "v1"; returns MyRightsCarBean.
        return rentCarService.myCard("v1")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //查询是否有权限借车
    public Observable<CheckUserHaveRentRightsResp> checkHasBuyRights() {
        // Returns a typed CheckUserHaveRentRightsResp rather than the bare Boolean that
        // checkUserHaveRentOrder gives.
        return rentCarService.checkHasBuyRights("v1")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //字典表
    public Observable<Map<String, String>> dictList(String busiType) {
        // One of the few default-proxy calls without the "v1" argument; busiType is the only
        // input.
        return rentCarService.dictList(busiType)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //购买租车权限预下单
    public Observable<Map<String, String>> buyRightsPreOrder(PreOrderReq req) {
        // Takes the same PreOrderReq as preOrder but has no payConfig branch, so it always calls
        // the rights pre-order endpoint.
        return rentCarService.buyRightsPreOrder("v1", req)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //购买权限退款
    public Observable<Object> refundRightsFee(HashMap<String, Object> map) {
        // Declared as HashMap rather than Map, so a caller holding another Map implementation must
        // copy it into a HashMap first.
        return rentCarService.refundRightsFee("v1", map)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //权限流水列表
    public Observable<RentCarPageListResult<RightsTradeLogListResp>> rightTradeLogList(int pageNum, int pageSize) {
        // pageNum and then pageSize are forwarded in the same order. The result keeps the
        // RentCarPageListResult wrapper instead of the PageListResult used by the second-URL
        // lists.
        return rentCarService.rightTradeLogList("v1", pageNum, pageSize)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //查询订单状态
    public Observable<QueryOrderResp> queryOrder(PreOrderReq req) {
        // Only tradeNo and payType are read from req, and req must be non-null, or a
        // NullPointerException is thrown before any Observable exists.
        return rentCarService.queryOrder("v1", req.getTradeNo(), req.getPayType())
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //查询权限订单
    public Observable<QueryOrderResp> queryRightsOrderStatus(int payType, String orderNo) {
        // Argument order is payType first, then orderNo, the reverse of queryOrder, which sends
        // tradeNo before payType.
        return rentCarService.queryRightsOrderStatus("v1", payType, orderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //根据经纬度查询信息
    public Observable<List<StoreByMapResp>> getStoreByMap(double longitude, double latitude) {
        // Longitude goes first, then latitude. getStoreList uses lat then lng, so the coordinate
        // order differs between these calls.
        return rentCarService2.getStoreByMap(longitude, latitude)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //搜索站点
    public Observable<PageListResult<StoreByMapResp>> getStoreList(int pageNum,
                                                                   int pageSize,
                                                                   double lat,
                                                                   double lng,
                                                                   String keyword) {
        // Paging comes first, then lat, lng and keyword, all forwarded in parameter order.
        return rentCarService2.getStoreList(pageNum, pageSize, lat, lng, keyword)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //根据id查询站点详情
    public Observable<StoreDetailResp> getStoreDetail(String storeId, double longitude, double latitude) {
        // Unwrapped form: apiRedPacketTransData turns the service's RedPacketHttpResult into the
        // bare StoreDetailResp.
        return rentCarService2.getStoreDetail(storeId, longitude, latitude)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }
    /**
     * Same service call as getStoreDetail but without apiRedPacketTransData, so the caller
     * receives the whole RedPacketHttpResult and must read the payload out of it itself.
     */
    public Observable<RedPacketHttpResult<StoreDetailResp>> getStoreDetail2(String storeId, double longitude, double latitude) {

                return rentCarService2.getStoreDetail(storeId, longitude, latitude)
                .compose(ServiceGenerator.uiScheduler());
    }
    /**
     * Same body as getStoreDetail2: the wrapper is returned with only uiScheduler applied.
     */
    public Observable<RedPacketHttpResult<StoreDetailResp>> getStoreDetail3(String storeId, double longitude, double latitude) {

                return rentCarService2.getStoreDetail(storeId, longitude, latitude)
                .compose(ServiceGenerator.uiScheduler());
    }
    //发起签约
    public Observable<String> startSigned() {
        // Returns a plain String payload, the only String-typed result in this class.
        return rentCarService.startSigned("v1")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //根据商品id查询商品信息
    public Observable<ProductDetailResp> getGoodsDetail(String goodsId, String latitude, String longitude) {
        // Latitude comes before longitude here and in the service call, and both are strings.
        // getStoreDetail takes doubles in longitude, latitude order.
        return rentCarService2.getGoodsDetail(goodsId, latitude, longitude)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //品牌、车型筛选车列表
    public Observable<PageListResult<CarGoodsListBean>> getCarList(int pageIndex, int pageSize, String maxPrice,
                                                                   String minPrice, String scooterSource,
                                                                   String sort, String fuzzyStr) {
        // Prices are strings and maxPrice precedes minPrice. The order matches the service call,
        // so callers must not swap them.
        return rentCarService2.getCarList(pageIndex, pageSize, maxPrice, minPrice, scooterSource, sort, fuzzyStr)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //查询门店下车辆列表
    public Observable<PageListResult<CarGoodsListBean>> getStoreCarList(int pageNum, int pageSize, String storeId) {
        // Paging then storeId; the result is a PageListResult of CarGoodsListBean, like
        // getCarList.
        return rentCarService2.getStoreCarList(pageNum, pageSize, storeId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //推荐车辆列表
    public Observable<List<CarGoodsListBean>> getRecommendCarList() {
        // Takes no arguments and returns a plain list with no paging wrapper.
        return rentCarService2.getRecommendCarList()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //根据商品id查询商品规格列表
    public Observable<PriceInstallmentPlanBean> getSpecificationsList(String goodsId) {
        // Specifications are fetched by goodsId alone and come back as a single
        // PriceInstallmentPlanBean.
        return rentCarService2.getSpecificationsList(goodsId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //添加商品订单
    public Observable<BuyGoodsOrderResp> addBuyGoodsOrder(BuyGoodsOrderReq req) {
        // Goods detail and listing use the second-URL proxy, but the goods order goes to the
        // default proxy with "v1", so browsing and ordering reach different base URLs.
        return rentCarService.addBuyGoodsOrder("v1", req)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //占位录入车机号
    public Observable<Object> addSnReadBeacon(BeaconReq beaconReq) {
        // Beacon registration goes to the default proxy, while getBeaconDetail reads from the
        // second-URL proxy.
        return rentCarService.addSnReadBeacon("v1", beaconReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData());
    }

    //根据扫描的二维码/sn查询车辆
    public Observable<ScooterListResp> getCanUseCouponCarList(int pageIndex, int pageSize, int couponSource,
                                                              String couponId) {
        // What is sent is paging plus couponSource and couponId, in parameter order. No sn or QR
        // value is passed.
        return rentCarService2.getCanUseCouponCarList(pageIndex, pageSize, couponSource, couponId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //查询设备详情
    public Observable<BeaconDetailResp> getBeaconDetail(String id) {
        // The device is looked up by id on the second-URL proxy.
        return rentCarService2.getBeaconDetail(id)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //查询运营商开放城市
    public Observable<List<String>> getOpenCityList() {
        // Takes no arguments and returns the cities as a list of plain strings.
        return rentCarService2.getOpenCityList()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //地图获取车辆站点信息
    public Observable<List<MapShortRentResp>> getMapShortRent(double longitude, double latitude) {
        // Longitude first, as in getStoreByMap.
        return rentCarService2.getMapShortRent(longitude, latitude)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    /**
     * Fetches one scooter by id on the second-URL proxy. The position is passed as strings in
     * longitude, latitude order.
     */
    public Observable<ScooterDetailResp> getScooterDetail(String id, String longitude, String latitude) {
        return rentCarService2.getScooterDetail(id, longitude, latitude)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    /**
     * Parameters arrive as (page_size, pageNum) but are sent as (pageNum, page_size), so
     * getRrecommendList(10, 2) sends 2 first and 10 second. Keep this swap aligned with the
     * service signature.
     */
    public Observable<ScooterListResp> getRrecommendList(int page_size, int pageNum) {
        return rentCarService2.getRrecommendList(pageNum, page_size)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //短租免费门店下车辆列表
    public Observable<ShortRentCarListResp> getShortRentCarList(String storeId, int page, int limit) {
        // storeId, then page, then limit are forwarded unchanged.
        return rentCarService2.getShortRentCarList(storeId, page, limit)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //是否隐藏长租门店信息
    public Observable<Boolean> hideRentalHome(String sn) {
        // A boxed Boolean is returned per sn.
        return rentCarService2.hideRentalHome(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    /**
     * Every filter and paging value is a string, so numeric formatting is the caller's job.
     * pageSize is sent before pageIndex.
     */
    public Observable<ScooterListResp> getScooterListNew(String type,
                                                         String pageSize,
                                                         String pageIndex,
                                                         String putAwayTime,
                                                         String minPrice,
                                                         String maxPrice) {
        return rentCarService2.getScooterListNew(type, pageSize, pageIndex, putAwayTime, minPrice, maxPrice)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //查询车辆详情
    public Observable<QrLongRentCarDetailResp> getQrCarDetail(String sn, Double soc) {
        // Only the soc is sent alongside the sn.
        return rentCarService2.getQrCarDetail(sn, soc)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //查询指定门店下可租车辆
    public Observable<ScooterListResp> getScooterByStoreid(String storeId, String pageSize, String pageIndex) {
        // pageSize precedes pageIndex, both as strings, matching the order getScooterListNew uses.
        return rentCarService2.getScooterByStoreid(storeId, pageSize, pageIndex)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //扫车
    public Observable<QrLongRentCarDetailResp> getQrLongRentCarDetail(String sn) {
        // Sends only the sn. getQrCarDetail returns the same QrLongRentCarDetailResp type but also
        // passes soc.
        return rentCarService2.getQrLongRentCarDetail(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //获取车辆参数类型
    public Observable<List<ScooterTypeResp>> getScooterType() {
        // Parameterless; returns the list of scooter types.
        return rentCarService2.getScooterType()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //获取车列表
    public Observable<ScooterListResp> getScooterList(String type,
                                                      String pageSize,
                                                      String pageIndex,
                                                      String sort,
                                                      String minPrice,
                                                      String maxPrice,
                                                      String rentalType,
                                                      String rentalWay,
                                                      String depositType,
                                                      String rentalFlag,
                                                      String fuzzyStr) {
        // The transformers are composed in the opposite order to the rest of the class, so
        // apiRedPacketTransData sits upstream of whatever uiScheduler adds. Reordering them
        // changes where that unwrapping step runs relative to the scheduling.
        return rentCarService2.getScooterList(type, pageSize, pageIndex, sort, minPrice, maxPrice, rentalType, rentalWay,
                depositType, rentalFlag, fuzzyStr)
                .compose(ServiceGenerator.apiRedPacketTransData())
                .compose(ServiceGenerator.uiScheduler());
    }

    //根据经纬度获取附近的车辆
    public Observable<ScooterListResp> getRightsRentCarList(int pageNum, int pageSize, String id) {
        // Paging then id, in parameter order, on the second-URL proxy.
        return rentCarService2.getRightsRentCarList(pageNum, pageSize, id)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //获取定制或者售卖的商品或服务的有效价格范围
    public Observable<PriceRangResp> getPriceRange(int showType) {
        // showType is forwarded as an int without conversion.
        return rentCarService2.getPriceRange(showType)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //新首页轮播图
    public Observable<List<BannerResp>> getBannerList(boolean showRentalHome) {
        // Converts the flag to an int: true sends 1, false sends 0.
        return rentCarService2.getBannerList(showRentalHome ? 1 : 0)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //轮播图权益方案
    public Observable<BannerRightsPlanResp> bannerRightsPlan() {
        // Parameterless; returns a single BannerRightsPlanResp.
        return rentCarService2.bannerRightsPlan()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //权益方案详情
    public Observable<RightsPlanDetailResp> getRightsPlanDetail(String id) {
        // Detail is looked up by plan id only.
        return rentCarService2.getRightsPlanDetail(id)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //提交车辆评价信息
    public Observable<Object> submitComments(SubmitCommentsReq req) {
        // Comment submission goes to the second-URL proxy, like setFaultScooter, without "v1".
        return rentCarService2.submitComments(req)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }
    //获取评价标签
    public Observable<List<CommentsLabelBean>> getCommentsLabels(int queryType) {
        // The int is sent as its decimal string, so a queryType of 3 goes out as "3".
        return rentCarService2.getCommentsLabels(String.valueOf(queryType))
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }
    //获取车辆评价信息
    public Observable<CommentsInfoResp> getCommentsInfo(String goodsOrderNo) {
        // Keyed by goodsOrderNo; getGoodsCommentsInfo uses a plain orderNo.
        return rentCarService2.getCommentsInfo(goodsOrderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //根据车辆id获取评价列表
    public Observable<PageListResult<CommentsListInfoResp>> getCommentsListInfo(int page, int limit, String scooterId) {
        // page, limit and scooterId are forwarded in parameter order.
        return rentCarService2.getCommentsListInfo(page, limit, scooterId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //根据车辆id获取评价统计信息
    public Observable<CommentSummaryInfoResp> getCommentsSummaryInfo(String scooterId) {
        // Shares the CommentSummaryInfoResp type with getGoodsCommentsSummaryInfo.
        return rentCarService2.getCommentsSummaryInfo(scooterId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //提交商品评价信息
    public Observable<Object> submitGoodsComments(SubmitGoodsCommentsReq req) {
        // Goods counterpart of submitComments, with its own request type.
        return rentCarService2.submitGoodsComments(req)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //获取商品评价信息
    public Observable<GoodsCommentsInfoResp> getGoodsCommentsInfo(String orderNo) {
        // Returns GoodsCommentsInfoResp, which is separate from the scooter CommentsInfoResp.
        return rentCarService2.getGoodsCommentsInfo(orderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //根据商品id获取评价列表
    public Observable<PageListResult<GoodsCommentsListInfoResp>> getGoodsCommentsListInfo(int page, int limit, String goodsId) {
        // Same page, limit, id order as getCommentsListInfo, keyed by goodsId.
        return rentCarService2.getGoodsCommentsListInfo(page, limit, goodsId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //根据商品id获取评价统计信息
    public Observable<CommentSummaryInfoResp> getGoodsCommentsSummaryInfo(String goodsId) {
        // Same summary type as the scooter summary, keyed by goodsId.
        return rentCarService2.getGoodsCommentsSummaryInfo(goodsId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //获取围栏信息
    public Observable<List<FenceResp>> getFenceListBySn(String sn) {
        // Fences are fetched per sn and returned as a list.
        return rentCarService2.getFenceListBySn(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    //查询能量费用
    public Observable<Double> getEnergyCharge(String days, String id) {
        // days is passed as a string, and the charge comes back as a boxed Double.
        return rentCarService2.getEnergyCharge(days, id)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }
}
