package com.weldalix.batterystation.android.http;

import com.weldalix.batterystation.android.entity.AutoExpenseStatusBean;
import com.weldalix.batterystation.android.entity.BatteryConfigResp;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.BenefitBean;
import com.weldalix.batterystation.android.entity.BenefitExplainInfo;
import com.weldalix.batterystation.android.entity.BenefitState;
import com.weldalix.batterystation.android.entity.BindCarAndBatteryEnttity;
import com.weldalix.batterystation.android.entity.BuriedPointBean;
import com.weldalix.batterystation.android.entity.CanBuyRightsInfoResp;
import com.weldalix.batterystation.android.entity.CarBatteryEntry;
import com.weldalix.batterystation.android.entity.CarHeartBeatEntry;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.CarVersionUpdataMsg;
import com.weldalix.batterystation.android.entity.CheckNeedLivenessResp;
import com.weldalix.batterystation.android.entity.CityListBean;
import com.weldalix.batterystation.android.entity.ComboNoticeEntry;
import com.weldalix.batterystation.android.entity.ConfigEntry;
import com.weldalix.batterystation.android.entity.DepositInstallmentListResp;
import com.weldalix.batterystation.android.entity.DetailRefundFeeBean;
import com.weldalix.batterystation.android.entity.ElectricNotChargedEntry;
import com.weldalix.batterystation.android.entity.ElectricRecordResp;
import com.weldalix.batterystation.android.entity.ElectricityBillListEntry;
import com.weldalix.batterystation.android.entity.ElectrickHistoryBillDetailEntry;
import com.weldalix.batterystation.android.entity.ElectrickHistoryBillEntry;
import com.weldalix.batterystation.android.entity.EmergencyExchangeEntity;
import com.weldalix.batterystation.android.entity.ExchangeBatteryOrderListBean;
import com.weldalix.batterystation.android.entity.ExpireComboBean;
import com.weldalix.batterystation.android.entity.FWMessageEntry;
import com.weldalix.batterystation.android.entity.FeedBackListEntry;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.entity.IdNumberEntry;
import com.weldalix.batterystation.android.entity.InstallmentOrderListResp;
import com.weldalix.batterystation.android.entity.InsuranceOrderDetailEntry;
import com.weldalix.batterystation.android.entity.IsConvertEntry;
import com.weldalix.batterystation.android.entity.LoginData;
import com.weldalix.batterystation.android.entity.MemberConfigBean;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;
import com.weldalix.batterystation.android.entity.MyBatteryRightCanRefundResp;
import com.weldalix.batterystation.android.entity.MyBatteryRightHistoryResp;
import com.weldalix.batterystation.android.entity.MyBatteryRightResp;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.MyRentInfo;
import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.OccupationBean;
import com.weldalix.batterystation.android.entity.OrderDetailHongHuBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.PackRefundInfoResp;
import com.weldalix.batterystation.android.entity.PageContentData;
import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.entity.PayMixcomboPayReq;
import com.weldalix.batterystation.android.entity.PrePayBean;
import com.weldalix.batterystation.android.entity.PreInsuranceUserInfo;
import com.weldalix.batterystation.android.entity.PutBatteryPowerNumReq;
import com.weldalix.batterystation.android.entity.QueryPackagePeriodizationResp;
import com.weldalix.batterystation.android.entity.RealNameInfoResp;
import com.weldalix.batterystation.android.entity.RefundPayListBean;
import com.weldalix.batterystation.android.entity.RefundRecordListBean;
import com.weldalix.batterystation.android.entity.ReservationNumberResp;
import com.weldalix.batterystation.android.entity.RightsOrderDetailBean;
import com.weldalix.batterystation.android.entity.RightsPgBean;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.entity.SignSwitchBean;
import com.weldalix.batterystation.android.entity.StartAliFreeDepositResp;
import com.weldalix.batterystation.android.entity.StartUnAliFreeDepositResp;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.entity.SyncEOrderResultEntry;
import com.weldalix.batterystation.android.entity.UpdateEntry;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.entity.UserPacketIncludeEntry;
import com.weldalix.batterystation.android.entity.VehicleCheckupReq;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.entity.VersionUpdateBean;
import com.weldalix.batterystation.android.entity.VoltageEntry;
import com.weldalix.batterystation.android.intelligentservice.ChatHeadListBean;
import com.weldalix.batterystation.android.intelligentservice.ChatListBean;
import com.weldalix.batterystation.android.msgcenter.bean.MsgCenterTotalBean;
import com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * The battery-station API. HttpMethods creates it on the main server (MyConfiguration.getBaseUrl(), the "power/"
 * paths), MsgCenterHttpMethods on the message-centre server ("msg/" paths) and CarHttpMethods on the car server
 * (MyConfiguration.getCarBaseUrl(), the "car/" paths). Every answer is an HttpResult: code 600 is success on the main
 * and message-centre servers, 200 on the car server. A token parameter is the Authorization header ("bearer " and
 * the token); the token interceptor sets the same header on every request of these services.
 */
