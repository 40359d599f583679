package com.weldalix.batterystation.android.mainmap;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.UseByBottomEntry;
import com.weldalix.batterystation.android.entity.VoltageEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.MsgCenterHttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.mainmap.viewflipper.ViewFlipperManager;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.rentcar.entity.RentCarMsgResp;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.BatteryTypeDialog;
import com.weldalix.batterystation.android.ui.fragment.PromoteWebFragment;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;

public class MainMapFragment extends MVPBaseFragment<IMainMapView,MainMapPresent> implements IMapCallback, View.OnClickListener,IMainMapView {

    private View vAlplaBg;
    /*
     * 底部弹出布局
     */
    private LinearLayout llBottomSheet;

    private ImageView ivDragArrow;
    private BottomSheetBehavior bottomSheetBehavior;

    private LinearLayout llWebViewContainer;
    private ImageView new_user_leader_img;

    private FragmentTransaction fragmentTransaction;
    private PromoteWebFragment webViewFragment;

    private AnimatorSet mCarUpdatingAnimatorSet;
    private AlphaAnimation mAlphaAppearAni;
    private ScaleAnimation mScaleAppearAni;
    private OrderQueryBean mOrderQuerydata;
    private int batteryType=-1;
    private TextView tvBatteryCupboardSerialNumName;
    private TextView tvChangeBatteryCupboardSerialNum;
    private TextView tvChangeBatteryCupboardBatteryNum;
    private TextView tvChangeBatteryCupboardFastigiumTime;

    private int msgUnreadCount;
    private TextView tv_message_count;

    private String userLeaderJumpUrl;

    private ConstraintLayout clChangeBatteryCodeInfo;
    private ConstraintLayout clBatteryCupboardInfo;
    private BatteryStationInfo selectStationInfo;
    private NestedScrollView clBatteryCupboardInfoBottom;
    private MainMapPresent mPresent;
    private ConstraintLayout battery_charging_v;
    private ConstraintLayout clReplacementPrice;
    private ViewFlipperManager mViewFlipperManager;
    private boolean isShowRedPacketOrModelNewsOrModelPromoteOrCoupon;
    private BatteryTypeDialog batteryTypeDialog;
    private BatteryTypeDialog batteryTypeDialogOrder;
    private boolean isUp;
    private LinearLayout llBatteryTypeSelecot;
    private LinearLayout mQrcode;

    private int getPeekHeight(int mType) {
        int peekHeight = mQrcode.getHeight();
        int heightHint = DensityUtil.dp2px(getActivity(), 30);

        peekHeight = peekHeight + heightHint + (clBatteryCupboardInfo!=null&&clBatteryCupboardInfo.getVisibility()==View.VISIBLE?clBatteryCupboardInfo.getHeight():0) + ivDragArrow.getHeight();
        return peekHeight;
    }

    private int getPeekHeight2(int mType) {
        int peekHeight = mQrcode.getHeight();
        int heightHint = DensityUtil.dp2px(getActivity(), 30);
        int cL = 0;
        int more = 0;
        switch (mType) {
            case 0:
                cL = 0;
                more = 0;
                break;
            case 1:
                cL = 53 + 11;
                more = getReplacePriceCLHeight();
                break;

            case 2:
                cL = 71 + 45;
                more = getSerialNumberTVHeight() + getReplacePriceCLHeight();
                break;
        }
        cL = DensityUtil.dp2px(getActivity(), cL + more);
        peekHeight = peekHeight + heightHint + ivDragArrow.getHeight() + cL;
        return peekHeight;
    }

