/*
 * Shows the detail page for one rental car. The presenter fetches the car, and the fragment binds
 * it to the data-bound layout, filling the banner, label chips, price, pick-up and return points,
 * config rows, recommendations, coupons and rental-rights section. Presenter callbacks drive the
 * page: getCarInfoSuccess resets the selection, fills the views, asks for recommended cars and
 * measures where each section header sits. A scroll listener keeps five section tabs in step with
 * the scroll position and fades in the title bar, while tapping a tab scrolls to its section. The
 * order button goes through an optional rights upsell, then rental-time or installment selection,
 * and finally opens the payment screen with the chosen pick-up point.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentCarInfoBinding;
import com.weldalix.batterystation.android.databinding.ListNoDataViewBinding;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.loading.DialogLoading;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.carrentrights.RentCarRightsMainActivity;
import com.weldalix.batterystation.android.rentcar.carrentrights.activity.RentRightsInfoActivity;
import com.weldalix.batterystation.android.rentcar.contract.CarInfoContract;
import com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;
import com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean;
import com.weldalix.batterystation.android.rentcar.entity.RentRightsStatusChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.SelectPointEvent;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.rentcar.orderpay.PayOrderActivity;
import com.weldalix.batterystation.android.rentcar.presente.CarInfoPresente;
import com.weldalix.batterystation.android.rentcar.selectstore.SelectStoreActivity;
import com.weldalix.batterystation.android.rentcar.weight.GlideImageLoader;
import com.weldalix.batterystation.android.rentcar.weight.ReceiveCouponDialog;
import com.weldalix.batterystation.android.rentcar.weight.SelectInstallmentRentTimePopup;
import com.weldalix.batterystation.android.rentcar.weight.SelectRentTimePopup;
import com.weldalix.batterystation.android.rentcar.weight.ShowInstallmentInfoDialog;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * View side of CarInfoContract. The presenter comes from createPresenter, and this fragment
 * receives EventBus events because isBindEventBusHere returns true.
 */
public class CarInfoFrament extends MVPSupportFragment<CarInfoContract.View, CarInfoPresente> implements CarInfoContract.View {

    /**
     * Layout binding; its date variable holds the loaded ScooterDetailResp, and almost every
     * method reads the current car through binding.getDate() rather than from a field.
     */
    private FragmentCarInfoBinding binding;
    SingleDataBindingNoPUseAdapter mCarInfoAdapter;
    SingleDataBindingNoPUseAdapter mCarInfoImgAdapter;
    SingleDataBindingNoPUseAdapter mRecommendAdapter;
    /**
     * Coupon strip adapter, created lazily on the first coupon list and then only refilled.
     */
    private SingleDataBindingNoPUseAdapter<ReceiveCouponBean> couponRvAdapter;
    private QuickPopup shareDialog;
    private DialogLoading dialogLoading;
    private SingleDataBindingNoPUseAdapter mEcommendAdapter;
    private SingleDataBindingNoPUseAdapter mRentWayAdapter;
    /**
     * Car id from the arguments, used for every detail request; sn is only passed on to the
     * payment screen.
     */
    private String id;
    private String sn;
    private SelectRentTimePopup selectRentTimePopup;
    private SelectInstallmentRentTimePopup selectInstallmentRentTimePopup;
    private ShowInstallmentInfoDialog showInstallmentInfoDialog;

    private static final int pageSize = 4;
    /**
     * Next recommendation page. It is set to 1 on each detail load and on an empty result, and
     * incremented after every successful page.
     */
    private int pageIndex = 1;
    /**
     * Window Y coordinates of the section headers. They are measured after each detail load and
     * again on every scroll event; tab taps scroll by the difference between one of them and
     * updataHight.
     */
    private int carConfigEndHeight;
    private int carConfigImgEndHeight;
    private int carConfigWayEndHeight;
    private int carConfigMoreEndHeight;
    private int carCommentsEndHeight;
    /**
     * Title bar height plus tab bar height, i.e. the window Y at which a section header sits just
     * below the fixed header. Computed in getCarInfoSuccess.
     */
    private int updataHight;
    /**
     * Rental type picked in the rent-time popup. It is null until the user picks one and is
     * cleared on each reload, so paying then opens the popup first.
     */
    RentalTypeBean selectBean;

    /**
     * Count chosen together with selectBean; passed back into the popup and on to the payment
     * screen, and reset to 1 on each load.
     */
    private int numMouth = 1;

    public static CarInfoFrament getInstance() {
        return new CarInfoFrament();
    }

    /**
     * Arguments are stored under the keys id and sn, which initUIViews and onNewBundle read back.
     */
    public static CarInfoFrament getInstances(String id, String sn) {
        CarInfoFrament carInfoFrament = new CarInfoFrament();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("sn", sn);
        carInfoFrament.setArguments(bundle);
        return carInfoFrament;
    }

    /**
     * Used for recommended cars: the bean preselects the price shown in getCarInfoSuccess. It may
     * be null, in which case the car's first rental type supplies the price.
     */
    public static CarInfoFrament getInstance(String id, @Nullable RentalTypeBean rentalTypeBean) {
        CarInfoFrament carInfoFrament = new CarInfoFrament();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putParcelable("putRentalTypeBean", rentalTypeBean);
        carInfoFrament.setArguments(bundle);
        return carInfoFrament;
    }

