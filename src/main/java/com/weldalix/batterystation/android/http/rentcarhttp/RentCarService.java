/*
 * Declares the HTTP endpoints the app calls for rentals: long-term and short-term scooter orders,
 * payment and refunds, stores and maps, deposits, invoices, comments, goods purchases and rights
 * cards. Retrofit builds an implementation of this interface at runtime. Each method resolves its
 * relative path against the Retrofit instance's base URL and returns an RxJava 3 Observable, which
 * only sends the request once subscribed. Paths under csh_app and csh_alipay answer with
 * HttpResult, and most carry a {ver} segment filled from the ver argument. Almost every other path
 * answers with RedPacketHttpResult, so callers must unwrap the envelope that matches the endpoint.
 * The Retrofit instance needs an RxJava 3 call adapter and a JSON converter, because many methods
 * take @Body objects.
 */
package com.weldalix.batterystation.android.http.rentcarhttp;

import com.weldalix.batterystation.android.entity.BeaconDetailResp;
import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.entity.RedPacketHttpResult;
import com.weldalix.batterystation.android.entity.WxAuthLoginReq;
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
import com.weldalix.batterystation.android.rentcar.entity.RentCarMsgResp;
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
import com.weldalix.batterystation.android.rentcar.entity.UploadImgResp;
import com.weldalix.batterystation.android.sellCar.entity.BuyGoodsOrderReq;
import com.weldalix.batterystation.android.sellCar.entity.BuyGoodsOrderResp;
import com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 租车相关接口
 */
public interface RentCarService {

    /**
     * 获取字典列表
     */
    @Headers({"Content-Type: application/json"})
    @GET("dictList")
    Observable<HttpResult<Map<String, String>>> dictList(@Query("dictType") String dictType);

    /**
     * 获取开启租车功能的城市列表
     */
    @GET("cityConfig/openCity/list")
    Observable<RedPacketHttpResult<List<String>>> getOpenCityList();

    /**
     * 判断用户是否隐藏租车首页
     *
     * @param areaCode 区id
     */
    @Headers({"Content-Type: application/json"})
    @GET("cityConfig/hideRentalHome/{areaCode}")
    Observable<RedPacketHttpResult<Boolean>> hideRentalHome(@Path("areaCode") String areaCode);

    /**
     * 获取轮播图
     */
    @Headers({"Content-Type: application/json"})
    @GET("banner/list/{isAll}")
    Observable<RedPacketHttpResult<List<BannerResp>>> getBannerList(@Path("isAll") int isAll);

    /**
     * 0.获取电池详情
     */
    @GET("beacon/app/detail/{id}")
    Observable<RedPacketHttpResult<BeaconDetailResp>> getBeaconDetail(@Path("id") String id);

    /**
     * 1，获取长租订单状态
     */
    @GET("csh_app/order/indexMsg/{ver}")
    Observable<HttpResult<RentCarMsgResp>> indexMsg(@Path("ver") String ver);

    /**
     * Fetches the current user's deposit state with a GET. The ver argument replaces the {ver}
     * placeholder in the path: a ver of "2" requests csh_app/user/query_deposit/2 relative to the
     * base URL. The value is URL-encoded as a path segment, and Retrofit rejects a null path value
     * before any request is sent. The result arrives wrapped in HttpResult, like every other
     * csh_app endpoint here. An unsuccessful HTTP status is delivered to the subscriber as an
     * error, not as a QueryDepositResp.
     */
    @GET("csh_app/user/query_deposit/{ver}")
    Observable<HttpResult<QueryDepositResp>> queryDeposit(@Path("ver") String ver);

    /**
     * 8.运营车型查询
     */
    @Headers({"Content-Type: application/json"})
    @GET("scootertype/list")
    Observable<RedPacketHttpResult<List<ScooterTypeResp>>> getScooterType();

    /**
     * 11.长租：获取车列表（根据storeId and typeId）
     */
    @Headers({"Content-Type: application/json"})
    @GET("scooter/bystoreid")
    Observable<RedPacketHttpResult<ScooterListResp>> getScooterByStoreid(@Query("storeId") String storeId,
                                                                         @Query("pageSize") String pageSize,
                                                                         @Query("pageIndex") String pageIndex);

