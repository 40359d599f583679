/*
 * Wraps the message-center endpoints of BatteryStationService in a lazily created singleton and
 * returns RxJava Observables ready for UI code. Each public method calls the matching service
 * method and then composes two transformers. ServiceGenerator.uiScheduler runs the request on the
 * io thread and delivers results on the Android main thread. apiHttpTransData2 then turns codes
 * 600 and 200 into the unwrapped result and turns any other code into an ApiException.
 */
package com.weldalix.batterystation.android.http;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.msgcenter.bean.MsgCenterTotalBean;
import com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean;

import io.reactivex.rxjava3.core.Observable;

public class MsgCenterHttpMethods {
    //构造方法私有
    private MsgCenterHttpMethods() {
    }

    public static MsgCenterHttpMethods getInstance() {
        // The holder class is initialized only on the first call here, and JVM class
        // initialization runs once, so every caller gets the same instance and the same service.
        return MsgCenterHttpMethods.SingleTonHolder.INSTANCE;
    }


    private static class SingleTonHolder {
        private static final MsgCenterHttpMethods INSTANCE = new MsgCenterHttpMethods();
    }


    /**
     * Built while the singleton is constructed, so certificates passed to
     * ServiceGenerator.setCertificates after that never reach this client; needToken true attaches
     * TokenInterceptor.
     */
    private final BatteryStationService msgCenterService = ServiceGenerator.createService(BatteryStationService.class, MyConfiguration.serverUrl("https://msgcenter-api.example/"), true);
    /**
     * Returns the raw service without the scheduler and result transformers, so callers must apply
     * them themselves.
     */
    public static BatteryStationService getMsgCenterService(){
        return MsgCenterHttpMethods.getInstance().msgCenterService;
    }

    /**
     * 查询各类型消息总览
     */
    public Observable<MsgCenterTotalBean> getMsgCenterTotal() {
        return msgCenterService.getMsgCenterTotal().compose(ServiceGenerator.<HttpResult<MsgCenterTotalBean>>uiScheduler())
                .compose(ServiceGenerator.<MsgCenterTotalBean>apiHttpTransData2());
    }

    /**
     * 查询租赁消息列表
     *
     * @param pageNo     页码
     * @param pageSize   每一页的数量
     * @param reqLinkWay 流程类型
     */
    public Observable<PageListResult<TransactionRemindBean>> getTransactionRemindList(int pageNo,
                                                                                     int pageSize,
                                                                                     int reqLinkWay
    ) {
        // A response with code 200 or 600 but a null result completes without emitting any page.
        return msgCenterService.getTransactionRemindList(pageNo, pageSize,reqLinkWay).compose(ServiceGenerator.<HttpResult<PageListResult<TransactionRemindBean>>>uiScheduler())
                .compose(ServiceGenerator.<PageListResult<TransactionRemindBean>>apiHttpTransData2());
    }

    /**
     * 查询站内信未读消息数(未读消息)
     */
    public Observable<Integer> getUnreadMsgCenterMsgCount() {
        return msgCenterService.getUnreadMsgCenterMsgCount().compose(ServiceGenerator.<HttpResult<Integer>>uiScheduler())
                .compose(ServiceGenerator.<Integer>apiHttpTransData2());
    }

    /**
     * 更改一级菜单下所有消息为已读
     */
    public Observable<String> setAllMsgRead(int parentMsgType) {
        return msgCenterService.setAllMsgRead(parentMsgType).compose(ServiceGenerator.<HttpResult<String>>uiScheduler())
                .compose(ServiceGenerator.<String>apiHttpTransData2());
    }

    /**
     * 将单条消息设置为已读
     *
     * @param msgId 消息id
     */
    public Observable<String> setOneMsgRead(String msgId) {
        return msgCenterService.setOneMsgRead(msgId).compose(ServiceGenerator.<HttpResult<String>>uiScheduler())
                .compose(ServiceGenerator.<String>apiHttpTransData2());
    }

}