    @Override
    protected CarInfoPresente createPresenter() {
        return new CarInfoPresente();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_car_info;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Inflating through DataBindingUtil keeps the binding, so the date, lists, presenter, price
     * and rights variables can be set later.
     */
    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onClicks(View v) {
        Intent intent;
        // Click dispatch for the page. Cases that need the loaded car return early when
        // binding.getDate() is still null.
        switch (v.getId()) {
            case R.id.couponsTv:

                // No claimable coupons, or they were cleared by getCouponReceiveListEmpty, so the
                // tap does nothing.
                if (receiveCouponBeanList == null) return;

                // The dialog is built and filled once per coupon list. resetReceiveCouponDialog
                // drops it whenever the list changes, so the next tap rebuilds it with the new
                // data.
                if (receiveCouponDialog == null) {
                    receiveCouponDialog = new ReceiveCouponDialog(getContext());
                    // Tapping a coupon in the dialog opens the list of cars that this coupon can
                    // be used on, identified by coupon id and source.
                    receiveCouponDialog.setOnButtonClickListener(receiveCouponBean -> {
                        Intent intentCar = RentCarMainActivity.getCanUseCouponCarList(getActivity(), receiveCouponBean.getId(), receiveCouponBean.getCouponSource());
                        startActivity(intentCar);

                    });
                    receiveCouponDialog.showPopupWindow();
                    receiveCouponDialog.setDataList(receiveCouponBeanList);
                } else {
                    receiveCouponDialog.showPopupWindow();
                }
                break;
            case R.id.car_info_right_iv:
                // Title and description are fixed texts; the link and thumbnail come from the
                // loaded car.
                showShareDialog("我在e换电发现一辆换电车，需要租车的朋友快来看看吧", "2轮换电车，无需充电，方便又安全，租期灵活，随时可退", binding.getDate().getShareUrl(), binding.getDate().getMainImgUrl());
                break;
            case R.id.car_info_title_iv:
                _mActivity.onBackPressed();
                break;
            case R.id.car_info_to_shop_tv:
                // getCarPoint is the chosen pick-up point; it stays null when the car has no
                // delivery points, and then the store page is not opened.
                if (getCarPoint != null) {
                    start(StoreInfoFrament.getInstance(getCarPoint.getId()), 2);
                }

                break;
            case R.id.car_shop_phone:
                if (getCarPoint != null) {
                    callPhone(getCarPoint.getContactPhone());
                }
                break;
            case R.id.car_pick_up_info:
                if (binding.getDate() == null) return;
                // Mode 1 opens the store picker over the delivery points. The choice comes back as
                // a SelectPointEvent and is handled in getSelectPoint.
                intent = SelectStoreActivity.getIntents(getActivity(), 1, binding.getDate().getDeliveryPoints());
                startActivity(intent);
                break;
            case R.id.car_return_info:
                if (binding.getDate() == null) return;
                // Mode 2 lists the return points; getSelectPoint only applies events of type 1, so
                // no return choice is stored here.
                intent = SelectStoreActivity.getIntents(getActivity(), 2, binding.getDate().getReturnPoints());
                startActivity(intent);
                break;
            case R.id.car_info_rent_type_tv:
                // Installment cars (price plan 2) only show the plan details; other cars open the
                // rent-time picker without going on to payment.
                if (binding.getDate() != null)
                    if (binding.getDate().getPricePlan() == 2) {
                        showInstallmentInfoDialog();
                    } else {
                        shouSelectRentTimePopup(false);
                    }
                break;
            case R.id.insuranceCl:
            case R.id.insuranceTv:
                showInsuranceDialog();
                break;
            case R.id.car_info_pay_order_tv:
                // While the rights section is visible and the user has no rights card, an upsell
                // dialog comes first. Its continue button calls startPayOrder directly, so this
                // check is not repeated.
                if (binding.rightsGroup.getVisibility() == View.VISIBLE && !userHaveBuyRightsCard) {
                    showOpenBuyRightsDialog();
                } else {
                    startPayOrder();
                }
                break;
            // Buttons index1 to index5 select tab positions 0 to 4 in initTabLayout order: index3
            // goes to the comments section and index4 to recommendations.
            case R.id.index1:
                smoothScrollToPoint(v, carConfigEndHeight, 0);
                break;
            case R.id.index2:
                smoothScrollToPoint(v, carConfigImgEndHeight, 1);
                break;
            case R.id.index3:
                smoothScrollToPoint(v, carCommentsEndHeight, 2);
                break;
            case R.id.index4:
                smoothScrollToPoint(v, carConfigMoreEndHeight, 3);
                break;
            case R.id.index5:
                smoothScrollToPoint(v, carConfigWayEndHeight, 4);
                break;
            case R.id.car_look_more_comments_tv:
                // Full comment list for this car id.
                startActivity(CommentsMainActivity.getCommentsListIntents(getActivity(), binding.getDate().getId()));
                break;
            case R.id.lookMoreRecommend:
                startActivity(RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.SELECT_MORE_RECOMMEND_CAR_TYPE));
                break;
            case R.id.lookRightInfo:
                // getIsBuyRights is a Boolean that stays null until showRentRightsView or a
                // RentRightsStatusChangeEvent sets it. Null counts as not bought and opens the buy
                // page for the car's rights plan.
                if (binding.getIsBuyRights() != null && binding.getIsBuyRights()) {
                    startActivity(RentRightsInfoActivity.getIntents(getActivity()));
                } else {
                    //跳转到权益定义
                    startActivity(RentCarRightsMainActivity.getBuyRightsIntents(getActivity(), binding.getDate().getRightsPlanVo().getId()));
                }
                break;

        }
    }


    /**
     * Pick-up point for the order. It defaults to the first delivery point, can be replaced from
     * the store picker, and openPayOrder requires it.
     */
    private StorePointsBean getCarPoint;

    /**
     * Return point; only set when the car must be returned where it was picked up (isConsistent).
     */
    private StorePointsBean backCarPoint;
    /**
     * Pixel tolerance the scroll listener uses to decide that a header is close enough to the
     * fixed header line.
     */
    private int errorRange = 100;


    /**
     * Chooses the step before payment. Installment cars go through the installment picker; an
     * already picked rental time goes straight to payment; otherwise the rent-time picker opens
     * and continues to payment after a pick.
     */
    private void startPayOrder() {
        if (binding.getDate() != null)
            if (binding.getDate().getPricePlan() == 2) {
                selectInstallmentRentTimePopup();
            } else if (selectBean != null) {
                openPayOrder();
            } else {
                shouSelectRentTimePopup(true);
            }
    }

    private void openPayOrder() {
        // Returns without feedback when there is no loaded car, no pick-up point or no host
        // activity. For example, a car with no delivery points never reaches the payment screen.
        if (binding.getDate() == null || getCarPoint == null || getActivity() == null)
            return;
        Intent intent = PayOrderActivity.getIntents(getActivity(), binding.getDate(), selectBean, numMouth, getCarPoint, sn);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Load-more is off; recommendations are requested here only as page 1 from
        // getCarInfoSuccess.
        setEnableLoadMore(false);
    }

    private void initCarInfoRv() {
        binding.carInfoRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mCarInfoAdapter = new SingleDataBindingNoPUseAdapter<CarConfigInfoBean>(R.layout.item_config_info_view) {
            @Override
            public void convert(BaseViewHolder helper, CarConfigInfoBean item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                // Each config row also receives its position, found by indexOf on the adapter
                // data, as the items binding variable.
                binding.setVariable(BR.items, mCarInfoAdapter.getData().indexOf(item));
            }
        };
        binding.carInfoRv.setAdapter(mCarInfoAdapter);
    }

    private void initCarInfoImgRv() {
        binding.carInfoRvIv.setLayoutManager(new LinearLayoutManager(getContext()));
        mCarInfoImgAdapter = new SingleDataBindingNoPUseAdapter(R.layout.item_config_info_img_view);
        binding.carInfoRvIv.setAdapter(mCarInfoImgAdapter);
    }