public interface BatteryStationService {

    // ---------------------------------------------------------------- 账号

    //图片验证码（图片字节）
    @Streaming
    @GET("power/user/captcha")
    Observable<ResponseBody> getCaptcha(@Query("uuid") String uuid);

    //发送登录短信验证码，参数：captchaCode、captchaValue、phone
    @POST("power/user/loginCode")
    Observable<HttpResult<Object>> getLoginCode(@Body Map<String, Object> params);

    //手机号+短信验证码登录
    @FormUrlEncoded
    @POST("power/user/login")
    Observable<HttpResult<LoginData>> login(@Field("phone") String phone,
                                            @Field("code") String code,
                                            @Field("inviteCode") String inviteCode);

    //一键登录，参数：phone、id、timestamp、sign
    @POST("power/user/oauthLogin")
    Observable<HttpResult<String>> oauthLogin(@Body Map<String, Object> params);

    //退出登录
    @POST("power/user/logout")
    Observable<HttpResult<Object>> logout(@Header("Authorization") String token);

    //刷新用户信息
    @FormUrlEncoded
    @POST("power/user/updateToken")
    Observable<HttpResult<UserInfo>> updateToken(@Header("Authorization") String token,
                                                 @Field("regId") String regId,
                                                 @Field("manufacturer") String manufacturer);

    //更换手机号：向新号码发送验证码
    @FormUrlEncoded
    @POST("power/user/changePhone/code")
    Observable<HttpResult<Object>> getChangeCode(@Header("Authorization") String token, @Field("phone") String phone);

    //更换手机号
    @FormUrlEncoded
    @POST("power/user/changePhone")
    Observable<HttpResult<Object>> updatePhone(@Header("Authorization") String token,
                                               @Field("phone") String phone,
                                               @Field("code") String code);

    //注销账号前的检查
    @GET("power/user/cancellation/check")
    Observable<HttpResult<Object>> getCheckLogout();

    //注销账号：发送验证码
    @POST("power/user/cancellation/code")
    Observable<HttpResult<String>> getLogoutCode();

    //注销账号
    @FormUrlEncoded
    @POST("power/user/cancellation")
    Observable<HttpResult<String>> getLogout(@Field("code") String code);

    //同意用户协议
    @POST("power/user/agreement")
    Observable<HttpResult<Object>> getAgreementMethod(@Header("Authorization") String token);

    //同意某一类协议
    @FormUrlEncoded
    @POST("power/user/agreement/type")
    Observable<HttpResult<String>> setUserAgreementStateTrue(@Field("agreeType") int agreeType);

    //职业列表
    @GET("power/user/professions")
    Observable<HttpResult<List<OccupationBean>>> getProfessionList();

    //会员配置
    @GET("power/user/memberConfig")
    Observable<HttpResult<MemberConfigBean>> userConfigInfo();

    //授权信息（微信或支付宝授权码）
    @FormUrlEncoded
    @POST("power/user/auth")
    Observable<HttpResult<Object>> authUserInfo(@Field("channelType") int channelType,
                                                @Field("memberId") long memberId,
                                                @Field("authCode") String authCode,
                                                @Field("authType") int authType);

    // ---------------------------------------------------------------- 实名认证

    //实名信息
    @GET("power/certification/info")
    Observable<HttpResult<RealNameInfoResp>> getRealNameInfo();

    //实名认证（身份证照片）
    @Multipart
    @POST("power/certification/realName")
    Observable<HttpResult<Object>> realName(@Header("Authorization") String token,
                                            @Query("name") String name,
                                            @Query("idNumber") String idNumber,
                                            @Query("userName") String userName,
                                            @Query("phone") String phone,
                                            @Query("region") String region,
                                            @Query("address") String address,
                                            @Part List<MultipartBody.Part> files);

    //识别身份证照片
    @Multipart
    @POST("power/certification/idCard")
    Observable<HttpResult<IdNumberEntry>> upIdNumberPhoto(@Header("Authorization") String token,
                                                          @Part List<MultipartBody.Part> files);

    //人脸核身
    @Multipart
    @POST("power/certification/verified")
    Observable<HttpResult<Object>> userVerified(@Query("name") String name,
                                                @Query("idNumber") String idNumber,
                                                @Part List<MultipartBody.Part> files);

    //人脸识别
    @Multipart
    @POST("power/certification/face")
    Observable<HttpResult<Object>> faceRecognition(@Query("code") String code,
                                                   @Query("language") String language,
                                                   @Part MultipartBody.Part image);

