/*
 * Runs the home map screen: it shows battery-swap stations on a map, lets the user pick a station
 * and a battery type, and places swap orders through MainMapPresent. A station chosen in the
 * bottom list dialog is stored in selectStationInfo, and a type chosen in the popup is stored in
 * batteryType. showOperateView and startOrderMethod then read both fields to fill the operate
 * panel and call mPresent.requestGetOrderBattery. EventBus subscribers on the main thread react to
 * login, battery, car-alarm, car-update and real-name events by asking the presenter for fresh
 * data and switching the car panels. mPreferences holds the token, real-name status, super-user
 * flag and saved battery type that these handlers check.
 */
package com.weldalix.batterystation.android.mainmap;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryListChange;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.CarAlarmMoveStatusEvent;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.CarShowDialogEntry;
import com.weldalix.batterystation.android.entity.CarVersionUpdataMsg;
import com.weldalix.batterystation.android.entity.IsCarUpdatIngStatusEntry;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.OrderScuessEvent;
import com.weldalix.batterystation.android.entity.ReaLNameMessage;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.entity.SearchCityEntry;
import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.mainmap.viewflipper.ViewFlipperManager;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.mycombonew.MyComboNewActivity;
import com.weldalix.batterystation.android.rentbattery.pay.ElectrickPayActivity;
import com.weldalix.batterystation.android.ui.activity.BuyBatteryScuessGuideActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.dialog.UserHeartListDialog;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.CustomAlertDialogListener;
import com.weldalix.batterystation.android.util.DialogUtil;
import com.weldalix.batterystation.android.view.MyCarPopuwindow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页fragment 主要包含地图mapview 和 菜单menuview 和首页展示的view 三个部分View+ 主要功能的Presenter
 */

