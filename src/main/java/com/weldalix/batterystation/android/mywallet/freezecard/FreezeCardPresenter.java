/*
 * Carries out the freeze-card contract. Each request method builds an Rx call on HttpMethods or
 * RentCarHttpMethods, registers it with addDisposable and forwards the outcome to the view.
 * Rental-car freeze and unfreeze also show a loading dialog and, on success, post a
 * RentCarStatusChange event so subscribed screens refresh their rental orders. The list call
 * reshapes the server page before display: on the first valid page it marks where a section title
 * goes, and other pages are filtered by status on the client.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import android.content.Context;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderListResp;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FreezeCardPresenter extends FreezeCardContract.Presenter {


    /**
     * Used only by getCurrentComboName, for the progress subscriber and for reading the token and
     * family status from Preferences.
     */
    private final Context mContext;

    public FreezeCardPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void setFreezeCard(FreezeCardEntity.ContentBean entity) {
        // General-service freeze. Unlike the rental-car path, it attaches no loading dialog and
        // passes the server's reply text straight to the view.
        addDisposable(HttpMethods.getInstance().setFreezeCard(entity.getId())
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Error code 606 goes to the view's shared onError handler with flags true
                        // and false instead of setFreezeCardFail. The general unfreeze path makes
                        // the same split.
                        if (bean.getCode() == 606) {
                            getView().onError(bean, true, false);
                            return;
                        }
                        getView().setFreezeCardFail(bean.getMsg());
                    }

                    @Override
                    protected void onSuccess(String data) {
                        getView().setFreezeCardSuc(data);
                    }
                }));
    }

    @Override
    public void setUnFreezeCard(FreezeCardEntity.ContentBean entity) {
        // source 1 takes the rental-car route, which reports a fixed success text and posts a
        // refresh event. Other sources use the general service and its reply text.
        if (entity.getSource() == 1) {
            //租车
            addDisposable(RentCarHttpMethods.getInstance().setUnFreezeCard(String.valueOf(Integer.valueOf(entity.getId())))
                    .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                    .subscribeWith(new NullAbleObserver<Object>() {
                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {
                            getView().setUnFreezeCardFail(errorMsgBean.getMsg());
                        }

                        @Override
                        protected void onSuccess(Object s) {
                            getView().setUnFreezeCardSuc("租车订单解冻成功");
                            //刷新租车订单状态
                            EventBus.getDefault().post(new RentCarStatusChange().setUseFreezeCard(true));
                        }
                    }));
        }else{
            addDisposable(HttpMethods.getInstance().setUnFreezeCard(entity.getId())
                    .subscribeWith(new NullAbleObserver<String>() {
                        @Override
                        protected void onFail(ErrorMsgBean bean) {
                            if (bean.getCode() == 606) {
                                getView().onError(bean, true, false);
                                return;
                            }
                            getView().setUnFreezeCardFail(bean.getMsg());
                        }

                        @Override
                        protected void onSuccess(String data) {
                            getView().setUnFreezeCardSuc(data);
                        }
                    }));
        }
    }

    @Override
    public void onClickForFreezeCard(FreezeCardEntity.ContentBean entity) {
        // Hands the selected card straight back to the view, so list item clicks can be routed
        // through the presenter.
        getView().onClickForFreezeCard(entity);
    }


    @Override
    public void getFreezeCardList(int type, int page, int size, int usedOrOver) {
        // usedOrOver is not sent to the server. It only picks the client-side status filter
        // applied after the page arrives.
        addDisposable(HttpMethods.getInstance().getFreezeCardList(type, page, size)
                .subscribeWith(new NullAbleObserver<FreezeCardEntity>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean, false, true);
                    }

                    @Override
                    protected void onSuccess(FreezeCardEntity data) {
                        // A null response, a null list and an empty list all end the same way: the
                        // view gets a fresh empty list.
                        if (data == null || data.getContent() == null || data.getContent().size() <= 0) {
                            //list数据是null或者空
                            getView().updateListItems(new ArrayList<>());
                            return;
                        }

                        // On page 0, with statuses [1, x, x] where x is not 1, showTitle 1 goes on
                        // the second card, right after the status-1 card. With [x, x] or a single
                        // [x], it goes on the first card. A single [1] gets no mark.
                        if (type == 0) {
                            //表示是Valid
                            if (page == 0) {
                                //表示是第一页

                                if (data.getContent().size() == 1) {
                                    //表示只有一个记录
                                    if (data.getContent().get(0).getStatus() != 1) {
                                        data.getContent().get(0).setShowTitle(1);
                                    }
                                } else {
                                    //表示有两个记录以上
                                    if (data.getContent().get(0).getStatus() != 1) {
                                        //表示没有Active状态的List
                                        data.getContent().get(0).setShowTitle(1);
                                    } else {
                                        //表示有Active状态的List
                                        data.getContent().get(1).setShowTitle(1);
                                    }
                                }
                            }
                            // Valid pages keep the server's order and all entries. Only page 0
                            // receives a title mark.
                            getView().updateListItems(data.getContent());

                        } else {

                            // A page with no matching status still reaches updateListItems, as an
                            // empty list, rather than taking the error path.
                            if (usedOrOver == 1) {
                                //按状态2直接对List过滤
                                List<FreezeCardEntity.ContentBean> list = new ArrayList<>();
                                for (FreezeCardEntity.ContentBean bean : data.getContent()) {
                                    if (bean.getStatus() == 2) {
                                        list.add(bean);
                                    }
                                }
                                getView().updateListItems(list);
                            } else {

                                List<FreezeCardEntity.ContentBean> list = new ArrayList<>();
                                for (FreezeCardEntity.ContentBean bean : data.getContent()) {
                                    if (bean.getStatus() == -1) {
                                        list.add(bean);
                                    }
                                }
                                getView().updateListItems(list);
                            }
                        }
                    }
                }));
    }

    /**
     * This method is not in the contract. It uses the callback-style ProgressSubscriber, which is
     * not passed to addDisposable, so each callback checks isViewDetached before touching the
     * view.
     */
    public void getCurrentComboName() {


        HttpMethods.getInstance().MyCombo(new ProgressSubscriber<List<MyComboBean>>(new SubscriberOnNextListener<List<MyComboBean>>() {
            @Override
            public void onNext(List<MyComboBean> myComboBean) {
                if (isViewDetached()) {
                    return;
                }
                // Reports the package name of the first combo with status 1. If there is no such
                // combo, the list is null or empty, or the call errors, the view gets an empty
                // string.
                if (myComboBean != null && myComboBean.size() > 0) {
                    for (MyComboBean bean : myComboBean) {
                        if (bean.getStatus() == 1) {
                            getView().getCurrentComboName(bean.getPackageName());
                            return;
                        }
                    }
                    getView().getCurrentComboName("");
                } else {

                    getView().getCurrentComboName("");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewDetached()) {
                    return;
                }
                getView().getCurrentComboName("");
            }
        }, mContext), Preferences.getInstance(mContext).getToken(), Preferences.getInstance(mContext).getUserFamilyStatus());
    }

    //--------------------------------------长租自助保护期---------------------------------------//
    //将当前日期至冻结结束日期转换成一个字符串
    @Override
    public String getRentCarFreezeCardDateString(int duration) {
        // getFormatStr is called with an empty pattern. The steps below expect a date part before
        // a space, with its fields joined by hyphens.
        String startStr = DateTimeUtil.getFormatStr("", System.currentTimeMillis());
        // 24L forces long arithmetic. Duration 30 adds 30 × 86,400,000 = 2,592,000,000 ms, which
        // is past the int maximum of 2,147,483,647.
        String endStr = DateTimeUtil.getFormatStr("", System.currentTimeMillis() + duration * 24L * 60 * 60 * 1000);

        // Returns null when either string lacks a space or a hyphen, so callers must handle a null
        // result.
        if (!startStr.contains(" ") || !startStr.contains("-") || !endStr.contains(" ") || !endStr.contains("-")) {
            return null;
        }
        String[] tempS = startStr.split(" ");
        String[] tempSs = tempS[0].split("-");
        String[] tempE = endStr.split(" ");
        String[] tempEe = tempE[0].split("-");

        // The first three hyphen pieces of each date part fill the 年, 月 and 日 slots in order. For
        // example, pieces A-B-C and D-E-F give A年B月C日-D年E月F日.
        return String.format("%s年%s月%s日-%s年%s月%s日", tempSs[0], tempSs[1], tempSs[2], tempEe[0], tempEe[1], tempEe[2]);
    }

    //只设置长租自助冻结车方式
    @Override
    public void setRentCarFreezeCard(FreezeCardEntity.ContentBean entity) {
        // Sends the id as text together with the card's uuid. On success the view gets a fixed
        // message, not the server's reply.
        addDisposable(RentCarHttpMethods.getInstance().setFreezeCard(String.valueOf(entity.getId()), entity.getUuid())
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {

                        getView().setFreezeCardFail(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(Object s) {
                        getView().setFreezeCardSuc("租车订单冻结成功");
                        //刷新租车订单状态
                        EventBus.getDefault().post(new RentCarStatusChange().setUseFreezeCard(true));
                    }
                }));
    }

    @Override
    public void getLongRentCarInTheLeaseOrder(FreezeCardEntity.ContentBean entity) {
        // Requests a single order for the stored user id, using the fixed filter arguments shown.
        // Their positional meaning is set by RentCarHttpMethods.getOrderList.
        addDisposable(RentCarHttpMethods.getInstance().getOrderList(String.valueOf(Preferences.getInstance().getUserID()),
                null, null, "2", String.valueOf(1), 1, 1, 0)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<OrderListResp>() {

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // A failure is reported through the success callback with null order
                        // fields, so the view handles an error the same way as finding no order.
                        getView().getLongRentCarInTheLeaseOrderInfoSuccess(entity, null, null);

                    }

                    @Override
                    protected void onSuccess(OrderListResp orderListResp) {
                        String orderID = null;
                        String scooterName = null;
                        if (orderListResp != null && orderListResp.getContent() != null && orderListResp.getContent().size() > 0) {
                            for (OrderListInfoBean listInfoBean : orderListResp.getContent()) {
                                // The loop does not break, so if several orders have order type 1
                                // and status "2", the last one's id and scooter name are kept.
                                if (listInfoBean.getOrderType() == 1 && listInfoBean.getOrderStatus().equals("2")) {
                                    orderID = listInfoBean.getOrderId();
                                    scooterName = listInfoBean.getScooterInfoBean().getName();
                                }
                            }
                        }
                        getView().getLongRentCarInTheLeaseOrderInfoSuccess(entity, orderID, scooterName);
                    }
                }));
    }
}