    //完善用户信息
    @FormUrlEncoded
    @POST("power/certification/improve")
    Observable<HttpResult<Object>> improveUserInfo(@Field("eContact") String eContact,
                                                   @Field("ePhone") String ePhone,
                                                   @Field("region") String region,
                                                   @Field("address") String address,
                                                   @Field("entryFrom") int entryFrom);

    //是否需要活体检测
    @GET("power/certification/needLiveness")
    Observable<HttpResult<CheckNeedLivenessResp>> isNeedLiveness(@Query("type") String type);

    // ---------------------------------------------------------------- 配置

    //用户配置
    @GET("power/config")
    Observable<HttpResult<ConfigEntry>> getConf(@Header("Authorization") String token);

    //客服电话
    @GET("power/config/customerPhone")
    Observable<HttpResult<Object>> getCustomerPhone();

    //电池型号配置
    @GET("power/config/batteryTypes")
    Observable<HttpResult<BatteryConfigResp>> getMultiBatteryConfig();

    //设备回收页地址
    @GET("power/config/deviceRecycling")
    Observable<HttpResult<String>> getDeviceRecycling();

    //版本更新
    @GET("power/app/version")
    Observable<HttpResult<VersionUpdateBean>> getVersionUpdata(@Query("type") int type, @Query("code") String code);

    //埋点数据上报
    @POST("power/app/dataCollection")
    Observable<HttpResult<Object>> setDataCollection(@Body BuriedPointBean req);

    //意见反馈问题列表
    @GET("power/feedback/questions")
    Observable<HttpResult<List<FeedBackListEntry>>> getfeedbackQuestion();

    //意见反馈
    @Multipart
    @POST("power/feedback")
    Observable<HttpResult<Object>> feedBack(@Header("Authorization") String token,
                                            @Query("content") String content,
                                            @Query("levelOneId") Integer levelOneId,
                                            @Query("levelLastId") Integer levelLastId,
                                            @Part List<MultipartBody.Part> files);

    //故障上报（带图片）
    @Multipart
    @POST("power/failureReport")
    Observable<HttpResult<Object>> updateFailureReport(@Header("Authorization") String token,
                                                       @Part List<MultipartBody.Part> files,
                                                       @QueryMap Map<String, Object> param);

    //故障上报
    @POST("power/failureReport")
    Observable<HttpResult<Object>> updateFailureReport(@Header("Authorization") String token,
                                                       @QueryMap Map<String, Object> param);

    // ---------------------------------------------------------------- 电柜与城市

    //附近换电柜
    @GET("power/station/list")
    Observable<HttpResult<List<BatteryStationInfo>>> getPowerStation(@Header("Authorization") String token,
                                                                     @Query("latitude") double latitude,
                                                                     @Query("longitude") double longitude,
                                                                     @Query("radius") double radius,
                                                                     @Query("status") long status,
                                                                     @Query("cityCode") String cityCode);

    //按电柜编码或蓝牙地址查电柜编号
    @GET("power/station/sn")
    Observable<HttpResult<String>> getPowerStationSn(@Query("sn") String sn);

    //电柜详情（电池电量）
    @GET("power/station/detail")
    Observable<HttpResult<StationDetailBean>> getStationDetail(@Query("pID") String pID);

    //电柜标签
    @GET("power/station/labels")
    Observable<HttpResult<Map<String, String>>> getStationLabelList();

    //开通城市
    @GET("power/city/openList")
    Observable<HttpResult<List<CityListBean>>> getOpenCityList();

    //城市是否开通消费者套餐
    @GET("power/city/cPacket")
    Observable<HttpResult<Integer>> getiSOpenCPacket(@Header("Authorization") String token, @Query("cityCode") String cityCode);

    //用户电池电压
    @GET("power/user/voltage")
    Observable<HttpResult<VoltageEntry>> getVoltage(@Header("Authorization") String token);

    //用户心跳
    @GET("power/user/heartbeat")
    Observable<HttpResult<HbBean>> getPowerHb(@Header("Authorization") String token);

    // ---------------------------------------------------------------- 预约与换电

    //预约电池
    @FormUrlEncoded
    @POST("power/reserve")
    Observable<HttpResult<String>> orderBattery(@Header("Authorization") String token,
                                                @Field("duid") String duid,
                                                @Field("type") int type,
                                                @Field("lastOrderId") int lastOrderId,
                                                @Field("battType") int battType,
                                                @Field("familyStatus") int familyStatus);

    //预约结果
    @GET("power/reserve/query")
    Observable<HttpResult<OrderQueryBean>> orderBatteryQuery(@Header("Authorization") String token,
                                                             @Query("duid") String duid,
                                                             @Query("transNo") String transNo);

