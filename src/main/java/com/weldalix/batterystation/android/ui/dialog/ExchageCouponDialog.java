/*
 * Shows a dialog with a text field for a coupon code, a cancel button and an exchange button. The
 * caller supplies the exchageCoupon callback when constructing the dialog. The view tree is built
 * in onCreate, so etCode stays null until the dialog is first shown. Exchange passes the trimmed
 * code to the callback, and cancel dismisses without calling it.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.weldalix.batterystation.android.R;

public class ExchageCouponDialog extends Dialog {
    private Context context;
    EditText etCode;
    private exchageCoupon exchageCoupon;

    public ExchageCouponDialog(@NonNull Context context, int themeResId, exchageCoupon exchageCoupon) {
        super(context, themeResId);
        this.context = context;
        this.exchageCoupon = exchageCoupon;
    }

    /**
     * Called only from onCreate. setContentView must come before the findViewById calls, or they
     * return null.
     */
    private void init() {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_exchage_coupon, null);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
        etCode=findViewById(R.id.et_code);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.exchange_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() turns input of only spaces into "", which takes the empty branch below.
                String code=etCode.getText().toString().trim();
                // An empty code is still passed to the callback, but the dialog stays open. A
                // non-empty code is passed and then the dialog is dismissed.
                if (TextUtils.isEmpty(code)){
                    exchageCoupon.exchageCoupon(code);
                }else {
                    exchageCoupon.exchageCoupon(code);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public interface exchageCoupon {
        void exchageCoupon(String code);
    }
}
