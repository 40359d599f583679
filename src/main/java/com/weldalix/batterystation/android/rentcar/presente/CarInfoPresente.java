/*
 * Drives a scooter detail screen. It loads the scooter detail, adjusts its image and label lists,
 * sends it to the view, and then starts follow-up work: a rights check, building the config rows
 * and loading coupons. It also builds an order request from the detail, the chosen pickup store,
 * the chosen rental type and the stored user profile. It supplies a fixed list of renting steps
 * and a paged list of a store's scooters. Every network call is registered with addDisposable, and
 * results go back only through getView() callbacks.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.view.View;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.promotional.PromotionalServiceMethods;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.CarInfoContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.CheckUserHaveRentRightsResp;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;
import com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CarInfoPresente extends CarInfoContract.Presenter {

    @Override
    public AddOrderReq getAddOrderReq(ScooterDetailResp scooterDetailResp, StorePointsBean pointBean, StorePointsBean pointReturnBean, Preferences preferences, int days, String scooterId, RentalTypeBean rentalTypeBean) {

        if (scooterDetailResp != null && pointBean != null) {
            AddOrderReq req = new AddOrderReq();
            req.agentId = scooterDetailResp.getAgentId();
            req.orderType = scooterDetailResp.getRentalWay() + "";
            req.agentId = scooterDetailResp.getAgentId();
            req.scooterId = scooterId;
            ScooterInfoBean infoBean = new ScooterInfoBean();
            infoBean.setImg(scooterDetailResp.getMainImgUrl());
            infoBean.setName(scooterDetailResp.getName());
            infoBean.setBattery(scooterDetailResp.getBatteryType() + "");
            String headImgUrl = null;
            // The head image stays null unless the stored avatar is non-empty.
            if (StringUtil.isNotEmpty(preferences.getAvatar())) {
                headImgUrl = preferences.getAvatar();
            }
            req.setHeadImg(headImgUrl);
            String name = "";
            // The display name falls back to the stored phone when no user name is saved.
            if (StringUtil.isNotEmpty(preferences.getUserName())) {
                name = preferences.getUserName();
            } else {
                name = preferences.getPhone();
            }
            req.userName = name;
            req.takeStoreId = pointBean.getId();
            req.takeStoreName = pointBean.getName();
            // Unit fields come from the chosen rental type only when one was given and the price
            // plan is not 2. Otherwise rentUnitFee is left unset by this method. The value left in
            // rentUnitCode is the unit from rentalTypeBean, because it is assigned last.
            if (rentalTypeBean != null && scooterDetailResp.getPricePlan() != 2) {
                req.rentUnitCode = "1";
                infoBean.setRentType("按月租");
                infoBean.setBatteryNum("" + scooterDetailResp.getBatteries());
                req.rentUnitCode = scooterDetailResp.getRentalType() + "";
                // A cycle of 0 is sent as 1 unit, so the unit count is never zero from this
                // source.
                req.rentUnitNum = rentalTypeBean.getCycle() == 0 ? 1 : rentalTypeBean.getCycle();
                req.rentUnitCode = rentalTypeBean.getUnit() + "";
                req.setRentUnitFee(rentalTypeBean.getAmount());
            }
            req.setAgentName(scooterDetailResp.getName());
            // This sets the info bean's rent type to the rental type number, replacing any text
            // set in the branch above.
            infoBean.setRentType(scooterDetailResp.getRentalType() + "");
            req.takeStorePhone = pointBean.getContactPhone();
            req.setScooterInfoBean(infoBean);
            req.rentUnitCount = days;
            req.baseServeFee = 0;
            // Deposit mode 2 takes the first installment of the deposit plan as the deposit. If
            // that plan or its installment list is missing or empty, depositFee is left as it was.
            if (scooterDetailResp.getDepositPayMode() == 2) {
                if (scooterDetailResp.getDepositPlanAppDetailVO() != null && scooterDetailResp.getDepositPlanAppDetailVO().getInstallmentDetails() != null && scooterDetailResp.getDepositPlanAppDetailVO().getInstallmentDetails().size() > 0) {
                    req.depositFee = scooterDetailResp.getDepositPlanAppDetailVO().getInstallmentDetails().get(0).getAmount();
                }
            } else {
                req.depositFee = scooterDetailResp.getDeposit();
            }
            req.couponFee = 0;
            req.renew = false;
            req.setSupportCreditScore(scooterDetailResp.isSupportCreditScore());
            req.takeBackSame = scooterDetailResp.isConsistent() ? 1 : 0;
            // Price plan 2 charges only the first price installment plus base, deposit and coupon
            // adjustments, and it sets no total when that list is empty. Other plans multiply the
            // unit fee by the day count. For example, a unit fee of 100, 3 days and a deposit of
            // 500 give 100*3+0+500-0 = 800.
            if (scooterDetailResp.getPricePlan() == 2) {
                if (scooterDetailResp.getPriceInstallmentPlans().size() > 0) {
                    req.orderTotalFee = (scooterDetailResp.getPriceInstallmentPlans().get(0).getAmount() + req.baseServeFee + req.depositFee) - req.couponFee;
                }
            } else {
                req.orderTotalFee = (req.getRentUnitFee() * req.rentUnitCount + req.baseServeFee + req.depositFee) - req.couponFee;
            }
            req.setCreditScore(scooterDetailResp.getCreditScore());
            req.setInsurance(scooterDetailResp.isInsurance());
            return req;
        }
        ToastUtils.showShort("数据异常！");
        return null;
    }

    /**
     * Builds labelled config rows from the scooter's property block in a fixed order and skips
     * each empty value. The list, which may be empty, is always passed to getCarConfigInfoSuccess.
     */
    public void getCarConfigInfo(ScooterDetailResp scooterDetailResp) {
        List<CarConfigInfoBean> beans = new ArrayList<>();
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getModel())) {
            beans.add(new CarConfigInfoBean("型号", scooterDetailResp.getProperty().getModel()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getWeight())) {
            beans.add(new CarConfigInfoBean("整车重量", scooterDetailResp.getProperty().getWeight()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getSize())) {
            beans.add(new CarConfigInfoBean("尺寸", scooterDetailResp.getProperty().getSize()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getElectricMotor())) {
            beans.add(new CarConfigInfoBean("电机", scooterDetailResp.getProperty().getElectricMotor()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getLocationType())) {
            beans.add(new CarConfigInfoBean("定位", scooterDetailResp.getProperty().getLocationType()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getUnlockType())) {
            beans.add(new CarConfigInfoBean("开锁方式", scooterDetailResp.getProperty().getUnlockType()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getDistance())) {
            beans.add(new CarConfigInfoBean("续航里程", scooterDetailResp.getProperty().getDistance()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getMaxSpeed())) {
            beans.add(new CarConfigInfoBean("最大速度", scooterDetailResp.getProperty().getMaxSpeed()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getRimSize())) {
            beans.add(new CarConfigInfoBean("轮圈尺寸", scooterDetailResp.getProperty().getRimSize()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getGear())) {
            beans.add(new CarConfigInfoBean("变速挡位", scooterDetailResp.getProperty().getGear()));
        }
        getView().getCarConfigInfoSuccess(beans);
    }

    @Override
    public void getCarInfo(String scooterId, double lon, double lat) {
        // With an empty scooter id it returns silently, with no view callback and no request.
        if (StringUtil.isEmpty(scooterId)) {
            return;
        }
        addDisposable(RentCarHttpMethods.getInstance().getScooterDetail(scooterId, "" + lon, "" + lat)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ScooterDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean);
                    }

                    @Override
                    protected void onSuccess(ScooterDetailResp resp) {

                        // A successful call with no body is shown as the empty state, and no
                        // follow-up requests are made.
                        if (resp == null) {
                            getView().onEmpty();
                            return;
                        }
                        // The image list is created if absent, so the main image can be inserted
                        // first. The gallery then always starts with the main image.
                        if (resp.getImgUrls() == null) {
                            resp.setImgUrls(new ArrayList<>());
                        }
                        resp.getImgUrls().add(0, resp.getMainImgUrl());
                        // Rental flag 2 adds a battery-rental label at the front of the labels
                        // list.
                        if (resp.getRentalFlag() == 2) {
                            resp.getLabels().add(0, "租电池");
                        }
                        getView().getCarInfoSuccess(resp);
                        // The rights check runs only for a plan that has a non-empty id and is
                        // enabled. In every other case the rights view is hidden instead.
                        if (resp.getRightsPlanVo() != null && StringUtil.isNotEmpty(resp.getRightsPlanVo().getId()) && resp.getRightsPlanVo().isEnabled()) {
                            getRentCarRefund(resp.getRightsPlanVo().getId());
                        } else {
                            getView().hindRightsView();
                        }
                        getCarConfigInfo(resp);
                        // The coupon lookup uses the agent and scooter ids from the response, not
                        // the id passed in.
                        getCouponReceiveList(resp.getAgentId(), resp.getId());
                    }
                }));
    }

    public void getCouponReceiveList(String agentId, String scooterId) {
        addDisposable(PromotionalServiceMethods.getInstance().getCouponReceiveList(agentId, 0, scooterId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<List<ReceiveCouponBean>>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean, true, false);
                    }

                    @Override
                    protected void onSuccess(List<ReceiveCouponBean> couponBeans) {
                        // StringUtil.isEmpty is used here on the list, so an empty result goes to
                        // the empty callback and not to the success callback.
                        if (StringUtil.isEmpty(couponBeans)) {
                            getView().getCouponReceiveListEmpty();
                        } else {
                            getView().getCouponReceiveListSuccess(couponBeans);
                        }
                    }
                }));
    }

    /**
     * Asks which rights plan the user already holds and compares it with this scooter's plan. The
     * first flag means the user holds this plan, and the second means the user holds any plan. For
     * example, holding "A" against "A" gives (true, true), holding "B" gives (false, true), and
     * none gives (false, false).
     */
    public void getRentCarRefund(String rentCarRefundId) {
        addDisposable(RentCarHttpMethods.getInstance().checkHasBuyRights()
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<CheckUserHaveRentRightsResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean, true, false);
                        // After a failure both flags are sent as false, so the view still gets a
                        // state.
                        getView().showRentRightsView(false, false);
                    }

                    @Override
                    protected void onSuccess(CheckUserHaveRentRightsResp bean) {
                        getView().showRentRightsView(bean != null && StringUtil.isNotEmpty(bean.getRightsPlanId()) && bean.getRightsPlanId().equals(rentCarRefundId), bean != null && StringUtil.isNotEmpty(bean.getRightsPlanId()));
                    }
                }));
    }

    @Override
    public void getRentWayData() {
        // A fixed list of four renting steps with indexes 0 to 3. Only the last entry has its
        // boolean set to true.
        List<RentOrBuyWayBean> list = new ArrayList<>();
        list.add(new RentOrBuyWayBean("01. 立即租用，线上支付", "点击立即租用，选择租赁时长，确认订单，完成支付。"
                , false, 0));
        list.add(new RentOrBuyWayBean("02. 到达取车门店，扫码取车", "到达指定的门店取车，商家提供车辆，进入订 单详情扫码取车。"
                , false, 1));
        list.add(new RentOrBuyWayBean("03. 到期还车 / 线上续租", "车辆到期后可在订单列表内续租，或到指定还车点还车。"
                , false, 2));
        list.add(new RentOrBuyWayBean("04. 商家确认还车，退还押金", "展示还车码给商家，商家确认后，可在APP找到【我的钱包】页面，退还押金。"
                , true, 3));
        getView().getRentWayDataSuccess(list);
    }

    @Override
    public void getScooterByStoreid(int storeId, int pageIndex) {
        // One observer serves both request paths. An empty or null page ends load-more, and it
        // also shows the empty state only when it is page 1. For example, an empty page 3 only
        // calls onLoadMoreEnd.
        NullAbleObserver<ScooterListResp> baseObserver = new NullAbleObserver<ScooterListResp>() {
            @Override
            protected void onFail(ErrorMsgBean bean) {
                getView().onError(bean, true, false);
            }

            @Override
            protected void onSuccess(ScooterListResp resp) {
                if (resp == null || resp.getPageData() == null || resp.getPageData().size() == 0) {
                    if (pageIndex == 1) {
                        getView().getScooterByStoreidEmpty();
                    }
                    getView().onLoadMoreEnd();
                } else {
                    getView().getScooterByStoreidSuccess(resp);
                }

            }
        };
        // 第一页不显示加载框
        if (pageIndex == 1) {
            addDisposable(RentCarHttpMethods.getInstance().getRrecommendList(storeId, pageIndex).subscribeWith(baseObserver));
        } else {
            addDisposable(RentCarHttpMethods.getInstance().getRrecommendList(storeId, pageIndex).compose(LoadingTransHelper.loadingDialog(getView().getActivity())).subscribeWith(baseObserver));
        }
    }

    @Override
    public void onClicks(View view) {
        // Clicks are routed through the presenter, but the view's onClicks handles them.
        getView().onClicks(view);
    }
}
