/*
 * Drives the main battery-station map screen: it creates the MainMapPresent presenter and serves
 * as both its IMainMapView and the map's IMapCallback, so the presenter and the map report back
 * through this class. It shows news and promotion banners as custom TSnackbars, centered popups
 * for rent-car users, a voltage-type picker and an embedded web page fragment. For fetching or
 * returning a battery, showOperateDialog records mOrderType and either starts the scan request,
 * opens a count dialog or switches the operate view. After a scan, showGetScanResultScuessView
 * stores the order number and asks the presenter for the result. The selected station
 * (selectStationInfo) decides which battery config list and which rest label are shown, while
 * EventBus events refresh the top notice and the car list, and updateUserInfo copies the server
 * profile into preferences and app-wide flags.
 */
package com.weldalix.batterystation.android.mainmap;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.BuyComboScuessEntry;
import com.weldalix.batterystation.android.entity.NewsDetailEntry;
import com.weldalix.batterystation.android.entity.PromoteDetailBean;
import com.weldalix.batterystation.android.entity.RefreshCarListEvent;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.fragment.PromoteWebFragment;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.view.SelectVoltageTypeDialog;
import com.weldalix.batterystation.android.view.TSnackbar;
import com.orhanobut.logger.Logger;
import java.util.List;

import kotlin.Unit;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback, View.OnClickListener, IMainMapView {


    /**
     * Static, so it is shared by every instance; the operate dialog's cancel button resets it
     * together with the drawn route and big marker.
     */
    public static boolean routePlanStatus;  // 是否规划过路线

    /**
     * Assigned by the operate dialog just before the fetch or return flow starts, so later steps
     * know which one is running; the return flow is the default.
     */
    private int mOrderType = 2; // 1取电，2还电
  
    /**
     * Compared with 1 in the fetch branch: exactly one lets the order go straight to
     * scanResultHttp without asking for a count.
     */
    private int mBatteryNotFetchnumber; // 未取电池数

    /**
     * The return branch's counterpart of mBatteryNotFetchnumber, also compared with 1.
     */
    private int mBatteryHaveFetchNumber; // 已取电池数

   
    /**
     * Host for the web fragment; its views are cleared before a new page is added.
     */
    private LinearLayout llWebViewContainer;

    /**
     * Cached on the first showWebView call; that method keeps the last transaction and fragment in
     * the next two fields.
     */
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    private PromoteWebFragment webViewFragment;
  
    private String mPID;

    /**
     * Written by showGetScanResultScuessView before the scan result query is sent.
     */
    private String morderNum;  // 取还电订单号

    /**
     * The cancel button of the operate dialog uses it to clear the polyline and big marker and
     * show the end marker again.
     */
    private IMapView mIMapView;
    /**
     * The same instance that createPresenter returns, kept so this class can call the presenter
     * directly; it is null until createPresenter runs.
     */
    private MainMapPresent mPresent;
   
    /**
     * Built once, on first use, and reused after that.
     */
    private QuickPopup rentCarUserReletDialog;
    /**
     * Rebuilt on every call, so the confirm click always receives the latest message argument.
     */
    private QuickPopup rentCarUserGetCarDialog;
    /**
     * Anchor view the voltage popup is shown against.
     */
    private TextView selectVoltageTv;
    private SelectVoltageTypeDialog selectVoltagePop;


    /**
     * First label pair, used while the replacement-price panel is hidden.
     */
    private TextView tvBatteryCupboardNav, tvBatteryCupboardRestNav;
    /**
     * Second label pair, used while clReplacementPrice is visible; the first pair is then set to
     * GONE.
     */
    private TextView tvBatteryCupboardNav2, tvBatteryCupboardRestNav2;
    private ConstraintLayout clReplacementPrice;
    /**
     * Used to pick the battery config list and to read business hours; showRightsNaviBtnOrNot2
     * needs it to be non-null.
     */
    private BatteryStationInfo selectStationInfo;

    /**
     * 最新新闻提示
     */
    public void showNowNews(final NewsDetailEntry data) {
        // Dereferences getActivity(), so it must run while the fragment is attached; the empty
        // text matters little because the inflated layout supplies all visible content.
        final TSnackbar snackbar = TSnackbar.make((ViewGroup) getActivity().findViewById(android.R.id.content).getRootView(), "", 0, 0);
        snackbar.setBackgroundColor(Color.parseColor("#000000"));
        TSnackbar.SnackbarLayout snackbarLayout = (TSnackbar.SnackbarLayout) snackbar.getView();
        View snackbarView = LayoutInflater.from(snackbarLayout.getContext()).inflate(R.layout.now_news_view, null);
        TextView tv_title = snackbarView.findViewById(R.id.tv_title);
        TextView tv_desc = snackbarView.findViewById(R.id.tv_desc);

        tv_title.setText(data.getTitle());
        tv_desc.setText(data.getDesc());

        // Without a link the news is marked read as soon as it is shown; with a link it is marked
        // read only when tapped, just before the web page opens.
        if(data.getH5url() == null || data.getH5url().isEmpty()){
            ReadNews(data.getId());
        } else {
            snackbarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                    ReadNews(data.getId());
                    Intent intent = new Intent(getContext(), PromoteWebActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("desc", data.getDesc());
                    String h5url = data.getH5url();
                    // Adds the phone and news id as query parameters, joining with & if a query
                    // exists: "page?a=1" becomes "page?a=1&phone=P&lotteryID=7", while "page"
                    // becomes "page?phone=P&lotteryID=7".
                    if (h5url.contains("?")) {
                        h5url = h5url + "&phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                    } else {
                        h5url = h5url + "?phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                    }
                    intent.putExtra("url", h5url);
                    startActivity(intent);
                }
            });
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;


        // Index 0 puts the custom view before the snackbar's own children, centered vertically.
        snackbarLayout.addView(snackbarView, 0, params);
        snackbar.show();
    }

    /**
     * 活动提示
     */
    public void showPromoteNews(final PromoteDetailBean data){
        final TSnackbar snackbar = TSnackbar.make((ViewGroup) getActivity().findViewById(android.R.id.content).getRootView(), "", 0, 0);
        snackbar.setBackgroundColor(Color.parseColor("#000000"));
        TSnackbar.SnackbarLayout snackbarLayout = (TSnackbar.SnackbarLayout) snackbar.getView();
        View snackbarView = LayoutInflater.from(snackbarLayout.getContext()).inflate(R.layout.now_news_view, null);
        TextView tv_title = snackbarView.findViewById(R.id.tv_title);
        TextView tv_desc = snackbarView.findViewById(R.id.tv_desc);

        tv_title.setText(data.getTitle());
        tv_desc.setText(data.getDesc());

        // Unlike showNowNews, nothing is marked read here, and a promotion without a link gets no
        // tap action at all.
        if(data.getH5url() != null && !data.getH5url().isEmpty()){
            snackbarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                    Intent intent = new Intent(getContext(), PromoteWebActivity.class);
                    // Unlike the news intent, this one also carries an entrytype extra.
                    intent.putExtra("entrytype", 26);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("desc", data.getDesc());
                    String h5url = data.getH5url();
                    // Same query-joining rule as in showNowNews: ? when the link has no query yet,
                    // & otherwise.
                    if (h5url.contains("?")) {
                        h5url = h5url + "&phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                    } else {
                        h5url = h5url + "?phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                    }
                    intent.putExtra("url", h5url);
                    startActivity(intent);
                }
            });
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;


        snackbarLayout.addView(snackbarView, 0, params);
        snackbar.show();
    }


    /**
     * 取电还电对话框 显示未取和已取的弹框
     */
    public Dialog showOperateDialog(boolean showBatteryNum) {

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.operate_dialog_layout, null);
        LinearLayout dialogView = (LinearLayout) contentView.findViewById(R.id.operate_dialog_view);
        TextView dialogCancle = (TextView) contentView.findViewById(R.id.dialog_cancle);
        final Dialog dialog = new Dialog(getContext(), R.style.dialog_style);
        TextView fetchBattery = (TextView) contentView.findViewById(R.id.fetch_battery);
        TextView exchangeBattery = (TextView) contentView.findViewById(R.id.exchange_battery);
        // Not cancelable, so back press cannot close it; only the three buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
      
        // The flag comes from updateUserInfo, which sets it to true only when reserve_hide is 0.
        if (mPreferences.getUserCanFetchBatteryStatus()) {  // 用户是否允许取电
            fetchBattery.setVisibility(View.VISIBLE);
        } else {
            fetchBattery.setVisibility(View.GONE);
        }
        final boolean finalShowBatteryNum = showBatteryNum;
        fetchBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With counts shown: if exactly one battery is unfetched, the order goes straight
                // to scanResultHttp(1, 1); with 3 unfetched, the count dialog asks how many.
                // Without counts, only the operate view switches to fetch mode.
                if (finalShowBatteryNum) {
                    mOrderType = 1;
                    if (mBatteryNotFetchnumber == 1) {// 只有一个未取电池
                        scanResultHttp(1, 1);
                    } else { // 否则输入电池数量
                        createBatteryNUmDialog(1).show();
                    }

                } else {
                    showOperateView(1);
                }

                // Closes the dialog on every branch, after the next step has been started.
                dialog.dismiss();
            }
        });


        exchangeBattery.setOnClickListener(new View.OnClickListener() {
            // 还电操作流程
            @Override
            public void onClick(View v) {
                if (finalShowBatteryNum) {
                    mOrderType = 2;
                    // Same as the fetch branch but uses the fetched count and order type 2; e.g.
                    // one fetched battery calls scanResultHttp(2, 1).
                    if (mBatteryHaveFetchNumber == 1) {// 只有一个未还电池
                        scanResultHttp(2, 1);
                    } else { // 否则输入电池数量
                        createBatteryNUmDialog(2).show();
                    }
                } else {
                    showOperateView(2);
                }

                dialog.dismiss();
            }
        });
        dialogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                // Cancelling abandons the navigation: the route flag is cleared and the map goes
                // back to showing the end marker.
                routePlanStatus = false;
                mIMapView.clearPolyline();
                mIMapView.clearBigMarker();
                mIMapView.showEndMarker();


            }
        });

        return dialog;
    }


    /**
     * 租车用户未取车提示
     */
    @Override
    public void showRentCarUserGetCarDialog(String s) {
        // The confirm button forwards the message s to onRentCarGetCarSureClick; the true flag
        // closes the popup after either button, and outside touches cannot close it.
        rentCarUserGetCarDialog = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_sure, view -> onRentCarGetCarSureClick(s, view), true)
                        .withClick(R.id.pop_cancle, view -> {}, true))
                .build();
        ((TextView) rentCarUserGetCarDialog.getContentView().findViewById(R.id.pop_sure)).setText("去取车");
        rentCarUserGetCarDialog.getContentView().findViewById(R.id.title).setVisibility(View.GONE);
        ((TextView) rentCarUserGetCarDialog.getContentView().findViewById(R.id.pop_info)).setText("你还未完成扫码取车，无法换电哦");
        // Guards against showing the popup twice.
        if (!rentCarUserGetCarDialog.isShowing()) {
            rentCarUserGetCarDialog.showPopupWindow();
        }
    }

    /**
     * 租车订单逾期续租提示
     */
    public void showRentCarUserReletDialog() {
        // Built only once because its text and actions never change between calls.
        if (rentCarUserReletDialog == null) {
            rentCarUserReletDialog = QuickPopupBuilder.with(getContext())
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, view -> onRentCarReletSureClick(view), true)
                            .withClick(R.id.pop_cancle, view -> {}, true))
                    .build();
            ((TextView) rentCarUserReletDialog.getContentView().findViewById(R.id.pop_sure)).setText("立即续租");
            rentCarUserReletDialog.getContentView().findViewById(R.id.title).setVisibility(View.GONE);
            ((TextView) rentCarUserReletDialog.getContentView().findViewById(R.id.pop_info)).setText("租车订单已逾期，续租后才能换电哦");
        }
        if (!rentCarUserReletDialog.isShowing()) {
            rentCarUserReletDialog.showPopupWindow();
        }
    }


    /**
     * 显示业务栏中的休息中标签
     */
    public void showRightsNaviBtnOrNot(){
        // Shows only the navigation label of the visible pair; the rest label is INVISIBLE, so it
        // keeps its layout space.
        if(clReplacementPrice.getVisibility()==View.VISIBLE){
            tvBatteryCupboardRestNav2.setVisibility(View.INVISIBLE);
            tvBatteryCupboardNav2.setVisibility(View.VISIBLE);
            tvBatteryCupboardRestNav.setVisibility(View.GONE);
            tvBatteryCupboardNav.setVisibility(View.GONE);
        }else {
            tvBatteryCupboardRestNav.setVisibility(View.INVISIBLE);
            tvBatteryCupboardNav.setVisibility(View.VISIBLE);
        }
    }
    public void showRightsNaviBtnOrNot2(){
        if(clReplacementPrice.getVisibility()==View.VISIBLE){
            // The rest label is shown when getBusinessHoursIsRest returns a non-empty string; the
            // nav label takes the opposite state, so exactly one label of the pair is visible.
            tvBatteryCupboardRestNav2.setVisibility(StringUtil.isNotEmpty(DateTimeUtil.getBusinessHoursIsRest(selectStationInfo.getBusinessHours())) ? View.VISIBLE : View.INVISIBLE);
            tvBatteryCupboardNav2.setVisibility(tvBatteryCupboardRestNav2.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            tvBatteryCupboardRestNav.setVisibility(View.GONE);
            tvBatteryCupboardNav.setVisibility(View.GONE);
        }else {
            // Same rule for the first pair, used while the price panel is hidden.
            tvBatteryCupboardRestNav.setVisibility(StringUtil.isNotEmpty(DateTimeUtil.getBusinessHoursIsRest(selectStationInfo.getBusinessHours())) ? View.VISIBLE : View.INVISIBLE);
            tvBatteryCupboardNav.setVisibility(tvBatteryCupboardRestNav.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        }
    }
  

    /**
     * 选择电池类型
     */
    public void showSelectVoltagePop() {
        List batteryConfigList = null;
        // 按电柜类型选择电池配置列表
        if (selectStationInfo != null && selectStationInfo.getStationType() == 2) {
            batteryConfigList = mPreferences.getSiriusBatteryConfigList().list;
        } else {
            batteryConfigList = mPreferences.getBatteryConfigList().list;
        }
        // With no list, nothing is shown and the call only logs.
        if (batteryConfigList == null) {
            Logger.i("电池类型列表为空");
            return;
        }
        // The popup and its select listener are created once; later calls only swap in the list
        // for the current station.
        if (selectVoltagePop == null) {
            selectVoltagePop = new SelectVoltageTypeDialog(mActivity, batteryConfigList)
                    .setOnSelectClickListener(item -> onVoltageTypeSelected(item));
        } else {
            selectVoltagePop.setData(batteryConfigList);
        }

        // Skips showing again if it is already on screen.
        if (!selectVoltagePop.isShowing()) {
            selectVoltagePop.showPopupWindow(selectVoltageTv);
        }

    }


    static Unit emptyClickAction() {
        return null;
    }

    public interface FragmentInteraction {

        void process(String mBatteryNum, String stationName, double lat, double lon);

     
        void loginIn();

        void middleMarkerPosition(String latitude, String longitude);

        void orderedDataStatus(boolean onTheWay);
    }


    /**
     * 显示网页弹框
     *
     * @param url
     */
    public void showWebView(String url) {
        // A detached fragment has no activity to add the page to, and a finishing activity is
        // skipped too.
        if (getActivity() == null) {
            return;
        }
        if (!getActivity().isFinishing()) {
            if (supportFragmentManager == null) {
                supportFragmentManager = getActivity().getSupportFragmentManager();
            }
            if (fragmentTransaction != null && webViewFragment != null) {
                fragmentTransaction.remove(webViewFragment);
                llWebViewContainer.removeAllViews();
            }

            // A new transaction adds the page to the back stack, so back press removes it;
            // commitAllowingStateLoss avoids an exception when called after state is saved.
            fragmentTransaction = supportFragmentManager.beginTransaction();
            // Arguments besides the url follow PromoteWebFragment's factory signature and are
            // passed as fixed values.
            webViewFragment = PromoteWebFragment.getInstances(false, false, -1, url, "", null, null);
            fragmentTransaction.add(R.id.llWebViewContainer, webViewFragment).addToBackStack(null).commitAllowingStateLoss();

        }
    }


    /**
     * 保存订单号并查询扫描结果
     */
    @Override
    public void showGetScanResultScuessView(String orderNum) {
        try {
            // The order number is stored before the query, so later callbacks can read it.
            morderNum = orderNum;
        } catch (Exception e) {
            showSnackbar("返回参数异常");
            return;
        }
        // Sends the scan-result query with mPID and the new order number; the result comes back
        // through the view callbacks.
        mPresent.requestGetScanResultQuery(mPID, orderNum);
    }

    /**
     * Returns Unit so Kotlin code can pass it where a Unit-returning function is expected; the
     * null return is accepted there.
     */
    public Unit checkAndCall2(String phoneNum) {
       checkAndCallAction(phoneNum);
       return null;
    }

    /**
     * Same Unit-returning wrapper as checkAndCall2, this time around onClickAction.
     */
    public Unit performClickAction() {
        onClickAction();
        return null;
    }

    private void getUnreadNewsCount() {
    }

    @Override
    public void onWalkRouteSearchedStart() {

    }

    @Override
    public void showGetCancleOrderBQueryEmptyView() {

    }

    @Override
    public void showGetCancleOrederBEmptyView() {

    }

    @Override
    public void showGetNotFetchBEmptyView() {

    }

    @Override
    public void showGetNotFetchBScuessView(Double d) {

    }

    @Override
    public void showGetOPenCityListEmptyView() {

    }

    @Override
    public void showGetOPenCityListFailView(Throwable e) {

    }

    @Override
    public void showGetOrederBEmptyView() {

    }

    @Override
    public void showGetScanResultQueryEmptyView() {

    }




    @Override
    public void startToMyCarDialog() {
        // Three ways out: nearby service points open the refit-address page, bind vehicle goes to
        // the car screen, cancel only dismisses.
        new CustomDialog.Builder(getActivity())
                .setMessage("请先绑定车辆或者到附近服务网点开通换电服务")
                .setPositiveButton("附近网点", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(PromoteWebActivity.getRefitAddressIntents(getActivity()));
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("绑定车辆", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Common.startMyCarOldOrNew(_mActivity);
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setTvDialogCancelColor(R.color.text_dialog_confirm)
                .create().show();
    }



    /**
     * 修改用户信息
     */
    public void updateUserInfo() {
        // On success the whole profile is saved first, then single fields are copied into
        // preferences and MyApplication statics; a null profile is still saved but copies nothing
        // else.
        SubscriberOnNextListener<UserInfo> listener = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                // 保存用户信息
                Preferences.getInstance().setUserInfo(userInfo);
                if (userInfo != null) {
                    mPreferences.setUserType(userInfo.getUserType());
                    mPreferences.setRealNameStatus(userInfo.getIsRealName());
                    Preferences.getInstance().setFaceRealNameStatus(userInfo.getAuthStage());
                    mPreferences.setDayRentLimitTimes(userInfo.getRent_limited());
                    mPreferences.setElectrickOpenStates(userInfo.getElectric());
                    mPreferences.setUserFamilyStatus(userInfo.getUser_family());
                    mPreferences.setUserName(userInfo.getName());
                    mPreferences.setProfession(userInfo.getProfession());
                    mPreferences.setClientStatus(userInfo.getBy_client());
                    // Any positive agreement time counts as having accepted the user protocol; 0
                    // or less clears the flag.
                    if (userInfo.getAgreement_time() > 0) {
                        MyApplication.UserProtocolStatus = true;
                    } else {
                        MyApplication.UserProtocolStatus = false;
                    }
                    // A reserve_hide of 0 allows fetching and any other value forbids it;
                    // showOperateDialog reads this to show or hide the fetch button.
                    if (userInfo.getReserve_hide() == 0) {
                        mPreferences.setUserCanFetchBatteryStatus(true);
                    } else {
                        mPreferences.setUserCanFetchBatteryStatus(false);
                    }
                    mPreferences.setUserBlackStatus(userInfo.getIsBlackUser());
                    MyApplication.BlackUserWarningReson = userInfo.getReason();
                    MyApplication.isBy_soc = userInfo.getBy_soc();
                    //  电池电压
                    Common.setVoltageBatteryType(userInfo.getVoltage());

                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to the fragment's own onError handler, qualified with the outer class
                // because the listener has an onError of its own.
                MainMapFragment.this.onError(e, true, false);
            }
        };

        // Calls updateToken with the stored token; a ProgressSubscriber tied to the activity
        // delivers the result, and addDisposable registers the subscription.
        addDisposable(HttpMethods.getInstance().updateToken(new ProgressSubscriber<>(listener, mActivity, null), mPreferences.getToken()));
    }

    @Override
    protected MainMapPresent createPresenter() {

        // Kept in mPresent as well as returned, so the fragment can call the presenter directly.
        mPresent = new MainMapPresent(getContext());
        return mPresent;
    }

  

    /**
     * 购买套餐成功后刷新顶部通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BuyComboScuessEntry(BuyComboScuessEntry data) {
        // Runs on the main thread, so the banner can touch views directly.
        getTopBannerNotice();
    }

    /**
     * 更新车列表通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void CarUpdataMeg(RefreshCarListEvent event) {

        httpcarList(getContext(), mPreferences.getToken());
    }

  
    @Override
    public int getContentLayout() {
        // Layout that holds the map, the station panels and llWebViewContainer.
        return R.layout.fragment_map;
    }

}