    //取消预约
    @FormUrlEncoded
    @POST("power/reserve/cancel")
    Observable<HttpResult<Integer>> cancleOrder(@Header("Authorization") String token,
                                                @Field("duid") String duid,
                                                @Field("type") int type);

    //取消预约的结果
    @GET("power/reserve/cancel/query")
    Observable<HttpResult<Object>> cancleOrderQuery(@Header("Authorization") String token,
                                                    @Query("duid") String duid,
                                                    @Query("type") int type);

    //当前预约
    @GET("power/reserve/current")
    Observable<HttpResult<MyRentInfo>> getMyRent(@Header("Authorization") String token);

    //可预约数量
    @GET("power/reserve/number")
    Observable<HttpResult<ReservationNumberResp>> queryReservationNumber(@Query("familyStatus") int familyStatus);

    //扫码换电
    @FormUrlEncoded
    @POST("power/scan")
    Observable<HttpResult<String>> orderScan(@Header("Authorization") String token,
                                             @Field("qrcodeId") String qrcodeId,
                                             @Field("pageId") int pageId,
                                             @Field("battId") int battId,
                                             @Field("flag") int flag,
                                             @Field("orderType") int orderType,
                                             @Field("familyStatus") int familyStatus);

    //扫码换电结果
    @GET("power/scan/query")
    Observable<HttpResult<String>> orderScanQuery(@Header("Authorization") String token,
                                                  @Query("qrcodeId") String qrcodeId,
                                                  @Query("transNo") String transNo);

    //同步换电订单
    @POST("power/order/sync")
    Observable<HttpResult<List<SyncEOrderResultEntry>>> getsyncEOrder(@Header("Authorization") String token,
                                                                       @Body Map<String, Object> params);

    //换电订单列表
    @GET("power/order/list")
    Observable<HttpResult<ExchangeBatteryOrderListBean>> getExchangeBatteryOrderList(@Query("page") int page,
                                                                                     @Query("pageSize") int pageSize);

    //换电订单详情
    @GET("power/order/detail")
    Observable<HttpResult<OrderDetailHongHuBean>> getExchangeBatteryOrderDetail(@Query("orderId") int orderId);

    //应急换电次数
    @GET("power/emergency/times")
    Observable<HttpResult<Map<String, Integer>>> getEmergencyInElectricityTimes(@Query("serviceType") int serviceType,
                                                                               @Query("familyStatus") int familyStatus);

    //应急换电记录
    @GET("power/emergency/records")
    Observable<HttpResult<EmergencyExchangeEntity>> getEmergencyExchangeRecord(@Query("page") int page,
                                                                              @Query("pageSize") int pageSize);

    //充电记录
    @GET("power/electric/records")
    Observable<HttpResult<ElectricRecordResp>> getElectricRecordList(@Query("page") int page,
                                                                    @Query("pageSize") int pageSize);

    //离线换电订单上传
    @POST("power/offline/orders")
    Observable<HttpResult<Object>> getwholeOffLineRent(@Header("Authorization") String token,
                                                       @Body Map<String, Object> params);

    //离线换电码
    @FormUrlEncoded
    @POST("power/offline/code")
    Observable<HttpResult<Object>> getOffLineCode(@Header("Authorization") String token,
                                                  @Field("code") String code,
                                                  @Field("familyStatus") int familyStatus);

    // ---------------------------------------------------------------- 电池

    //我的电池
    @GET("power/battery/list")
    Observable<HttpResult<MybatteryListBean>> myBatteryList(@Header("Authorization") String token,
                                                            @Query("familyStatus") int familyStatus);

    //我的电池及押金
    @GET("power/battery/listWithGroup")
    Observable<HttpResult<MyBatteryListNewEntry>> getMyBatteryListNewWithGroupCode(@Header("Authorization") String token,
                                                                                   @Query("count") int count,
                                                                                   @Query("familyStatus") int familyStatus);

    //未取电池的费用
    @GET("power/battery/notFetch")
    Observable<HttpResult<Double>> myBatteryNotFetch(@Header("Authorization") String token);

    //绑定电池
    @FormUrlEncoded
    @POST("power/battery/bind")
    Observable<HttpResult<String>> addBattery(@Header("Authorization") String token,
                                              @Field("batteryCode") String batteryCode,
                                              @Field("type") int type,
                                              @Field("familyStatus") int familyStatus);

    //套餐转换
    @FormUrlEncoded
    @POST("power/battery/convert")
    Observable<HttpResult<IsConvertEntry>> setIsConvert(@Field("status") int status);

