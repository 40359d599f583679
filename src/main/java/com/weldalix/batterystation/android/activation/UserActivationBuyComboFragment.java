/*
 * Lets a user pick a combo from a server list, apply an optional coupon and any number of cash red
 * packets to it, choose how to pay, and then pay and confirm the purchase. Presenter callbacks
 * store the combo list, the coupon and packet counts and the wallet balance in fields, and
 * selecting a different combo clears the applied discounts and reloads those values. The bottom
 * sheet turns the chosen payment sources into a letter code. gotoMixPay sends that code, the combo
 * id and the discount ids to create a pre-order, and the reply either starts one of three payment
 * SDKs or, when it is null, ends the purchase at once. Each payment route returns through its own
 * channel (EventBus, a Handler message or an activity result) and ends in queryOrder, which uses
 * the trade number and letter code saved during the pre-order.
 */
package com.weldalix.batterystation.android.activation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.activation.contract.UserActivationBuyComboContract;
import com.weldalix.batterystation.android.activation.eventbusbean.FragmentBack;
import com.weldalix.batterystation.android.activation.presenter.UserActivationBuyComboPresenter;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.app.TypeStatus;
import com.weldalix.batterystation.android.databinding.FragmentUserActivationBuyNewComboBinding;
import com.weldalix.batterystation.android.entity.BuyComboScuessEntry;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mywallet.redcashpackettopay.RedCashPacketCanUseToPayActivity;
import com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.RedPacketCanUseToPayActivity;
import com.weldalix.batterystation.android.pay.uppay.UpPayManager;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.ui.activity.WebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;

/**
 * Acts as the view of its MVP contract. The presenter fetches combos, coupons, red packets and the
 * wallet balance and reports back through the get...Suc and get...Fail overrides below, while the
 * pre-order and order query go straight to HttpMethods.
 */
