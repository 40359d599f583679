/*
 * Drives the main map screen's bottom controls and pop-ups. setCarUI switches between the car
 * alarm overlay, the firmware-update animation and the battery-fetched info panel.
 * setExchangeBtnStatus styles the scan/appointment button from the selected station's business
 * hours and availability. setVoltageSelect and setSelectBatteryType derive batteryType from
 * preferences, and the map markers are redrawn with it. The dialog helpers cover the deposit
 * agreement, disagreement/logout, the cancel limit, closing time, firmware update, car notices and
 * blocked users. They share selectStationInfo, mOrderQuerydata, batteryType and isCanClickAgain,
 * so clearing or setting these changes what later calls show.
 */
package com.weldalix.batterystation.android.mainmap;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.CarShowDialogEntry;
import com.weldalix.batterystation.android.entity.CarVersionUpdataMsg;
import com.weldalix.batterystation.android.entity.LoginOut;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.mycar.CarMoveDialogActivity;
import com.weldalix.batterystation.android.mycar.mycarsetting.MyCarSettingActivity;
import com.weldalix.batterystation.android.mywallet.freezecard.JumpToFreezeCardActivityUtil;
import com.weldalix.batterystation.android.ui.activity.WebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.dialog.CustomTwoMessageDialog;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback, View.OnClickListener, IMainMapView {
    /**
     * mType records the last flag given to setPeekHeight; it is written before mRunnable is
     * posted, so the posted runnable runs after that write on the UI thread.
     */
    private int mType; private Runnable mRunnable;

    private RelativeLayout car_alarm_map_rlyt;
    private RadioGroup changeMarkerTypeRg;
    private LinearLayout llBatteryTypeSelecot;
    private BatteryStationInfo selectStationInfo;

    private BottomSheetBehavior bottomSheetBehavior;
    private RelativeLayout mViewRocketUpdating;
    private ImageView ivScanIcon;
    private TextView tvScanChangebattery;
    // 避免重复点击标记
    private boolean isCanClickAgain;
    private IMapView mIMapView;
    private AnimatorSet mCarUpdatingAnimatorSet;
    /**
     * -1 until a type is derived; afterwards holds 0 to 3, 110 or -1 as set by setVoltageSelect or
     * setSelectBatteryType, and is the filter passed to drawStationMarker.
     */
    private int batteryType = -1;
    /**
     * Starts as an empty list, never null, so drawStationMarker always receives a list even before
     * any stations are loaded.
     */
    private List<BatteryStationInfo> mStationList = new ArrayList<>();
    /**
     * Non-null means an order is present; setSelectBatteryType only derives a type in that case,
     * and setLocalOrderedDateEmpty resets it to null.
     */
    private OrderQueryBean mOrderQuerydata;
    /**
     * Kept across calls and reused by showCarHeartDialog rather than rebuilt each time.
     */
    private AlertDialog.Builder mCarHeartDialog;
    /**
     * Built once on first use by showDepositOrUseStatementDialog and reused afterwards;
     * showDisagreeDepositOrUseStatement reshows or dismisses it.
     */
    private CustomTwoMessageDialog customTwoMessageDialog;
    /**
     * Built lazily once by showDisagreeDepositOrUseStatement and reused on later calls.
     */
    private CustomDialog mDepositDialog;
    /**
     * 已取电池数量
     */
    private int mBatteryHaveFetchNumber;
    /**
     * Shown only when no firmware update is in progress, the first car's move status is not 1 and
     * at least one battery has been fetched.
     */
    private ConstraintLayout mCarEletricQuantityInfo;
    //扫码换电
    private LinearLayout mQrcode;
    /**
     * Chooses one of three exclusive overlays; only the first car in the list is examined, so the
     * list must hold at least one entry. The update-in-progress flag in preferences takes priority
     * over the car's move status.
     */
    private void setCarUI(List<CarListBean> carListBean) {
        if(!mPreferences.getConntrolIsUpdatingStatus()){
            // Move status 1 shows the alarm layout and hides both the update view and the battery
            // info panel.
            if(carListBean.get(0).getMove_status()==1){
                mViewRocketUpdating.setVisibility(View.INVISIBLE);
                car_alarm_map_rlyt.setVisibility(View.VISIBLE);
                mCarEletricQuantityInfo.setVisibility(View.GONE);

            }else {
                car_alarm_map_rlyt.setVisibility(View.INVISIBLE);
                mViewRocketUpdating.setVisibility(View.INVISIBLE);
                // With a count of 0 the info panel's visibility is left as it was rather than
                // being hidden.
                if(mBatteryHaveFetchNumber>0){
                    mCarEletricQuantityInfo.setVisibility(View.VISIBLE);
                }
            }
        }else {
            //当前已有小车处于固件升级过程中,显示升级动画
            mCarEletricQuantityInfo.setVisibility(View.GONE);
            car_alarm_map_rlyt.setVisibility(View.INVISIBLE);
            mViewRocketUpdating.setVisibility(View.VISIBLE);
            // Without an animator set, the update view still becomes visible but nothing is
            // animated.
            if(mCarUpdatingAnimatorSet==null){
                return;
            }
            // The listener is attached before start so it receives the start callback of this run.
            mCarUpdatingAnimatorSet.addListener(getUpdatingAnimatorListener());
            mCarUpdatingAnimatorSet.start();
        }
    }

    /**
     * Gives the button one of three looks: closed, no batteries or invalid station, or normal.
     * With no station selected, the close time falls back to 16, which is positive, and the null
     * check below then leads to the normal view.
     */
    private void setExchangeBtnStatus() {
        // A result of 0 or less is treated as outside business hours; the 16 fallback only matters
        // for keeping the value positive.
        long cloeseTime = selectStationInfo != null ? DateTimeUtil.getBusinessTimesToEnd(selectStationInfo.getBusinessHours()) : 16;
        if (cloeseTime <= 0) {
            ivScanIcon.setImageResource(R.mipmap.station_rest_img);

            tvScanChangebattery.setText("休息中");
            tvScanChangebattery.setTextColor(Color.parseColor("#FFFFFF"));
            mQrcode.setBackgroundResource(R.drawable.go_order_bge7e8ea);
        } else {
            // getUseValid() of 0 or an empty station gives the greyed button, but the text stays
            // the same appointment text as in the normal view.
            if (selectStationInfo != null && (selectStationInfo.getUseValid() == 0 || isBattionStationEmpty())) {
                    ivScanIcon.setImageResource(R.mipmap.oder_no_battery_img);
                    tvScanChangebattery.setText(getResources().getString(R.string.text_appointment_to_change_battery));
                    tvScanChangebattery.setTextColor(Color.parseColor("#4d333330"));
                    mQrcode.setBackgroundResource(R.drawable.go_order_bge7e8ea);

            } else {
                    setNomalExchangeView();
            }
        }
    }
    /**
     * Returns the screen to the no-order state: the marker type switch is shown again and any
     * order data is dropped.
     */
    private void setLocalOrderedDateEmpty() {
        changeMarkerTypeRg.setVisibility(View.VISIBLE);
        if (mOrderQuerydata != null) {
            mOrderQuerydata = null;
        }
        if (selectStationInfo != null) {
            selectStationInfo = null;
            // The map is told about the cleared selection with null, and only when a station had
            // actually been selected.
            mIMapView.updateSelectedStationInfo(null);
        }
        showRightButton();
    }



    private void setNomalExchangeView() {
        //往常之日
        ivScanIcon.setImageResource(R.mipmap.icon_home_order);
        tvScanChangebattery.setText(getResources().getString(R.string.text_appointment_to_change_battery));
        tvScanChangebattery.setTextColor(Color.parseColor("#FFFFFF"));
        mQrcode.setBackgroundResource(R.drawable.bg_scan_change_battery);
    }

    /**
     * Posting on mQrcode defers the work until the view's queued work, such as layout, has run,
     * instead of running it right away.
     */
    private void setPeekHeight(int statusFlag) {
        mType=statusFlag;

        mQrcode.post(mRunnable);
    }

    /**
     * Unlike setPeekHeight, this sets the bottom sheet peek height immediately from
     * getPeekHeight2(type).
     */
    private void setPrePeekHeight(int type) {
        bottomSheetBehavior.setPeekHeight(getPeekHeight2(type));
    }

    /**
     * With an order present, batteryType follows preferences without touching the selector view;
     * without one, initBatteryTypeView handles it. Example: getBatteryType() returns 5 and the
     * user selection is 2, so the default branch sets batteryType to 2.
     */
    private void setSelectBatteryType() {
        if (mOrderQuerydata != null) {
            switch (mPreferences.getBatteryType()) {
                case 0:
                    batteryType = 0;
                    break;
                case 1:
                    batteryType = 1;
                    break;
                case 2:
                    batteryType = 2;
                    break;
                case 3:
                    batteryType = 3;
                    break;
                default:
                    if (mPreferences.getBatteryTypeUserSelecot() == 0) {
                        batteryType = 0;
                    } else if (mPreferences.getBatteryTypeUserSelecot() == 1) {
                        batteryType = 1;
                    } else if (mPreferences.getBatteryTypeUserSelecot() == 2) {
                        batteryType = 2;
                    } else if (mPreferences.getBatteryTypeUserSelecot() == 3) {
                        batteryType = 3;
                    } else if (mPreferences.getBatteryType() == 110) {
                        batteryType = 110;
                    } else {
                        batteryType = -1;
                    }
                    break;
            }
        } else {
            initBatteryTypeView();
        }
    }

    /**
     * Both success and failure dismiss the agreement dialog and re-enable the agree button, so a
     * failed request still closes the dialog. The request is registered through addDisposable.
     */
    private void setUserAgreementStateTrue(int agreeType, DialogInterface dialog) {
        addDisposable(HttpMethods.getInstance().setUserAgreementStateTrue(agreeType)
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        dialog.dismiss();
                        isCanClickAgain = true;
                    }

                    @Override
                    protected void onSuccess(String data) {
                        dialog.dismiss();
                        isCanClickAgain = true;
                    }
                })
        );
    }

    /**
     * Fixed types 0 to 3 from preferences hide the selector. Otherwise the user's own selection
     * shows the selector with that type. Example: getBatteryType() is 7 and the user selection is
     * 1, so the selector is visible and batteryType is 1.
     */
    private void setVoltageSelect() {
        switch (mPreferences.getBatteryType()) {
            case 0:
                llBatteryTypeSelecot.setVisibility(View.GONE);
                batteryType = 0;
                break;
            case 1:
                llBatteryTypeSelecot.setVisibility(View.GONE);
                batteryType = 1;
                break;
            case 2:
                llBatteryTypeSelecot.setVisibility(View.GONE);
                batteryType = 2;
                break;
            case 3:
                llBatteryTypeSelecot.setVisibility(View.GONE);
                batteryType = 3;
                break;
            default:
                if (mPreferences.getBatteryTypeUserSelecot() == 0) {
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    batteryType = 0;
                    setBatteryTypeSelecotUI();

                } else if (mPreferences.getBatteryTypeUserSelecot() == 1) {
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    batteryType = 1;

                    setBatteryTypeSelecotUI();

                } else if (mPreferences.getBatteryTypeUserSelecot() == 2) {
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    batteryType = 2;

                    setBatteryTypeSelecotUI();

                } else if (mPreferences.getBatteryTypeUserSelecot() == 3) {
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    batteryType = 3;
                    setBatteryTypeSelecotUI();
                } else if (mPreferences.getBatteryType() == 110) {
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    batteryType = 110;
                } else {
                    llBatteryTypeSelecot.setVisibility(View.GONE);
                    batteryType = -1;
                }
                break;
        }
        // Markers are drawn with the type derived above before the token check. Without a token
        // they are still drawn, and batteryType is reset to -1 only afterwards.
        mIMapView.drawStationMarker(1, batteryType, mOrderQuerydata, mStationList);
        // With no token the selector is hidden and selectBatteryType is skipped.
        if (null == Preferences.getInstance(getContext()).getToken()) {
            llBatteryTypeSelecot.setVisibility(View.GONE);
            batteryType = -1;
            return;
        }
        selectBatteryType();

    }

    /**
     * A single acknowledge button that just closes the dialog; no state changes.
     */
    private void showBatteryDetailTipDialog() {
        new CustomDialog.Builder(getActivity())
                .setMessage("不保证数据的实时性准确性，可能会有误差，仅供参考！")
                .setIKnowButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }
    /**
     * The dialog cannot be cancelled by back or outside taps, so it only closes through the close
     * icon, which logs the user out.
     */
    private void showBulickUserDialog() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.warning_dialog_layout, null);
        ConstraintLayout constraintLayout = dialogView.findViewById(R.id.warning_dialog_layout);
        Dialog dialog = new Dialog(getContext(), R.style.dialog_style);
        dialog.setCancelable(false);
        dialog.setContentView(constraintLayout);
        ImageView myCheckBox = dialogView.findViewById(R.id.imgDialogCancel);
        TextView message = dialogView.findViewById(R.id.DialogMessage);
        message.setText(MyApplication.BlackUserWarningReson);
        TextView confirm = dialogView.findViewById(R.id.DialogConfirm);
        myCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token, the stored rental city list and the current MAC address are all
                // cleared before LoginOut is posted, so subscribers see a fully cleared session.
                mPreferences.setToken(null);
                MyApplication.isCutSharedPreferences.edit().putString("RentCarOpenCityList",null).apply();
                mPreferences.setCurrentMacAddress(null);
                EventBus.getDefault().post(new LoginOut());
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button leaves the dialog open; it only calls checkAndCall with an
                // empty string.
                checkAndCall("");
            }
        });
        dialog.show();
    }

    /**
     * Reuses one builder, so when getDesc() is null, any message set by an earlier call stays on
     * the builder.
     */
    private void showCarHeartDialog(CarShowDialogEntry carShowDialogEntry) {
        if (mCarHeartDialog == null) {
            mCarHeartDialog = new AlertDialog.Builder(getContext());
        }

        mCarHeartDialog.setTitle("提示");
        if (carShowDialogEntry.getDesc() != null) {
            mCarHeartDialog.setMessage(carShowDialogEntry.getDesc());
        }
        mCarHeartDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mCarHeartDialog.show();
    }

    private void showCarMoveDialog() {
        startActivity(new Intent(getContext(), CarMoveDialogActivity.class));
    }

    /**
     * A fresh builder each call. Choosing to upgrade opens MyCarSettingActivity with
     * map_entry_status 1 and the update data as an extra; postponing only closes the dialog.
     */
    private void showCarUpdataDialog(CarVersionUpdataMsg data) {
        AlertDialog.Builder updataDialog = new AlertDialog.Builder(getContext());
            updataDialog.setTitle("固件升级");

        if (data.getDesc() != null) {
            updataDialog.setMessage(data.getDesc());
        }
        updataDialog.setPositiveButton("去升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getContext(), MyCarSettingActivity.class);
                intent.putExtra("map_entry_status", 1);
                intent.putExtra("map_entry_carsetting_data", data);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        updataDialog.setNegativeButton("稍后升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        updataDialog.show();
    }

    /**
     * closeTime is shown as minutes in the message. Confirming starts the order before the dialog
     * is dismissed, and tapping outside does not cancel it.
     */
    private void showClosingTimeOrderDialog(long closeTime) {
        new CustomDialog.Builder(getActivity())
                .setMessage(closeTime + "分钟后将停止营业，是否确定预约?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startOrderMethod();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .create()
                .show();
    }

    /**
     * The title is recomputed on every call, but it only takes effect when the dialog is first
     * built; later calls reuse the existing dialog with its first title.
     */
    private void showDepositOrUseStatementDialog() {
        String title = "";
        if (mPreferences.getgetAgreeType() == 0) {
            title = ">>《电池及智慧中控使用声明》";
        } else {
            title = ">>《押金协议》";
        }

        if (customTwoMessageDialog == null) {
            customTwoMessageDialog = new CustomTwoMessageDialog.Builder(getContext())
                    .setTitle("押金协议").setMessage("您好！为了给您提供更优质的服务，请您仔细阅读并同意以下协议。")
                    .setSecondMessage(title, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(getContext(), WebActivity.class);
                            // Agreement type is read again at click time: type 0 opens web_type
                            // 14, anything else opens web_type 5.
                            if (mPreferences.getgetAgreeType() == 0) {
                                intent.putExtra("web_type", 14);
                            } else {
                                intent.putExtra("web_type", 5);
                            }
                            startActivity(intent);
                        }
                    }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Disagreeing hides this dialog and opens the disagree dialog, whose
                            // back button can show this one again.
                            customTwoMessageDialog.dismiss();
                            showDisagreeDepositOrUseStatement();
                        }
                    }).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clicks are ignored while isCanClickAgain is false. It is cleared
                            // here and set back to true in both callbacks of
                            // setUserAgreementStateTrue, so only one request is in flight. The
                            // agreement type 0 or 1 is passed through unchanged.
                            if (!isCanClickAgain) return;
                            isCanClickAgain = false;
                            if (mPreferences.getgetAgreeType() == 0) {
                                setUserAgreementStateTrue(0, dialog);
                            } else {
                                setUserAgreementStateTrue(1, dialog);
                            }
                        }
                    }).create();
            // Not cancelable, so the user must either agree or disagree.
            customTwoMessageDialog.setCancelable(false);
        }
        customTwoMessageDialog.show();
    }

    private void showDialog() {
        // The same daily limit value fills both places in the message.
        String msg = "每日可取消预约次数为" + mPreferences.getDayRentLimitTimes() + "次，超过" + mPreferences.getDayRentLimitTimes() + "次请进行扫码换电";
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        dialog.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button sends the cancel-order request; the negative one just
                // closes the dialog.
                httpCancleOrder();
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void showDisagreeDepositOrUseStatement() {
        if (mDepositDialog == null) {
            mDepositDialog = new CustomDialog.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setMessage("1、您需要同意本协议才能继续使用e换电 \n2、若您不同意本协议，很遗憾我们将无法为您提供服务 \n3、如果您退出登录，则部分功能将不能使用")
                    .setNegativeButton("退出登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Logging out closes both the agreement dialog and this one before
                            // httpLogout runs.
                            if (customTwoMessageDialog != null)
                                customTwoMessageDialog.dismiss();
                            dialog.dismiss();
                            httpLogout();
                        }
                    })
                    .setPositiveButton("上一步", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Going back reshows the agreement dialog, so the agree and disagree
                            // flow can be repeated.
                            if (customTwoMessageDialog != null)
                                customTwoMessageDialog.show();
                            dialog.dismiss();
                        }
                    }).create();
            // Not cancelable, so the user must choose either logout or going back.
            mDepositDialog.setCancelable(false);
        }
        mDepositDialog.show();
    }

    private void showFreezeCardTipDialog(String logintype) {
        // Passes the login type through unchanged to JumpToFreezeCardActivityUtil, which does the
        // navigation.
        new JumpToFreezeCardActivityUtil().jumpToFreezeCardActivityUtil(getActivity(), logintype);
    }


}