    private void getReceivedPromotion(HbBean hbBean) {
            if (hbBean.getReceived()){
                if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                    getReceivedMethod(hbBean);
                }
            }else{
                if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                    getReceivedDetailMethod(hbBean, hbBean.getDesc());
                }
            }
    }

    /**
     * 获租车逾期信息
     */
    private void getRentCarUserOverdueMsg() {
        addDisposable(RentCarHttpMethods.getRentCarService().indexMsg("v1")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData())
                .subscribeWith(new NullAbleObserver<RentCarMsgResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        MainMapFragment.this.onError(e,false,false);
                    }

                    @Override
                    protected void onSuccess(RentCarMsgResp resp) {
                        if (resp!=null&&StringUtil.isNotEmpty(resp.getIndexMsg())){
                            mViewFlipperManager.addRentCarOrderRemindView(resp.getIndexMsg());
                        }else{
                            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getRentCarOrderRemindBean());
                        }
                    }
                }));

    }

    private void getStationDetail(String id) {

        mPresent.getPidBattery(id,batteryType);
        if (mPreferences.getRightsPackageUser()==1){
            clReplacementPrice.setVisibility(View.VISIBLE);
            mPresent.getSiriusReplacementPrice(id);
        }else{
            clReplacementPrice.setVisibility(View.GONE);
        }

        showRightsNaviBtnOrNot();
        battery_charging_v.setVisibility(View.GONE);
        if (tvChangeBatteryCupboardFastigiumTime!=null) {
            if (TextUtils.isEmpty(selectStationInfo.getBusinessHours())) {
                tvChangeBatteryCupboardFastigiumTime.setText(getString(R.string.text_business_hours_default));
                showRightsNaviBtnOrNot();
            } else {
                String businessHours = selectStationInfo.getBusinessHours();
                tvChangeBatteryCupboardFastigiumTime.setText(DateTimeUtil.getBusinessHours(businessHours));
                showRightsNaviBtnOrNot2();
            }
        }else{
            showRightsNaviBtnOrNot();
        }

    }

    /**
     * 获取 首页角标
     */
    private void getTopBannerNotice(){

        if (mPreferences.getUserType()==1){
            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getComboRemindBean());
            mPresent.getRentCarOrderFreezeCard();
        }else{
            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getRentCarOrderRemindBean());
            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getRentCarOrderFreezeCardRemindBean());
            mPresent.requestGetNotice();
        }
        // 获取全网促销活动
        getAllTimeNewsOrPromoteDetailMethod();
    }

    // 获取首页折叠面板的热门推广
    private void getWebPageUrl() {
        SubscriberOnNextListener<UseByBottomEntry> subscriberOnNextListener =new SubscriberOnNextListener<UseByBottomEntry>() {

            @Override
            public void onError(Throwable e) {
                if (mOrderQuerydata==null){
                    llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alpha00);
                    ivDragArrow.setVisibility(View.INVISIBLE);
                    if (vAlplaBg.getVisibility()==View.VISIBLE) {
                        vAlplaBg.setVisibility(View.GONE);
                    }
                }

                if (fragmentTransaction!=null&&webViewFragment!=null){
                    fragmentTransaction.remove(webViewFragment);
                    llWebViewContainer.removeAllViews();
                }

                userLeaderJumpUrl=null;
                new_user_leader_img.setVisibility(View.GONE);
            }

            @Override
            public void onNext(UseByBottomEntry entry) {
                if (entry!=null) {
                    llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alphaff);
                    ivDragArrow.setVisibility(View.VISIBLE);

                    if (mOrderQuerydata==null){
                        llWebViewContainer.setVisibility(View.VISIBLE);
                    }else{
                        llWebViewContainer.setVisibility(View.GONE);
                    }
                    showWebView(entry.getH5Url());
                    if (!TextUtils.isEmpty(entry.getImgUrl())) {
                        Glide.with(getContext()).load(entry.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .fitCenter()
                                .priority(Priority.IMMEDIATE)
                                .crossFade()
                                .placeholder(R.mipmap.new_user_leader_img)
                                .error(R.mipmap.new_user_leader_img)
                                .into(new_user_leader_img);
                    }

                    if (mPreferences.getToken()!=null&&mPreferences.getGroupCode()!=0) {
                        userLeaderJumpUrl=null;
                        new_user_leader_img.setVisibility(View.GONE);

                    } else {

                        if (!TextUtils.isEmpty(entry.getJumpUrl())) {
                            userLeaderJumpUrl = entry.getJumpUrl();
                            new_user_leader_img.setVisibility(View.VISIBLE);
                        } else {
                            userLeaderJumpUrl=null;
                            new_user_leader_img.setVisibility(View.GONE);
                        }
                    }
                    if (mPreferences.getToken()==null&&mPreferences.getShowNewGuidelines()){
                        mPreferences.setShowNewGuidelines(false);
                        if (ivDragArrow.getVisibility()==View.VISIBLE&&bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_COLLAPSED){
                            vAlplaBg.setVisibility(View.VISIBLE);
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_down);

                        }
                    }
                }else {
                    if (mOrderQuerydata==null){
                        llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alpha00);
                        if (vAlplaBg.getVisibility()==View.VISIBLE) {
                            vAlplaBg.setVisibility(View.GONE);
                        }

                        ivDragArrow.setVisibility(View.INVISIBLE);
                    }

                    llWebViewContainer.setVisibility(View.GONE);
                    if (fragmentTransaction!=null&&webViewFragment!=null){
                        fragmentTransaction.remove(webViewFragment);
                        llWebViewContainer.removeAllViews();
                    }

                    userLeaderJumpUrl=null;
                    new_user_leader_img.setVisibility(View.GONE);
                }

            }
        };

        if (mPreferences.getToken()==null) {
            addDisposable(RedPacketHttpMethods.getInstance().getuseByBottom(new ProgressSubscriber<>(subscriberOnNextListener, getContext(),null), mPreferences.getToken(),null));

        } else {
            addDisposable( RedPacketHttpMethods.getInstance().getuseByBottom(new ProgressSubscriber<>(subscriberOnNextListener, getContext(),null), mPreferences.getToken(), "" + mPreferences.getUserID()));

        }

    }

    private void getUnreadMsgCenterCount() {
        addDisposable(MsgCenterHttpMethods.getInstance().getUnreadMsgCenterMsgCount()
                .subscribeWith(new NullAbleObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer integer) {
                        if (integer != null) {
                            msgUnreadCount = integer.intValue();
                            tv_message_count.setVisibility(View.VISIBLE);
                            tv_message_count.setBackgroundResource(R.drawable.bg_msg_count_red);
                            if (msgUnreadCount > 99) {
                                tv_message_count.setBackgroundResource(R.drawable.bg_msg_count_red2);
                                tv_message_count.setText("99" + "+");
                            } else if (msgUnreadCount > 9) {
                                tv_message_count.setText(msgUnreadCount + "");
                            } else if (msgUnreadCount > 0) {
                                tv_message_count.setText(msgUnreadCount + "");
                            } else {
                                tv_message_count.setVisibility(View.GONE);
                            }
                        } else {
                            tv_message_count.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    protected void onFail(ErrorMsgBean e) {

                    }
                }));
    }


    private Animator.AnimatorListener getUpdatingAnimatorListener() {

        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束后重新开始，循环播放
                if (mCarUpdatingAnimatorSet!=null) {
                    mCarUpdatingAnimatorSet.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    /**
     * 获取电压并确定电池类型
     *
     * @param type 1 时按保存的电池类型设置，否则调用 setSelectBatteryType()
     */
    private void getVoltageMethod(int type) {
        SubscriberOnNextListener subscriberOnNextListener2=new SubscriberOnNextListener<VoltageEntry>() {
            @Override
            public void onNext(VoltageEntry entry) {
                if (mPreferences.getSuperUserStatus()){
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    //获取电池类型
                    if (mPreferences.getBatteryTypeUserSelecot()==0){
                        batteryType=0;
                    }else if (mPreferences.getBatteryTypeUserSelecot()==1){
                        batteryType=1;
                    }else if (mPreferences.getBatteryTypeUserSelecot()==2){
                        batteryType=2;
                    }else if (mPreferences.getBatteryTypeUserSelecot()==3){
                        batteryType=3;
                    }else if (mPreferences.getBatteryType()==110){
                        batteryType=110;
                    }
                    setBatteryTypeSelecotUI();
                }else {
                    if (entry!=null) {
                        if (entry.getVoltage()!=null) {
                            Common.setVoltageBatteryType(entry.getVoltage());
                            if (type == 1) {
                                switch (mPreferences.getBatteryType()) {
                                    case -1:
                                        if (mPreferences.getBatteryTypeUserSelecot()==0){
                                            batteryType=0;
                                        }else if (mPreferences.getBatteryTypeUserSelecot()==1){
                                            batteryType=1;
                                        }else if (mPreferences.getBatteryTypeUserSelecot()==2){
                                            batteryType=2;
                                        }else if (mPreferences.getBatteryTypeUserSelecot()==3){
                                            batteryType=3;
                                        }else if (mPreferences.getBatteryType()==110){
                                            batteryType=110;
                                        }else {
                                            batteryType = -1;
                                        }
                                        break;
                                    case 0:
                                        batteryType = 0;
                                        break;
                                    case 1:
                                        batteryType =1;
                                        break;
                                    case 2:
                                        batteryType =2;
                                        break;
                                    case 3:
                                        batteryType =3;
                                        break;
                                    default:
                                        if (mPreferences.getBatteryTypeUserSelecot()==0){
                                            batteryType=0;
                                        }else if (mPreferences.getBatteryTypeUserSelecot()==1){
                                            batteryType=1;
                                        }else if (mPreferences.getBatteryTypeUserSelecot()==2){
                                            batteryType=2;
                                        }else if (mPreferences.getBatteryTypeUserSelecot()==3){
                                            batteryType=3;
                                        }else if (mPreferences.getBatteryType()==110){
                                            batteryType=110;
                                        }else {
                                            batteryType = -1;
                                        }
                                        break;
                                }
                            } else {
                                setSelectBatteryType();
                            }

                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
            }
        };

        addDisposable(HttpMethods.getInstance().getVoltageMethod( new ProgressSubscriber<>(subscriberOnNextListener2,getContext(),null), mPreferences.getToken()));

    }


    //下单接口请求
    private void goOrderMethod() {
        if (batteryType==110){
            if (batteryTypeDialog==null) {
                batteryTypeDialogOrder = new BatteryTypeDialog(getContext(), R.style.dialogstyle, mPreferences.getBatteryConfigList().list, new BatteryTypeDialog.ItemClick() {
                    @Override
                    public void itemClick(int position) {

                        batteryType=position;
                        mPreferences.setBatteryTypeUserSelecot(position);
                        setBatteryTypeSelecotUI();
                        orderHttpMethod();
                    }
                });
                batteryTypeDialogOrder.setCancelable(false);
                batteryTypeDialogOrder.show();
            }else{
                batteryTypeDialog.show();

            }
        } else {
            orderHttpMethod();
        }

    }

    private void goOrderShowViewMethod() {
        if (!isUp) {
            isUp=true;
            setExchangeBtnStatus();
            llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alphaff);
            ivDragArrow.startAnimation(mAlphaAppearAni);
            ivDragArrow.setVisibility(View.VISIBLE);
            clBatteryCupboardInfo.startAnimation(mScaleAppearAni);
            clChangeBatteryCodeInfo.setVisibility(View.GONE);
            tvBatteryCupboardSerialNumName.setVisibility(View.GONE);
            setPrePeekHeight(getHeightType());
            clBatteryCupboardInfo.setVisibility(View.VISIBLE);

            if (selectStationInfo!=null) {
                clBatteryCupboardInfoBottom.setVisibility(View.VISIBLE);
                tvChangeBatteryCupboardSerialNum.setText(selectStationInfo.getSn());
                tvBatteryCupboardSerialNumName.setText(String.format(getString(R.string.text_change_battery_serial_num), selectStationInfo.getSn()));
                tvChangeBatteryCupboardBatteryNum.setText(setBatteryCanChangeNum());
                llWebViewContainer.setVisibility(View.GONE);

                showBanner(1);
            }

            setPeekHeight(0);
        }
    }

}
