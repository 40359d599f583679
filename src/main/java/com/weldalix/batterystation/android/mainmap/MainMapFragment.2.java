/*
 * Handles the main map screen: it turns QR scan results into battery order requests and shows
 * pop-ups for user-activity records such as news, promotions, coupons, free days and heartbeat
 * notices. dealSacnResult passes a scan straight to the presenter when an order query is held.
 * Otherwise it picks an order type and battery count from the user's battery counts and fetch
 * permission. dealReceivedDetailResult turns a generic payload into a typed entry by its val code
 * and hands it to a handler, which shows a dialog or a background-image variant and removes the
 * record. All these dialogs share one flag, so only one shows at a time.
 */
package com.weldalix.batterystation.android.mainmap;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CouponDetailBean;
import com.weldalix.batterystation.android.entity.FreeExchangeEntry;
import com.weldalix.batterystation.android.entity.FreeZeEntry;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.entity.NewsDetailEntry;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.PromoteDetailBean;
import com.weldalix.batterystation.android.entity.PullPromoteActivitiesMapEntry;
import com.weldalix.batterystation.android.entity.RePacketCashDetailEntry;
import com.weldalix.batterystation.android.entity.ReceivedCommonEntry;
import com.weldalix.batterystation.android.entity.SearchCityEntry;
import com.weldalix.batterystation.android.entity.UserActivityBean;
import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.FreeExchangeDayDialog;
import com.weldalix.batterystation.android.ui.dialog.GetCouponDialog;
import com.weldalix.batterystation.android.ui.dialog.GetModaNewsDialog;
import com.weldalix.batterystation.android.ui.dialog.GetModaPromoteDialog;
import com.weldalix.batterystation.android.ui.dialog.UserHeartListDialog;
import com.weldalix.batterystation.android.util.AESUtils;

import java.util.ArrayList;
import java.util.List;

