/*
 * Shows a coupon popup in one of two forms, chosen once in onCreate by whether a background bitmap
 * was given. With a bitmap, init hides the name, value and description texts and shows only the
 * scaled picture. Without one, initDefault fills those texts from the CouponDetailBean over a
 * bundled red-packet image. In both forms the close icon calls close and the picture calls
 * getIGetCoupon with this dialog, each followed by dismiss. dataBean is read only on the text
 * path, so it may be null only when a bitmap is supplied.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CouponDetailBean;
import com.weldalix.batterystation.android.util.DensityUtil;

public class GetCouponDialog extends Dialog {

    private Context context;
    /**
     * Read only by initDefault, where getName, getDiscountType, getAmount and getDiscount supply
     * the texts.
     */
    private CouponDetailBean dataBean;
    private Bitmap backgroudBitmap;
    private getIGetCoupon getIGetCoupon;
    private close close;


    public interface getIGetCoupon {
        /**
         * Receives the dialog itself, though both tap handlers dismiss it as soon as the call
         * returns.
         */
        void getIGetCoupon(GetCouponDialog dialog);

    }

    public interface close {
        void close();
    }

    public GetCouponDialog(@NonNull Context context, int themeResId, CouponDetailBean dataBean, Bitmap backgroudBitmap, getIGetCoupon getIGetCoupon, close close) {
        super(context, themeResId);
        this.context = context;
        this.dataBean = dataBean;
        this.backgroudBitmap = backgroudBitmap;
        this.getIGetCoupon = getIGetCoupon;
        this.close = close;
    }


    private void init() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_coupon, null));
        // Outside taps never cancel. The back key still can, and then neither callback runs.
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close.close();
                dismiss();
            }
        });

        TextView tv_name = (TextView) findViewById(R.id.tv_title);

        // The picture path hides all three texts, leaving only the bitmap and the close icon.
        tv_name.setVisibility(View.GONE);

        TextView tv_coupon_value = (TextView) findViewById(R.id.tv_count);

        tv_coupon_value.setVisibility(View.GONE);

        TextView tv_str = (TextView) findViewById(R.id.tv_desc);

        tv_str.setVisibility(View.GONE);

        ImageView iv_backgroud = (ImageView) findViewById(R.id.iv_backgroud);
        // fixed width, height keeps the bitmap's aspect ratio
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_backgroud.getLayoutParams();
        // Editing the inflated params keeps their RelativeLayout rules, unlike building fresh
        // ones. The cast needs iv_backgroud's params to be RelativeLayout.LayoutParams, or it
        // throws ClassCastException.
        layoutParams.width = DensityUtil.dp2px(context, 295);
        // Example: if dp2px returns 885 and the bitmap is 1000x1200, height = (int)(885 * 1.2) =
        // 1062. The int cast drops any fraction.
        layoutParams.height = (int) (DensityUtil.dp2px(context, 295) * ((float) backgroudBitmap.getHeight() / backgroudBitmap.getWidth()));
        iv_backgroud.setLayoutParams(layoutParams);
        iv_backgroud.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));
        iv_backgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing GetCouponDialog.this lets the handler use the dialog before dismiss
                // runs.
                getIGetCoupon.getIGetCoupon(GetCouponDialog.this);
                dismiss();
            }
        });
    }

    private void initDefault() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_coupon, null));
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close.close();
                dismiss();
            }
        });

        TextView tv_name = (TextView) findViewById(R.id.tv_title);
        // A null name leaves the layout's own text untouched.
        if (dataBean.getName() != null) {
            tv_name.setText(dataBean.getName());
        }

        TextView tv_coupon_value = (TextView) findViewById(R.id.tv_count);

        // discount type 1 is a fixed amount, otherwise a discount rate
        if (dataBean.getDiscountType() == 1) {
            // Fixed-amount case: the cast drops any fraction, so an amount of 12.9 shows as ¥12.
            tv_coupon_value.setText("¥" + (int) dataBean.getAmount());
        } else {
            // Rate case: one decimal place in the default locale, so 8.5 shows as 8.5折 and 8 as
            // 8.0折. A locale that uses comma decimals would show 8,5折.
            tv_coupon_value.setText(String.format("%.1f", dataBean.getDiscount()) + "折");
        }


        ImageView iv_backgroud = (ImageView) findViewById(R.id.iv_backgroud);
        // The text form uses a bundled image instead of a bitmap, so no size is computed and the
        // layout's own dimensions apply.
        iv_backgroud.setImageResource(R.mipmap.img_get_cash_redpacket);
        iv_backgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getIGetCoupon.getIGetCoupon(GetCouponDialog.this);
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bitmap selects the text form; this check is the only switch between the two
        // setups.
        if (backgroudBitmap == null) {
            initDefault();
        } else {
            init();
        }

    }

}