    /**
     * 获取车辆详情
     */
    @Headers({"Content-Type: application/json"})
    @GET("scooter/detail/{id}")
    Observable<RedPacketHttpResult<ScooterDetailResp>> getScooterDetail(@Path("id") String id,
                                                                        @Query("longitude") String longitude,
                                                                        @Query("latitude") String latitude);

    /**
     * 13，获取租车订单详情
     */
    @Headers({"Content-Type: application/json"})
    @GET("csh_app/order/detail/{ver}")
    Observable<HttpResult<OrderDetailBean>> getOrderDetail(@Path("ver") String ver, @Query("orderId") String orderId);

    /**
     * 19，扫码取车
     */
    @FormUrlEncoded
    @POST("csh_app/order/takeScooter/{ver}")
    Observable<HttpResult<Object>> takeScooterByQr(@Path("ver") String ver, @Field("sn") String sn,
                                                   @Field("takeGoodsCode") String takeGoodsCode,
                                                   @Field("confirmFlag") String confirmFlag,
                                                   @Field("batteryIdList") String batteryIdList);


    /**
     * 20， 获取车详情
     */
    @Headers({"Content-Type: application/json"})
    @GET("realScooter/scooterDetail/{sn}")
    Observable<RedPacketHttpResult<QrLongRentCarDetailResp>> getQrCarDetail(@Path("sn") String sn,
                                                                            @Query("soc") Double soc);

    /**
     * 0.用户创建订单接口
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/order/add/{ver}")
    Observable<HttpResult<AddOrderResp>> addOrder(@Path("ver") String ver, @Body AddOrderReq addOrderReq);

    /**
     * 用户创建订单接口（表单提交）
     */
    @FormUrlEncoded
    @POST("csh_app/order/add/{ver}")
    Observable<HttpResult<AddOrderResp>> addOrder(@Path("ver") String ver, @Field("orderType") String orderType,
                                                  @Field("agentId") String agentId,
                                                  @Field("storeId") String storeId,
                                                  @Field("scooterId") String scooterId,
                                                  @Field("scooterInfo") String scooterInfo,
                                                  @Field("userId") String userId,
                                                  @Field("userName") String userName,
                                                  @Field("userPhone") String userPhone,
                                                  @Field("takeStoreId") String takeStoreId,
                                                  @Field("takeStoreName") String takeStoreName,
                                                  @Field("backStoreId") String backStoreId,
                                                  @Field("backStoreName") String backStoreName,
                                                  @Field("takeGoodsTime") String takeGoodsTime,
                                                  @Field("backGoodsTime") String backGoodsTime,
                                                  @Field("rentUnitCode") String rentUnitCode,
                                                  @Field("rentUnitFee") int rentUnitFee,
                                                  @Field("rentUnitCount") int rentUnitCount,
                                                  @Field("baseServeFee") int baseServeFee,
                                                  @Field("depositFee") int depositFee,
                                                  @Field("orderTotalFee") int orderTotalFee,
                                                  @Field("remark") String remark,
                                                  @Field("takesStorePhone") String takesStorePhone);

    /**
     * 2，租车订单预支付
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/pay/preOrder/{ver}")
    Observable<HttpResult<Map<String, String>>> preOrder(@Path("ver") String ver, @Body PreOrderReq authBuy);

    /**
     * 余额支付
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/pay/balancePay/{ver}")
    Observable<HttpResult<Object>> balancePay(@Path("ver") String ver, @Body PreOrderReq preOrderReq);

    /**
     * 15，订单取消接口
     */
    @FormUrlEncoded
    @POST("csh_app/order/cancel/{ver}")
    Observable<HttpResult<Object>> cancelOrder(@Path("ver") String ver, @Field("orderId") String orderId);