public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements
        IMapCallback, View.OnClickListener, IMainMapView {
    /**
     * Presenter that performs the scan, battery-list and other network requests for this view.
     */
    private MainMapPresent mPresent;
    /**
     * Map view that search handling uses to set the search event and move the camera.
     */
    private IMapView mIMapView;
    /**
     * When this is non-null, every scan goes straight to the presenter with this query's jwt, and
     * the local battery-count logic in dealSacnResult is skipped.
     */
    private OrderQueryBean mOrderQuerydata;
    /**
     * mMyBatterymunber is the user's total battery count. mOrderBatteryNumber (default 1) and
     * batteryType (default -1) are forwarded unchanged with order scans. mOrderType is set to 1
     * when every battery is still unfetched and the user may fetch, and to 2 when the order covers
     * the remaining or full count.
     */
    private int mMyBatterymunber, mOrderBatteryNumber = 1, mOrderType = 2, batteryType = -1;
    /**
     * Number of the user's batteries not yet fetched; dealSacnResult compares it with the total
     * count to pick a branch.
     */
    private int mBatteryNotFetchnumber;
    /**
     * Tells a user who really has zero batteries apart from a battery list that simply failed to
     * load.
     */
    private boolean reqGetMyBatteryListSuccess;


    /**
     * When true, a city search first clears the map click state before moving the camera.
     */
    private boolean isUp;


    /**
     * Chooses how a scan becomes an order. Example: with 3 batteries, 1 unfetched and no fetch
     * permission, the remainder is 3 - 1 = 2, which is more than 1, so mOrderType becomes 2 and a
     * count dialog opens. With a remainder of 1, scanResultHttp(2, 1) is sent directly.
     */
    private void dealSacnResult(String result) {
        if (mOrderQuerydata != null) {
            mPresent.requestGetScanResult(result, mOrderBatteryNumber, mOrderType, mOrderQuerydata.getJwt(), batteryType);
        } else {
            // With zero batteries, an unloaded list produces a network-error toast and a retry. A
            // loaded list opens the battery or combo dialog instead. The return stops the scan
            // from going further in both cases.
            if (mMyBatterymunber == 0) {
                if (!reqGetMyBatteryListSuccess) {
                    Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    mPresent.requestMyBatteryList();  //请求我的电池列表接口
                } else {
                    startToMyBatteryOrComboDialog(1);
                }
                return;
            }
            if (mBatteryNotFetchnumber != 0) {
                // Every battery is still unfetched, so only the fetch path (type 1) applies, and
                // only when the stored permission allows it; otherwise the service station dialog
                // opens.
                if (mBatteryNotFetchnumber == mMyBatterymunber) {

                    if (mPreferences.getUserCanFetchBatteryStatus()) {
                        mOrderType = 1;
                        // More than one battery lets the user choose a count; exactly one is sent
                        // without asking.
                        if (mBatteryNotFetchnumber > 1) {
                            createBatteryNUmDialog(1).show();
                        } else {
                            scanResultHttp(1, mBatteryNotFetchnumber);
                        }
                    } else {
                        startToFuwuStationDialog();
                    }
                } else {
                    // Some batteries are fetched and some are not. With fetch permission, the
                    // operate dialog lets the user pick between the two; without it, only the
                    // remainder (total minus unfetched) is ordered, as type 2.
                    if (mPreferences.getUserCanFetchBatteryStatus()) {
                        showOperateDialog(true).show();
                    } else {
                        if ((mMyBatterymunber - mBatteryNotFetchnumber) != 0) {
                            mOrderType = 2;
                            if (mMyBatterymunber - mBatteryNotFetchnumber > 1) {
                                createBatteryNUmDialog(2).show();
                            } else {
                                scanResultHttp(2, mMyBatterymunber - mBatteryNotFetchnumber);
                            }
                        } else {
                            startToFuwuStationDialog();
                        }
                    }
                }
            } else {
                // No unfetched batteries, so the order is always type 2 over the full battery
                // count, with a count dialog only when there is more than one.
                mOrderType = 2;
                if (mMyBatterymunber > 1) {
                    createBatteryNUmDialog(2).show();
                } else {
                    scanResultHttp(2, mMyBatterymunber);
                }
            }
        }
    }




    /**
     * Static, so its value is shared by every instance of this fragment; a city search sets it
     * back to true.
     */
    public static boolean firstrequestStatus = true;//判断是否第一次请求


    /**
     * Single gate shared by every promotional dialog here. A dialog is shown only while this is
     * false, setting it marks one as open, and each dialog's click and close callbacks clear it
     * again.
     */
    private boolean isShowRedPacketOrModelNewsOrModelPromoteOrCoupon;


    /**
     * Display form 3 shows a modal news dialog, or a background-image version when a model image
     * URL exists; form 1 shows the news inline. An expired entry is only removed, a null entry is
     * ignored, and other forms leave the record in place.
     */
    private void dealNewsDetailScuessMethod(final NewsDetailEntry data, final String userActivityID) {
        if (data != null && !data.isExpired()) {
            if (data.getDisplayForm() == 3) {
                if (data.getModelImgUrl() == null || data.getModelImgUrl().isEmpty()) {
                    Dialog newsdialog = new GetModaNewsDialog(getContext(), R.style.dialogstyle
                            , data.getTitle(), data.getDesc(), data.getH5url(), new
                            GetModaNewsDialog.getIModaNews() {
                                @Override
                                public void getIModaNews() {
                                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                    // Tapping opens the web page only when an H5 URL exists; the
                                    // tap also marks the news read there.
                                    if (data.getH5url() != null && !data.getH5url().isEmpty()) {
                                        ReadNews(data.getId());
                                        Intent intent = new Intent(getContext(),
                                                PromoteWebActivity.class);
                                        intent.putExtra("id", data.getId());
                                        intent.putExtra("title", data.getTitle());
                                        intent.putExtra("desc", data.getDesc());
                                        String url = data.getH5url();
                                        // Adds phone and lotteryID, using '&' when the URL already
                                        // has a query. Example: "a?x=1" becomes
                                        // "a?x=1&phone=P&lotteryID=ID", and "a" becomes
                                        // "a?phone=P&lotteryID=ID".
                                        intent.putExtra("url", url.contains("?") ? url + "&phone=" +
                                                mPreferences.getPhone() + "&lotteryID=" + data.getId() : url + "?phone=" +
                                                mPreferences.getPhone() + "&lotteryID=" + data.getId());
                                        startActivity(intent);
                                    }
                                }
                            }, new GetModaNewsDialog.close() {
                        @Override
                        public void close() {
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            // Closing the dialog refreshes the unread news count, since the item
                            // may now be read.
                            getUnreadNewsCount();
                        }
                    });
                    // If another pop-up is already open, this dialog is skipped entirely. With no
                    // H5 URL the news is marked read when shown, because a tap cannot open a page
                    // that would mark it.
                    if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                        if (TextUtils.isEmpty(data.getH5url())) {
                            ReadNews(data.getId());
                        }
                        newsdialog.show();
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                    }
                } else {
                    getModelNewsBackground(data.getModelImgUrl(), data.getId(),
                            data.getTitle(),
                            data.getDesc(), data.getH5url()
                    );
                }
                // The record is removed even when the gate kept the dialog from showing.
                removeUAcitiy(userActivityID);
            } else if (data.getDisplayForm() == 1) {
                showNowNews(data);
                removeUAcitiy(userActivityID);
            }
        } else if (data != null && data.isExpired()) {
            removeUAcitiy(userActivityID);
        }
    }

    /**
     * No null check is made here; the caller only passes entries that are not expired. Display
     * forms other than 1 and 3 leave the record in place.
     */
    private void dealPromoteDetailScuessMethod(final PromoteDetailBean data, final String userActivityID) {
        if (data.getDisplayForm() == 3) {
            if (data.getModelImgUrl() == null || data.getModelImgUrl().isEmpty()) {
                Dialog modapromotedialog = new GetModaPromoteDialog(getContext(), R.style.dialogstyle
                        , data.getTitle(), data.getDesc(), data.getH5url(), new
                        GetModaPromoteDialog.getIModaNews() {
                            @Override
                            public void getIModaNews() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                if (data.getH5url() != null && !data.getH5url().isEmpty()) {
                                    Intent intent = new Intent(getContext(),
                                            PromoteWebActivity.class);
                                    // Promotion pages are opened with entrytype 26, which the news
                                    // intent does not send.
                                    intent.putExtra("entrytype", 26);
                                    intent.putExtra("id", data.getId());
                                    intent.putExtra("title", data.getTitle());
                                    intent.putExtra("desc", data.getDesc());
                                    String url = data.getH5url();
                                    intent.putExtra("url", url.contains("?") ? url + "&phone=" +
                                            mPreferences.getPhone() + "&lotteryID=" + data.getId() : url + "?phone=" +
                                            mPreferences.getPhone() + "&lotteryID=" + data.getId());
                                    startActivity(intent);
                                }
                            }
                        }, new GetModaPromoteDialog.close() {
                    @Override
                    public void close() {
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                    }
                });
                if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                    modapromotedialog.show();
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                }
            } else {
                getModelPromoteBackground(data.getModelImgUrl(), data.getId(),
                        data.getTitle(),
                        data.getDesc(), data.getH5url()
                );
            }
            removeUAcitiy(userActivityID);
        } else if (data.getDisplayForm() == 1) {
            showPromoteNews(data);
            removeUAcitiy(userActivityID);
        }
    }

    /**
     * Entries of this kind need no display; their record is just removed.
     */
    private void dealPullPromoteActivitiesMap2Method(PullPromoteActivitiesMapEntry data, String userActivityID) {
        removeUAcitiy(userActivityID);
    }

    /**
     * Works like the promotion handler but uses the invitation URL and background URL. It also
     * calls setSeeNotVisibleStatus(true) on the dialog, and it checks for null and expiry itself.
     */
    private void dealPullPromoteActivitiesMap3Method(final PullPromoteActivitiesMapEntry data, String userActivityID) {
        if (data != null && !data.isExpired()) {
            if (data.getBackgroundUrl() == null || data.getBackgroundUrl().isEmpty()) {
                GetModaPromoteDialog modapromotedialog = new GetModaPromoteDialog(getContext(), R.style.dialogstyle
                        , data.getTitle(), data.getDesc(), data.getInvitationUrl(), new
                        GetModaPromoteDialog.getIModaNews() {
                            @Override
                            public void getIModaNews() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                if (data.getInvitationUrl() != null && !data.getInvitationUrl().isEmpty()) {
                                    Intent intent = new Intent(getContext(),
                                            PromoteWebActivity.class);
                                    intent.putExtra("entrytype", 26);
                                    intent.putExtra("id", data.getId());
                                    intent.putExtra("title", data.getTitle());
                                    intent.putExtra("desc", data.getDesc());
                                    String url = data.getInvitationUrl();
                                    intent.putExtra("url", url.contains("?") ? url + "&phone=" +
                                            mPreferences.getPhone() + "&lotteryID=" + data.getId() : url + "?phone=" +
                                            mPreferences.getPhone() + "&lotteryID=" + data.getId());
                                    startActivity(intent);
                                }
                            }
                        }, new GetModaPromoteDialog.close() {
                    @Override
                    public void close() {
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                    }
                });
                modapromotedialog.setSeeNotVisibleStatus(true);
                if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                    modapromotedialog.show();
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                }
            } else {
                getModelPromoteMap3Background(data);
            }
            removeUAcitiy(userActivityID);
        } else if (data != null && data.isExpired()) {
            removeUAcitiy(userActivityID);
        }
    }

    /**
     * Unlike the other handlers, the record is not removed straight away. In the plain-dialog path
     * it is removed on claim or close, and by the free record id rather than userActivityID. The
     * background path receives userActivityID.
     */
    private void dealFreeExchangeDayDetailScuessDay(final FreeExchangeEntry data, String userActivityID) {
        if(data.getBackgroundUrl()==null || data.getBackgroundUrl().isEmpty()){
            Dialog freeExchangeDayDialog=new FreeExchangeDayDialog(getContext(),R.style.dialogstyle,data,
                    null, new FreeExchangeDayDialog.getFreeExchangeDayListener() {
                @Override
                public void getFreeExchangeDay(FreeExchangeDayDialog dialog) {
                    removeUAcitiy(data.getFreeRecordId());
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon=false;
                }
            }, new FreeExchangeDayDialog.close() {
                @Override
                public void close() {
                    removeUAcitiy(data.getFreeRecordId());
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon=false;
                }
            });
            if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                freeExchangeDayDialog.show();
                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
            }
        }else{
            getFreeExchangeDayBackground(data, userActivityID);
        }
    }

    /**
     * The record is removed only when the coupon is claimed or the dialog closed. If the gate
     * blocks the dialog, the record stays for a later attempt.
     */
    private void dealCouponDetailScuessMethod(final CouponDetailBean data, final String userActivityID) {
        if (data.getBackgroundUrl() == null || data.getBackgroundUrl().isEmpty()) {
            Dialog couponDialog = new GetCouponDialog(getContext(), R.style.dialogstyle,
                    data, null, new GetCouponDialog.getIGetCoupon() {
                @Override
                public void getIGetCoupon(GetCouponDialog dialog) {
                    removeUAcitiy(userActivityID);
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                }
            }, new GetCouponDialog.close() {
                @Override
                public void close() {
                    removeUAcitiy(userActivityID);
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                }
            });
            if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                couponDialog.show();
                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
            }
        } else {
            getCouponBackground(data);
        }
    }

    /**
     * Serializes the untyped payload to JSON and parses it back as the entry class chosen by val.
     * For news (101), promotion (102) and promote-activity (106), type 2 ignores the payload and
     * fetches all-time details instead.
     */
    private void dealReceivedDetailResult(HbBean data, String userActivityID, Object base) {
        Gson gson = new Gson();
        String result = gson.toJson(base);
        switch (data.getVal()) {
            case 101://新闻
                // For news, every type except 2 takes the same path; type 3 and the fallback
                // branch are identical.
                if (data.getType() == 3) {
                    NewsDetailEntry newdata = gson.fromJson(result, NewsDetailEntry.class);
                    dealNewsDetailScuessMethod(newdata, userActivityID);
                    getUnreadNewsCount();
                } else if (data.getType() == 2) {
                    getAllTimeNewsOrPromoteDetailMethod();
                } else {
                    NewsDetailEntry newdata = gson.fromJson(result, NewsDetailEntry.class);
                    dealNewsDetailScuessMethod(newdata, userActivityID);
                    getUnreadNewsCount();
                }

                break;
            case 102://活动
                // For promotions, every type except 2 takes the same path: an expired entry is
                // only removed, otherwise the detail handler runs.
                if (data.getType() == 3) {
                    PromoteDetailBean promotedata = gson.fromJson(result, PromoteDetailBean.class);
                    if (!promotedata.isExpired()) {
                        dealPromoteDetailScuessMethod(promotedata, userActivityID);
                    } else {
                        removeUAcitiy(userActivityID);
                    }
                } else if (data.getType() == 2) {
                    getAllTimeNewsOrPromoteDetailMethod();
                } else {
                    PromoteDetailBean promotedata = gson.fromJson(result, PromoteDetailBean.class);
                    if (!promotedata.isExpired()) {
                        dealPromoteDetailScuessMethod(promotedata, userActivityID);
                    } else {
                        removeUAcitiy(userActivityID);
                    }
                }
                break;
            case 103: //优惠券
                CouponDetailBean coupondata = gson.fromJson(result, CouponDetailBean.class);
                if (!coupondata.isExpired()) {
                    dealCouponDetailScuessMethod(coupondata, userActivityID);
                } else {
                    removeUAcitiy(userActivityID);
                }
                break;
            case 104: //现金红包
                RePacketCashDetailEntry redPacketCashdata = gson.fromJson(result, RePacketCashDetailEntry.class);
                if (!redPacketCashdata.isExpired()) {
                    dealCashRedPacketDetailScuessmethod(redPacketCashdata, userActivityID);
                } else {
                    removeUAcitiy(userActivityID);
                }
                break;
            case 105: //免费换一天
                FreeExchangeEntry freeExchangeData = gson.fromJson(result, FreeExchangeEntry.class);
                if (!freeExchangeData.isExpired()) {
                    dealFreeExchangeDayDetailScuessDay(freeExchangeData, userActivityID);
                } else {
                    removeUAcitiy(userActivityID);
                }
                break;
            case 106: //推广活动
                PullPromoteActivitiesMapEntry promoteactivitiesdata = gson.fromJson(result, PullPromoteActivitiesMapEntry.class);
                // Expiry is checked before type. A live entry with a type other than 1, 2 or 3
                // does nothing, and its record stays.
                if (!promoteactivitiesdata.isExpired()) {
                    if (data.getType() == 3) {
                        dealPullPromoteActivitiesMap3Method(promoteactivitiesdata, userActivityID);
                    } else if (data.getType() == 2) {
                        getAllTimeNewsOrPromoteDetailMethod();
                    } else if (data.getType() == 1) {
                        dealPullPromoteActivitiesMap1Method(promoteactivitiesdata, userActivityID);
                    }
                } else {
                    removeUAcitiy(userActivityID);
                }
                break;
            case 108: //免费赠送一天
                FreeZeEntry freeZeEntryobj = gson.fromJson(result, FreeZeEntry.class);
                if (!freeZeEntryobj.isExpired()) {
                    dealfreeZeScuessDay(freeZeEntryobj, userActivityID);
                } else {
                    removeUAcitiy(userActivityID);
                }

                break;
            // The single heartbeat entity is wrapped in a list tagged "111", and the dialog cannot
            // be dismissed by an outside touch. This dialog ignores the shared gate, and the
            // record is removed even when the entity is null or expired.
            case 111://用户心跳
                UserHeartBeatEntity userHeartBeatEntity = gson.fromJson(result, UserHeartBeatEntity.class);
                if (userHeartBeatEntity != null && !userHeartBeatEntity.isExpired()) {
                    List<UserHeartBeatEntity> userHeartBeatEntityList = new ArrayList<>();
                    userHeartBeatEntity.setType("111");
                    userHeartBeatEntityList.add(userHeartBeatEntity);
                    Dialog userHeartDialog = new UserHeartListDialog(getContext(), userHeartBeatEntityList);
                    userHeartDialog.setCanceledOnTouchOutside(false);
                    userHeartDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    userHeartDialog.show();
                }
                removeUAcitiy(userActivityID);
                break;
            // Any val not listed above is parsed as a ReceivedCommonEntry.
            default:
                ReceivedCommonEntry redpacketdata = gson.fromJson(result, ReceivedCommonEntry.class);
                if (!redpacketdata.isExpired()) {
                    dealCommonDetailScuessMethod(redpacketdata, userActivityID);
                } else {
                    removeUAcitiy(userActivityID);
                }
                break;
        }
    }

    // Stores the record id on the first matching activity that has none yet
    private void dealRecivedScuessMethod(String recordId, String activityId) {
        // The bean is read from preferences, changed in place and written back. The lock is on the
        // returned instance only. The break gives the record id to the first unassigned matching
        // activity, and the bean is saved even when nothing matched.
        UserActivityBean userActivityBean = mPreferences.getKeyUserActivityBean();
        synchronized (userActivityBean) {
            for (int i = 0; i < userActivityBean.list.size(); i++) {
                if (userActivityBean.list.get(i) != null && userActivityBean.list.get(i).getId() != null
                        && userActivityBean.list.get(i).getId().equals(activityId)
                        && userActivityBean.list.get(i).getRecordId() == null) {
                    userActivityBean.list.get(i).setRecordId(recordId);
                    break;
                }
            }
        }
        mPreferences.setKeyUserActivityBean(userActivityBean);
    }


    /**
     * A scan counts as an offline code when its text splits on commas into exactly 14 fields. A
     * null decrypt result, or text without a comma, gives false.
     */
    private boolean dealOfflineScanResultMethod(String scanResult) {
        boolean decodestatus = false;
        // Text ending with AESUtils.AESKEY is treated as plain text and is not decrypted.
        if (!scanResult.endsWith(AESUtils.AESKEY))
            scanResult = AESUtils.decrypt(scanResult);
        if (scanResult != null && scanResult.contains(",")) {
            String mins[] = scanResult.split(",");
            if (mins.length == 14)
                decodestatus = true;
        }
        return decodestatus;
    }

    /**
     * Returns true when the decoded text is null or starts with "getTimeout", and false for any
     * other text.
     */
    private boolean dealOrderScanResultMethod(String scanResult) {
        boolean decodestatus = false;
        if (!scanResult.endsWith(AESUtils.AESKEY))
            scanResult = AESUtils.decrypt(scanResult);
        if (scanResult != null && !scanResult.startsWith("getTimeout")) {
        } else {
            decodestatus = true;
        }
        return decodestatus;
    }

    /**
     * Resets firstrequestStatus so the next map request is treated as a first request again. It
     * then marks the search event with the chosen city and animates the camera to that city's
     * coordinates.
     */
    private void dealSearchResultMethod(SearchCityEntry searchCityEntry) {
        if (isUp) {
            mapClickClear();
        }
        firstrequestStatus = true;
        mIMapView.setSearchEvent(true, searchCityEntry);
        mIMapView.animateCamera(searchCityEntry.getLatitude(), searchCityEntry.getLongitude());

    }


}