public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback,View.OnClickListener, IMainMapView {

    /**
     * Static, so every instance shares it and other classes can read it; a login seen in
     * batteryTypeChange resets it to false.
     */
    public static boolean routePlanStatus;

    /**
     * Map centre used to reload station markers after a login; while it is null, batteryTypeChange
     * skips the reload.
     */
    private LatLng centerLocation;
    /**
     * May be null; batteryTypeChange checks it before calling loginIn.
     */
    private FragmentInteraction Fragmentlistener;

    private IMapView mIMapView;
    private ImageView mLocation;
    private ImageView ivDragArrow;
    private ImageView ivScreeningAddress;
    private ImageView iv_battery_all_or_part;

    /**
     * Starts as an empty list, so drawStationMarker in the battery-type popup always receives a
     * non-null list.
     */
    private List<BatteryStationInfo> mStationList = new ArrayList<>();

    /**
     * Set when a station is picked in the bottom list; startOrderMethod reads its id without a
     * null check, so a station must be chosen before ordering.
     */
    private BatteryStationInfo selectStationInfo;
    /**
     * When false, showOperateView opens the order view through goOrderShowViewMethod; when true,
     * it fills the existing panel, and choosing a battery type also clicks the refresh button.
     */
    private boolean isUp;
    /**
     * Defaults to 2 until showOperateView stores the caller's order type; startOrderMethod passes
     * it to the presenter as is.
     */
    private int mOrderType = 2;
    private LinearLayout btn_fresh_ll;
    private RelativeLayout car_alarm_map_rlyt;
    private ConstraintLayout mCarEletricQuantityInfo;
    ConstraintLayout clViewFlipper;
    private ViewFlipperManager mViewFlipperManager;
    private UserHeartListDialog mUserHeartListDialog;
    private ProgressDialog progDialog;
    private TextView user_battery_type_tittle_select_tv;
    /**
     * Counter that a login resets to 0 in batteryTypeChange.
     */
    private int allTimeNewsRequest;

    public interface FragmentInteraction {
        /**
         * Fragment通知MainActivity 位置在变换中**/
        void middleMarkerPosition(String provinceCode, String cityCode);

        /**
         * Fragment通知MainActivity 进入到操作页面 设置这时候地图上的标记不可点击**/
        void orderedDataStatus(boolean noOrdered);

        /**
         * Fragment通知MainActivity 让activity进入登录页**/
        void loginIn();

        void process(String currentIndex, String totalIndex, double latitudes, double longitudes);
    }

    private MainMapPresent mPresent;

    private AnimatorSet mCarUpdatingAnimatorSet;

    private RadioButton mRadioBtnOne, mRadioBtnTwo;


    /**
     * Stays -1 until the user picks an entry in the battery-type popup; the value is sent both to
     * marker drawing and to the order request.
     */
    private int batteryType = -1;
    private RelativeLayout mViewRocketUpdating;
    private ImageView mFresh;
    /**
     * Loaded from preferences after a login: 0 shows the img_part icon and any other value shows
     * img_all.
     */
    private int queryBatteryStationListType = 0;
    private OrderQueryBean mOrderQuerydata;
    private LinearLayout llBatteryTypeSelecot;
    private ConstraintLayout clChangeBatteryCodeInfoSelectBattery;
    private TextView tvChangeBatteryCupboardSerialNum, tvBatteryCupboardAddress, tvChangeBatteryCupboardBatteryNum,
            tvBatteryCupboardSerialNumName;

    private BottomStationListDialog mBottomStationListDialog;

    /**
     * Only the first car is read or updated by the move-alarm and updating handlers.
     */
    private List<CarListBean> mCarListBeanData;


    /**
     * Builds the dialog from getOverLapList and a new instance replaces the field on every call,
     * so the click callback below always dismisses the dialog it belongs to.
     */
    private void showMarkListDialog() {
        mBottomStationListDialog = new BottomStationListDialog(getContext(),
                getOverLapList(),
                new BottomStationListDialog.BottomStationListItemClickListener() {
                    @Override
                    public void setOnBottomStationListItemClickListener(BatteryStationInfo batteryStationInfo) {
                        // The station is stored, highlighted on the map and passed to
                        // ClickMarkerGoNextMethod before the drag arrow is clicked, so that click
                        // sees the new selection.
                        selectStationInfo = batteryStationInfo;
                        mIMapView.updateSelectedStationInfo(selectStationInfo);
                        ClickMarkerGoNextMethod(batteryStationInfo.getpID());
                        // The arrow click runs 300 ms later on the arrow's message queue, after
                        // this callback and the dismiss below have finished.
                        ivDragArrow.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ivDragArrow.performClick();
                            }
                        }, 300);

                        mBottomStationListDialog.dismiss();
                    }
                });

        mBottomStationListDialog.show();
    }


    /**
     * Number of batteries to request: showOperateView sets it to 1 or 2, and startOrderMethod
     * sends it unchanged.
     */
    private int mBatteryordernumber;

    private int mBatteryNotFetchnumber, mBatteryHaveFetchNumber;


    /**
     * The positive button opens ElectrickPayActivity; the negative button only closes the prompt.
     */
    private void showNotPayElectDialog() {

        DialogUtil.showDialog(getContext(), "提示",
                "您有未支付电费订单", "去支付", "取消",
                true, new CustomAlertDialogListener() {
                    @Override
                    public void onPositiveButton() {
                        Intent intent = new Intent(getContext(), ElectrickPayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onNegativeButton() {
                    }
                });


    }

    /**
     * Chooses single or multiple pickup. The single branch runs when exactly one battery is
     * unfetched and ordertype is 1, or when exactly one is fetched. Example: not-fetched 1, type 1
     * gives single and mBatteryordernumber 1. Not-fetched 1, type 2, fetched 0 gives multiple,
     * shows the battery selection block and sets mBatteryordernumber to 2.
     */
    private void showOperateView(int ordertype) {
        if (selectStationInfo != null) {
            tvBatteryCupboardAddress.setText(selectStationInfo.getName());
        }
        mOrderType = ordertype;
        if ((mBatteryNotFetchnumber == 1 && ordertype == 1)
                || mBatteryHaveFetchNumber == 1) {
            clChangeBatteryCodeInfoSelectBattery.setVisibility(View.GONE);
            //显示单个取电
            mBatteryordernumber = 1;
            // The opposite button is cleared before this one is checked, so exactly one of the
            // pair ends up checked.
            if (mRadioBtnTwo.isChecked()) {
                mRadioBtnTwo.setChecked(false);
            }
            mRadioBtnOne.setChecked(true);
        } else {
            // Only this branch makes both radio buttons visible; the single branch leaves their
            // visibility as it was.
            mRadioBtnOne.setVisibility(View.VISIBLE);
            mRadioBtnTwo.setVisibility(View.VISIBLE);
            //显示多个取电
            clChangeBatteryCodeInfoSelectBattery.setVisibility(View.VISIBLE);
            mBatteryordernumber = 2;
            if (mRadioBtnOne.isChecked()) {
                mRadioBtnOne.setChecked(false);
            }
            mRadioBtnTwo.setChecked(true);
        }

        // Station detail is requested whether or not the panel is already up, so the shown data is
        // refreshed either way.
        if (selectStationInfo != null) {
            getStationDetail(selectStationInfo.getpID());
        }


        if (!isUp) {

            goOrderShowViewMethod();
        } else {
            // When the panel is already open, the exchange button state is updated first, then the
            // serial number, formatted serial label and swappable count are written from the
            // selected station.
            setExchangeBtnStatus();
            if (selectStationInfo != null) {
                tvChangeBatteryCupboardSerialNum.setText(selectStationInfo.getSn());
                tvBatteryCupboardSerialNumName.setText(String.format(getString(R.string.text_change_battery_serial_num), selectStationInfo.getSn()));
                // setBatteryCanChangeNum supplies the text for the count of batteries that can be
                // swapped at this station.
                tvChangeBatteryCupboardBatteryNum.setText(setBatteryCanChangeNum()
                );
                // Shown only when a station is selected; with no station, the panel fields keep
                // their earlier values.
                showBanner(1);
            }
        }
    }

    /**
     * One ProgressDialog is created lazily and reused; style, cancelability and the route-planning
     * message are set again on every call before show.
     */
    private void showProgressDialog() {
        if (progDialog == null) {
            progDialog = new ProgressDialog(getContext());
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在规划路线");
        progDialog.show();
    }

    /**
     * Makes the refresh, locate and screening buttons visible again.
     */
    private void showRightButton() {
        btn_fresh_ll.setVisibility(View.VISIBLE);
        mLocation.setVisibility(View.VISIBLE);
        ivScreeningAddress.setVisibility(View.VISIBLE);
    }

    /**
     * A new dialog replaces the stored one each call; touching outside does not close it, and a
     * transparent window background lets the layout's own shape show.
     */
    private void showUserHeartDialog(List<UserHeartBeatEntity> list) {
        mUserHeartListDialog = new UserHeartListDialog(getContext(), list);
        mUserHeartListDialog.setCanceledOnTouchOutside(false);
        mUserHeartListDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mUserHeartListDialog.show();
    }

    /**
     * 显示电池类型选择弹窗*/
    private void showVoltagePopuWindow(List<BatteryConfigEntry> list) {
        // Inflated with a null parent, so the popup gets its size from the setWidth and setHeight
        // calls below rather than from a parent.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_car_popuwindow, null);
        View outsideView = contentView.findViewById(R.id.popu_outside);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.my_car_popu_recy);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the saved user selection so it can mark the current battery type.
        BatteryTypeSelectAdapter adapter = new BatteryTypeSelectAdapter(R.layout.item_battery_select_recy,
                mPreferences.getBatteryTypeUserSelecot());
        // The title turns orange while the popup is open; setBatteryTypeSelecotUI runs after a
        // pick.
        if (user_battery_type_tittle_select_tv != null) {
            user_battery_type_tittle_select_tv.setTextColor(Color.parseColor("#FF6B00"));
        }
        recyclerView.setAdapter(adapter);
        adapter.replaceData(list);
        MyCarPopuwindow popupWindow = new MyCarPopuwindow();
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // setOutsideTouchable is called twice; the later true is the value in effect, and focus is
        // set twice to true.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Gives the popup a background; on older platform versions a PopupWindow closes on an
        // outside touch only when it has one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(llBatteryTypeSelecot);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A null entry skips the save, but the UI refresh and redraw below still run with
                // the previous batteryType.
                if (adapter.getData().get(position) != null) {
                    batteryType = ((BatteryConfigEntry) adapter.getData().get(position)).getCode();
                    mPreferences.setBatteryTypeUserSelecot(batteryType);
                }
                setBatteryTypeSelecotUI();
                // When the operate panel is up, a refresh click reloads its data for the newly
                // chosen type.
                if (isUp) {
                    mFresh.performClick();
                }
                // Redraws all cached stations with the new type filter, without a new network
                // query.
                mIMapView.drawStationMarker(1, batteryType, mOrderQuerydata, mStationList);
                popupWindow.dismiss();
            }
        });
        // The popu_outside view inside the layout also closes the popup when tapped.
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }


    /**
     * Created once in startOrderMethod and reused; the user can cancel it.
     */
    private Dialog mloadingDialog;

    /**
     * Shows the loading dialog and asks the presenter to order mBatteryordernumber batteries of
     * batteryType at the selected station. It uses mOrderType, so showOperateView must run first.
     */
    private void startOrderMethod() {
        if (mloadingDialog == null) {
            mloadingDialog = CommonDialog.createLoadingDialog(getActivity(), null);
            mloadingDialog.setCancelable(true);
        }

        // With no network, only a snackbar is shown and no request is sent; the loading dialog
        // stays hidden.
        if (isNetworkAvaliable()) {
            if (!mloadingDialog.isShowing()) {
                mloadingDialog.show();
            }

            mPresent.requestGetOrderBattery(selectStationInfo.getpID(), mBatteryordernumber, mOrderType, batteryType);
        } else {
            showSnackbar(R.string.network_error);
        }

    }
    /**
     * 显示需要绑定电池弹窗*/
    private void startToFuwuStationDialog() {
        // Positive button opens BuyBatteryScuessGuideActivity to bind a battery; both buttons
        // dismiss the dialog, and touching outside does not.
        new CustomDialog.Builder(getActivity())
                .setMessage("请绑定电池后再进行扫码换电")
                .setPositiveButton("绑定电池", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getContext(), BuyBatteryScuessGuideActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(false).create().show();
    }

    /**
     * 显示电池或套餐弹窗*/
    private void startToMyBatteryOrComboDialog(int entryType) {
        // entryType 1 asks the user to rent a battery and 2 asks them to buy a package; any other
        // value leaves the message and button label empty.
        String message = "";
        String mPositiveButtonName = "";
        if (entryType == 1) {
            message = "请先租借电池后再进行扫码换电";
            mPositiveButtonName = "租借电池";
        } else if (entryType == 2) {
            message = "当前没有可用换电套餐，请购买换电套餐";
            mPositiveButtonName = "购买套餐";
        }
        new CustomDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(mPositiveButtonName, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Type 2 opens MyComboNewActivity; every other type goes to
                        // getCUserHttpStatus with the same entryType.
                        if (entryType == 2) {
                            Intent intent = new Intent(getContext(), MyComboNewActivity.class);
                            startActivity(intent);
                        } else {
                            getCUserHttpStatus(entryType);
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(false).create().show();
    }

    /**
     * Runs only for a logged-in user: it reloads the battery list, and the top banner is requested
     * only when real-name status is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BatteryListChangeMethod(BatteryListChange change) {
        if (mPreferences.getToken() != null) {
            mPresent.requestMyBatteryList();
            if (mPreferences.getRealNameStatus() == 1) {
                getTopBannerNotice();
            }
        }
    }

    /**
     * After a successful purchase, the presenter asks the server again for the user's current
     * order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BuyComboScuessEntry(OrderScuessEvent event) {
        mPresent.requestGetHaveOrdered();
    }

    /**
     * 车辆移动告警状态变化
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CarAlarmMoveStatusEventMethod(CarAlarmMoveStatusEvent event) {
        if (event != null) {
            // While the car is updating, alarm events are ignored so the update animation stays on
            // screen.
            if (mPreferences.getConntrolIsUpdatingStatus()) {
                return;
            }
            // An open alarm sets move_status 1, shows the alarm layout and hides the charge panel;
            // closing sets 0 and reverses this. Both need a non-empty list whose first item is not
            // null.
            if (event.isOpen()) {
                if (mCarListBeanData.size() > 0 && mCarListBeanData.get(0) != null) {
                    mCarListBeanData.get(0).setMove_status(1);
                    car_alarm_map_rlyt.setVisibility(View.VISIBLE);
                    mCarEletricQuantityInfo.setVisibility(View.GONE);
                }
            } else if (mCarListBeanData.size() > 0 && mCarListBeanData.get(0) != null) {
                mCarListBeanData.get(0).setMove_status(0);
                // INVISIBLE rather than GONE keeps the alarm layout's space in the layout.
                car_alarm_map_rlyt.setVisibility(View.INVISIBLE);
                mCarEletricQuantityInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CarShowDialogMethod(CarShowDialogEntry entry) {
        if (entry != null) {
            showCarHeartDialog(entry);
        }
    }

    /**
     * Sticky, so a message posted before this fragment registered is still delivered on
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void CarUpdataMeg(CarVersionUpdataMsg msg) {
        if (msg != null) {
            showCarUpdataDialog(msg);
        }
    }

    /**
     * 车辆升级中时显示升级动画，否则恢复车辆信息
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IsUpdatingStatusE(IsCarUpdatIngStatusEntry entry) {
        // The views are checked for null because this event can arrive before they are bound.
        if (mPreferences.getConntrolIsUpdatingStatus()) {
            if (mCarEletricQuantityInfo != null && car_alarm_map_rlyt != null && mViewRocketUpdating != null) {
                mCarEletricQuantityInfo.setVisibility(View.GONE);
                car_alarm_map_rlyt.setVisibility(View.INVISIBLE);
                mViewRocketUpdating.setVisibility(View.VISIBLE);
                if (mCarUpdatingAnimatorSet != null) {
                    // The listener from getUpdatingAnimatorListener is attached before the
                    // animation starts.
                    mCarUpdatingAnimatorSet.addListener(getUpdatingAnimatorListener());
                    mCarUpdatingAnimatorSet.start();
                }
            }
        } else {
            // When not updating, the car UI is rebuilt only if car data has already loaded.
            if (mCarListBeanData != null && mCarListBeanData.size() > 0) {
                setCarUI(mCarListBeanData);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReaLNameMessageMethod(ReaLNameMessage message) {
        // The certification flipper item is hidden first; the local promotion is loaded only if
        // the flipper is not already visible.
        mViewFlipperManager.setCertificationViewFlipperGone();
        if (mPreferences.getRealNameStatus() == 1) {
            getTopBannerNotice();
        }
        if (clViewFlipper != null && clViewFlipper.getVisibility() != View.VISIBLE) {
            initLocalPrometeMethod();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RentCarStatusChangeMethod(RentCarStatusChange change) {
        if (mPreferences.getToken() != null) {
            // Using a freeze card only refreshes the banner; any other change reloads the rented
            // car, the battery list and the battery types.
            if (change.isUseFreezeCard()) {
                getTopBannerNotice();
            } else {
                getUserHaveRentCar(true);
                mPresent.requestMyBatteryList();
                getVoltageMethod(0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchCityEnvent(SearchCityEntry entry) {
        if (entry != null) {
            dealSearchResultMethod(entry);
        }
    }

    /**
     * Set to true when a login arrives through batteryTypeChange.
     */
    private boolean mBatteryTypeChangeLoginStatus;

    /**
     * 更改电池类型
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batteryTypeChange(BatteryTypeChange msg) {
        // The selected type is applied even when msg is null.
        setSelectBatteryType();
        if (msg != null) {
            // A login notifies the host, resets per-session state, clears the route polyline and
            // reloads markers around the map centre.
            if (msg.getLogin()) {
                if (Fragmentlistener != null) {
                    Fragmentlistener.loginIn();
                }


                allTimeNewsRequest = 0;
                mBatteryTypeChangeLoginStatus = true;
                exchangeScuessShowViewMethod();
                mIMapView.clearPolyline();
                if (centerLocation != null)
                    initMarkerDataList(centerLocation.latitude, centerLocation.longitude, MyApplication.middleMarkerCurrentCityCode);
                routePlanStatus = false;

                // A logged-in super user keeps the all/part toggle. Everyone else hides it and has
                // the query type forced to 1, which then shows img_all.
                if (mPreferences.getPhone() != null && mPreferences.getToken() != null) {
                    if (mPreferences.getSuperUserStatus()) {
                        iv_battery_all_or_part.setVisibility(View.VISIBLE);
                    } else {
                        iv_battery_all_or_part.setVisibility(View.GONE);
                        mPreferences.setQueryBatteryStationListType(1);
                    }
                } else {
                    iv_battery_all_or_part.setVisibility(View.GONE);
                    mPreferences.setQueryBatteryStationListType(1);
                }


                // Read back from preferences, so a super user's earlier choice of 0 or 1 is kept.
                queryBatteryStationListType = mPreferences.getQueryBatteryStationListType();
                if (queryBatteryStationListType == 0) {
                    iv_battery_all_or_part.setImageResource(R.mipmap.img_part);
                } else {
                    iv_battery_all_or_part.setImageResource(R.mipmap.img_all);
                }

                // Station screening is reset before initData and the promotion reload, so these
                // run without the old filter.
                resetScreeningStationStatus();

                initData();
                initLocalPrometeMethod();
            }
        }

        // State 1 asks the presenter for battery right state 11; any other state, or a null msg,
        // reloads the battery list.
        if (msg != null) {
            if (msg.getState() == 1) {
                mPresent.getBatteryRightState(11);
            } else {
                mPresent.requestMyBatteryList();
            }
        } else {
            mPresent.requestMyBatteryList();
        }


    }

    /**
     * 申请拨打电话权限后拨打电话
     **/
    public void checkAndCall(String phone) {
        // Asks for CALL_PHONE, then starts ACTION_CALL, which dials at once instead of opening the
        // dialer. The lambda returns Unit.INSTANCE because the Kotlin helper takes a function
        // returning Unit.
        String[] permissions = {"android.permission.CALL_PHONE"};
        ContextExtKt.showRequestPermissions(requireContext(), permissions,
                "拨打电话，需要申请拨打电话等权限",
                "拨打电话", () -> {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                    return Unit.INSTANCE;
                });
    }

    }
