/*
 * Collects a bank card number and account name in a form bound to the UpdateUserBankCardReq passed
 * in the "data" extra. A TextWatcher on the card field reformats each edit through
 * StringUtil.addSpace and restores the caret. Both field watchers enable the confirm button only
 * when the card has at least 16 characters once spaces are removed and the trimmed name has at
 * least 2. On confirm, type 0 returns the data to the caller at once. Any other type submits
 * through the view model, and the screen closes only when dataLive reports true.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVActivity;
import com.weldalix.batterystation.android.databinding.ActivityCollectBackCardBinding;
import com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq;
import com.weldalix.batterystation.android.rentcar.viewmodel.CollectBackCardViewModel;
import com.weldalix.batterystation.android.util.StringUtil;

public class CollectBackCardActivity extends BaseNormalVActivity<CollectBackCardViewModel, ActivityCollectBackCardBinding>
        implements View.OnClickListener {

    /**
     * Read from the "type" extra with a default of 0. Zero returns the edited data directly from
     * onClick; any other value goes through getViewModel().updateInfo first.
     */
    private int type;
    /**
     * The last formatted card text written by afterTextChanged. onTextChanged compares against its
     * length to tell a deletion from growth.
     */
    private String lastString;
    /**
     * The caret position to restore after afterTextChanged rewrites the card text. It is set in
     * onTextChanged and clamped before use.
     */
    private int deleteSelect;

    @Override
    public int title() {
        return R.string.textBankInfo;
    }

    /**
     * Sets no "isCantUpdate" extra, so initViews falls back to true: cv is shown and both fields
     * stay focusable.
     */
    public static Intent getIntents(Context context, UpdateUserBankCardReq req, int type) {
        Intent intent = new Intent(context, CollectBackCardActivity.class);
        intent.putExtra("data", req);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_back_card;
    }

    /**
     * Passing false hides cv and makes the name and card fields non-focusable; true behaves like
     * the shorter overload.
     */
    public static Intent getIntents(Context context, UpdateUserBankCardReq req, int type, boolean isCantUpdate) {
        Intent intent = new Intent(context, CollectBackCardActivity.class);
        intent.putExtra("data", req);
        intent.putExtra("type", type);
        intent.putExtra("isCantUpdate", isCantUpdate);
        return intent;
    }

    @Override
    protected void getIntentExtras(Intent intent) {
        super.getIntentExtras(intent);
        type = getIntent().getIntExtra("type", 0);
    }

    private void initClicks() {
        mBinding.sureBtn.setOnClickListener(this);
    }


    private void initObserve() {
        // Only a non-null true closes the screen. False or null leaves it open, so the user can
        // press confirm again.
        getViewModel().dataLive.observe(this, success -> {
            if (success != null && success) {
                // Intent.putExtra returns the same intent, so the result is the launching intent
                // with "data" replaced by the current bound object.
                setResult(RESULT_OK, getIntent().putExtra("data", mBinding.getData()));
                finish();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding.setViewModel(viewModel);
        mBinding.setData(getIntent().getParcelableExtra("data"));
        // A missing extra counts as true, meaning visible and editable.
        mBinding.cv.setVisibility(getIntent().getBooleanExtra("isCantUpdate", true) ? View.VISIBLE : View.GONE);
        mBinding.nameEt.setFocusable(getIntent().getBooleanExtra("isCantUpdate", true));
        mBinding.nameEt.setFocusableInTouchMode(getIntent().getBooleanExtra("isCantUpdate", true));
        mBinding.bankCarNumberEt.setFocusable(getIntent().getBooleanExtra("isCantUpdate", true));
        mBinding.bankCarNumberEt.setFocusableInTouchMode(getIntent().getBooleanExtra("isCantUpdate", true));
        mBinding.bankCarNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The setText call in afterTextChanged replaces the whole text from position 0,
                // which arrives here as start 0 with count > 0. Returning keeps the caret computed
                // for the user's own edit; the same guard also skips typing or pasting at the very
                // start.
                if (start == 0 && count > 0) {
                    return;
                }
                String sr = mBinding.bankCarNumberEt.getText().toString();
                // On the first edit lastString is still null, so deleteSelect keeps its previous
                // value (initially 0).
                if (!TextUtils.isEmpty(sr) && !TextUtils.isEmpty(lastString)) {
                    String newStr = StringUtil.addSpace(sr, 19, 4);
                    // If the formatted text is no longer than before, the user deleted, so the
                    // caret stays at the edit point. Otherwise it jumps to the end, e.g. a
                    // formatted length of 10 gives a caret at 10.
                    if (newStr.length() <= lastString.length()) {
                        deleteSelect = start;
                    } else {
                        deleteSelect = newStr.length();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Returns before lastString is updated, so it keeps the last non-empty formatted
                // text.
                if (TextUtils.isEmpty(s)) {
                    mBinding.sureBtn.setEnabled(false);
                    return;
                }
                String newStr = StringUtil.addSpace(s, 19, 4);
                // Set before setText. The nested afterTextChanged that setText triggers then
                // re-formats; recursion stops once re-formatting yields the same string.
                lastString = newStr;
                if (!s.equals(newStr)) {
                    mBinding.bankCarNumberEt.setText(newStr);
                    // deleteSelect can exceed the shortened text, e.g. 12 against a new length of
                    // 10. The min clamps it to 10, because setSelection throws on an out-of-range
                    // index.
                    mBinding.bankCarNumberEt.setSelection(Math.min(deleteSelect, newStr.length()));
                }
                // Here the 16 is counted with spaces removed.
                if (StringUtil.isNotEmpty(newStr.replaceAll(" ", "")) && newStr.replaceAll(" ", "").length() >= 16
                        && mBinding.nameEt.getText().toString().trim().length() >= 2) {
                    mBinding.sureBtn.setEnabled(true);
                } else {
                    mBinding.sureBtn.setEnabled(false);
                }
            }
        });
        mBinding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the card watcher's rule so that editing either field re-evaluates the
                // button. For example, name "Li" plus 16 card digits enables it.
                if (editable.toString().trim().length() >= 2
                        && mBinding.bankCarNumberEt.getText().toString().replaceAll(" ", "").length() >= 16) {
                    mBinding.sureBtn.setEnabled(true);
                } else {
                    mBinding.sureBtn.setEnabled(false);
                }
            }
        });
        initObserve();
        initClicks();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sureBtn:
                // For non-zero types the result is deferred to the dataLive observer set up in
                // initObserve.
                if (type == 0) {
                    setResult(RESULT_OK, getIntent().putExtra("data", mBinding.getData()));
                    finish();
                } else {
                    getViewModel().updateInfo(mBinding.getData());
                }
                break;
        }
    }

    @Override
    protected CollectBackCardViewModel onCreateViewModel() {
        // Scoped to this activity, so the same view model survives configuration changes.
        return new ViewModelProvider(this).get(CollectBackCardViewModel.class);
    }

}
