/*
 * Shows an insurance price in a dialog that does not close on an outside touch, and reports a tap
 * on the buy text through the InsuranceDialogToBuyEvent callback. The content is built in
 * onCreate, so the price and listener given to the four-argument constructor must be set before
 * the dialog is first shown. The close icon only dismisses; the buy text calls the listener and
 * then dismisses.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldalix.batterystation.android.R;

/****功能描述***
 * 当前类的功能为：保险购买弹框
 */

public class InsuranceDialog extends Dialog {
    /**
     * Set only by the four-argument constructor and read when the buy text is tapped.
     */
    private InsuranceDialogToBuyEvent mListener;
    private float mPrice;

    public InsuranceDialog(@NonNull Context context) {
        super(context);

    }

    public InsuranceDialog(Context context, int themeResId, float curPrice
            , InsuranceDialogToBuyEvent listener) {
        super(context, themeResId);
        mPrice = curPrice;
        mListener = listener;

    }

    private void init() {
        View vContent = LayoutInflater.from(getContext()).inflate(R.layout.dialog_insurance, null);
        setContentView(vContent);
        setCanceledOnTouchOutside(false);
        TextView tvPrice = findViewById(R.id.insurance_dialog_price_tv);
        TextView tvToBuy = findViewById(R.id.insurance_dialog_to_buy);
        // Uses two decimals in the default locale, so 12.5 shows as "12.50".
        tvPrice.setText(String.format("%.2f", mPrice));

        findViewById(R.id.insurance_dialog_dismiss_img).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });


        tvToBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller is notified first, and the dialog closes afterwards.
                mListener.ToBuyEvent();
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation and click wiring happen here, once the window exists, not in the constructors.
        init();
    }

    public interface InsuranceDialogToBuyEvent {
        void ToBuyEvent();
    }
}