public class UserActivationBuyComboFragment extends MVPBaseFragment<UserActivationBuyComboContract.View, UserActivationBuyComboPresenter> implements UserActivationBuyComboContract.View {
    /**
     * Set in createPresenter; initUIViews calls through this field, while getSelectedCombo uses
     * the inherited mPresenter.
     */
    private UserActivationBuyComboPresenter presenter;
    /**
     * Inflated in onCreateView; every method that writes price, coupon or packet text relies on
     * onCreateView having run first.
     */
    private FragmentUserActivationBuyNewComboBinding binding;
    /**
     * The PAY_TYPE flags are the shared payment state. The bottom-sheet listeners write them,
     * getPayPanel turns them into the letter code, and the pre-order reply reads them again to
     * pick which SDK to launch, so the reply follows whatever they hold when it arrives.
     */
    private boolean PAY_TYPE_RS_USE;//余额抵扣
    /**
     * At most one of this flag, PAY_TYPE_WX_SELECT and PAY_TYPE_UPPAY_SELECT is true at a time,
     * because each panel listener clears the other two; all three can be false.
     */
    private boolean PAY_TYPE_ZFB_SELECT = false;
    private boolean PAY_TYPE_WX_SELECT;//微信支付
    private boolean PAY_TYPE_UPPAY_SELECT;//银联支付
    private MyWalletBean mMyWalletBean;
    /**
     * Starts at 0 and is compared with mPreSelectedId in getSelectedCombo to decide whether the
     * discounts are reset.
     */
    private int mNowSelectedId;//当前选中的套餐id
    private int mPreSelectedId;//上一个选中的套餐id
    /**
     * Null until the first combo is selected; the pay button refuses to continue while it is null,
     * and the price helpers read its price and id.
     */
    private SelectComboBean mComboData;//当前点击选中的套餐数据
    private SingleDataBindingNoPUseAdapter adapter;
    /**
     * Amount still to pay after discounts, kept as a two-decimal string such as "24.00"; it is
     * shown in tvComboNum and the bottom sheet and parsed back with Float.parseFloat for
     * comparisons.
     */
    String mTotalPayNumber;//套餐价格
    private boolean PAY_TYPE_USE_RED_PACKET;//使用的优惠券
    private boolean PAY_TYPE_USE_RED_CASH_PACKET;//使用的现金红包
    /**
     * Taken from the last coupon and packet list replies; the coupon and packet screens open only
     * when the matching count is above zero.
     */
    private int mCouponListSize;//优惠券的数量
    private int mRedPackageListSize;//红包的数量
    /**
     * Coupon picked on the coupon screen, or null when none is applied; its id goes first in the
     * discount id string sent with the pre-order.
     */
    private CouponCanUseToPayEntry mGoodsData;
    /**
     * Cash red packets picked on their screen; null or empty means none are applied, and the list
     * is passed back to that screen so earlier picks can be shown.
     */
    private ArrayList<RedCashPacketEntry> selctRedCashPacketList;
    /**
     * Message.what value the pay thread uses so mHandler can recognise its result.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Letter code from the last pre-order, sent again by queryOrder together with mTrade_no.
     */
    private String mPayType;
    /**
     * Trade number of the pending external payment, set from the pre-order reply; queryOrder sends
     * it and onPayResultEvent matches WX responses against it.
     */
    private String mTrade_no;
    /**
     * Created once in onCreate and made non-cancelable, so the user cannot dismiss it while a
     * pre-order request is in flight.
     */
    private Dialog mloadingDialog;
    /**
     * Re-entry guard for gotoMixPay. It is set before the pre-order request and cleared in onNext
     * and onError, so repeated taps do not start a second pre-order.
     */
    private boolean isRequestToPayStatus = false;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_user_activation_buy_combo;
    }

    @Override
    protected UserActivationBuyComboPresenter createPresenter() {
        // Kept in a field so that initUIViews can use it directly.
        presenter = new UserActivationBuyComboPresenter();
        return presenter;
    }

    @Override
    public void initUIViews() {
        // Starts the combo list request; the reply arrives in getSelectComboListSuc or
        // getSelectComboListFail.
        presenter.getSelectComboList(mPreferences.getToken());
        binding.setFragment(this);
    }

    /**
     * Builds the payment source code sent to the server: one letter per active source, always in
     * the order discount, balance (PAY_TYPE_RS_USE), WX, UPPAY, ZFB. For example, a coupon plus
     * balance with WX selected gives "abc", and balance alone gives "b". With nothing selected the
     * buffer is empty, which the confirm button rejects.
     */
    private StringBuffer getPayPanel() {
        StringBuffer stringBuffer = new StringBuffer();
        if (PAY_TYPE_USE_RED_PACKET || PAY_TYPE_USE_RED_CASH_PACKET) {
            stringBuffer.append("a");
        }
        if (PAY_TYPE_RS_USE) {
            stringBuffer.append("b");
        }
        if (PAY_TYPE_WX_SELECT) {
            stringBuffer.append("c");
        }
        if (PAY_TYPE_UPPAY_SELECT) {
            stringBuffer.append("h");
        }

        if (PAY_TYPE_ZFB_SELECT) {
            stringBuffer.append("d");
        }
        return stringBuffer;
    }

    /**
     * Builds and shows a new payment bottom sheet on each pay tap. It displays mTotalPayNumber,
     * preselects sources from the wallet balance, wires each panel to toggle its flag and icon,
     * and on confirm joins the discount ids and calls gotoMixPay. Flags set here stay in the
     * fields after the sheet closes.
     */
    public void initBottomSheetlist() {
        final BottomSheetDialog mDialog = new BottomSheetDialog(getContext());
        View dialog_item_view = LayoutInflater.from(getContext()).inflate(R.layout.mixture_pay_dialog, null, false);
        ImageView close_img = dialog_item_view.findViewById(R.id.close_img);
        TextView payMoneyNumber = dialog_item_view.findViewById(R.id.pay_money_number);
        TextView sure_pay_tv = dialog_item_view.findViewById(R.id.sure_pay_tv);
        LinearLayout rspay_no_use_panel = dialog_item_view.findViewById(R.id.rspay_no_use_panel);
        LinearLayout rspay_can_use_panel = dialog_item_view.findViewById(R.id.rspay_can_use_panel);
        // This view is the ZFB panel; the first listener below toggles PAY_TYPE_ZFB_SELECT from
        // it.
        LinearLayout uppay_panel = dialog_item_view.findViewById(R.id.zfb_panel);
        LinearLayout wx_panel = dialog_item_view.findViewById(R.id.wx_panel);
        LinearLayout uppay_panel_1 = dialog_item_view.findViewById(R.id.uppay_panel);
        // The UPPAY panel is hidden, so users cannot tap it and its listener below does not run
        // from touch.
        uppay_panel_1.setVisibility(View.GONE);
        ImageView rs_can_use_flag = dialog_item_view.findViewById(R.id.rs_can_use_flag);
        TextView rspay_can_use_tv = dialog_item_view.findViewById(R.id.rspay_can_use_tv);
        ImageView zfb_flag = dialog_item_view.findViewById(R.id.zfb_flag);
        ImageView wx_flag = dialog_item_view.findViewById(R.id.wx_flag);
        ImageView uppay_panel_flag = dialog_item_view.findViewById(R.id.uppay_flag);
        // Null only before a combo is selected; the sheet opens only after onViewClick has checked
        // that a combo exists.
        if (mTotalPayNumber != null) {
            payMoneyNumber.setText(mTotalPayNumber);
        }
        // Tapping the current method deselects it and leaves no external method; tapping another
        // one switches to it. Each of the three method listeners clears the other two flags and
        // their icons.
        uppay_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAY_TYPE_ZFB_SELECT = !PAY_TYPE_ZFB_SELECT;
                PAY_TYPE_WX_SELECT = false;
                PAY_TYPE_UPPAY_SELECT = false;
                wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                uppay_panel_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                zfb_flag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });

        wx_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAY_TYPE_WX_SELECT = !PAY_TYPE_WX_SELECT;
                PAY_TYPE_ZFB_SELECT = false;
                PAY_TYPE_UPPAY_SELECT = false;
                zfb_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                uppay_panel_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                wx_flag.setBackgroundResource(PAY_TYPE_WX_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });

        uppay_panel_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAY_TYPE_UPPAY_SELECT = !PAY_TYPE_UPPAY_SELECT;
                PAY_TYPE_ZFB_SELECT = false;
                PAY_TYPE_WX_SELECT = false;
                zfb_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                uppay_panel_flag.setBackgroundResource(PAY_TYPE_UPPAY_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });

        // Toggles balance deduction on its own, so the balance can be combined with one external
        // method.
        rspay_can_use_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAY_TYPE_RS_USE = !PAY_TYPE_RS_USE;
                rs_can_use_flag.setBackgroundResource(PAY_TYPE_RS_USE ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });

        // Preselects sources from the wallet. Missing wallet data or a zero balance hides the
        // balance row and defaults to ZFB. A positive balance turns deduction on and adds ZFB only
        // when the balance is below the amount due. Example: a balance of 10.00 against "30.00"
        // gives balance plus ZFB, code "bd"; a balance of 50.00 against "30.00" clears all
        // external methods, code "b".
        if (mMyWalletBean == null) {
            rspay_no_use_panel.setVisibility(View.VISIBLE);
            rspay_can_use_panel.setVisibility(View.GONE);
            rspay_no_use_panel.setClickable(false);
            PAY_TYPE_RS_USE = false;
            setZfbselectMethod(wx_flag, zfb_flag, uppay_panel_flag);
        } else if (mMyWalletBean != null) {
            if (mMyWalletBean.getAmount() > 0) {
                rspay_no_use_panel.setVisibility(View.GONE);
                rspay_can_use_panel.setVisibility(View.VISIBLE);
                rspay_can_use_panel.setClickable(true);
                PAY_TYPE_RS_USE = true;
                // The balance is formatted to two decimals, so 12.5 shows as 12.50.
                rspay_can_use_tv.setText("可用余额 (" + new DecimalFormat("0.00").format(mMyWalletBean.getAmount()) + ")元");
                rs_can_use_flag.setBackgroundResource(PAY_TYPE_RS_USE ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                // Compares against the amount due after discounts, not against the list price.
                if (mMyWalletBean.getAmount() < Float.parseFloat(mTotalPayNumber)) {
                    setZfbselectMethod(wx_flag, zfb_flag, uppay_panel_flag);
                } else {
                    PAY_TYPE_ZFB_SELECT = false;
                    PAY_TYPE_WX_SELECT = false;
                    PAY_TYPE_UPPAY_SELECT = false;
                    wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                    uppay_panel_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                    zfb_flag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                }
            } else {
                rspay_no_use_panel.setVisibility(View.VISIBLE);
                rspay_can_use_panel.setVisibility(View.GONE);
                rspay_no_use_panel.setClickable(false);
                PAY_TYPE_RS_USE = false;
                setZfbselectMethod(wx_flag, zfb_flag, uppay_panel_flag);
            }
        } else {
            rspay_no_use_panel.setVisibility(View.VISIBLE);
            rspay_can_use_panel.setVisibility(View.GONE);
            rspay_no_use_panel.setClickable(false);
            PAY_TYPE_RS_USE = false;
            setZfbselectMethod(wx_flag, zfb_flag, uppay_panel_flag);
        }

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        sure_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A code of just "a" passes this check, so a fully discounted order can go ahead
                // with no balance or external method.
                if (TextUtils.isEmpty(getPayPanel().toString())) {
                    Toast.makeText(getContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Builds the comma-separated discount id string, coupon id first if any, then each
                // packet id. With no coupon and packets 7 and 9 it gives "7,9"; with coupon 3 and
                // the same packets, "3,7,9"; with neither, null. An empty but non-null packet list
                // with no coupon gives an empty string rather than null.
                if (mGoodsData == null) {
                    if (selctRedCashPacketList != null) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < selctRedCashPacketList.size(); i++) {
                            if (i == 0) {
                                stringBuffer.append(selctRedCashPacketList.get(i).getId());
                            } else {
                                stringBuffer.append("," + selctRedCashPacketList.get(i).getId());
                            }
                        }
                        gotoMixPay(getPayPanel().toString(), mComboData.getId(), String.valueOf(stringBuffer));
                    } else {
                        gotoMixPay(getPayPanel().toString(), mComboData.getId(), null);
                    }
                } else {
                    if (selctRedCashPacketList != null) {
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(mGoodsData.getId());
                        for (int i = 0; i < selctRedCashPacketList.size(); i++) {
                            stringBuffer.append("," + selctRedCashPacketList.get(i).getId());
                        }
                        gotoMixPay(getPayPanel().toString(), mComboData.getId(), String.valueOf(stringBuffer));
                    } else {
                        gotoMixPay(getPayPanel().toString(), mComboData.getId(), mGoodsData.getId());
                    }
                }
                // The sheet closes right after gotoMixPay returns, including when gotoMixPay
                // stopped early on the network or WX check.
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(dialog_item_view);
        // Opens the sheet fully expanded instead of at its default peek height; this is skipped if
        // the container view is not found.
        View bottomSheet = mDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        mDialog.show();
    }

    /**
     * Default used when an external method is needed: selects ZFB alone and sets all three icons
     * to match.
     */
    private void setZfbselectMethod(ImageView wx_flag, ImageView zfb_flag, ImageView uppay_panel_flag) {
        PAY_TYPE_ZFB_SELECT = true;
        PAY_TYPE_WX_SELECT = false;
        PAY_TYPE_UPPAY_SELECT = false;
        wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
        uppay_panel_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
        zfb_flag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
    }

    /**
     * Handles clicks on the page views by id. Paying needs a selected combo and the checked
     * agreement box. The coupon and packet entries open only when their counts are positive; they
     * pass the combo id and the current picks, and results come back in onActivityResult.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvComboProtocol:
                //套餐协议
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("web_type", WebActivity.TYPE_VALUE_BUY_COMBO_AGREEMENT);
                startActivity(intent);
                break;

            case R.id.tvPayNow:
                //立即支付
                if (mComboData == null) {
                    Toast.makeText(getContext(), "您还没有选择套餐！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An unchecked agreement box shows a reminder and stops; the payment sheet opens
                // only when the box is checked.
                if (binding.checkBox.isChecked()) {
                    initBottomSheetlist();
                } else {
                    showSelectXieYiDialog();
                }
                break;

            case R.id.tvCoupon:
                // mComboData is read without a null check here. Counts become positive only
                // through replies started by getSelectedCombo, which sets mComboData first.
                if (mCouponListSize > 0) {
                    intent = new Intent(getContext(), RedPacketCanUseToPayActivity.class);
                    intent.putExtra("combo_code", mComboData.getId());
                    if (mGoodsData != null) {
                        intent.putExtra("coupon_packet_id", mGoodsData.getId());
                    }
                    startActivityForResult(intent, TypeStatus.MIXTURE_TO_USE_REDPACKET_REQUEST);
                }
                break;

            case R.id.tvRedPackage:
                if (mRedPackageListSize > 0) {
                    intent = new Intent(getContext(), RedCashPacketCanUseToPayActivity.class);
                    if (selctRedCashPacketList != null) {
                        intent.putExtra("select_red_cash_packet", selctRedCashPacketList);
                    }
                    intent.putExtra("combo_code", mComboData.getId());
                    startActivityForResult(intent, TypeStatus.MIXTURE_TO_USE_RED_CASH_PACKET_REQUEST);
                }
                break;
        }
    }

    /**
     * Reminder dialog only; its button closes it and starts nothing else.
     */
    private void showSelectXieYiDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("请先勾选同意《套餐协议》！");
        dialog.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds the combo list when the presenter returns it; a null or empty list leaves the page
     * without combos. The first combo is preselected before the items are added, which also starts
     * the discount and balance requests.
     */
    @Override
    public void getSelectComboListSuc(List<SelectComboBean> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        adapter = new SingleDataBindingNoPUseAdapter<SelectComboBean>(R.layout.item_user_activation_buy_combo) {
            @Override
            public void convert(BaseViewHolder helper, SelectComboBean item, ViewDataBinding binder) {
                super.convert(helper, item, binder);
            }

            @Override
            protected void convert(BaseViewHolder helper, SelectComboBean item) {
                // Sets the description text by item type; other types get no text here. Type 0
                // with times 10000 and duration 30 gives "不限次/30天", and with times 5 it gives
                // "5颗/30天". Type 1 picks its unit from MyApplication.isBy_soc and drops the days
                // when the duration is over 365, so times 20 with duration 400 and isBy_soc 1
                // gives "20次".
                super.convert(helper, item);
                if (item.getType() == 0) {
                    if (item.getTimes() > 9999) {
                        helper.setText(R.id.tvNameDesc, "不限次" + '/' + item.getDuration() + "天");
                    } else {
                        // The leading "" makes this string concatenation, so the char literals are
                        // appended as text instead of being added to the int as numbers.
                        helper.setText(R.id.tvNameDesc, item.getTimes() + "" + '颗' + '/' + item.getDuration() + "天");
                    }
                } else if (item.getType() == 1) {
                    if (MyApplication.isBy_soc == 1) {
                        if (item.getDuration() > 365) {
                            helper.setText(R.id.tvNameDesc, item.getTimes() + "" + '次');
                        } else {
                            helper.setText(R.id.tvNameDesc, item.getTimes() + "" + '次' + '/' + item.getDuration() + "天");
                        }
                    } else {
                        if (item.getDuration() > 365) {
                            helper.setText(R.id.tvNameDesc, item.getTimes() + "" + '颗');
                        } else {
                            helper.setText(R.id.tvNameDesc, item.getTimes() + "" + '颗' + '/' + item.getDuration() + "天");
                        }
                    }
                }
            }
        };

        binding.rvCombo.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCombo.setAdapter(adapter);
        // On tap, clears the select flag on every bean, then getSelectedCombo marks the tapped
        // one.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (SelectComboBean bean : data) {
                    bean.setSelect(false);
                }
                getSelectedCombo(position, data);
            }
        });

        // Runs before addData so the first item is already marked selected when the list is shown.
        getSelectedCombo(0, data);
        adapter.addData(data);
    }

    /**
     * Makes the combo at position the current one. Only when its id differs from the previous
     * selection does it clear the coupon, packets and counts, reset the price to the list price
     * and restart the three requests. Tapping the same combo again keeps the applied discounts.
     * Example: a price of 30 formats as "30.00".
     */
    private void getSelectedCombo(int position, List<SelectComboBean> data) {
        mComboData = data.get(position);
        mComboData.setSelect(true);
        mPreSelectedId = mNowSelectedId;
        mNowSelectedId = mComboData.getId();
        if (mPreSelectedId != mNowSelectedId) {
            mGoodsData = null;//优惠劵
            selctRedCashPacketList = null;//红包
            PAY_TYPE_USE_RED_PACKET = false;
            PAY_TYPE_USE_RED_CASH_PACKET = false;
            mCouponListSize = 0;
            mRedPackageListSize = 0;
            mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice());
            binding.tvComboNum.setText("" + mTotalPayNumber);
            //查询红包，优惠券
            mPresenter.getCouponList("", 1, mComboData.getId());
            // The three replies arrive asynchronously in the matching Suc and Fail callbacks and
            // only update counts, row text and the wallet field.
            mPresenter.getRedPackageList("", 1, mComboData.getId());
            mPresenter.getMyRemainingSum("");
        }
    }

    /**
     * Shows an informational dialog only; nothing is retried and the list stays empty.
     */
    @Override
    public void getSelectComboListFail() {
        new CustomDialog.Builder(getActivity()).setMessage(getString(R.string.user_activation_no_select_combo_tip))
                .setIKnowButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Handles three kinds of return: the coupon screen, the packet screen, and any other request
     * code, which is treated as a payment result carrying a "pay_result" extra. The coupon and
     * packet branches recompute mTotalPayNumber as the list price minus both savings, with a floor
     * of "0.00".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TypeStatus.MIXTURE_TO_USE_REDPACKET_REQUEST) {
            //选择优惠券回调
            if (resultCode == TypeStatus.MIXTURE_TO_USE_REDPACKET_RESULT) {
                // data is read without a null check once the result code matches, so the coupon
                // screen must return an intent with this result code.
                boolean use_repacket = data.getBooleanExtra("use_repacket", false);
                if (use_repacket) {
                    //使用优惠券抵扣
                    mGoodsData = (CouponCanUseToPayEntry) data.getSerializableExtra("red_packet_goodsdata");
                    if (mGoodsData == null) {
                        //优惠劵
                        PAY_TYPE_USE_RED_PACKET = false;
                        return;
                    }
                    // Example: price 30 with a coupon saving of 6 and packets of 8 gives "16.00".
                    // With a coupon saving of 20 and packets of 15, the sum of 35 is at least 30,
                    // so the total is "0.00". Each helper caps its own saving at the price, but
                    // their sum can still exceed it, and this comparison handles that.
                    PAY_TYPE_USE_RED_PACKET = true;
                    double redPacketSpareNumber = getRedPacketSpareNumber();
                    double redCashpacketSpareNumber = 0;
                    if (PAY_TYPE_USE_RED_CASH_PACKET) {
                        //红包
                        redCashpacketSpareNumber = getRedCashpacketSpareNumber();
                    }
                    if ((redPacketSpareNumber + redCashpacketSpareNumber) >= mComboData.getPrice()) {
                        mTotalPayNumber = "0.00";
                    } else {
                        mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice() - redPacketSpareNumber - redCashpacketSpareNumber);
                    }
                    // Second floor at zero, checked on the formatted string.
                    if (Float.parseFloat(mTotalPayNumber) < 0) {
                        mTotalPayNumber = "0.00";
                    }
                    binding.tvComboNum.setText(mTotalPayNumber);
                    // The coupon row now shows the saving, such as "-6.00元", instead of the
                    // available count.
                    binding.tvCouponDesc.setText("-" + new DecimalFormat("0.00").format(redPacketSpareNumber) + "元");
                } else {
                    // Coupon switched off: the price is recomputed from the packets alone, the
                    // coupon row goes back to its count text, and mGoodsData is cleared last.
                    PAY_TYPE_USE_RED_PACKET = false;
                    double redCashpacketSpareNumber = 0;
                    if (PAY_TYPE_USE_RED_CASH_PACKET) {
                        //红包
                        redCashpacketSpareNumber = getRedCashpacketSpareNumber();
                    }
                    if (redCashpacketSpareNumber >= mComboData.getPrice()) {
                        mTotalPayNumber = "0.00";
                    } else {
                        mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice() - redCashpacketSpareNumber);
                    }
                    if (Float.parseFloat(mTotalPayNumber) < 0) {
                        mTotalPayNumber = "0.00";
                    }
                    binding.tvComboNum.setText(mTotalPayNumber);
                    setCouponSize();
                    mGoodsData = null;
                }
            }
        } else if (requestCode == TypeStatus.MIXTURE_TO_USE_RED_CASH_PACKET_REQUEST) {
            //选择红包回调
            if (resultCode == TypeStatus.MIXTURE_TO_USE_RED_CASH_PACKET_RESULT) {
                // The packet screen returns its whole selection, which replaces the previous list
                // instead of adding to it.
                selctRedCashPacketList = data.getParcelableArrayListExtra("key_use_cash_repacket_to_mixpay");
                if (selctRedCashPacketList != null && selctRedCashPacketList.size() > 0) {
                    PAY_TYPE_USE_RED_CASH_PACKET = true;
                    double redCashpacketSpareNumber = getRedCashpacketSpareNumber();
                    double redPacketSpareNumber = 0;
                    if (PAY_TYPE_USE_RED_PACKET) {
                        redPacketSpareNumber = getRedPacketSpareNumber();

                    }

                    if ((redCashpacketSpareNumber + redPacketSpareNumber) >= mComboData.getPrice()) {
                        mTotalPayNumber = "0.00";
                    } else {
                        mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice() - redPacketSpareNumber - redCashpacketSpareNumber);
                    }
                    if (Float.parseFloat(mTotalPayNumber) < 0) {
                        mTotalPayNumber = "0.00";
                    }
                    binding.tvComboNum.setText(mTotalPayNumber);
                    // The packet row shows the total packet saving, such as "-8.00", without the
                    // unit the coupon row uses.
                    binding.tvRedPackageDesc.setText("-" + new DecimalFormat("0.00").format(redCashpacketSpareNumber));
                } else {
                    // An empty or missing selection clears the list, recomputes the price from the
                    // coupon alone and puts the packet row back to its count text.
                    PAY_TYPE_USE_RED_CASH_PACKET = false;
                    if (selctRedCashPacketList != null) {
                        selctRedCashPacketList.clear();
                    }
                    double redPacketSpareNumber = 0;
                    if (PAY_TYPE_USE_RED_PACKET) {
                        redPacketSpareNumber = getRedPacketSpareNumber();
                    }
                    if (redPacketSpareNumber >= mComboData.getPrice()) {
                        mTotalPayNumber = "0.00";
                    } else {
                        mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice() - redPacketSpareNumber);
                    }
                    if (Float.parseFloat(mTotalPayNumber) < 0) {
                        mTotalPayNumber = "0.00";
                    }
                    binding.tvComboNum.setText(mTotalPayNumber);
                    setRedPackageListSize();
                }
            }
        } else {
            //支付结果
            if (data == null) {
                return;
            }
            // Success, fail and cancel all lead to queryOrder, so the server's order state decides
            // the outcome; any other value is ignored.
            String str = data.getExtras().getString("pay_result");
            if ("success".equalsIgnoreCase(str)) {
                queryOrder();
            } else if ("fail".equalsIgnoreCase(str)) {
                queryOrder();
            } else if ("cancel".equalsIgnoreCase(str)) {
                queryOrder();
            }
        }
    }

    /**
     * Coupon saving for the current combo. Discount type 1 gives a fixed amount. Type 2 gives
     * price × (1 − 0.1 × discount), so discount 8 on price 30 gives 30 × 0.2 = 6. Any other type
     * gives 0. The result never exceeds the combo price, and it is 0 when no coupon is applied.
     */
    private double getRedPacketSpareNumber() {
        if (mGoodsData == null) {
            return 0;
        }
        double a = 0;
        if (mGoodsData.getDiscountType() == 1) {
            //现金
            a = mGoodsData.getAmount();
        } else if (mGoodsData.getDiscountType() == 2) {
            //折扣
            a = mComboData.getPrice() * (1 - (0.1 * mGoodsData.getDiscount()));
        }
        if (a >= mComboData.getPrice()) {
            //如果优惠大于套餐价格，总价等于套餐价格
            a = mComboData.getPrice();
        }
        return a;
    }

    /**
     * Sum of all selected packet amounts, capped at the combo price. For example, packets of 5 and
     * 3 on price 30 give 8, while 20 and 15 give 30. A null or empty list gives 0.
     */
    private double getRedCashpacketSpareNumber() {
        if (selctRedCashPacketList == null) {
            return 0;
        }
        double b = 0;
        for (int i = 0; i < selctRedCashPacketList.size(); i++) {
            b += selctRedCashPacketList.get(i).getAmount();
        }
        if (b >= mComboData.getPrice()) {
            //如果优惠大于套餐价格，总价等于套餐价格
            b = mComboData.getPrice();
        }
        return b;
    }

    /**
     * Only the list size is kept; the row shows it as coloured HTML text with the count followed
     * by 张 and 可用.
     */
    @Override
    public void getCouponListSuc(List<CouponCanUseToPayEntry> data) {
        mCouponListSize = data.size();
        binding.tvCouponDesc.setText(Html.fromHtml(" <font color='#FB6800'>" + mCouponListSize + "张</font> <font color='#999999'>可用</font>"));
    }

    /**
     * A failed request counts as zero coupons, which keeps the coupon screen from opening.
     */
    @Override
    public void getCouponListFail() {
        mCouponListSize = 0;
        binding.tvCouponDesc.setText(getString(R.string.user_activation_no_coupon));
    }

    /**
     * Only the size is kept; it decides whether the packet screen can open.
     */
    @Override
    public void getRedPackageListSuc(List<RedCashPacketEntry> data) {
        mRedPackageListSize = data.size();
        binding.tvRedPackageDesc.setText(Html.fromHtml(" <font color='#FB6800'>" + mRedPackageListSize + "张</font> <font color='#999999'>可用</font>"));
    }

    /**
     * A failed request counts as zero packets, which keeps the packet screen from opening.
     */
    @Override
    public void getRedPackageListFail() {
        mRedPackageListSize = 0;
        binding.tvRedPackageDesc.setText(getString(R.string.user_activation_no_red_package));
    }

    /**
     * Restores the coupon row to its count text after the applied coupon is removed, replacing the
     * saving text.
     */
    private void setCouponSize() {
        if (mCouponListSize > 0) {
            binding.tvCouponDesc.setText(Html.fromHtml(" <font color='#FB6800'>" + mCouponListSize + "张</font> <font color='#999999'>可用</font>"));
        } else {
            binding.tvCouponDesc.setText(getString(R.string.user_activation_no_coupon));
        }
    }

    /**
     * Restores the packet row to its count text after all packets are removed, replacing the
     * saving text.
     */
    private void setRedPackageListSize() {
        if (mRedPackageListSize > 0) {
            String txt = " <font color='#FB6800'>" + mRedPackageListSize + "张</font> <font color='#999999'>可用</font>";
            binding.tvRedPackageDesc.setText(Html.fromHtml(txt));
        } else {
            binding.tvRedPackageDesc.setText(getString(R.string.user_activation_no_red_package));
        }
    }

    /**
     * Only stored; it is read when the bottom sheet opens, so a reply that arrives after a sheet
     * is open does not change that sheet.
     */
    @Override
    public void getMyRemainingSumSuc(MyWalletBean data) {
        mMyWalletBean = data;
    }

    /**
     * Null makes the next sheet hide the balance row and default to ZFB.
     */
    @Override
    public void getMyRemainingSumFail() {
        mMyWalletBean = null;
    }

    /**
     * Creates the pre-order on the server and starts payment. type is the letter code, code is the
     * combo id, and red_packet is the discount id string or null. It stops early with no network,
     * or when WX is chosen but not supported, and ignores calls while a request is in flight. Both
     * checks come before the guard is set, so an early stop never leaves the guard set.
     */
    private void gotoMixPay(String type, long code, String red_packet) {
        if (!isNetworkAvaliable()) {
            Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before the request so that queryOrder sends the same code.
        mPayType = type;
        if (PAY_TYPE_WX_SELECT) {
            //使用微信支付
            if (!WXPayManager.getInstance(getContext().getApplicationContext()).isSupport()) {
                showSnackbar(getString(R.string.not_install_wx));
                return;
            }
        }
        if (isRequestToPayStatus) {
            return;
        }
        isRequestToPayStatus = true;
        if (mloadingDialog != null) {
            mloadingDialog.show();
        }

        // The reply is read against the PAY_TYPE flags as they are when it arrives. A non-null map
        // carries the data for the chosen SDK, and a null map is treated as a finished purchase.
        SubscriberOnNextListener<Map<String, String>> listener = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> result) {
                LogUtil.d("result:" + result);
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                if (result != null) {
                    if (PAY_TYPE_WX_SELECT) {
                        //微信支付
                        LogUtil.d("gotoWXPay result:" + result);

                        // Fields the WX SDK request needs. mTrade_no is saved before the request
                        // so onPayResultEvent can match the response to this order.
                        String nonce_str = result.get("noncestr");
                        String trade_no = result.get("out_trade_no");
                        String packageValue = result.get("package");
                        String sign = result.get("sign");
                        String partnerid = result.get("partnerid");
                        String prepayid = result.get("prepayid");
                        String timestamp = result.get("timestamp");
                        mTrade_no = trade_no;

                        LogUtil.d("wx pay prepayid=" + prepayid + ", nonce_str=" + nonce_str + ", partnerid=" + partnerid + ", trade_no=" + trade_no);
                        WXPayManager.getInstance(getContext().getApplicationContext()).requestPay(partnerid, prepayid, packageValue, nonce_str, timestamp, sign, trade_no);
                    } else if (PAY_TYPE_ZFB_SELECT) {
                        //支付宝支付
                        final String orderStr = result.get("orderStr");
                        mTrade_no = result.get("out_trade_no");
                        // If there is no order string, the Alipay SDK is not started.
                        // isRequestToPayStatus is reset here, because this return skips the reset
                        // below.
                        if (TextUtils.isEmpty(orderStr)) {
                            isRequestToPayStatus = false;
                            return;
                        }
                        // payV2 is a blocking call, so it runs on a new thread and hands its
                        // result map to mHandler for handling.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(getActivity());
                                Map<String, String> result = alipay.payV2(orderStr, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if (PAY_TYPE_UPPAY_SELECT) {
                        //银联支付
                        mTrade_no = result.get("out_trade_no");
                        // Starts the UPPAY flow with the "tn" value from the reply; mTrade_no is
                        // saved first for the later queryOrder.
                        UpPayManager.getInstance().startUPPay(getContext(), result.get("tn"));
                    }
                } else {
                    //购买套餐成功
                    EventBus.getDefault().post(new BuyComboScuessEntry());
                    showSuccessDialog();
                }
                // Cleared once the SDK has been launched, not when the payment ends, so a later
                // tap can start a new pre-order while an external payment is still open.
                isRequestToPayStatus = false;
            }

            @Override
            public void onError(Throwable e) {
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                isRequestToPayStatus = false;
                // Known server codes map to fixed snackbar messages. Any other ApiException goes
                // to HttpFailMessage, and other errors show their raw message.
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    if (code == 640) {
                        showSnackbar("优惠券不存在");
                    } else if (code == 641) {
                        showSnackbar("支付金额不足");

                    } else if (code == 626) {
                        showSnackbar("余额不足");
                    } else if (code == 605) {
                        showSnackbar("套餐不存在");
                    } else if (code == 606) {
                        showSnackbar("系统处理异常");
                    } else if (code == 631) {
                        showSnackbar("请使用完当前套餐，再购买新的套餐");
                    } else {
                        HttpFailMessage.showfailMessage(getContext(), null, e);
                    }
                } else {
                    showSnackbar("error:" + e.getMessage());
                }
            }
        };
        HttpMethods.getInstance().mixPayPreOrder(
                new ProgressSubscriber<Map<String, String>>(listener, getContext(), null),
                mPreferences.getToken(), type, code, red_packet, 0, null);
    }

    /**
     * Shows the given status text in a simple dialog; closing it leaves the user on this page.
     */
    private void payResultShowDialog(String status) {
        View myView = LayoutInflater.from(getContext()).inflate(R.layout.mixture_pay_fail_dialog_layout, null);
        LinearLayout dialog_real_name_linear = (LinearLayout) myView.findViewById(R.id.mixture_pay_fail_dialog_layout);
        TextView dialog_sure = (TextView) myView.findViewById(R.id.dialog_sure);
        TextView message_to_user_tv = myView.findViewById(R.id.dialog_message);
        message_to_user_tv.setText(status);
        final Dialog dialog = new Dialog(getContext(), R.style.dialogstyle);
        dialog.setContentView(dialog_real_name_linear);

        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Asks the server for the final state of the order given by mTrade_no and mPayType. Success
     * posts BuyComboScuessEntry and shows the success popup. Codes 617 and 619 show the failure
     * dialog and keep the user here. Every other error shows the dialog that finishes the
     * activity, some with an extra snackbar.
     */
    private void queryOrder() {
        SubscriberOnNextListener listener = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object result) {
                EventBus.getDefault().post(new BuyComboScuessEntry());
                showSuccessDialog();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    if (code == 617) {
                        payResultShowDialog("订单支付失败");
                    } else if (code == 618) {
                        showPayQueryDialog();
                        showSnackbar("支付中");
                    } else if (code == 619) {
                        payResultShowDialog("订单未支付");
                    } else if (code == 620) {
                        showPayQueryDialog();
                        showSnackbar("支付已关闭");
                    } else if (code == 605) {
                        showPayQueryDialog();
                        showSnackbar("对象不存在");
                    } else if (code == 606) {
                        showPayQueryDialog();
                        showSnackbar("系统处理异常");
                    } else if (code == 631) {
                        showPayQueryDialog();
                        showSnackbar("请使用完当前月套餐，再购买新的月套餐");
                    } else {
                        showPayQueryDialog();
                    }
                } else {
                    showPayQueryDialog();
                }
            }
        };
        HttpMethods.getInstance().mixPayOrderQuery(
                new ProgressSubscriber<Object>(listener, getContext(), false), mPreferences.getToken(), mTrade_no, mPayType);
    }

    /**
     * Blocking popup: back press and outside touches are turned off, so the only exit is the
     * tvIKnow button, which finishes the host activity if it is still attached.
     */
    public void showSuccessDialog() {
        BasePopupWindow popupWindow = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.dialog_user_activation_pay_suc)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .backpressEnable(false)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.tvIKnow, v -> {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }, true))
                .build();
        popupWindow.setBackPressEnable(false);
        TextView tvTip = popupWindow.getContentView().findViewById(R.id.tvTip);
        tvTip.setText(getString(R.string.user_activation_buy_combo_suc_tip));
        popupWindow.showPopupWindow();
    }


    /**
     * Non-cancelable dialog for an order whose state is not settled; OK closes it and finishes the
     * host activity if it is still attached.
     */
    private void showPayQueryDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        //点击对话框以外的区域是否让对话框消失
        dialog.setTitle("提示");
        dialog.setMessage("返回套餐列表，查看套餐状态");
        dialog.setCancelable(false);
        dialog.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses are intercepted while this fragment is started and turned into a
        // FragmentBack event instead of the default back behaviour.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // onCreate runs once per fragment instance, so the loading dialog survives view recreation
        // and is never built twice.
        if (mloadingDialog == null) {
            mloadingDialog = CommonDialog.createLoadingDialog(getContext(), null);
            mloadingDialog.setCancelable(false);
        }
    }

    /**
     * Inflates through data binding and stores the binding, so every later method can reach the
     * views through its fields; a new binding is made each time the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_activation_buy_new_combo, container, false);
        return binding.getRoot();
    }

    /**
     * Enabled from construction, so it intercepts back presses for as long as its registration
     * from onCreate is active.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            EventBus.getDefault().post(new FragmentBack());
        }
    };

    /**
     * Receives the WX payment response over EventBus. Responses that WXPayManager.checkPayResult
     * rejects for mTrade_no are dropped; for the rest, both the cancel branch and the other branch
     * query the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        if (!WXPayManager.checkPayResult(resp, mTrade_no)) return;
        if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            queryOrder();
        } else {
            queryOrder();
        }
    }

    /**
     * onPayResultEvent receives events only while this instance is registered on EventBus;
     * returning true asks the base fragment to bind it.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Receives the result map posted by the pay thread; both branches of the status check lead to
     * queryOrder, so the server's order state decides the outcome.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned, wrapped by PayResult to read its
                    // fields.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /*
                  对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                    String payStatus = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Gson gson = new Gson();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        queryOrder();
                    } else {
                        queryOrder();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


}
