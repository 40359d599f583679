/*
 * Builds the refund request screen for an order: it shows the refund amount passed in the
 * launching intent, limits the free-text explanation to 100 characters, and collects a reason from
 * a bottom popup. Picking a reason in the popup stores its text in refundMsg, shows it on the page
 * and marks the commit button as selected; committing without that selected state only shows a
 * tip. A valid commit sends the order id and the combined "reason：text" string to the presenter,
 * and the presenter's success callback closes the activity.
 */
package com.weldalix.batterystation.android.rentcar.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivityApplicationRefundBinding;
import com.weldalix.batterystation.android.rentcar.contract.ApplicationRefundContract;
import com.weldalix.batterystation.android.rentcar.presente.ApplicationRefundPresenter;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

public class ApplicationRefundActivty extends MVPBaseActivity<ApplicationRefundContract.View, ApplicationRefundContract.Presenter>
        implements ApplicationRefundContract.View {
    /**
     * Refund amount read from the intent extra; it is used only to format the amount label and the
     * tip text in onCreate.
     */
    private double orderPmomey;
    private ActivityApplicationRefundBinding binding;
    private InputMethodManager inputMethodManager;
    private QuickPopup reasonDialog;
    /**
     * Text of the chosen reason. It is assigned only in setSelected, which also selects tvCommit,
     * so it is non-null whenever the commit click reaches the presenter.
     */
    private String refundMsg;
    /**
     * Order id from the intent; it falls back to 0 when the extra is absent and is sent unchanged
     * with the refund request.
     */
    private int orderId;

    private void initListen() {
        binding.head.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keeps the explanation at most 100 characters and keeps the character counter in step
        // with the text, including text that is pasted in.
        binding.etInput.addTextChangedListener(new TextWatcher() {
            private Editable editable;
            private int etTextLen;
            private int newLen;
            private int selEndIndex;
            private String strNew;
            private String strOld;

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editable =  binding.etInput.getText();
                etTextLen = editable.length();
                // The counter is refreshed before the limit check, so an over-long edit briefly
                // shows its full length until the truncating setText below updates it again.
                binding.tvTextLength.setText(String.format(getString(R.string.exchange_order_detail_application_state_text_length), etTextLen));
                // Limit on the explanation length; any edit that pushes the text past it is cut
                // back to the first 100 characters.
                int MaxStrNum = 100;
                if (etTextLen > MaxStrNum) {
                    ToastUtils.showShort("超出字数限制");
                    selEndIndex = Selection.getSelectionEnd(editable);
                    strOld = editable.toString();
                    strNew = strOld.substring(0, MaxStrNum);
                    // This setText runs onTextChanged again with exactly 100 characters, which
                    // passes the check, so the recursion stops after one level and that inner call
                    // sets the counter to 100.
                    binding.etInput.setText(strNew);
                    editable = binding.etInput.getText();
                    newLen = editable.length();
                    // Clamps the cursor to the new end: pasting to reach 105 characters with the
                    // cursor at 105 leaves the text at 100 characters and the cursor at 100.
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }
        });
        binding.tvApplicationReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the reason picker goes through the keyboard check so the popup is not
                // shown under the soft keyboard.
                isHideSoftKeyboard();
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvCommit becomes selected only after a reason is picked in setSelected; until
                // then the click only shows the select-a-reason tip.
                if (!binding.tvCommit.isSelected()) {
                    ToastUtils.showShort(R.string.exchange_order_detail_select_application_reason_tip);
                } else {
                    // The request text is the reason label, a full-width colon, then the typed
                    // explanation, which may be empty.
                    mPresenter.getApplicationRefund(orderId, refundMsg+"："+binding.etInput.getText().toString());
                }
            }
        });
    }


    /**
     * Hides the soft keyboard if it is open for the input, then shows the reason popup; the
     * InputMethodManager is fetched once and cached in the field.
     */
    private void isHideSoftKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // When the keyboard was open, the popup waits 300 ms after hiding it so it does not appear
        // while the keyboard is still closing; otherwise it shows at once.
        if (inputMethodManager.isActive(binding.etInput)) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            binding.etInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showReasonDialog();
                }
            }, 300);
        } else {
            showReasonDialog();
        }
    }

    private void showReasonDialog() {
        // The popup is built on first use and then reused, so the reason ticked earlier stays
        // visible when it is opened again.
        if (reasonDialog == null) {
            // Outside touches neither dismiss it nor pass through. The cancel and confirm rows
            // pass true as the last withClick argument and the four reason rows pass false, so
            // picking a reason keeps the popup open until cancel or confirm is pressed.
            reasonDialog = QuickPopupBuilder.with(this)
                    .contentView(R.layout.dialog_application_refund_reason)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.BOTTOM)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1, 0, 259))
                            .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1, 259))
                            .withClick(R.id.tvCancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }, true)
                            .withClick(R.id.tvDoNotWantIt, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setSelected(R.id.ivDoNotWantIt);
                                }
                            }, false)
                            .withClick(R.id.tvUpgradeCombo, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setSelected(R.id.ivUpgradeCombo);
                                }
                            }, false)
                            .withClick(R.id.tvQualityProblem, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setSelected(R.id.ivQualityProblem);
                                }
                            }, false)
                            .withClick(R.id.tvOther, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setSelected(R.id.ivOther);
                                }
                            }, false)
                            .withClick(R.id.tvConfirm, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }, true)
                    )
                    .build();
        }
        reasonDialog.showPopupWindow();
    }


    /**
     * Takes the id of one of the four indicator views. It clears all four, ticks the matching one,
     * and stores the matching label in refundMsg and tvClickToSelect. It does nothing before the
     * popup exists.
     */
    public void setSelected(int i) {
        if (reasonDialog != null) {
            reasonDialog.getContentView().findViewById(R.id.ivDoNotWantIt).setSelected(false);
            reasonDialog.getContentView().findViewById(R.id.ivUpgradeCombo).setSelected(false);
            reasonDialog.getContentView().findViewById(R.id.ivQualityProblem).setSelected(false);
            reasonDialog.getContentView().findViewById(R.id.ivOther).setSelected(false);
            // Selecting tvCommit is what lets the commit click send the request.
            binding.tvCommit.setSelected(true);
            switch (i) {
                case R.id.ivDoNotWantIt:
                    reasonDialog.getContentView().findViewById(R.id.ivDoNotWantIt).setSelected(true);
                    refundMsg = getString(R.string.exchange_order_detail_do_not_want_it);
                    break;
                case R.id.ivUpgradeCombo:
                    reasonDialog.getContentView().findViewById(R.id.ivUpgradeCombo).setSelected(true);
                    refundMsg = getString(R.string.exchange_order_detail_upgrade_combo);
                    break;
                case R.id.ivQualityProblem:
                    reasonDialog.getContentView().findViewById(R.id.ivQualityProblem).setSelected(true);
                    refundMsg = getString(R.string.exchange_order_detail_quality_problem);
                    break;
                case R.id.ivOther:
                    reasonDialog.getContentView().findViewById(R.id.ivOther).setSelected(true);
                    refundMsg = getString(R.string.exchange_order_detail_other);
                    break;
                // An unknown id still yields the "other" label, but no indicator is ticked.
                default:
                    refundMsg = getString(R.string.exchange_order_detail_other);
                    break;
            }
            binding.tvClickToSelect.setText(refundMsg);
        }
    }

    @Override
    protected ApplicationRefundContract.Presenter createPresenter() {
        return new ApplicationRefundPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the title, the amount labels and the listeners below are
        // set up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_application_refund);
        Intent intent = getIntent();
        // The same amount, formatted by StringUtil.numToEndTwo, fills both the amount label and
        // the refund tip.
        orderPmomey = intent.getDoubleExtra("orderPmomey", 0);
        binding.head.tvTitle.setText(getString(R.string.exchange_order_detail_application_refund_title));
        binding.tvRefundAmountNum.setText(String.format(getString(R.string.exchange_order_detail_battery_price), StringUtil.numToEndTwo(orderPmomey)));
        binding.tvRefundTip.setText(String.format(getString(R.string.exchange_order_detail_refund_tip), StringUtil.numToEndTwo(orderPmomey)));
        orderId = intent.getIntExtra("orderId", 0);
        initListen();
    }

    @Override
    public void getApplicationRefundSuc(String tip) {
        // Closes the refund screen once the presenter reports that the request succeeded.
        finish();
    }
}
