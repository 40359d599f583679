/*
 * Shows a payment reminder as a DialogFragment, and its arguments choose one of two prompts. With
 * show type 0 it parses an unpaid-statement bean from JSON and builds a three-message dialog with
 * the finish time and the amount due. That dialog's button opens the order detail screen for the
 * statement. Any other show type builds a one-button prompt for password-free payment and also
 * asks the server for the signing state, so the promotion area can be hidden when signing is
 * already on. Network subscriptions are collected in a CompositeDisposable that is disposed in
 * onDestroy.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.NonPaymentBean;
import com.weldalix.batterystation.android.entity.SignSwitchBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.mywallet.mywalletmian.FreeSecretPayActivity;
import com.weldalix.batterystation.android.rentcar.orderdetail.RightsOrderDetailActivity;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class FreeSecretMessageDialog extends DialogFragment {
    /**
     * Argument keys. Each newInstance factory sets a different subset, and onCreate reads the int
     * keys with a default of 0.
     */
    private static final String JSON_STR = "ijsonStrd";
    private static final String TYPE = "type";//1、立即支付提示
    private static final String SHOW_TYPE = "Show_type";
    /**
     * 0 selects the general unpaid tip, and any other value selects the pay-immediately tip.
     */
    private int mType;
    /**
     * 0 selects the unpaid-bill prompt, and any other value selects the password-free prompt.
     */
    private int mShowType;

    NonPaymentBean bean;

    private CompositeDisposable mCompositeDisposable;

    /**
     * @param jsonStr NonPaymentBean
     */
    public static FreeSecretMessageDialog newInstance(String jsonStr, int type) {
        // SHOW_TYPE is left unset, so onCreate reads 0 and builds the unpaid-bill prompt.
        FreeSecretMessageDialog dialog = new FreeSecretMessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString(JSON_STR, jsonStr);
        bundle.putInt(TYPE, type);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Stores no JSON and no type, so onCreate ends up with an empty bean and type 0. A showType of
     * 0 passed here would still build the unpaid-bill prompt.
     */
    public static FreeSecretMessageDialog newInstance(int showType) {
        FreeSecretMessageDialog dialog = new FreeSecretMessageDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(SHOW_TYPE, showType);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * A fresh container is created when none exists or the old one was disposed, because a
     * disposed CompositeDisposable disposes anything added to it at once. A null disposable is
     * returned without being added.
     */
    public Disposable addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
        Logger.i("MVPBasePresenter addDisposable" + mCompositeDisposable.size());
        return disposable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String str = getArguments().getString(JSON_STR);
        mType = getArguments().getInt(TYPE, 0);
        mShowType = getArguments().getInt(SHOW_TYPE, 0);
        // If parsing gives null, an empty bean is used instead, so the getters called while
        // building the dialog have an object to read.
        bean = GsonUtils.fromGson(str, NonPaymentBean.class);
        if (bean == null) {
            bean = new NonPaymentBean();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (mShowType == 0) {
            // The finish time is formatted only when it is positive, otherwise the time slot is
            // empty. The fee line is HTML, with the label in #333333 and the ¥ amount in #F9604C.
            CustomThreeMessageDialog.Builder builder = new CustomThreeMessageDialog.Builder(getContext())
                    .setTitle(getContext().getString(R.string.rights_pay_warm_prompt))
                    .setMessage(mType == 0 ? getContext().getString(R.string.rights_pay_dialog_tip) : getContext().getString(R.string.rights_pay_immediately_dialog_tip))
                    .setSecondMessage(String.format(getContext().getString(R.string.rights_pay_dialog_time), bean.getFinishTime() > 0 ? DateTimeUtil.getDateTimeString(DateTimeUtil.defaultFormat2, bean.getFinishTime()) : ""), R.color.gray_333333)
                    .setThreeMessage(Html.fromHtml("<font color='#" + "333333" + "'>" + getString(R.string.rights_pay_dialog_fee_2) + "</font><font color='#" + "F9604C" + "'>¥" + StringUtil.numToEndTwo(bean.getAmount()) + "</font>"))
                    .setIKnowButton(R.string.rights_pay_dialog_pay_right_now, (dialog, which) -> {
                        // Raises a global flag, then opens order detail with the statement id
                        // turned into a string. The fragment then dismisses itself.
                        MyConfiguration.isShowGoToMainBtn = true;
                        getContext().startActivity(RightsOrderDetailActivity.getIntents(getContext(), bean.getStatementId() + ""));
                        this.dismiss();
                    });

            return builder.create();
        } else {
            // Started before the one-button dialog is built. Its success handler finds the
            // promotion view through getDialog().
            getAgreementSignSwitch();
            CustomOneBtnDialog.Builder builder = new CustomOneBtnDialog.Builder(getContext())
                    .setTitle(getContext().getString(R.string.rights_pay_warm_prompt))
                    .setMessage(R.string.rights_pay_dialog_free_secret_tip)
                    .setSecondMessage(getContext().getString(R.string.rights_pay_dialog_free_secret_recomment), R.color.text_orange_fb6800)
                    .setIKnowBtnBg(R.drawable.bg_fda100_ff6800_r22_rectange)
                    .setCancelButton((dialog, which) -> dialog.dismiss())
                    .setIKnowButton(R.string.rights_pay_dialog_open_free_secret, (dialog, which) -> {
                        FreeSecretPayActivity.startFreeSecretPayActivity(getContext());
                        this.dismiss();
                    });
            return builder.create();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fixes the window width at 267dp once the dialog has started, replacing whatever width
        // the window had.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = DensityUtil.dp2px(getContext(), 267);
        getDialog().getWindow().setAttributes(attributes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the pending sign-state request, so its callback does not run after the fragment
        // is destroyed.
        removeAllDisposable();
    }

    public void removeAllDisposable() {
        Logger.i("MVPBasePresenter removeAllDisposable");
        if (mCompositeDisposable != null) {
            // The field is nulled after disposal, so a later addDisposable builds a new container.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    public void removeDisposable(Disposable disposable) {
        if (disposable != null && mCompositeDisposable != null) {
            // CompositeDisposable.remove also disposes the removed item.
            mCompositeDisposable.remove(disposable);
        }
    }

    public void getAgreementSignSwitch() {
        addDisposable(HttpMethods.getInstance().getAgreementSignSwitch().subscribeWith(new NullAbleObserver<SignSwitchBean>() {
            @Override
            protected void onSuccess(SignSwitchBean bean) {
                if (bean != null) {
                    // Only aliSign == 1 counts as enabled. The result is stored app-wide, and the
                    // promotion area is hidden when enabled and shown otherwise.
                    MyApplication.isFreeSecretPay = (bean.getAliSign() == 1);
                    getDialog().findViewById(R.id.clOpenFreeOfSecretPayment)
                            .setVisibility(MyApplication.isFreeSecretPay ? View.GONE : View.VISIBLE);
                }
            }

            // Failures are ignored, which leaves the promotion area as the layout defines it.
            @Override
            protected void onFail(ErrorMsgBean bean) {

            }
        }));
    }
}