    /**
     * Label for the special battery-swap network. getCarInfoSuccess adds it as the last chip when
     * networkLabel is "2", and tapping the chip shows an explanation dialog.
     */
    private String siriusNameString = "超能e换电";

    private void initEcommendRv() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.carInfoEcommendRv.setLayoutManager(mLayoutManager);
        mEcommendAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_long_rent_car_ecommend_tv_info) {
            @Override
            public void convert(BaseViewHolder helper, String item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                // Styling depends on the loaded car. Compound drawables are cleared first because
                // rows are recycled, and a row that earlier held the special chip would otherwise
                // keep its icon.
                if (CarInfoFrament.this.binding.getDate() != null) {

                    ((TextView) helper.getView(R.id.long_rent_car_type)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0
                    );
                    // Highlighted orange when the chip is the car's first label or the fixed
                    // deposit-free label.
                    if ((CarInfoFrament.this.binding.getDate().getLabels() != null && CarInfoFrament.this.binding.getDate().getLabels().size() > 0 && CarInfoFrament.this.binding.getDate().getLabels().get(0).equals(item))||"免押金".equals(item)) {
                        helper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_f17e49));

                        helper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_FFF6EA));

                    } else {


                        // Only the special network chip gets the notice icon, blue colors and a
                        // child click listener; every other chip is gray.
                        if (siriusNameString.equals(item)) {
                            helper.addOnClickListener(R.id.long_rent_car_type);
                            ((TextView) helper.getView(R.id.long_rent_car_type)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0
                                    , R.mipmap.ic_sirius_goods_notice, 0);
                            ((TextView) helper.getView(R.id.long_rent_car_type)).setCompoundDrawablePadding(2);
                            helper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_1487fa));

                            helper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_ebf3fa));
                        } else {
                            helper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_7a8799));
                            helper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_edf2fa));
                        }


                    }
                }
            }
        };
        // Shows the explanation dialog, with no title, when the clicked chip is the special
        // network label.
        mEcommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (siriusNameString.equals(adapter.getData().get(position))) {
                showKnowDialog(null, "超能e换电与e换电换电柜及电池无法混用，超能仅可使用新型换电柜更换电池。");
            }

        });
        binding.carInfoEcommendRv.setAdapter(mEcommendAdapter);
    }

    /**
     * The order of this list defines tab indices 0 to 4, which setSelectIndex,
     * scrollingChangeIndex, the scroll listener and the index1 to index5 buttons all use.
     */
    private void initTabLayout() {
        List<CarInfoTabBean> lists = new ArrayList<>();
        lists.add(new CarInfoTabBean("配置参数"));
        lists.add(new CarInfoTabBean("图文介绍"));
        lists.add(new CarInfoTabBean("用户评价"));
        lists.add(new CarInfoTabBean("更多推荐"));
        lists.add(new CarInfoTabBean("租借流程"));
        binding.setLists(lists);
    }

    /**
     * Kept so that a second tap while the dialog is showing does not open another one.
     */
    private QuickPopup showOpenRightsDialog;

    private ReceiveCouponDialog receiveCouponDialog;
    /**
     * Coupons the user can claim. Null means there are none: the coupon group is hidden and the
     * coupon tap does nothing.
     */
    private List<ReceiveCouponBean> receiveCouponBeanList;

    private void initRecommendRv() {
        // Two-column vertical grid of recommended cars.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);


        binding.carInfoRvMore.setLayoutManager(mLayoutManager);
        binding.carInfoRvMore.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every card gets 7.5 dp above and below and 5 dp on each side.
                outRect.top = DensityUtil.dp2px(getContext(), 7.5f);
                outRect.bottom = DensityUtil.dp2px(getContext(), 7.5f);
                outRect.right = DensityUtil.dp2px(getContext(), 5);
                outRect.left = DensityUtil.dp2px(getContext(), 5);
            }
        });
        mRecommendAdapter = new SingleDataBindingNoPUseAdapter<ScooterBean>(R.layout.item_long_rent_car_ecommend) {
            @Override
            public void convert(BaseViewHolder helper, ScooterBean item, ViewDataBinding itemBinding) {
                super.convert(helper, item, itemBinding);


                // Each bind creates a new nested adapter for that car's coupons, shown as a
                // horizontal strip inside the card.
                BaseQuickAdapter baseQuickAdapter = new SingleDataBindingNoPUseAdapter<ReceiveCouponBean>(R.layout.item_long_rent_car_ecommend_tv_2) {
                    @Override
                    public void convert(BaseViewHolder holder, ReceiveCouponBean couponBean, ViewDataBinding couponBinding) {
                        super.convert(holder, couponBean, couponBinding);
                        // setGone shows the view when the flag is true, so only the first coupon
                        // shows the coupon tag, and it also gets its own background; later coupons
                        // use the fully outlined one.
                        holder.setGone(R.id.couponTag,item.getCouponList().indexOf(couponBean)==0);
                        holder.getView(R.id.long_rent_car_type).setBackgroundResource(item.getCouponList().indexOf(couponBean)==0?R.drawable.bg_ff8933_r2_line: R.drawable.bg_ff8933_r2_all_line);
                    }
                };

                // A null coupon list leaves the nested adapter empty, and the next line hides the
                // strip.
                if (item.getCouponList() != null)
                    baseQuickAdapter.addData(item.getCouponList());

                helper.setGone(R.id.item_long_rent_car_rv, StringUtil.isNotEmpty(item.getCouponList()));

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(CarInfoFrament.this.getContext());
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                // The layout manager and adapter reach the nested RecyclerView through binding
                // variables, not through direct setters.
                itemBinding.setVariable(BR.layoutManager, mLayoutManager);
                itemBinding.setVariable(BR.adapter, baseQuickAdapter);
                // The inner horizontal list would swallow taps. On finger-up after a tap (not a
                // drag), a click is forwarded to the row so the item click still opens the car.
                // Returning false keeps horizontal scrolling working.
                helper.getView(R.id.item_long_rent_car_rv).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP
                                && ((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            ((RecyclerView.ViewHolder) helper).itemView.performClick();
                        }
                        return false;
                    }
                });


            }
        };

        binding.carInfoRvMore.setAdapter(mRecommendAdapter);
        // Empty view shown when no recommended cars are loaded.
        ListNoDataViewBinding emptybinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_no_data_view, binding.carInfoRvMore, false);
        emptybinding.setData("暂时没有更多推荐");
        mRecommendAdapter.setEmptyView(emptybinding.getRoot());

        // A recommended car opens a new detail fragment with that car's own rental type
        // preselected.
        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ScooterBean scooterBean = (ScooterBean) adapter.getItem(position);
                if (scooterBean != null) {
                    start(CarInfoFrament.getInstance(scooterBean.getId(), scooterBean.getRentalTypeDetailVO()), 2);
                }
            }
        });


    }


    /**
     * Sets the default pick-up point and fills the pick-up and return texts. When pick-up and
     * return may differ, one return point shows its name; for example, three points show the count
     * followed by the fixed suffix.
     */
    private void initAddressPoints() {

        // Cleared first, so that reloading a car without delivery points does not keep the
        // previous car's point.
        getCarPoint = null;
        binding.carPickUpInfo.setText("");
        if (binding.getDate().getDeliveryPoints() != null && binding.getDate().getDeliveryPoints().size() > 0) {
            getCarPoint = binding.getDate().getDeliveryPoints().get(0);
            binding.carPickUpInfo.setText(getCarPoint.getName());
            // When return must match pick-up, the return text mirrors the pick-up point.
            if (binding.getDate().isConsistent()) {
                backCarPoint = getCarPoint;
                binding.carReturnInfo.setText(backCarPoint.getName());
            }
        }

        if (!binding.getDate().isConsistent() && binding.getDate().getReturnPoints() != null) {
            binding.carReturnInfo.setText(binding.getDate().getReturnPoints().size() == 1 ? binding.getDate().getReturnPoints().get(0).getName() : binding.getDate().getReturnPoints().size() + "个还车点可还车");
        }
    }


    /**
     * The rental-process rows are requested once while the view is set up; the request takes no
     * car id, and getRentWayDataSuccess fills them.
     */
    private void initRentWayRv() {
        binding.carInfoRvWay.setLayoutManager(new LinearLayoutManager(getContext()));
        mRentWayAdapter = new SingleDataBindingNoPUseAdapter(R.layout.item_rental_procedure_view);
        binding.carInfoRvWay.setAdapter(mRentWayAdapter);

        mPresenter.getRentWayData();
    }

    private void initBanner() {
        if (binding.carInfoBanner == null) return;
        binding.carInfoBanner.setImageLoader(new GlideImageLoader());

        binding.carInfoBanner.setBannerStyle(0);

        // The image list from the loaded car is also the source of the page counter total below.
        binding.carInfoBanner.setImages(binding.getDate().getImgUrls());

        // The counter reads current/total: it starts at 1/N and becomes position+1 on each page
        // selection, so the third of five images shows 3/5.
        if (binding.carPageNum != null)
            binding.carPageNum.setText("1/" + binding.getDate().getImgUrls().size());

        binding.carInfoBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (binding.carPageNum != null)
                    binding.carPageNum.setText((position + 1) + "/" + binding.getDate().getImgUrls().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        binding.carInfoBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        // Auto-play is turned off before start, so images change only when swiped.
        binding.carInfoBanner.isAutoPlay(false);

        binding.carInfoBanner.start();

    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return binding.carInfoViewSubNoData.getViewStub();
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return binding.carInfoViewSub.getViewStub();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.carInfoSwipRefresh;
    }

    RentalTypeBean putRentalTypeBean;

    @Override
    public void initUIViews() {
        // The adapters must exist before the first getCarInfo call, because getCarInfoSuccess
        // writes into the label and recommendation adapters.
        binding.setPresenter(mPresenter);
        initTabLayout();
        initScollView();
        initCarInfoRv();
        initEcommendRv();
        initRecommendRv();
        initRentWayRv();
        id = getArguments().getString("id");
        sn = getArguments().getString("sn");
        putRentalTypeBean = getArguments().getParcelable("putRentalTypeBean");

        // Pull-to-refresh reloads the whole detail with the last location stored in MyApplication.
        binding.carInfoSwipRefresh.setOnRefreshListener(refreshLayout -> {
            binding.carInfoSwipRefresh.finishLoadMore(true);
            mPresenter.getCarInfo(id, MyApplication.mLongitude, MyApplication.mLatitude);
        });
        // Any finger touch on the scroll view ends the tab-driven scroll, so the scroll listener
        // again picks tabs from the position. Returning false lets the scroll view handle the
        // touch.
        binding.carInfoNsv.setOnTouchListener((v, event) -> {
            if (isFlying) {
                isFlying = false;
            }
            return false;
        });
        mPresenter.getCarInfo(id, MyApplication.mLongitude, MyApplication.mLatitude);
    }

    /**
     * True while a scroll started by a tab tap is running. It suppresses automatic tab selection
     * in the scroll listener, so the tapped tab stays selected.
     */
    private boolean isFlying = false;

    /**
     * Marks only the given tab as selected and enters tab-driven scroll mode.
     */
    private void setSelectIndex(View view, int indx) {
        setUnSelectTab(binding.getLists().get(indx));
        binding.getLists().get(indx).setSelect(true);
        isFlying = true;
    }

    /**
     * Clears the selected flag on every tab except selectedTab, compared by reference; null clears
     * them all.
     */
    private void setUnSelectTab(CarInfoTabBean selectedTab) {
        for (CarInfoTabBean tabBean : binding.getLists()) {
            if (selectedTab != null && selectedTab == tabBean) {
            } else {
                tabBean.setSelect(false);
            }
        }
    }

    /**
     * Changes state only when the tab is not yet selected, so repeated scroll events do not reset
     * every tab each time.
     */
    private void scrollingChangeIndex(int index) {
        if (!binding.getLists().get(index).isSelect()) {
            setUnSelectTab(binding.getLists().get(index));
            binding.getLists().get(index).setSelect(true);
        }
    }

    /**
     * top is a header's window Y; scrolling by top minus updataHight puts that header just below
     * the fixed bars. With updataHight 200, a header at 900 scrolls down 700 px, one at 120
     * scrolls up 80 px, and a header at 200 is already in place.
     */
    private void smoothScrollToPoint(View view, int top, int index) {

        if (top == updataHight) return;
        setSelectIndex(view, index);
        binding.carInfoNsv.fling(top - updataHight);
        binding.carInfoNsv.smoothScrollBy(0, top - updataHight);

        binding.carInfoSwipRefresh.setEnableLoadMore(false);
    }

    /**
     * Builds the thumbnail for the share and hands it to openShareWx; requestCode is passed
     * through unchanged.
     */
    public void getShare(String title, String descript, String share_url, String imgurl, int requestCode) {
        // Without an image URL, the app logo scaled to 100x100 is shared at once, with no loading
        // dialog.
        if (StringUtil.isEmpty(imgurl)) {
            openShareWx(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo), 100, 100, true), share_url, title, descript, requestCode);
            return;
        }
        // The loading dialog is created on the first image share and reused after that.
        if (dialogLoading == null)
            dialogLoading = (DialogLoading) getLoading();
        dialogLoading.onStart();
        // Glide loads the image as a bitmap asynchronously. Both outcomes close the loading dialog
        // and share, falling back to the logo on failure, so a failed download still produces a
        // share.
        Glide.with(getContext()).load(imgurl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                dialogLoading.onFinish();
                openShareWx(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo), 100, 100, true), share_url, title, descript, requestCode);
            }

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                dialogLoading.onFinish();
                openShareWx(Bitmap.createScaledBitmap(resource, 100, 100, true), share_url, title, descript, requestCode);
            }
        });
        return;
    }

    /**
     * Wraps the link, title, description and thumbnail in a webpage message of the WeChat SDK and
     * sends it through WXPayManager.
     */
    private void openShareWx(Bitmap imgs, String share_url, String title, String descript, int requestCode) {
        WXWebpageObject wxWebpageObject = new WXWebpageObject();

        wxWebpageObject.webpageUrl = share_url;
        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
        wxMediaMessage.title = title;
        wxMediaMessage.description = descript;
        wxMediaMessage.setThumbImage(imgs);
        WXPayManager.getInstance(_mActivity.getApplicationContext()).requestURLShare(wxMediaMessage, requestCode);
        // The thumbnail is recycled right after requestURLShare returns, so that bitmap cannot be
        // used again.
        imgs.recycle();
    }

    /**
     * The share sheet is built anew on every tap. Both share buttons first check
     * WXPayManager.isSupport and show a snackbar when it fails; request code 0 comes from the chat
     * button and 1 from the moments button, as the inline comments note.
     */
    private void showShareDialog(String title, String descript, String share_url, String imgurl) {

        shareDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_rent_car_select_share_view)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1, 500))
                        .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1, 0, 500))
                        .allowInterceptTouchEvent(true)
                        .withClick(R.id.wx_tv, v -> {
                            if (!WXPayManager.getInstance(_mActivity.getApplicationContext()).isSupport()) {
                                showSnackbar("您还没有安装微信或微信版本过低");
                                return;
                            }
                            int requestCode = 0;
                            //分享到微信
                            getShare(title, descript, share_url, imgurl, requestCode);
                        }, true)
                        .withClick(R.id.wx_pyq_tv, view -> {
                            if (!WXPayManager.getInstance(_mActivity.getApplicationContext()).isSupport()) {
                                showSnackbar("您还没有安装微信或微信版本过低");
                                return;
                            }
                            int requestCode = 1;
                            //分享到朋友圈
                            getShare(title, descript, share_url, imgurl, requestCode);
                        }, true)
                        .withClick(R.id.pop_cancle, view -> {

                        }, true))
                .build();
        shareDialog.showPopupWindow();
    }

    private void initScollView() {
        binding.carInfoNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Kept across events, so the else branch can tell whether the title bar is already
            // fully opaque.
            float scale = 0f;
            int alpha = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The banner height is measured lazily on the first scroll, with -1 meaning not
                // measured yet.
                if (height == -1)
                    height = binding.carInfoBanner.getMeasuredHeight();
                // Header positions change with every scroll, so all five are read again on each
                // event through the shared intArray.
                binding.carConfigInfoTitleTv.getLocationInWindow(intArray);
                //配置参数的最低点
                carConfigEndHeight = intArray[1];
                //图文介绍
                binding.carConfigInfoImgTv.getLocationInWindow(intArray);
                carConfigImgEndHeight = intArray[1];
                //租借流程
                binding.carConfigInfoWayTv.getLocationInWindow(intArray);
                carConfigWayEndHeight = intArray[1];
                //更多推荐
                binding.carConfigInfoMoreTv.getLocationInWindow(intArray);
                carConfigMoreEndHeight = intArray[1];
                binding.carCommentsCl.getLocationInWindow(intArray);
                // Without comments, the comments position falls back to the recommendations
                // header, so that tab follows the next section.
                carCommentsEndHeight = (binding.getDate() != null && binding.getDate().getTotalComment() != 0) ? intArray[1] : carConfigMoreEndHeight;

                // The checks run in page order, and a later match overrides an earlier one through
                // scrollingChangeIndex, so the lowest section near the header line wins.
                if (!isFlying) {
                    //到底部 配置参数 消失

                    if (carConfigEndHeight >= updataHight && carConfigEndHeight - updataHight < errorRange || (carConfigEndHeight < updataHight && carCommentsEndHeight > (updataHight + errorRange))) {
                        // Example with updataHight 200: a config header at 250 (50 px below the
                        // line) selects tab 0 and shows the tab bar. At 350 (150 px below) the
                        // next branch clears all tabs and hides the bar, because the page is back
                        // near the top.
                        scrollingChangeIndex(0);
                        binding.carInfoSelect.setVisibility(View.VISIBLE);
                    } else if (carConfigEndHeight > updataHight && carConfigEndHeight - updataHight > errorRange && binding.carInfoSelect.getVisibility() != View.INVISIBLE) {
                        setUnSelectTab(null);
                        binding.carInfoSelect.setVisibility(View.INVISIBLE);
                    }


                    Logger.i(" height carConfigEndHeight :" + carConfigEndHeight);
                    // The comments tab is auto-selected only when the car has comments; otherwise
                    // its position equals the recommendations header, and tab 3 covers it.
                    if ((binding.getDate() != null && binding.getDate().getTotalComment() > 0) && ((carCommentsEndHeight >= updataHight && carCommentsEndHeight - updataHight < errorRange) || (carCommentsEndHeight < updataHight && carConfigMoreEndHeight > (updataHight + errorRange)))) {
                        scrollingChangeIndex(2);
                    }

                    Logger.i(" height carConfigWayEndHeight :" + carConfigWayEndHeight);
                    // Recommendations win when their header is within the tolerance below the
                    // line, or above it while the process header is still more than errorRange
                    // below.
                    if ((carConfigMoreEndHeight >= updataHight && carConfigMoreEndHeight - updataHight < errorRange) || (carConfigMoreEndHeight < updataHight && carConfigWayEndHeight > (updataHight + errorRange))) {
                        scrollingChangeIndex(3);
                    }
                    Logger.i(" height carCommentsEndHeight :" + carCommentsEndHeight);
                    // The second condition alone matches any process header above updataHight plus
                    // errorRange, so with updataHight 200 tab 4 is chosen whenever that header's Y
                    // is below 300.
                    if ((carConfigWayEndHeight >= updataHight && carConfigWayEndHeight - updataHight < errorRange) || carConfigWayEndHeight < (updataHight + errorRange)) {
                        scrollingChangeIndex(4);
                    }

                    Logger.i(" height carConfigMoreEndHeight :" + carConfigMoreEndHeight);
                }

                // Over the banner the title bar fades in as alpha = 255 * scrollY / height. For a
                // 600 px banner, scrollY 150 gives alpha 63, which is above 50, so the plain back
                // icon replaces the gray-backed one.
                if (scrollY <= height) {
                    scale = ((float) scrollY / height);
                    alpha = (int) (255 * scale);
                    if (binding.carInfoTitleRl == null) return;
                    binding.carInfoTitleRl.setBackgroundColor(Color.argb(alpha, 255, 255, 255));

                    binding.carInfoTitleTv.setTextColor(Color.argb(alpha, 51, 51, 51));
                    if (alpha <= 50) {
                        binding.carInfoTitleIv.setImageResource(R.mipmap.ic_back_gray_bg);
                    } else {
                        binding.carInfoTitleIv.setImageResource(R.mipmap.ic_back);
                    }
                } else if (alpha < 255) {
                    // Past the banner the bar is made fully opaque once; alpha then stays 255, so
                    // later events skip this branch.
                    alpha = 255;
                    if (binding.carInfoTitleRl == null) return;
                    binding.carInfoTitleRl.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    binding.carInfoTitleTv.setTextColor(Color.argb(alpha, 51, 51, 51));
                    binding.carInfoTitleIv.setImageResource(R.mipmap.ic_back);

                }

            }
        });
    }

    /**
     * Banner height in pixels, -1 until the scroll listener first measures it.
     */
    int height = -1;
    /**
     * Reusable buffer for getLocationInWindow, filled with x at index 0 and y at index 1.
     */
    int[] intArray = new int[2];

    /**
     * Returns Unit so it can serve as the body of the Kotlin callback given to
     * showRequestPermissions. An empty number goes to Common.callPhone with only a context;
     * otherwise the number is dialed through callPhoneNoCheck.
     */
    Unit callDirectly(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Common.callPhone(getContext());
        } else {
            Common.callPhoneNoCheck(phone, getActivity());
        }
        return null;
    }

    /**
     * Requests CALL_PHONE through the Kotlin context extension with an explanation and a title,
     * and passes callDirectly as the action.
     */
    private void callPhone(String phone) {
        String[] permissions = {Manifest.permission.CALL_PHONE};
        ContextExtKt.showRequestPermissions(requireContext(),
                permissions, "拨打电话，需要申请拨打电话等权限", "拨打电话",
                () -> callDirectly(phone));

    }

    private QuickPopup showKnowDialog;

    /**
     * Reuses one popup: a showing instance is dismissed, then its texts are replaced and it is
     * shown again. The title view is hidden when the title is null or empty, as for the
     * network-label explanation.
     */
    public void showKnowDialog(String title, String sure) {
        if (showKnowDialog != null && showKnowDialog.isShowing()) {
            showKnowDialog.dismiss();
        }
        if (showKnowDialog == null) {
            showKnowDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)

                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, view -> {
                            }, true)
                    ).build();

        }
        ((TextView) showKnowDialog.getContentView().findViewById(R.id.textView9)).setText(sure);
        ((TextView) showKnowDialog.getContentView().findViewById(R.id.title)).setText(title);
        showKnowDialog.getContentView().findViewById(R.id.title).setVisibility(StringUtil.isNotEmpty(title) ? View.VISIBLE : View.GONE);
        showKnowDialog.showPopupWindow();
    }


    @Override
    public void getCarInfoSuccess(ScooterDetailResp body) {

        // Shows the content state first, which also brings the bottom order bar back.
        showSuccessView();

        binding.setDate(body);
        // Any selection from a previous car is discarded, so the rent-time text and the price go
        // back to their defaults.
        numMouth = 1;
        selectBean = null;
        binding.carInfoRentTypeTv.setText("请选择租赁时长");
        mEcommendAdapter.replaceData(body.getLabels());
        // Network label "2" adds the special chip after the car's own labels.
        if ("2".equals(body.getNetworkLabel()))
            mEcommendAdapter.addData(siriusNameString);

        initBanner();

        initAddressPoints();

        // Recommendations restart at page 1; the literal arguments 4 and 1 match pageSize and the
        // reset pageIndex.
        pageIndex = 1;
        mPresenter.getScooterByStoreid(4, 1);

        // Installment cars show the first installment of the first plan. The amount is divided by
        // 100, so 12990 becomes 129.9 before numToEndTwo formats it, and the period text shows
        // that installment's days.
        if (binding.getDate() != null && binding.getDate().getPricePlan() == 2) {

            if (binding.getDate().getPriceInstallmentPlans().size() > 0)
                if (binding.getDate().getPriceInstallmentPlans().get(0) != null && StringUtil.isNotEmpty(binding.getDate().getPriceInstallmentPlans().get(0).getInstallmentDetails())) {
                    PriceInstallmentPlanBean planBean = binding.getDate().getPriceInstallmentPlans().get(0);
                    binding.setCarInfoMoneyFloat(StringUtil.numToEndTwo(planBean.getInstallmentDetails().get(0).getAmount() / 100.0));
                    binding.carInfoTime.setText("/首期" + planBean.getInstallmentDetails().get(0).getDays() + "天");

                }

        } else {
            // For other cars, the rental type from the arguments wins; without it, the car's first
            // rental type sets the price and period.
            if (putRentalTypeBean != null) {
                binding.setCarInfoMoneyFloat(StringUtil.numToEndTwo(putRentalTypeBean.getAmount() / 100.0));
                ViewBindinAdapter.setRentTypePiceByBean(binding.carInfoTime, putRentalTypeBean);
            } else if (binding.getDate() != null && binding.getDate().getRentalTypeDetailVOS() != null && binding.getDate().getRentalTypeDetailVOS().size() > 0) {
                binding.setCarInfoMoneyFloat(StringUtil.numToEndTwo(binding.getDate().getRentalTypeDetailVOS().get(0).getAmount() / 100.0));

                ViewBindinAdapter.setRentTypePiceByBean(binding.carInfoTime, binding.getDate().getRentalTypeDetailVOS().get(0));
            }

        }


        // Initial header positions, measured right after binding so tab taps work before the first
        // scroll; the scroll listener refreshes them later.
        int[] position = new int[2];
        binding.carConfigInfoTitleTv.getLocationInWindow(position);
        //配置参数的最低点
        carConfigEndHeight = position[1];
        Logger.i(" height carConfigEndHeight :" + carConfigEndHeight);
        //图文介绍
        binding.carConfigInfoImgTv.getLocationInWindow(position);
        carConfigImgEndHeight = position[1];
        Logger.i(" height carConfigImgEndHeight :" + carConfigImgEndHeight);
        //租借流程
        binding.carConfigInfoWayTv.getLocationInWindow(position);
        carConfigWayEndHeight = position[1];
        Logger.i(" height carConfigWayEndHeight :" + carConfigWayEndHeight);
        //更多推荐
        binding.carConfigInfoMoreTv.getLocationInWindow(position);
        carConfigMoreEndHeight = position[1];
        Logger.i(" height carConfigMoreEndHeight :" + carConfigMoreEndHeight);

        //用户评价
        binding.carCommentsCl.getLocationInWindow(position);
        carCommentsEndHeight = (binding.getDate() != null && binding.getDate().getTotalComment() != 0) ? position[1] : carConfigMoreEndHeight;
        Logger.i(" height carCommentsEndHeight :" + carCommentsEndHeight);

        // The measured title bar height plus the tab bar's layout height gives the line that
        // section headers should land on.
        updataHight = binding.carInfoTitleRl.getMeasuredHeight() + binding.carInfoSelect.getLayoutParams().height;

        Logger.i(" height updataHight :" + updataHight);

        // The share button is hidden when the car has no share URL.
        binding.carInfoRightIv.setVisibility(StringUtil.isEmpty(binding.getDate().getShareUrl()) ? View.GONE : View.VISIBLE);
    }

    /**
     * 获取该用户可以领取优惠券的优惠券信息
     *
     * @param receiveCouponBeans
     */
    @Override
    public void getCouponReceiveListSuccess(List<ReceiveCouponBean> receiveCouponBeans) {
        binding.couponGroup.setVisibility(View.VISIBLE);
        // An old dialog holds the previous list, so it is dismissed and dropped before the new
        // list is stored.
        resetReceiveCouponDialog();
        receiveCouponBeanList = receiveCouponBeans;


        initCouponRv(receiveCouponBeanList);
    }

    private void resetReceiveCouponDialog() {
        if (receiveCouponDialog != null) {
            if (receiveCouponDialog.isShowing()) {
                receiveCouponDialog.dismiss();
            }
            receiveCouponDialog = null;
        }
    }

    /**
     * The layout manager, adapter and 5 dp right spacing are set up once; later calls only replace
     * the data. At most three coupons show: a list of five shows the first three, and a list of
     * two shows both.
     */
    private void initCouponRv(List<ReceiveCouponBean> receiveCouponBeans) {
        if (couponRvAdapter == null) {
            binding.couponRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            couponRvAdapter = new SingleDataBindingNoPUseAdapter<ReceiveCouponBean>(R.layout.item_coupon_tag_view);

            binding.couponRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = DensityUtil.dp2px(getContext(), 5);
                }
            });
            binding.couponRv.setAdapter(couponRvAdapter);
        }

        couponRvAdapter.replaceData(receiveCouponBeans.size() > 2 ? receiveCouponBeans.subList(0, 3) : receiveCouponBeans);
    }

    /**
     * 获取该用户可以领取优惠券的优惠券信息为空
     */
    @Override
    public void getCouponReceiveListEmpty() {
        // Clears the list and then drops it, so the coupon tap and dialog see no coupons until new
        // data arrives.
        if (receiveCouponBeanList != null)
            receiveCouponBeanList.clear();
        receiveCouponBeanList = null;
        resetReceiveCouponDialog();
        binding.couponGroup.setVisibility(View.GONE);

    }

    /**
     * 获取租借流程数据成功回调
     *
     * @param rentOrBuyWays
     */
    @Override
    public void getRentWayDataSuccess(List<RentOrBuyWayBean> rentOrBuyWays) {
        // Guards against a callback arriving before initRentWayRv has created the adapter.
        if (mRentWayAdapter != null) {
            mRentWayAdapter.replaceData(rentOrBuyWays);
        }
    }

    /**
     * 显示权益有关的布局
     *
     * @param isBuyRights 是否购买了权益
     */
    @Override
    public void showRentRightsView(boolean isBuyRights, boolean userHaveBuyRightsCard) {
        // Shows the rights section. isBuyRights switches the rights link between the info page and
        // the buy page, and userHaveBuyRightsCard decides whether the upsell dialog appears before
        // payment.
        binding.rightsGroup.setVisibility(View.VISIBLE);
        binding.setIsBuyRights(isBuyRights);
        this.userHaveBuyRightsCard = userHaveBuyRightsCard;
    }

    private boolean userHaveBuyRightsCard = false;

    /**
     * 隐藏权益有关的布局
     */
    @Override
    public void hindRightsView() {
        binding.rightsGroup.setVisibility(View.GONE);
    }

    /**
     * 获取更多推荐租车车辆列表成功回调
     *
     * @param scooterListResp
     */
    @Override
    public void getScooterByStoreidSuccess(ScooterListResp scooterListResp) {
        showSuccessView();

        // Page 1 replaces the list and later pages append to it; pageIndex then advances.
        if (pageIndex == 1) {
            mRecommendAdapter.replaceData(scooterListResp.getPageData());
        } else {
            mRecommendAdapter.addData(scooterListResp.getPageData());
        }
        pageIndex++;
    }

    /**
     * 获取更多推荐租车车辆列表为空回调
     */
    @Override
    public void getScooterByStoreidEmpty() {
        // An empty result resets paging and clears the adapter's backing list.
        pageIndex = 1;
        if (mRecommendAdapter != null) {
            if (mRecommendAdapter.getData() != null)
                mRecommendAdapter.getData().clear();
        }
    }

    /**
     * Receives the point chosen in the store picker on the main thread. Type 1 is a pick-up
     * choice, which also sets the return point when return must match pick-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectPoint(SelectPointEvent event) {
        if (event.type == 1) {
            getCarPoint = event.bean;
            binding.carPickUpInfo.setText(getCarPoint.getName());
            if (binding.getDate().isConsistent()) {
                backCarPoint = getCarPoint;
                binding.carReturnInfo.setText(backCarPoint.getName());
            }
        }
    }

    /**
     * Keeps both rights flags in step when rights change elsewhere, so the order button and the
     * rights link react without a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectPoint(RentRightsStatusChangeEvent event) {
        binding.setIsBuyRights(event.isBuy());
        userHaveBuyRightsCard = event.isBuy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getCarConfigInfoSuccess(List<CarConfigInfoBean> body) {
        // Fills the config parameter rows delivered by the presenter.
        mCarInfoAdapter.replaceData(body);
    }


    /**
     * The bottom order bar is hidden in the no-network and no-data states and shown again in
     * showSuccessView.
     */
    @Override
    protected void showNoNetLayout() {
        super.showNoNetLayout();
        binding.carInfoBottom.setVisibility(View.GONE);
    }

    @Override
    protected void showNoDataLayout(String msg) {
        super.showNoDataLayout(msg);
        binding.carInfoBottom.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        super.showSuccessView();
        // The null check covers showSuccessView running when the bottom bar view is not present in
        // the binding.
        if (binding.carInfoBottom != null)
            binding.carInfoBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Detaches the scroll, refresh and load-more listeners. The cast selects NestedScrollView's
     * own setOnScrollChangeListener overload, because a bare null would match both it and the one
     * inherited from View.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.carInfoNsv != null) {
            try {
                binding.carInfoNsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (binding.carInfoSwipRefresh != null) {
            binding.carInfoSwipRefresh.setOnLoadMoreListener(null);
            binding.carInfoSwipRefresh.setOnRefreshListener(null);
        }
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // New arguments reuse this instance, so the scroll, tab bar, tab mode and rental selection
        // are reset before loading the new car.
        binding.carInfoSelect.setVisibility(View.INVISIBLE);
        binding.carInfoNsv.scrollTo(0, 0);

        isFlying = false;
        id = args.getString("id");
        sn = args.getString("sn");
        putRentalTypeBean = args.getParcelable("putRentalTypeBean");
        selectBean = null;

        // Clearing the coupons here removes the previous car's coupon strip and dialog until new
        // coupon data arrives.
        getCouponReceiveListEmpty();
        mPresenter.getCarInfo(id, MyApplication.mLongitude, MyApplication.mLatitude);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Reloads the detail for the current id and stored location.
        mPresenter.getCarInfo(id, MyApplication.mLongitude, MyApplication.mLatitude);
    }


    /**
     * Shows a snackbar when there is no car or no rental types. The listener is set again on each
     * call, so it captures this call's isPayInfo: a pick stores the rental type and count, updates
     * the texts and price, and goes on to payment only when the order button opened the popup.
     */
    public void shouSelectRentTimePopup(boolean isPayInfo) {
        if (selectRentTimePopup == null) {
            selectRentTimePopup = new SelectRentTimePopup(_mActivity);
        }

        if (binding.getDate() == null || binding.getDate().getRentalTypeDetailVOS() == null) {
            showSnackbar("数据异常");
            return;
        }

        selectRentTimePopup.showPopupWindow(numMouth, selectBean, binding.getDate().getRentalTypeDetailVOS(), binding.getDate());
        selectRentTimePopup.setOnSelectRentTimeListener((rent, included) -> {
            this.selectBean = rent;
            numMouth = included;
            binding.carInfoRentTypeTv.setText(ViewBindinAdapter.getRentTimeString(rent, included));

            binding.setCarInfoMoneyFloat(StringUtil.numToEndTwo(rent.getAmount() / 100.0));
            ViewBindinAdapter.setRentTypePiceByBean(binding.carInfoTime, rent);
            if (isPayInfo)
                openPayOrder();

        });
    }

    /**
     * Installment picker for price plan 2; confirming it goes straight to openPayOrder, which
     * still needs a pick-up point.
     */
    public void selectInstallmentRentTimePopup() {
        if (selectInstallmentRentTimePopup == null) {
            selectInstallmentRentTimePopup = new SelectInstallmentRentTimePopup(_mActivity);
        }
        selectInstallmentRentTimePopup.showPopupWindow(binding.getDate());
        selectInstallmentRentTimePopup.setOnSelectRentTimeListener(() -> {

            openPayOrder();
        });
    }

    /**
     * Returns early when the dialog is already showing. Back press and outside taps are disabled,
     * so the user must choose: continue calls startPayOrder, and the other button opens the buy
     * page for the car's rights plan. The layout's shared buttons are relabeled and recolored
     * here.
     */
    private void showOpenBuyRightsDialog() {
        if (showOpenRightsDialog != null && showOpenRightsDialog.isShowing())
            return;
        showOpenRightsDialog = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)

                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)

                        .withClick(R.id.pop_sure, view -> {
                            startPayOrder();
                        }, true)
                        .withClick(R.id.pop_cancle, view -> {
                            startActivity(RentCarRightsMainActivity.getBuyRightsIntents(getActivity(), binding.getDate().getRightsPlanVo().getId()));
                        }, true)
                ).build();
        showOpenRightsDialog.setBackPressEnable(false);
        showOpenRightsDialog.setOutSideDismiss(false);

        ((TextView) showOpenRightsDialog.getContentView().findViewById(R.id.pop_sure)).setText("继续租用");
        ((TextView) showOpenRightsDialog.getContentView().findViewById(R.id.pop_sure)).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_333333));
        ((TextView) showOpenRightsDialog.getContentView().findViewById(R.id.pop_cancle)).setTextColor(ContextCompat.getColor(getContext(), R.color.text_orange_fb6800));
        ((TextView) showOpenRightsDialog.getContentView().findViewById(R.id.pop_cancle)).setText("购买权益");
        ((TextView) showOpenRightsDialog.getContentView().findViewById(R.id.pop_info)).setText("购买租车权益卡，可享受免押金租车，权益期内每次租车可使用大额优惠券，权益到期可回收");
        ((TextView) showOpenRightsDialog.getContentView().findViewById(R.id.title)).setText("开通权益租车更优惠");

        showOpenRightsDialog.showPopupWindow();
    }

    /**
     * The insurance info popup is built anew on each tap and closes on its button or on an outside
     * tap.
     */
    private void showInsuranceDialog() {
        QuickPopup knowDialog;
        knowDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_rent_car_insurance_info_view)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)

                        .outSideTouchable(false)
                        .dismissOnOutSideTouch(true)
                        .withClick(R.id.sure_btn, view -> {
                        }, true)
                ).build();
        knowDialog.showPopupWindow();
    }

    /**
     * The installment info dialog is created once and refilled with the car's plans before each
     * show.
     */
    private void showInstallmentInfoDialog() {
        if (binding.getDate() == null) return;

        if (showInstallmentInfoDialog == null)
            showInstallmentInfoDialog = new ShowInstallmentInfoDialog(getContext());
        showInstallmentInfoDialog.setDataList(binding.getDate().getPriceInstallmentPlans());
        showInstallmentInfoDialog.showPopupWindow();

    }


}
