/*
 * Shows the user's freeze cards for list type 0, paged ten at a time from page index 0, and lets
 * each card be frozen or unfrozen. When the view is created, it first asks the presenter for the
 * current combo name. Only when that answer arrives in getCurrentComboName is the first page
 * requested, so the combo name is normally known before any card can be tapped. Taps on list items
 * reach onClickForFreezeCard, which picks one of three paths by status and source: a bottom-sheet
 * freeze confirmation, a rent-car popup that needs an order name and id looked up first, or an
 * unfreeze dialog. Success callbacks reload the list, and failure callbacks show the message in a
 * dialog.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.DialogFreezeCardBinding;
import com.weldalix.batterystation.android.databinding.FragmentFreezeCardBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

public class ValidFreezeCardFragment extends MVPListSupportFragment<FreezeCardContract.View, FreezeCardPresenter>
        implements FreezeCardContract.View {

    /**
     * Assigned in onCreateDataBindingView, which runs before onViewCreated reads the header and
     * list views from it.
     */
    private FragmentFreezeCardBinding dataBinding;
    /**
     * Stays null until the presenter calls getCurrentComboName; it fills the combo line of the
     * freeze bottom sheet.
     */
    private String mCurrentComboName;
    private String startTime;
    private String endTime;
    /**
     * Date fields taken from startTime and endTime; each array must hold at least three entries
     * for the freeze-time text.
     */
    private String[] startTimes;
    private String[] endTimes;
    /**
     * Built on the first freeze tap and reused for later ones, together with
     * dialogFreezeCardBinding.
     */
    private CustomBottomSheetDialog mBottomSheetDialog;

    /**
     * Holds only the most recently delivered page, because updateListItems clears it before
     * copying.
     */
    List<FreezeCardEntity.ContentBean> listBeans = new ArrayList<>();
    private QuickPopup rentCarUseFreezeCardDialog;
    /**
     * Once both rentCarOrderName and rentCarOrderId are non-empty, later rent-car freeze taps skip
     * the presenter lookup and open the popup directly.
     */
    private String rentCarOrderName;
    private String rentCarOrderId;
    private DialogFreezeCardBinding dialogFreezeCardBinding;

    public static ValidFreezeCardFragment getInstance() {
        return new ValidFreezeCardFragment();
    }

    @Override
    protected int getNoDataLayoutId() {
        return R.layout.freeze_card_no_data_layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paging settings must be in place before initPageData, which reads pageIndex and
        // pageSize.
        setPageSize(10);
        setDefaultStartPageIndex(0);

        dataBinding.head.setPresenter(mPresenter);
        dataBinding.head.topRight.setVisibility(View.VISIBLE);
        dataBinding.head.topRight.setTextColor(getResources().getColor(R.color.text_nav));
        dataBinding.head.topRight.setText(R.string.text_freeze_card_instruction);

        // Starts the chain combo name, then getCurrentComboName, then initPageData, which loads
        // the first page.
        initCurrentComboName();
        initListen();
    }

    @Override
    public void initUIViews() {

    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_freeze_card;
    }


    //冻结
    private void initBottomDialog(FreezeCardEntity.ContentBean entity) {

        // Only the first call creates the dialog, binding and cancel handlers; later calls reuse
        // them and refresh the texts.
        if (mBottomSheetDialog == null) {

            mBottomSheetDialog = new CustomBottomSheetDialog(_mActivity);
            dialogFreezeCardBinding = DataBindingUtil.inflate(LayoutInflater.from(_mActivity),
                    R.layout.dialog_freeze_card, null, false);
            dialogFreezeCardBinding.ivCancel.setOnClickListener(view -> mBottomSheetDialog.dismiss());
            dialogFreezeCardBinding.tvCancel.setOnClickListener(view -> mBottomSheetDialog.dismiss());
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.setCanceledOnTouchOutside(false);
            mBottomSheetDialog.setContentView(dialogFreezeCardBinding.getRoot());
            // After setContentView the root's parent is the sheet's container, and clearing its
            // background lets the layout's own background show; any exception is only printed.
            try {
                //去掉window默认背景
                ViewGroup parent = (ViewGroup) dialogFreezeCardBinding.getRoot().getParent();
                parent.setBackgroundResource(android.R.color.transparent);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // Bound again on every call so that confirm freezes the card tapped this time, not the one
        // from when the dialog was first built.
        dialogFreezeCardBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setFreezeCard(entity);
                mBottomSheetDialog.dismiss();
            }
        });

        dialogFreezeCardBinding.tvComboName.setText(String.format(getString(R.string.text_freeze_card_combo_name), mCurrentComboName));
        dialogFreezeCardBinding.tvFreezeDays.setText(String.format(getString(R.string.text_freeze_card_freeze_days), entity.getDuration()));
        startTime = DateTimeUtil.getFormatStr("", System.currentTimeMillis());
        // The end is now plus duration days in milliseconds; for 7 days that is 7 × 86,400,000 =
        // 604,800,000 ms, and the L literals keep the product in long arithmetic.
        endTime = DateTimeUtil.getFormatStr("", System.currentTimeMillis() + entity.getDuration() * 24L * 60L * 60L * 1000L);
        // The date part before the first space is split on "-", and its first three fields fill
        // the format. If either string lacks a space or dash, tvFreezeTime keeps whatever text it
        // showed before.
        if (startTime.contains(" ") && startTime.contains("-") && endTime.contains(" ") && endTime.contains("-")) {
            startTimes = startTime.split(" ")[0].split("-");
            endTimes = endTime.split(" ")[0].split("-");
            dialogFreezeCardBinding.tvFreezeTime.setText(String.format(getString(R.string.text_freeze_card_freeze_time), startTimes[0], startTimes[1], startTimes[2], endTimes[0], endTimes[1], endTimes[2]));
        }

        mBottomSheetDialog.show();
    }

    private void initCurrentComboName() {
        mPresenter.getCurrentComboName();
    }

    private void initListen() {
        dataBinding.tvUsedOrOutOfDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(new InvalidFreezeCardFragment());
            }
        });
    }


    private void initRentCarUseFreezeCardDialog(FreezeCardEntity.ContentBean bean) {
        // A new popup is built on every call, so its confirm handler and texts always belong to
        // the given card.
        rentCarUseFreezeCardDialog = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.dialog_rent_car_freeze_card)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0.0f, 1.0f, 500))
                        .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1.0f, 0.0f, 500))
                        .withClick(R.id.ivCancel, v -> {
                        }, true)
                        .withClick(R.id.tvCancel, v -> {
                        }, true)
                        .withClick(R.id.goodsName, v -> {
                            // Opens the order detail only when an order id is cached; this entry
                            // passes false as its last argument, unlike the cancel and confirm
                            // entries.
                            if (StringUtil.isNotEmpty(rentCarOrderId)) {
                                startActivity(OrderDetailActivity.getIntents(getActivity(), rentCarOrderId));
                            }
                        }, false)
                        .withClick(R.id.tvConfirm, v -> {
                            // Sends the rent-car freeze request; the result comes back through
                            // setFreezeCardSuc or setFreezeCardFail.
                            mPresenter.setRentCarFreezeCard(bean);
                        }, true)
                )
                .build();

        // Back press and outside touches are disabled, so the popup closes only through its cancel
        // or confirm buttons.
        rentCarUseFreezeCardDialog.setBackPressEnable(false);
        rentCarUseFreezeCardDialog.setOutSideDismiss(false);

        ((TextView) rentCarUseFreezeCardDialog.getContentView()
                .findViewById(R.id.goodsName)).setText(rentCarOrderName == null ? "" : rentCarOrderName);
        ((TextView) rentCarUseFreezeCardDialog.getContentView()
                .findViewById(R.id.freezeDayTv)).setText(String.valueOf(bean.getDuration()));

        // The presenter builds the date range text from the duration; null is shown as an empty
        // string.
        String dateString = mPresenter.getRentCarFreezeCardDateString(bean.getDuration());
        ((TextView) rentCarUseFreezeCardDialog.getContentView()
                .findViewById(R.id.dataToDate)).setText(dateString == null ? "" : dateString);


        rentCarUseFreezeCardDialog.showPopupWindow();
    }

    @Override
    protected void initPageData() {
        // Always loads with the current pageIndex and pageSize; the two zero arguments are passed
        // unchanged.
        mPresenter.getFreezeCardList(0, pageIndex, pageSize, 0);
    }

    @Override
    public void updateListItems(List items) {

        // Hands the page to the base list with 0 as the second argument, then mirrors the same
        // items into listBeans.
        super.updateListItems(items, 0);
        listBeans.clear();
        listBeans.addAll(items);
    }


    @Override
    public void getCurrentComboName(String comboName) {
        mCurrentComboName = comboName;
        // The list loads only after the combo name has been received, which keeps the freeze
        // dialog text from reading an unset name.
        initPageData();
    }

    @Override
    protected FreezeCardPresenter createPresenter() {
        return new FreezeCardPresenter(_mActivity);
    }


    @Override
    public String title() {
        return getResources().getString(R.string.freeze_card_title);
    }


    @Override
    protected RecyclerView getRecyclerView() {
        return dataBinding.mRecyclerView;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Each row is bound with the presenter, so item clicks in the row layout can reach
        // presenter methods.
        return new SingleDataBindingUseAdapter<FreezeCardEntity.ContentBean, FreezeCardPresenter>(
                R.layout.item_freeze_card, mPresenter);
    }


    @Override
    public void setFreezeCardSuc(String message) {
        if (!TextUtils.isEmpty(message)) {
            showSnackbar(message);
        }
        // Reloads the list so that the card's new status is shown.
        refreshData();
    }

    @Override
    public void setFreezeCardFail(String msg) {

        // The message is shown as given in a single-button dialog that only dismisses itself.
        String message = msg;
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessage(message)
                .setIKnowButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    @Override
    public void setUnFreezeCardSuc(String message) {
        if (!TextUtils.isEmpty(message)) {
            showSnackbar(message);
        }
        // After unfreezing, the list is reloaded just as it is after freezing.
        refreshData();
    }

    @Override
    public void setUnFreezeCardFail(String msg) {

        // Unfreeze failures use the same single-button message dialog as freeze failures.
        String message = msg;
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessage(message)
                .setIKnowButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void onClickForFreezeCard(FreezeCardEntity.ContentBean bean) {

        // Status 0 leads to the freeze flows; any other status leads to an unfreeze confirmation.
        if (bean.getStatus() == 0) {
            if (bean.getSource() == 1) {
                // Without a cached order name and id, the presenter looks up the order first, and
                // the popup opens later from getLongRentCarInTheLeaseOrderInfoSuccess.
                if (StringUtil.isEmpty(rentCarOrderName) || StringUtil.isEmpty(rentCarOrderId)) {
                    mPresenter.getLongRentCarInTheLeaseOrder(bean);
                } else {
                    initRentCarUseFreezeCardDialog(bean);
                }
            } else {
                initBottomDialog(bean);
            }

        } else {

            // Source 1 cards get fixed text saying the order's validity grows only by the days
            // actually frozen and that the card stops working. Other sources use a string
            // resource.
            if (bean.getSource() == 1) {
                new CustomDialog.Builder(getActivity())
                        .setTitle("确定解除冻结吗")
                        .setMessage("解冻后订单有效期只延长实际已冻结的天数，且冻结卡会失效，你确定要解冻租车订单吗？")
                        .setPositiveButton((di, which) -> {
                            // The dialog is dismissed after the request is sent; the outcome
                            // arrives through setUnFreezeCardSuc or setUnFreezeCardFail.
                            mPresenter.setUnFreezeCard(bean);
                            di.dismiss();
                        })
                        .setNegativeButton("知道了", (di, which) -> {
                            di.dismiss();
                        })
                        .create()
                        .show();
            } else {
                CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.text_unfreeze_card_tip))
                        .setPositiveButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.setUnFreezeCard(bean);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }

        }
    }

    @Override
    public void getLongRentCarInTheLeaseOrderInfoSuccess(FreezeCardEntity.ContentBean bean, String orderId, String orderName) {
        // Caches the order so later rent-car freeze taps open the popup without another lookup.
        rentCarOrderName = orderName;
        rentCarOrderId = orderId;
        initRentCarUseFreezeCardDialog(bean);
    }


    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment framework.
        dataBinding = (FragmentFreezeCardBinding) DataBindingUtil.inflate(inflater, getContentLayout(),
                container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        Intent intent = new Intent(_mActivity, PromoteWebActivity.class);
        // Opens the instruction page in PromoteWebActivity with sharing turned off and the URL
        // taken from MyConfiguration.
        intent.putExtra("needShare", false);
        intent.putExtra("url", MyConfiguration.getHTML_FREEZE_CARD_INTRODUCTION_URL());
        startActivity(intent);
    }
}