    /**
     * 4，所有订单查询
     */
    @Headers({"Content-Type: application/json"})
    @GET("csh_app/order/list/{ver}")
    Observable<HttpResult<OrderListResp>> getOrderList(@Path("ver") String ver, @Query("userId") String userId,
                                                       @Query("agentId") String agentId,
                                                       @Query("keyWord") String keyWord,
                                                       @Query("orderFlag") String orderFlag,
                                                       @Query("orderType") String orderType,
                                                       @Query("page") int page,
                                                       @Query("limit") int limit,
                                                       @Query("viewNewOrderStatus") int status);



    /**
     * 5.创建短租订单
     */
    @FormUrlEncoded
    @POST("csh_app/shortOrder/addOrder/{ver}")
    Observable<HttpResult<AddOrderResp>> addShortRentOrder(@Path("ver") String ver, @Field("sn") String sn,
                                                           @Field("userName") String userName);

    @Headers({"Content-Type: application/json"})
    @POST("csh_app/shortOrder/add/{ver}")
    Observable<HttpResult<AddOrderResp>> addShortRentOrderNew(@Path("ver") String ver, @Body AddShortOrderReq req);

    /**
     * Posts a BeaconReq as JSON to the short-order beacon endpoint under the same versioned
     * csh_app prefix as the other short-order calls. The payload type is Object, so callers get no
     * typed data back. Success has to be judged from the HttpResult envelope, or from whether the
     * Observable signals an error.
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/shortOrder/addSnReadBeacon/{ver}")
    Observable<HttpResult<Object>> addSnReadBeacon(@Path("ver") String ver, @Body BeaconReq beaconReq);

    /**
     * 10_1.取消短租订单
     */
    @FormUrlEncoded
    @POST("csh_app/shortOrder/cancel/{ver}")
    Observable<HttpResult<Object>> cancelShortOrder(@Path("ver") String ver, @Field("orderId") String orderId);

    /**
     * 12.申请取车
     */
    @FormUrlEncoded
    @POST("csh_app/shortOrder/applyPay/{ver}")
    Observable<HttpResult<AddOrderResp>> shortRentApplyPay(@Path("ver") String ver,
                                                           @Field("orderId") String orderId);

    /**
     * 13.申请还车
     */
    @FormUrlEncoded
    @POST("csh_app/shortOrder/applyReturn/{ver}")
    Observable<HttpResult<RentApplyReturnResp>> shortRentApplyReturn(@Path("ver") String ver,
                                                                     @Field("orderId") String orderId,
                                                                     @Field("latitude") String latitude,
                                                                     @Field("longitude") String longitude,
                                                                     @Field("agreeDispatchFee") Integer agreeDispatchFee);


    /**
     * 14.取消支付
     */
    @FormUrlEncoded
    @POST("csh_app/shortOrder/cancelPay/{ver}")
    Observable<HttpResult<Object>> cancelPay(@Path("ver") String ver, @Field("subOrderNo") String orderId);