    //退还控制器押金
    @FormUrlEncoded
    @POST("power/deposit/control/refund")
    Observable<HttpResult<Object>> refundControlDepositPay(@Header("Authorization") String token, @Field("sn") String sn);

    //可退的电池押金与中控押金
    @GET("power/deposit/list")
    Observable<HttpResult<RefundPayListBean>> getRefundPayList(@Header("Authorization") String token);

    //退还电池押金
    @FormUrlEncoded
    @POST("power/deposit/refund")
    Observable<HttpResult<Object>> refundPay(@Header("Authorization") String token, @Field("id") String id);

    // ---------------------------------------------------------------- 套餐

    //可购买的套餐
    @GET("power/package/list")
    Observable<HttpResult<List<SelectComboBean>>> getSelectCombo(@Header("Authorization") String token);

    //可购买的套餐
    @GET("power/package/list")
    Observable<HttpResult<List<SelectComboBean>>> selectCombo(@Query("userId") String userId);

    //我的套餐
    @GET("power/package/mine")
    Observable<HttpResult<List<MyComboBean>>> myCombo(@Query("userId") String userId, @Query("familyStatus") int familyStatus);

    //套餐到期提醒
    @GET("power/package/notice")
    Observable<HttpResult<ComboNoticeEntry>> notice(@Header("Authorization") String token);

    //自动续费开关
    @FormUrlEncoded
    @POST("power/package/autoRenew")
    Observable<HttpResult<Boolean>> autoContractCombo(@Field("userId") String userId, @Field("open") boolean open);

    //自动续费状态
    @GET("power/package/autoRenew")
    Observable<HttpResult<AutoExpenseStatusBean>> autoContractComboStatus(@Query("userId") String userId);

    //取消未生效的套餐
    @FormUrlEncoded
    @POST("power/package/cancel")
    Observable<HttpResult<Object>> cancleLowerCombo(@Field("id") String id);

