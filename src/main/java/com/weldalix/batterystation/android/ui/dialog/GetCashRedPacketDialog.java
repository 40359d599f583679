/*
 * Shows a cash red-packet pop-up whose open button spins, reports the claim and then reveals the
 * amount. onCreate picks the path. With a background bitmap, the card and the button are drawn
 * from the caller's bitmaps and scaled to fixed widths. Without one, the bundled images are used.
 * A button tap starts the rotation and calls the claim listener at once with this dialog. When the
 * animation ends, the button is hidden and the description block appears with the entry's amount
 * to two decimals. Claiming does not dismiss the dialog; the close icon calls the close callback
 * and then dismisses.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.RePacketCashDetailEntry;
import com.weldalix.batterystation.android.ui.views.MyRotateAnimation;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.text.DecimalFormat;

public class GetCashRedPacketDialog extends Dialog {

    private Context                  context;
    private Bitmap                   backgroudBitmap;
    /**
     * Needed on the bitmap path alongside backgroudBitmap, and its ratio sizes the button.
     */
    private Bitmap                   btnbackgroudBitmap;
    /**
     * Typed as GetCouponDialog's close interface, so callers pass that callback type.
     */
    private GetCouponDialog.close    close;
    private IGetCashRedPacket        getCashRedPacket;
    /**
     * Read only when the spin ends, and a null entry leaves the count text unchanged.
     */
    private RePacketCashDetailEntry  dataBean;

    public GetCashRedPacketDialog(@NonNull Context context, int currentTheme, RePacketCashDetailEntry dataBean, Bitmap backgroudBitmap,
                                  Bitmap btnbackgroudBitmap, IGetCashRedPacket getCashRedPacket, GetCouponDialog.close close) {
        super(context, currentTheme);
        this.context = context;
        this.dataBean = dataBean;
        this.backgroudBitmap = backgroudBitmap;
        this.btnbackgroudBitmap = btnbackgroudBitmap;
        this.getCashRedPacket = getCashRedPacket;
        this.close = close;
    }


    public interface close {
        void close();
    }

    /**
     * Invoked as the spin starts, not after it ends. The dialog stays shown after the call.
     */
    public interface IGetCashRedPacket {
        void getCashRedPacket(GetCashRedPacketDialog dialog);
    }

    private void init() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_cash_redpacket, null));
        // Blocks both the back key and outside taps, unlike the default path, which blocks only
        // outside taps.
        setCancelable(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.close();
                dismiss();
            }
        });

        final LinearLayout cash_dialog_desc_llyt = (LinearLayout) findViewById(R.id.cash_dialog_desc_llyt);
        final TextView textView = (TextView) findViewById(R.id.tv_title);
        // The title is hidden on both paths.
        textView.setVisibility(View.GONE);

        final TextView tvCount = (TextView) findViewById(R.id.tv_count);

        ImageView imageView = (ImageView) findViewById(R.id.iv_backgroud);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = DensityUtil.dp2px(context, 295);
        float w = backgroudBitmap.getWidth();
        float h = backgroudBitmap.getHeight();
        // Card width is fixed at 295dp and height follows the bitmap ratio. A 590x720 bitmap gives
        // 295 × 720/590 = 360dp.
        layoutParams.height = (int) (DensityUtil.dp2px(context, 295) * (h / w));
        imageView.setLayoutParams(layoutParams);
        imageView.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));

        final ImageView button = (ImageView) findViewById(R.id.button_img);
        RelativeLayout.LayoutParams buttonLayoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
        float buttonW = btnbackgroudBitmap.getWidth();
        float buttonH = btnbackgroudBitmap.getHeight();
        // The button is 100dp wide and its height keeps the bitmap's height/width ratio. For
        // example, a 200x100 bitmap gives a 100x50dp button.
        buttonLayoutParams.width = DensityUtil.dp2px(context, 100);
        buttonLayoutParams.height = (int) (DensityUtil.dp2px(context, 100) * (buttonH / buttonW));
        button.setLayoutParams(buttonLayoutParams);
        button.setBackground(new BitmapDrawable(context.getResources(), btnbackgroudBitmap));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation animation = new MyRotateAnimation();
                button.startAnimation(animation);
                // The claim is reported while the spin is still running, and the reveal below
                // waits for the animation to end.
                getCashRedPacket.getCashRedPacket(GetCashRedPacketDialog.this);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // If any of the three views is missing from the layout, the whole reveal
                        // is skipped.
                        if (button != null && cash_dialog_desc_llyt != null && tvCount != null) {
                            button.setVisibility(View.GONE);
                            cash_dialog_desc_llyt.setVisibility(View.VISIBLE);
                            if (dataBean != null) {
                                // The "0.00" pattern always shows two decimals, so an amount of 5
                                // shows "5.00" and 0.5 shows "0.50".
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                String s = decimalFormat.format(dataBean.getAmount());
                                tvCount.setText(s);
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }

    private void initDefault() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_cash_redpacket, null));
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.close();
                dismiss();
            }
        });

        final LinearLayout cash_dialog_desc_llyt = (LinearLayout) findViewById(R.id.cash_dialog_desc_llyt);
        final TextView textView = (TextView) findViewById(R.id.tv_title);
        textView.setVisibility(View.GONE);

        final TextView tvCount = (TextView) findViewById(R.id.tv_count);

        ImageView imageView = (ImageView) findViewById(R.id.iv_backgroud);
        // Bundled artwork replaces the caller's bitmaps. It is set as the image source, so the
        // layout's own sizes are kept.
        imageView.setImageResource(R.mipmap.img_get_cash_redpacket);
        final ImageView button = (ImageView) findViewById(R.id.button_img);
        button.setImageResource(R.mipmap.img_get_cash_redpacket_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation animation = new MyRotateAnimation();
                button.startAnimation(animation);
                // Same claim-then-reveal order as the bitmap path: the listener is called at once,
                // and the amount appears only after the spin.
                getCashRedPacket.getCashRedPacket(GetCashRedPacketDialog.this);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (button != null && cash_dialog_desc_llyt != null && tvCount != null) {
                            button.setVisibility(View.GONE);
                            cash_dialog_desc_llyt.setVisibility(View.VISIBLE);
                            if (dataBean != null) {
                                DecimalFormat decimalFormat=new DecimalFormat("0.00");
                                String s=decimalFormat.format(dataBean.getAmount());
                                tvCount.setText(s);
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only backgroudBitmap is checked, but the bitmap path also reads btnbackgroudBitmap, so
        // the two must be given together.
        if (backgroudBitmap == null) {
            initDefault();
        } else {
            init();
        }
    }
}