    /**
     * 15.获取短租车子列表
     */
    @Headers({"Content-Type: application/json"})
    @GET("realScooter/listByStoreId")
    Observable<RedPacketHttpResult<ShortRentCarListResp>> getShortRentCarList(@Query("deliveryPoint") String deliveryPoint, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 短租订单使用详情
     */
    @GET("csh_app/shortOrder/useDetail/{ver}")
    Observable<HttpResult<ShortRentUsingDetailResp>> getShortRentOrderDetail(@Path("ver") String ver,
                                                                             @Query("orderId") String orderId);

    /**
     * 17.短租订单轨迹回放
     */
    @GET("csh_app/shortOrder/routeRecord/{ver}")
    Observable<HttpResult<RouteRecordResp>> routeRecord(@Path("ver") String ver, @Query("orderId") String orderId);


    /**
     * 11.获取站点列表（根据经纬坐标）
     */
    @Headers({"Content-Type: application/json"})
    @GET("store/map")
    Observable<RedPacketHttpResult<List<StoreByMapResp>>> getStoreByMap(@Query("longitude") double longitude,
                                                                        @Query("latitude") double latitude);

    /**
     * 21， 普通锁车，解锁
     */
    @FormUrlEncoded
    @POST("csh_app/lockCabin/{ver}")
    Observable<HttpResult<Object>> setCarLockCabin(@Path("ver") String ver, @Field("sn") String sn, @Field("status") String status);

    /**
     * 16.获取地图固定车列表
     */
    @Headers({"Content-Type: application/json"})
    @GET("store/shortRent/near")
    Observable<RedPacketHttpResult<List<MapShortRentResp>>> getMapShortRent(@Query("longitude") double longitude,
                                                                            @Query("latitude") double latitude);

    /**
     * 根据sn获取围栏列表
     */
    @GET("fence/app/queryBuSn/list")
    Observable<RedPacketHttpResult<List<FenceResp>>> getFenceListBySn(@Query("sn") String sn);


    /**
     * 22，短租申请免费拖车
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/shortOrder/applyFreeCharge/{ver}")
    Observable<HttpResult<Object>> applyFreeCharge(@Path("ver") String ver, @Query("orderId") String orderId);

    /**
     * 23，获取长租站点
     */
    @Headers({"Content-Type: application/json"})
    @GET("store/longRent/scan")
    Observable<RedPacketHttpResult<PageListResult<StoreByMapResp>>> getStoreList(@Query("pageIndex") int pageIndex,
                                                                                 @Query("pageSize") int pageSize,
                                                                                 @Query("latitude") double latitude,
                                                                                 @Query("longitude") double longitude,
                                                                                 @Query("fuzzyStr") String fuzzyStr);

    /**
     * 24.获取站点详情
     */
    @Headers({"Content-Type: application/json"})
    @GET("store/detail/{id}")
    Observable<RedPacketHttpResult<StoreDetailResp>> getStoreDetail(@Path("id") String id,
                                                                    @Query("longitude") double longitude,
                                                                    @Query("latitude") double latitude);

    /**
     * 58.获取发票详情
     */
    @GET("csh_app/orderInvoice/detail/{ver}")
    Observable<HttpResult<InvoiceDetailResp>> getInvoiceDetail(@Path("ver") String ver, @Query("orderId") String orderId);

    /**
     * 申请开票
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/orderInvoice/add/{ver}")
    Observable<HttpResult<Object>> addInvoice(@Path("ver") String ver, @Body AddInvoiceReq addInvoiceReq);

    /**
     * 59.获取分期信息接口
     */
    @Headers({"Content-Type: application/json"})
    @GET("csh_app/order/applyInstallment/{ver}")
    Observable<HttpResult<StagingInfoResp>> getRenewInstallmentInfo(@Path("ver") String ver, @Query("orderId") String orderId);

    /**
     * 62.获取交易记录接口
     */
    @GET("csh_app/user/depositTradeLogList/{ver}")
    Observable<HttpResult<DepositTradeListResp>> depositTradeLogList(@Path("ver") String ver,
                                                                     @Query("actionType") String actionType,
                                                                     @Query("page") int page,
                                                                     @Query("limit") int limit);

    /**
     * 65.退押金接口
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/user/refund_deposit/{ver}")
    Observable<HttpResult<Object>> refundDeposit(@Path("ver") String ver, @Body RefundDepositReq refundDepositReq);

    /**
     * 66.获取每日电费接口
     */
    @GET("scooter/package/fee")
    Observable<RedPacketHttpResult<Double>> getEnergyCharge(@Query("days") String days, @Query("id") String id);

    /**
     * 67.订单续租预支付
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/order/renew/{ver}")
    Observable<HttpResult<AddOrderResp>> renewOrder(@Path("ver") String ver, @Body RenewOrderReq renewOrderReq);

    /**
     * 获取价格区间
     */
    @Headers({"Content-Type: application/json"})
    @GET("scooter/pricerange")
    Observable<RedPacketHttpResult<PriceRangResp>> getPriceRange(@Query("type") int type);

    /**
     * 68.开启续租分期
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/order/renewInstallment/{ver}")
    Observable<HttpResult<StagingInfoResp>> renewInstallment(@Path("ver") String ver, @Body DtoReq renewInstallmentRequest);

    /**
     * 69.短租获取车型
     */
    @Headers({"Content-Type: application/json"})
    @GET("scooter/list")
    Observable<RedPacketHttpResult<ScooterListResp>> getScooterList(@Query("type") String type,
                                                                    @Query("pageSize") String pageSize,
                                                                    @Query("pageIndex") String pageIndex,
                                                                    @Query("sort") String sort,
                                                                    @Query("minPrice") String minPrice,
                                                                    @Query("maxPrice") String maxPrice,
                                                                    @Query("rentalType") String rentalType,
                                                                    @Query("rentalWay") String rentalWay,
                                                                    @Query("depositType") String depositType,
                                                                    @Query("rentalFlag") String rentalFlag,
                                                                    @Query("fuzzyStr") String fuzzyStr);

    /**
     * 获取新上架车型列表
     */
    @Headers({"Content-Type: application/json"})
    @GET("scooter/list/new")
    Observable<RedPacketHttpResult<ScooterListResp>> getScooterListNew(@Query("type") String type,
                                                                       @Query("pageSize") String pageSize,
                                                                       @Query("pageIndex") String pageIndex,
                                                                       @Query("putAwayTime") String putAwayTime,
                                                                       @Query("minPrice") String minPrice,
                                                                       @Query("maxPrice") String maxPrice);

    /**
     * 71.投诉车辆故障
     */
    @Headers({"Content-Type: application/json"})
    @POST("fault/scooter")
    Observable<RedPacketHttpResult<Object>> setFaultScooter(@Body FailureToReportReq failureToReportReq);

    /**
     * 9.(ZFB)小程序H5签约页链接
     */
    @GET("csh_alipay/agreement/getPageSign/{ver}")
    Observable<HttpResult<String>> startSigned(@Path("ver") String ver);


    /**
     * 10.校验押金冻结是否已签约
     */
    @GET("csh_alipay/userSigned/{ver}")
    Observable<HttpResult<Object>> checkUserSigned(@Path("ver") String ver);

    /**
     * 53.租车权益卡
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/rightsOrder/preOrder/{ver}")
    Observable<HttpResult<Map<String, String>>> buyRightsPreOrder(@Path("ver") String ver, @Body PreOrderReq authBuy);

    /**
     * app获取车列表
     */
    @GET("goods/list")
    Observable<RedPacketHttpResult<PageListResult<CarGoodsListBean>>> getCarList(@Query("pageIndex") int pageIndex,
                                                                                 @Query("pageSize") int pageSize,
                                                                                 @Query("maxPrice") String maxPrice,
                                                                                 @Query("minPrice") String minPrice,
                                                                                 @Query("scooterSource") String scooterSource,
                                                                                 @Query("sort") String sort,
                                                                                 @Query("fuzzyStr") String fuzzyStr);

    /**
     * 获取推荐车辆列表
     */
    @GET("goods/recommend/list")
    Observable<RedPacketHttpResult<List<CarGoodsListBean>>> getRecommendCarList();

    /**
     * 判断用户是否有未完成订单
     */
    @GET("csh_app/user/notFinishOrder/{ver}")
    Observable<HttpResult<Boolean>> checkUserHaveRentOrder(@Path("ver") String ver);

    /**
     * 获取推荐接口
     */
    @Headers("Content-Type: application/json")
    @GET("recommend")
    Observable<RedPacketHttpResult<ScooterListResp>> getRrecommendList(@Query("pageIndex") int pageIndex,
                                                                       @Query("pageSize") int pageSize);

    /**
     * 租车订单退款接口
     *
     * @param orderId      租车订单Id
     * @param cancelReason 取消订单的原因
     */
    @POST("csh_app/pay/refundOrder/{ver}")
    @FormUrlEncoded
    Observable<HttpResult<Object>> refund(@Path("ver") String ver,
                                          @Field("orderId") String orderId,
                                          @Field("cancelReason") String cancelReason);

    /**
     * 商品订单续租分期
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/buyGoodsOrder/renewInstallment/{ver}")
    Observable<HttpResult<StagingInfoResp>> renewBuyGoodsInstallment(@Path("ver") String ver, @Body DtoReq renewInstallmentRequest);

    /**
     * 根据商品Id获取商品详情
     */
    @GET("goods/detail/{id}")
    Observable<RedPacketHttpResult<ProductDetailResp>> getGoodsDetail(@Path("id") String id,
                                                                      @Query("latitude") String latitude,
                                                                      @Query("longitude") String longitude);

    /**
     * 根据站点Id获取商品列表
     */
    @GET("goods/list/byStore")
    Observable<RedPacketHttpResult<PageListResult<CarGoodsListBean>>> getStoreCarList(@Query("pageIndex") int pageIndex,
                                                                                      @Query("pageSize") int pageSize,
                                                                                      @Query("storeId") String storeId);

    /**
     * Creates a goods purchase order by posting BuyGoodsOrderReq as JSON and returns
     * BuyGoodsOrderResp inside HttpResult. Other buyGoodsOrder paths follow the same versioned
     * prefix: renewBuyGoodsInstallment posts a DtoReq body, and refundGoods sends orderId and
     * cancelReason as query parameters on a POST. That means a refund call carries no body even
     * though it declares a JSON Content-Type. The {ver} segment must be non-null, or Retrofit
     * fails the call before sending.
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/buyGoodsOrder/add/{ver}")
    Observable<HttpResult<BuyGoodsOrderResp>> addBuyGoodsOrder(@Path("ver") String ver, @Body BuyGoodsOrderReq buyGoodsOrderReq);

    /**
     * 商品订单退款接口
     *
     * @param orderId      订单Id
     * @param cancelReason 取消订单的原因
     */
    @Headers("Content-Type: application/json")
    @POST("csh_app/buyGoodsOrder/refundOrder/{ver}")
    Observable<HttpResult<Object>> refundGoods(@Path("ver") String ver, @Query("orderId") String orderId,
                                               @Query("cancelReason") String cancelReason);

    /**
     * 获取规格列表
     */
    @GET("price/installment/detail/app/{id}")
    Observable<RedPacketHttpResult<PriceInstallmentPlanBean>> getSpecificationsList(@Path("id") String id);

    /**
     * 获取扫码租车详情
     */
    @Headers("Content-Type: application/json")
    @GET("realScooter/scooterId/{sn}")
    Observable<RedPacketHttpResult<QrLongRentCarDetailResp>> getQrLongRentCarDetail(@Path("sn") String scooterId);

    /**
     * 获取优惠券可用车辆列表
     */
    @GET("scooter/coupon/canUseGoodsList")
    Observable<RedPacketHttpResult<ScooterListResp>> getCanUseCouponCarList(@Query("pageIndex") int pageIndex,
                                                                            @Query("pageSize") int pageSize,
                                                                            @Query("couponSource") int couponSource,
                                                                            @Query("couponId") String couponId);

    /**
     * 获取权益可用车辆列表
     */
    @GET("rightsPlan/app/canUseGoodsList")
    Observable<RedPacketHttpResult<ScooterListResp>> getRightsRentCarList(@Query("pageIndex") int pageIndex,
                                                                          @Query("pageSize") int pageSize,
                                                                          @Query("id") String id);

    /**
     * 上传一张或多张图片
     */
    @Multipart
    @POST("upload/img/multi")
    Observable<RedPacketHttpResult<UploadImgResp>> uploadImgMulti(@Part List<MultipartBody.Part> file);

    /**
     * 提交订单评论
     */
    @Headers("Content-Type: application/json")
    @POST("scooterComment")
    Observable<RedPacketHttpResult<Object>> submitComments(@Body SubmitCommentsReq submitCommentsReq);


    /**
     * 提交商品订单评论
     */
    @Headers("Content-Type: application/json")
    @POST("goods/comment")
    Observable<RedPacketHttpResult<Object>> submitGoodsComments(@Body SubmitGoodsCommentsReq submitGoodsCommentsReq);

    /**
     * 获取权益方案详情
     */
    @GET("rightsPlan/detail")
    Observable<RedPacketHttpResult<RightsPlanDetailResp>> getRightsPlanDetail(@Query("id") String id);

    /**
     * 获取订单评论
     */
    @GET("scooterComment/detail/order")
    Observable<RedPacketHttpResult<CommentsInfoResp>> getCommentsInfo(@Query("orderId") String orderId);

    /**
     * 获取商品订单评论
     */
    @GET("goods/comment/detail/order")
    Observable<RedPacketHttpResult<GoodsCommentsInfoResp>> getGoodsCommentsInfo(@Query("orderId") String orderId);

    /**
     * 获取评论标签
     */
    @GET("commentLabel/list/{commentTypeLabel}")
    Observable<RedPacketHttpResult<List<CommentsLabelBean>>> getCommentsLabels(@Path("commentTypeLabel") String commentTypeLabel);

    /**
     * 获取评论列表
     */
    @GET("scooterComment/list")
    Observable<RedPacketHttpResult<PageListResult<CommentsListInfoResp>>> getCommentsListInfo(@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize,@Query("scooterId") String scooterId);

    /**
     * 获取评论列表
     */
    @GET("goods/comment/list")
    Observable<RedPacketHttpResult<PageListResult<GoodsCommentsListInfoResp>>> getGoodsCommentsListInfo(@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize,@Query("goodsId") String goodsId);

    /**
     * 获取评论汇总
     */
    @GET("scooterComment/summary")
    Observable<RedPacketHttpResult<CommentSummaryInfoResp>> getCommentsSummaryInfo(@Query("scooterId") String scooterId);

    /**
     * 获取商品评论汇总
     */
    @GET("goods/comment/summary")
    Observable<RedPacketHttpResult<CommentSummaryInfoResp>> getGoodsCommentsSummaryInfo(@Query("goodsId") String goodsId);

    /**
     * 在线退费
     */
    @Headers("Content-Type: application/json")
    @POST("csh_app/userWallet/refundRightsFee/{ver}")
    Observable<HttpResult<Object>> refundRightsFee(@Path("ver") String ver, @Body Object authBuy);


    /**
     * 更换图片
     */
    @Headers({"Content-Type: application/json"})
    @GET("csh_app/order/editImg/{ver}")
    Observable<HttpResult<Object>> setEditImg(@Path("ver") String ver, @Query("takeGoodsImg") String takeGoodsImg, @Query("orderId") String orderId);

    /**
     * 查询图片
     */
    @Headers({"Content-Type: application/json"})
    @GET("csh_app/order/editImg/{ver}")
    Observable<HttpResult<Object>> getOrderList(@Path("ver") String ver, @Query("takeGoodsImg") String takeGoodsImg);

    /**
     * 系统维护静默登录
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/user/wxAuthLogin/{ver}")
    Observable<HttpResult<Object>> wxAuthLogin(@Path("ver") String ver, @Body WxAuthLoginReq wxAuthLoginReq);

    /**
     * 开票状态查询
     */
    @GET("csh_app/orderInvoice/check/{ver}")
    Observable<HttpResult<InvoiceAmountResp>> getInvoiceAmount(@Path("ver") String ver, @Query("orderId") String orderId);

    /**
     * 续约包出收取
     */
    @GET("csh_app/order/checkRenewOrder/{ver}")
    Observable<HttpResult<Object>> checkRenewOrderIsWithholding(@Path("ver") String ver, @Query("orderId") String orderId);

    /**
     * 扫码租车获取的车的预支付
     */
    @Headers("Content-Type: application/json")
    @POST("csh_app/pay/qrCodePreOrder")
    Observable<HttpResult<Map<String, String>>> qrCodePreOrde(@Body PreOrderReq authBuy);

    /**
     * 取消续租
     */
    @GET("csh_app/order/cancelRenew/{ver}")
    Observable<HttpResult<Object>> cancelRenew(@Path("ver") String ver, @Query("subOrderId") String subOrderId);

    /**
     * 扫码接口返回的是withholding,进行查询
     */
    @GET("csh_app/pay/getPayResult/{ver}")
    Observable<HttpResult<QueryOrderResp>> queryOrder(@Path("ver") String ver, @Query("tradeNo") String tradeNo, @Query("payType") int paySource);

    /**
     * 生成付款码接口
     */
    @Headers("Content-Type: application/json")
    @POST("csh_app/pay/getPayQrCode")
    Observable<HttpResult<Map<String, String>>> getPayQrCode(@Body Object object);


    /**
     * 查询支付宝资金授权状态
     */
    @GET("csh_alipay/fundAuth/queryDetail/{ver}")
    Observable<HttpResult<AliAuthDetailResp>> queryAliAuthDetail(@Path("ver") String ver,
                                                                 @Query("authNo") String authNo,
                                                                 @Query("outOrderNo") String outOrderNo,
                                                                 @Query("outRequestNo") String outRequestNo,
                                                                 @Query("operationId") String operationId);

    /**
     * 获取权益包列表分页
     */
    @GET("csh_app/rightsCard/myCard/{ver}")
    Observable<HttpResult<MyRightsCarBean>> myCard(@Path("ver") String ver);

    /**
     * 查询有没冻结卡
     */
    @GET("csh_app/freezeCard/orderMsg/{ver}")
    Observable<HttpResult<RentCarOrderFreezeCardResp>> getRentCarOrderFreezeCard(@Path("ver") String ver);

    /**
     * 冻结卡
     */
    @Headers("Content-Type: application/json")
    @POST("csh_app/freezeCard/freeze/{ver}")
    Observable<HttpResult<Object>> setFreezeCard(@Path("ver") String ver, @Query("id") String id, @Query("uuid") String uuid);

    /**
     * 更新用户绑定的银行卡
     */
    @Headers("Content-Type: application/json")
    @POST("csh_app/order/updateUserBankCard/{ver}")
    Observable<HttpResult<Object>> updateUserBankCard(@Path("ver") String ver, @Body UpdateUserBankCardReq updateUserBankCardReq);

    /**
     * 查询权益包订单接口
     */
    @GET("csh_app/rightsOrder/appDetailList/{ver}")
    Observable<HttpResult<RentCarPageListResult<RightsTradeLogListResp>>> rightTradeLogList(@Path("ver") String ver,
                                                                                            @Query("page") int page,
                                                                                            @Query("limit") int limit);

    /**
     * 查询权益包订单支付结果
     */
    @GET("csh_app/rightsOrder/getPayResult/{ver}")
    Observable<HttpResult<QueryOrderResp>> queryRightsOrderStatus(@Path("ver") String ver, @Query("payType") int payType,
                                                                  @Query("tradeNo") String tradeNo);

    /**
     * 解冻卡
     */
    @Headers("Content-Type: application/json")
    @POST("csh_app/freezeCard/unFreeze/{ver}")
    Observable<HttpResult<Object>> setUnFreezeCard(@Path("ver") String ver, @Query("id") String id);

    /**
     * 短租创建订单ZFB支付下一步调用获取认证链接
     */
    @GET("csh_app/shortOrder/aliAuth/{ver}")
    Observable<HttpResult<AddOrderResp>> getShortOrderAliAuth(@Path("ver") String ver, @Query("orderId") String orderId);


    /**
     * 58.购买权益卡下单
     */
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/rightsCard/addOrder/{ver}")
    Observable<HttpResult<BuyRightsAddOrderResp>> buyRightsAddOrder(@Path("ver") String ver,
                                                                    @Body BuyRightsAddOrderReq buyRightsAddOrderReq);

    /**
     * Fetches the banner's rights plan with a GET that takes no parameters. Because the path sits
     * outside the csh_app prefix, it has no {ver} segment and returns the RedPacketHttpResult
     * envelope, like the other rightsPlan endpoints such as getRightsPlanDetail and
     * getRightsRentCarList. Each subscription sends a fresh request, so re-subscribing re-fetches
     * the plan.
     */
    @GET("rightsPlan/app/bannerRightsPlan")
    Observable<RedPacketHttpResult<BannerRightsPlanResp>> bannerRightsPlan();

    /**
     * 41.校验用户是否购买了租车权益卡
     */
    @GET("csh_app/rightsCard/checkHasBuy/{ver}")
    Observable<HttpResult<CheckUserHaveRentRightsResp>> checkHasBuyRights(@Path("ver") String ver);


}