    //已过期的套餐
    @GET("power/package/expired")
    Observable<HttpResult<ExpireComboBean>> getExpirePackageList(@Header("Authorization") String token,
                                                                 @Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

    //套餐包含的内容
    @GET("power/package/include")
    Observable<HttpResult<UserPacketIncludeEntry>> getUserPacketInclude(@Header("Authorization") String token,
                                                                        @Query("code") String code);

    //套餐说明
    @GET("power/package/description")
    Observable<HttpResult<List<String>>> getUserPacketDescription(@Header("Authorization") String token,
                                                                  @Query("code") String code);

    //冻结卡
    @GET("power/freezeCard/list")
    Observable<HttpResult<FreezeCardEntity>> getFreezeCardList(@Query("type") int type,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    //冻结套餐
    @FormUrlEncoded
    @POST("power/freezeCard/freeze")
    Observable<HttpResult<String>> setFreezeCard(@Field("id") int id);

    //解冻套餐
    @FormUrlEncoded
    @POST("power/freezeCard/unfreeze")
    Observable<HttpResult<String>> setUnFreezeCard(@Field("id") int id);

    //套餐退款预申请（计算费用）
    @POST("power/package/refund/preApply")
    Observable<HttpResult<Object>> packRefundPreApply(@Body Map<String, Object> params);

    //套餐退款申请
    @POST("power/package/refund/apply")
    Observable<HttpResult<Object>> packRefundApply(@Body Map<String, Object> params);

    //套餐退款记录
    @GET("power/package/refund/records")
    Observable<HttpResult<RefundRecordListBean>> packRefundRecord(@QueryMap Map<String, Object> params);

    //套餐退款详情
    @GET("power/package/refund/detail")
    Observable<HttpResult<PackRefundInfoResp>> getPackRefundInfo(@Query("id") String id);

    //套餐退款的费用明细
    @GET("power/package/refund/fees")
    Observable<HttpResult<List<DetailRefundFeeBean>>> getDetailRefundFee(@Query("applyId") String applyId);

    //余额退款申请
    @FormUrlEncoded
    @POST("power/wallet/refund")
    Observable<HttpResult<String>> getApplicationRefund(@Field("refundAmount") long refundAmount,
                                                        @Field("refundReason") String refundReason);

    // ---------------------------------------------------------------- 分期

    //套餐的分期方式
    @GET("power/periodization/package")
    Observable<HttpResult<QueryPackagePeriodizationResp>> queryPackagePeriodization(@Query("groupCode") int groupCode);

    //套餐的分期计划
    @GET("power/periodization/plans")
    Observable<HttpResult<List<DepositInstallmentListResp>>> getPackageInstallmentList(@QueryMap Map<String, Object> params);

    //分期账单列表
    @GET("power/periodization/list")
    Observable<HttpResult<InstallmentOrderListResp>> getPeriodizationList(@Query("pageIndex") int pageIndex,
                                                                          @Query("pageSize") int pageSize);

    //取消分期账单
    @FormUrlEncoded
    @POST("power/periodization/cancel")
    Observable<HttpResult<Object>> cancelInstallmentOrder(@Field("periodizationId") long periodizationId);

    // ---------------------------------------------------------------- 支付

    //套餐支付下单（微信、支付宝、云闪付或余额）
    @FormUrlEncoded
    @POST("power/pay/preOrder")
    Observable<HttpResult<Map<String, String>>> mixPayPreOrder(@Header("Authorization") String token,
                                                               @Field("type") String type,
                                                               @Field("pid") long pid,
                                                               @Field("rid") String rid,
                                                               @Field("withElectricity") int withElectricity,
                                                               @Field("couponId") String couponId);

    //支付下单，参数由调用方给出
    @POST("power/pay/prePay")
    Observable<HttpResult<Map<String, String>>> MixPrePay(@Header("Authorization") String token,
                                                          @Body Map<String, Object> params);

    //支付结果
    @GET("power/pay/query")
    Observable<HttpResult<Object>> MixPayQueryOrder(@Header("Authorization") String token,
                                                    @Query("tradeNo") String tradeNo,
                                                    @Query("payType") String payType);

    //网页发起的套餐支付
    @POST("power/pay/comboPay")
    Observable<HttpResult<Map<String, String>>> getPayMixcomboPay(@Body PayMixcomboPayReq req);

    //电费支付下单
    @FormUrlEncoded
    @POST("power/pay/electricity")
    Observable<HttpResult<Map<String, String>>> getMixElecPay(@Header("Authorization") String token,
                                                              @Field("type") String type);

    //分期套餐支付下单
    @POST("power/pay/package")
    Observable<HttpResult<Map<String, String>>> payPackage(@Body Map<String, Object> params);

    //二维码支付
    @POST("power/pay/qrCode")
    Observable<HttpResult<Map<String, String>>> getPayQrCode(@Body Map<String, Object> params);

    //用户激活：押金支付下单，type 为 wx、zfb 或 up
    @FormUrlEncoded
    @POST("power/pay/activation")
    Observable<HttpResult<Map<String, String>>> activationPreOrder(@Header("Authorization") String token,
                                                                   @Field("type") String type,
                                                                   @Field("groupCode") int groupCode,
                                                                   @Field("id") int id);

    //用户激活：押金支付结果
    @GET("power/pay/activation/query")
    Observable<HttpResult<Object>> activationPayQuery(@Header("Authorization") String token,
                                                      @Query("type") String type,
                                                      @Query("tradeNo") String tradeNo,
                                                      @Query("aliTradeNo") String aliTradeNo);

    //租车押金支付下单
    @POST("power/pay/carDeposit")
    Observable<HttpResult<PrePayBean>> preOrder(@Body Map<String, Object> params);

    //租车押金支付结果
    @GET("power/pay/carDeposit/query")
    Observable<HttpResult<Object>> getPayResult(@Query("orderNo") String orderNo, @Query("payType") int payType);

    //钱包余额
    @GET("power/wallet/amount")
    Observable<HttpResult<MyWalletBean>> getMyAmount(@Header("Authorization") String token);

    // ---------------------------------------------------------------- 电费

    //未结算的电费
    @GET("power/electricity/notCharged")
    Observable<HttpResult<ElectricNotChargedEntry>> electricityNotCharge(@Header("Authorization") String token);

    //未结算的电费明细
    @GET("power/electricity/bills")
    Observable<HttpResult<ElectricityBillListEntry>> electricityBillDetail(@Header("Authorization") String token,
                                                                          @Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

    //已结算的电费账单
    @GET("power/electricity/history")
    Observable<HttpResult<ElectrickHistoryBillEntry>> electricityBillHistory(@Header("Authorization") String token,
                                                                            @Query("page") int page,
                                                                            @Query("pageSize") int pageSize);

    //已结算账单的明细
    @GET("power/electricity/history/detail")
    Observable<HttpResult<ElectrickHistoryBillDetailEntry>> electricityBillHistoryDetail(@Header("Authorization") String token,
                                                                                        @Query("page") int page,
                                                                                        @Query("pageSize") int pageSize,
                                                                                        @Query("btime") String btime,
                                                                                        @Query("etime") String etime);

    // ---------------------------------------------------------------- 支付宝免押与代扣

    //芝麻免押下单
    @FormUrlEncoded
    @POST("power/alipay/freeDeposit")
    Observable<HttpResult<StartAliFreeDepositResp>> startAliFreeDeposit(@Field("code") String code);

    //租车芝麻免押下单
    @FormUrlEncoded
    @POST("power/alipay/freeDeposit/car")
    Observable<HttpResult<StartAliFreeDepositResp>> startCarAliFreeDeposit(@Field("orderId") String orderId);

    //芝麻免押结果
    @GET("power/alipay/freeDeposit/query")
    Observable<HttpResult<Object>> queryAliFreeDepositData(@Query("type") int type,
                                                           @Query("outOrderNo") String outOrderNo,
                                                           @Query("outRequestNo") String outRequestNo);

    //解冻免押押金
    @FormUrlEncoded
    @POST("power/alipay/unfreeze")
    Observable<HttpResult<StartUnAliFreeDepositResp>> startAliUnFreeDeposit(@Field("refundId") String refundId);

    //支付宝代扣签约
    @POST("power/alipay/agreement/sign")
    Observable<HttpResult<String>> agreementAliPageSign();

    //解除代扣签约
    @FormUrlEncoded
    @POST("power/alipay/agreement/unsign")
    Observable<HttpResult<Object>> agreementUnSign(@Field("channelNo") int channelNo);

    //代扣签约状态
    @GET("power/alipay/agreement")
    Observable<HttpResult<SignSwitchBean>> getAgreementSignSwitch();

    // ---------------------------------------------------------------- 电池权益

    //是否有未支付的权益账单
    @GET("power/benefit/unpaid")
    Observable<HttpResult<String>> isExistUnpayStatement();

    //权益账单详情
    @GET("power/benefit/statement")
    Observable<HttpResult<RightsOrderDetailBean>> getRightsOrderDetail(@Query("id") String id);

    //权益账单单独支付
    @POST("power/benefit/statement/pay")
    Observable<HttpResult<Map<String, String>>> singlePay(@Body Map<String, Object> params);

    //权益包信息
    @GET("power/benefit/package")
    Observable<HttpResult<BenefitBean>> getRightsPackageInfo(@Query("identifier") String identifier);

    //可购买的权益包
    @GET("power/benefit/packages")
    Observable<HttpResult<List<RightsPgBean>>> getRightsPgData(@Query("groupCode") int groupCode);

    //权益状态
    @GET("power/benefit/state")
    Observable<HttpResult<BenefitState>> getIsRightsPackage();

    //权益说明
    @GET("power/benefit/explain")
    Observable<HttpResult<BenefitExplainInfo>> getBenefitExplain(@Query("id") String id);

    //权益退款
    @FormUrlEncoded
    @POST("power/benefit/refund")
    Observable<HttpResult<Object>> benefitRefund(@Field("id") String id);

    //购买权益下单
    @POST("power/benefit/pay")
    Observable<HttpResult<Map<String, String>>> benefitPay(@Body Map<String, Object> params);

    //可在线退款的权益
    @GET("power/benefit/onlineRefund")
    Observable<HttpResult<List<MyBatteryRightCanRefundResp>>> onlineRefundDetail();

    //在线退款
    @FormUrlEncoded
    @POST("power/benefit/onlineRefund")
    Observable<HttpResult<Object>> benefitOnlineRefund(@Field("ids") String ids);

    //可购买权益的信息
    @GET("power/benefit/canBuy")
    Observable<HttpResult<CanBuyRightsInfoResp>> buyRightsInfo();

    //历史权益
    @GET("power/benefit/history")
    Observable<HttpResult<PageContentData<MyBatteryRightHistoryResp>>> getUserRightsHistory(@Query("pageIndex") int pageIndex,
                                                                                        @Query("pageSize") int pageSize);

    //我的权益
    @GET("power/benefit/mine")
    Observable<HttpResult<List<MyBatteryRightResp>>> getUserHaveBuyRights();

    // ---------------------------------------------------------------- 地址、保险、车辆体检

    //收货地址
    @GET("power/address/list")
    Observable<HttpResult<List<MyAddressBean>>> getMyAddress(@Header("Authorization") String token);

    //保存收货地址（新增、修改、设为默认）
    @POST("power/address/save")
    Observable<HttpResult<String>> saveMyAddress(@Header("Authorization") String token, @Body MyAddressBean address);

    //删除收货地址
    @FormUrlEncoded
    @POST("power/address/delete")
    Observable<HttpResult<String>> deleteOneAddress(@Header("Authorization") String token, @Field("id") long id);

    //投保人信息
    @GET("power/insurance/user")
    Observable<HttpResult<PreInsuranceUserInfo>> getPInsuranceUser();

    //保险状态
    @GET("power/insurance/state")
    Observable<HttpResult<Object>> getUserInsurance(@Header("Authorization") String token);

    //保单
    @GET("power/insurance/orders")
    Observable<HttpResult<List<InsuranceOrderDetailEntry>>> getInsuranceOrderDetails(@Header("Authorization") String token);

    //车辆体检结果
    @GET("power/vehicle/checkup")
    Observable<HttpResult<VehicleCheckupResp>> getVehicleCheckup();

    //车辆体检
    @POST("power/vehicle/checkup")
    Observable<HttpResult<VehicleCheckupResp>> setVehicleCheckup(@Body VehicleCheckupReq req);

    // ---------------------------------------------------------------- 消息中心（MsgCenterHttpMethods）

    //各类消息总览
    @GET("msg/total")
    Observable<HttpResult<MsgCenterTotalBean>> getMsgCenterTotal();

    //交易提醒消息列表
    @GET("msg/transaction/list")
    Observable<HttpResult<PageListResult<TransactionRemindBean>>> getTransactionRemindList(@Query("pageNo") int pageNo,
                                                                                          @Query("pageSize") int pageSize,
                                                                                          @Query("reqLinkWay") int reqLinkWay);

    //未读消息数
    @GET("msg/unread/count")
    Observable<HttpResult<Integer>> getUnreadMsgCenterMsgCount();

    //一级菜单下的消息全部已读
    @FormUrlEncoded
    @POST("msg/readAll")
    Observable<HttpResult<String>> setAllMsgRead(@Field("parentMsgType") int parentMsgType);

    //单条消息已读
    @FormUrlEncoded
    @POST("msg/read")
    Observable<HttpResult<String>> setOneMsgRead(@Field("msgId") String msgId);

    // ---------------------------------------------------------------- 智能客服（HttpMethods.getIntelligentService）

    //热门问题
    @GET("intelligent/questions")
    Observable<HttpResult<List<ChatHeadListBean>>> getIntelligentHeadQuestions(@Query("directoryId") long directoryId);

    //提问（文字，或语音文件）
    @Multipart
    @POST("intelligent/answer")
    Observable<HttpResult<List<ChatListBean>>> getIntelligentResponse(@Part("question") RequestBody question,
                                                                      @Part MultipartBody.Part file);

    // ---------------------------------------------------------------- 自有电动车（CarHttpMethods）

    //我的车辆
    @GET("car/list")
    Observable<HttpResult<List<CarListBean>>> getMyCarList(@QueryMap Map<String, Object> params);

    //移动告警开关
    @POST("car/moveAlarm")
    Observable<HttpResult<String>> setHttpMoveStatus(@Body Map<String, Object> params);

    //车辆蓝牙地址
    @GET("car/mac")
    Observable<HttpResult<Map<String, String>>> getMac(@QueryMap Map<String, Object> params);

    //远程断电
    @POST("car/outage")
    Observable<HttpResult<Object>> getcarDischarges(@Body Map<String, Object> params);

    //远程寻车鸣笛
    @POST("car/remoteAlarm")
    Observable<HttpResult<Object>> getremoteAlarm(@Body Map<String, Object> params);

    //安全唤醒
    @POST("car/awaken")
    Observable<HttpResult<Object>> getsafeAwaken(@Body Map<String, Object> params);

    //熄火或启动
    @POST("car/flameout")
    Observable<HttpResult<Object>> setCarFlameout(@Body Map<String, Object> params);

    //车辆电池
    @GET("car/batteries")
    Observable<HttpResult<CarBatteryEntry>> getCarBatteryList(@QueryMap Map<String, Object> params);

    //上传蓝牙读到的电池数据
    @POST("car/bleData")
    Observable<HttpResult<Object>> postBleData(@Body PutBatteryPowerNumReq req);

    //固件版本
    @GET("car/firmware")
    Observable<HttpResult<FWMessageEntry>> getfwMessage(@QueryMap Map<String, Object> params);

    //固件升级
    @POST("car/firmware/update")
    Observable<HttpResult<UpdateEntry>> getUpdate(@Body Map<String, Object> params);

    //绑定车辆与电池
    @POST("car/bind")
    Observable<HttpResult<BindCarAndBatteryEnttity>> bindCarAndBattery(@Body Map<String, Object> params);

    //车辆心跳（位置、电量、电池）
    @GET("car/heartbeat")
    Observable<HttpResult<List<CarHeartBeatEntry>>> getCarHeartBeat(@QueryMap Map<String, Object> params);

    //解绑车辆
    @POST("car/unbind")
    Observable<HttpResult<Object>> unBindCar(@Body Map<String, Object> params);

    //车辆昵称
    @POST("car/nickName")
    Observable<HttpResult<Object>> setCarNickName(@Body Map<String, Object> params);

    //车辆版本更新说明
    @GET("car/version")
    Observable<HttpResult<CarVersionUpdataMsg>> getCarVersionUpdata(@QueryMap Map<String, Object> params);
}
