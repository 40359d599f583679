/*
 * Sends the network requests behind MineContract and routes each result to a view callback. Most
 * methods build a SubscriberOnNextListener and wrap it in a ProgressSubscriber made with the
 * constructor's Context, usually passing the token from Preferences. The other methods subscribe a
 * NullAbleObserver directly. Several methods keep a private busy flag that is set before the
 * request and cleared in both callbacks, so repeat calls are dropped while one is pending.
 * initgetiSOpenCPacket uses getCUserToWebMethodURL to turn a status code into a web page address
 * and otherwise falls back to startBatteryOrComboMethod.
 */
package com.weldalix.batterystation.android.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BannerActivitiesEntry;
import com.weldalix.batterystation.android.entity.BenefitState;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.CheckMedalEntry;
import com.weldalix.batterystation.android.entity.ConfigEntry;
import com.weldalix.batterystation.android.entity.InvitationAppInfoEntry;
import com.weldalix.batterystation.android.entity.PullNewActivitiesEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.contract.MineContract;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinePresenter extends MineContract.Presenter {
    /**
     * Context handed to each ProgressSubscriber, held for the presenter's lifetime.
     */
    private Context mContext;

    public MinePresenter(Context context) {
        this.mContext = context;
    }


    @Override
    public void httpPullNewActivities() {
        SubscriberOnNextListener<PullNewActivitiesEntry> onNextListener = new SubscriberOnNextListener<PullNewActivitiesEntry>() {

            @Override
            public void onError(Throwable e) {
                getView().getPullNewActivitiesFaild();
            }

            @Override
            public void onNext(PullNewActivitiesEntry pullNewActivitiesEntry) {
                // A null entry is reported through the same failure callback as a network error.
                if (pullNewActivitiesEntry != null) {
                    getView().getPullNewActivitiesSuccess(pullNewActivitiesEntry);
                } else {
                    getView().getPullNewActivitiesFaild();
                }
            }
        };
        addDisposable(RedPacketHttpMethods.getInstance().getPullNewActivities(new ProgressSubscriber<PullNewActivitiesEntry>(onNextListener, mContext, null), Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    @Override
    public void getBannerActivities() {
        SubscriberOnNextListener<BannerActivitiesEntry> onNextListener = new SubscriberOnNextListener<BannerActivitiesEntry>() {

            @Override
            public void onError(Throwable e) {
                getView().getBannerActivitiesFaild();
            }

            @Override
            public void onNext(BannerActivitiesEntry pullNewActivitiesEntry) {
                // An entry with a null or empty activity list counts as failure, so the success
                // callback always receives at least one activity.
                if (pullNewActivitiesEntry != null && pullNewActivitiesEntry.getActivityList() != null && pullNewActivitiesEntry.getActivityList().size() > 0) {
                    getView().getBannerActivitiesSuccess(pullNewActivitiesEntry);
                } else {
                    getView().getBannerActivitiesFaild();
                }
            }
        };
        addDisposable(RedPacketHttpMethods.getInstance().getBannerActivities(new ProgressSubscriber<BannerActivitiesEntry>(onNextListener, mContext, null), Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    @Override
    public void getConfMethod() {
        SubscriberOnNextListener<ConfigEntry> onNextListener = new SubscriberOnNextListener<ConfigEntry>() {

            @Override
            public void onError(Throwable e) {
                getView().onError("未获取到数据", true, false, false);
            }

            @Override
            public void onNext(ConfigEntry configEntry) {
                if (configEntry != null) {
                    // An insurance value of 2 becomes an error message instead of a success even
                    // though the request worked. A null entry and a network error share the other
                    // message.
                    if (configEntry.getInsurance() == 2) {
                        getView().onError("您暂不能查看电池信息", true, false, false);
                    } else {
                        getView().getConfMethodSuccess(configEntry);
                    }
                } else {
                    getView().onError("未获取到数据", true, false, false);
                }
            }
        };
        addDisposable(HttpMethods.getInstance().getConfMethod(new ProgressSubscriber<ConfigEntry>(onNextListener, mContext, null), Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    @Override
    public void httpCheckMedalMethod() {
        SubscriberOnNextListener<CheckMedalEntry> onNextListener = new SubscriberOnNextListener<CheckMedalEntry>() {

            @Override
            public void onError(Throwable e) {
                getView().getCheckMedalFail(e);
            }

            @Override
            public void onNext(CheckMedalEntry checkMedalEntry) {
                getView().getCheckMedalSucess(checkMedalEntry);
            }
        };
        RedPacketHttpMethods.getInstance().getCheckMedalMethod(new ProgressSubscriber<CheckMedalEntry>(onNextListener, mContext, null), Preferences.getInstance(MyApplication.myApplication).getToken());

    }

    @Override
    public void initgetiSOpenCPacket(boolean isgetiSOpenCPacketRequest, int entrytry) {
        // The busy state lives in the view. The caller passes its current value in, and the view
        // is told to set it to true here and back to false on every exit path below.
        if (isgetiSOpenCPacketRequest) {
            return;
        }
        getView().setIsgetiSOpenCPacketRequest(true);
        String code = "";
        // The request uses the first four characters of the city code with "00" appended:
        // mCityCode "330106" gives "3301" and cityCode "330100". A code shorter than four
        // characters leaves code empty.
        if (!TextUtils.isEmpty(MyApplication.mCityCode) && MyApplication.mCityCode.length() >= 4) {
            code = MyApplication.mCityCode.substring(0, 4);
        }
        // Without a usable city code no request is made, and the screen goes straight to
        // startBatteryOrComboMethod with the caller's entrytry.
        if (TextUtils.isEmpty(code)) {
            getView().setIsgetiSOpenCPacketRequest(false);
            getView().startBatteryOrComboMethod(entrytry);
            return;
        }
        String cityCode = code + "00";
        SubscriberOnNextListener<Integer> onNextListener = new SubscriberOnNextListener<Integer>() {

            @Override
            public void onError(Throwable e) {
                // Falls back the same way as a missing city code.
                getView().setIsgetiSOpenCPacketRequest(false);
                getView().startBatteryOrComboMethod(entrytry);
            }

            @Override
            public void onNext(Integer object) {
                getView().setIsgetiSOpenCPacketRequest(false);
                if (object != null) {
                    // The status is stored in MyApplication.mCUserpacketStatus before branching,
                    // so it is kept whichever page follows.
                    int status = Integer.parseInt(String.valueOf(object));
                    MyApplication.mCUserpacketStatus = status;
                    // Statuses 1, 2, 3 and 5 open a web page built by getCUserToWebMethodURL, and
                    // if that URL comes back empty nothing further is started. Any other status,
                    // or a null result, falls back to startBatteryOrComboMethod.
                    if (status == 1 || status == 2 || status == 3 || status == 5) { //1选择用户身份页面   2订单成功页面
                        String cUserToWebMethodURL = getCUserToWebMethodURL(status);
                        if (StringUtil.isNotEmpty(cUserToWebMethodURL)) {
                            getView().CUserToWebMethod(cUserToWebMethodURL);
                        }
                    } else {
                        getView().startBatteryOrComboMethod(entrytry);
                    }
                } else {
                    getView().startBatteryOrComboMethod(entrytry);
                }
            }
        };
        addDisposable(HttpMethods.getInstance().getiSOpenCPacket(new ProgressSubscriber<Integer>(onNextListener, mContext, null), Preferences.getInstance(MyApplication.myApplication).getToken(), cityCode));
    }

    /**
     * 1选择用户身份页面   2订单成功页面   3、5引导页面
     */
    public String getCUserToWebMethodURL(int status) {
        // Unlike the request in initgetiSOpenCPacket, the cityCode parameter here is the bare
        // four-character prefix without "00", such as "3301". It is empty when mCityCode is
        // shorter than four characters.
        String code = "";
        if (!TextUtils.isEmpty(MyApplication.mCityCode) && MyApplication.mCityCode.length() >= 4) {
            code = MyApplication.mCityCode.substring(0, 4);
        }
        String url = "";
        if (status == 1) {
            // Status 1 also carries the current latitude and longitude from MyApplication as query
            // parameters.
            url = MyConfiguration.getTypeValueCselectUserTypeHtml() + "?cityCode=" + code + "&lat=" + MyApplication.mLatitude + "&lon=" + MyApplication.mLongitude;
        } else if (status == 2) {
            url = MyConfiguration.gettypeValueCuserOrderScuessHtml();
        } else if (status == 3) {
            // Statuses 3 and 5 open the same guide page and differ only in show=0 versus show=1.
            url = MyConfiguration.getTypeValueCuserGuidehtml() + "?by_client=1&show=0";
        } else if (status == 5) {
            url = MyConfiguration.getTypeValueCuserGuidehtml() + "?by_client=1&show=1";
        }
        // Any status other than 1, 2, 3 or 5 returns an empty string, which initgetiSOpenCPacket
        // treats as nothing to open.
        return url;
    }

    /**
     * Busy flag, set before the request and cleared in both callbacks, so calls made while a
     * request is pending return without sending another. It stays set until one of the callbacks
     * runs.
     */
    private boolean getUserInsuranceMethodIng = false;

    @Override
    public void getUserInsuranceMethod() {
        if (getUserInsuranceMethodIng) {
            return;
        }
        getUserInsuranceMethodIng = true;
        SubscriberOnNextListener<Object> onNextListener = new SubscriberOnNextListener<Object>() {

            @Override
            public void onError(Throwable e) {
                getUserInsuranceMethodIng = false;
                getView().getUserInsuranceFail(e);
            }

            @Override
            public void onNext(Object object) {
                getUserInsuranceMethodIng = false;
                getView().getUserInsuranceSucess(object);
            }
        };
        addDisposable(HttpMethods.getInstance().getUserInsuranceMethod(new ProgressSubscriber<Object>(onNextListener, mContext, null), Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    /**
     * Same busy-flag pattern as getUserInsuranceMethodIng, for the invitation request.
     */
    private boolean httpGetInvitationAppInfoIng = false;

    /*获取邀请信息*/
    @Override
    public void httpGetInvitationAppInfo() {
        if (httpGetInvitationAppInfoIng) {
            return;
        }
        httpGetInvitationAppInfoIng = true;
        SubscriberOnNextListener<InvitationAppInfoEntry> onNextListener = new SubscriberOnNextListener<InvitationAppInfoEntry>() {

            @Override
            public void onError(Throwable e) {
                httpGetInvitationAppInfoIng = false;
                getView().getInvitationAppInfoFail(e);
            }

            @Override
            public void onNext(InvitationAppInfoEntry invitationAppInfoEntry) {
                httpGetInvitationAppInfoIng = false;
                getView().getInvitationAppInfoSucess(invitationAppInfoEntry);
            }
        };
        RedPacketHttpMethods.getInstance().getInvitationAppInfoMethod(new ProgressSubscriber<InvitationAppInfoEntry>(onNextListener, mContext, null), Preferences.getInstance(MyApplication.myApplication).getToken());
    }

    /**
     * Same busy-flag pattern, for the device recycling request.
     */
    private boolean getDeviceRecyclingEntranceIng = false;

    /*获取设备回收入口*/
    @Override
    public void getDeviceRecyclingEntrance() {
        if (getDeviceRecyclingEntranceIng) {
            return;
        }
        getDeviceRecyclingEntranceIng = true;
        addDisposable(HttpMethods.getInstance().getDeviceRecycling().subscribeWith(new NullAbleObserver<String>() {
            @Override
            protected void onFail(ErrorMsgBean message) {
                getDeviceRecyclingEntranceIng = false;
                // A failure reports an empty string through the same callback as success, so the
                // view handles both outcomes in one place.
                getView().getDeviceRecyclingEntrance("");
            }

            @Override
            protected void onSuccess(String data) {
                getDeviceRecyclingEntranceIng = false;
                getView().getDeviceRecyclingEntrance(data);
            }
        }));
    }

    @Override
    public void getMyCar() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The car list request sends the token and the user family status from Preferences.
        stringObjectMap.put("token", Preferences.getInstance().getToken());
        stringObjectMap.put("user_family", Preferences.getInstance().getUserFamilyStatus());
        // The loading dialog from getView().getLoading() is applied to the request, and failures
        // go to showErrorView.
        addDisposable(CarHttpMethods.getInstance().getMyCarList(stringObjectMap)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<List<CarListBean>>() {
                    @Override
                    protected void onFail(ErrorMsgBean message) {
                        showErrorView(message, true, false);
                    }

                    // Only the first bound car is used; a null or empty list, or a null first
                    // element, shows the no-binding dialog instead.
                    @Override
                    protected void onSuccess(List<CarListBean> carListBeans) {
                        /*获取到绑定的车辆信息，默认第0台车辆*/
                        if (StringUtil.isNotEmpty(carListBeans) && carListBeans.get(0) != null) {
                            CarListBean carListBean = carListBeans.get(0);
                            getView().getMyCarMacAddressSuccess(carListBean.getMacAddress(), carListBean.getSn());
                        } else {
                            getView().showNoBindingCarDialog();
                        }
                    }
                }));
    }

    /**
     * Same busy-flag pattern; here a failure only clears the flag and the view is not told.
     */
    private boolean getEmergencyInElectricityTimesIng = false;

    @Override
    public void getEmergencyInElectricityTimes(int pageNo, int pageSize) {
        if (getEmergencyInElectricityTimesIng) {
            return;
        }
        getEmergencyInElectricityTimesIng = true;
        SubscriberOnNextListener<Map<String, Integer>> onNextListener = new SubscriberOnNextListener<Map<String, Integer>>() {

            @Override
            public void onError(Throwable e) {
                getEmergencyInElectricityTimesIng = false;
            }

            @Override
            public void onNext(Map<String, Integer> object) {
                getEmergencyInElectricityTimesIng = false;
                getView().getEmergencyInElectricityTimesSucess(object);
            }
        };
        // pageNo and pageSize are passed through unchanged, and this request sends no token
        // argument.
        addDisposable(HttpMethods.getInstance().getEmergencyInElectricityTimes(new ProgressSubscriber<Map<String, Integer>>(onNextListener, mContext, null), pageNo, pageSize));
    }

    /**
     * Same busy-flag pattern, for the rights package check.
     */
    private boolean getIsRightsPackageIng = false;

    /**
     * 检测权益包
     */
    @Override
    public void getIsRightsPackage() {
        if (getIsRightsPackageIng) {
            return;
        }
        getIsRightsPackageIng = true;
        addDisposable(HttpMethods.getInstance().getIsRightsPackage()
                .subscribeWith(new NullAbleObserver<BenefitState>() {
                    @Override
                    protected void onFail(ErrorMsgBean message) {
                        // A failure both reports the error and hides the rights package view, so a
                        // failed check leaves the view hidden.
                        getIsRightsPackageIng = false;
                        getView().onError(message, true, false);
                        getView().getHideRightsPackageView();
                    }

                    @Override
                    protected void onSuccess(BenefitState data) {
                        getIsRightsPackageIng = false;
                        // Any non-zero isBenefitUser shows the view, and zero or a null response
                        // hides it.
                        if (data != null && data.isBenefitUser != 0) {
                            getView().getShowRightsPackageView();
                        } else {
                            getView().getHideRightsPackageView();
                        }
                    }
                }));
    }
}
