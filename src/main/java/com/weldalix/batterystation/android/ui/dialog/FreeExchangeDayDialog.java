/*
 * Shows a pop-up offering free exchange days, in one of two forms chosen in onCreate by whether a
 * background bitmap was passed. With a bitmap, the text views are hidden and the bitmap alone
 * forms the card, scaled to 295dp wide. Without one, the bundled image is shown with the entry's
 * name and day count. Tapping the card hands this dialog to the claim listener and then dismisses
 * it, while the close icon calls the close callback and dismisses. The callbacks are used without
 * null checks, and the entry is read without one on the default path.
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
import com.weldalix.batterystation.android.entity.FreeExchangeEntry;
import com.weldalix.batterystation.android.util.DensityUtil;

public class FreeExchangeDayDialog extends Dialog {

    private Context                  context;
    /**
     * When null, the default layout is built. Otherwise its pixels supply both the card image and
     * the card's aspect ratio.
     */
    private Bitmap                   backgroudBitmap;
    private close                    close;
    private getFreeExchangeDayListener    getFreeExchangeDayListener;
    /**
     * Read only on the default path, for the title and the day count.
     */
    private FreeExchangeEntry dataBean;

    public FreeExchangeDayDialog(@NonNull Context context, int currentTheme, FreeExchangeEntry dataBean, Bitmap backgroudBitmap,
                                 getFreeExchangeDayListener getFreeExchangeDayListener, close close) {
        super(context, currentTheme);
        this.context = context;
        this.dataBean = dataBean;
        this.backgroudBitmap = backgroudBitmap;
        this.getFreeExchangeDayListener = getFreeExchangeDayListener;
        this.close = close;
    }


    /**
     * Called when the close icon is tapped, just before the dialog dismisses itself.
     */
    public interface close {
        void close();
    }

    /**
     * Receives this dialog when the card is tapped, and the call runs before the dialog dismisses
     * itself.
     */
    public interface getFreeExchangeDayListener {
        void getFreeExchangeDay(FreeExchangeDayDialog dialog);
    }

    private void init() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_coupon, null));
        // Outside taps do not close it, but the back key still can, since cancelable keeps the
        // Dialog default.
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.close();
                dismiss();
            }
        });

        // The bitmap carries its own artwork, so all three text views are hidden.
        TextView textView = (TextView) findViewById(R.id.tv_title);
        textView.setVisibility(View.GONE);
        TextView count = (TextView) findViewById(R.id.tv_count);
        count.setVisibility(View.GONE);
        TextView desc = (TextView) findViewById(R.id.tv_desc);
        desc.setVisibility(View.GONE);

        ImageView imageView = (ImageView) findViewById(R.id.iv_backgroud);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = DensityUtil.dp2px(context, 295);
        float w = backgroudBitmap.getWidth();
        float h = backgroudBitmap.getHeight();
        // Height keeps the bitmap's aspect ratio at a fixed 295dp width. A 600x400 bitmap gives
        // 295 × 400/600 ≈ 197dp, and the cast to int truncates the pixel value.
        layoutParams.height = (int) (DensityUtil.dp2px(context, 295) * (h / w));
        imageView.setLayoutParams(layoutParams);
        imageView.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFreeExchangeDayListener.getFreeExchangeDay(FreeExchangeDayDialog.this);
                dismiss();
            }
        });
    }

    private void initDefault() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_coupon, null));
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.close();
                dismiss();
            }
        });

        TextView textView = (TextView) findViewById(R.id.tv_title);
        // A null name leaves the layout's own title text in place.
        if (dataBean.getName() != null) {
            textView.setText(dataBean.getName());
        }
        TextView count = (TextView) findViewById(R.id.tv_count);
        // The day count gets the 天 suffix, so 3 becomes "3天".
        count.setText(dataBean.getDays() + "天");
        ImageView img = (ImageView) findViewById(R.id.iv_backgroud);
        img.setImageResource(R.mipmap.img_get_counpon);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFreeExchangeDayListener.getFreeExchangeDay(FreeExchangeDayDialog.this);
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout choice depends only on whether a bitmap reached the constructor.
        if (backgroudBitmap == null) {
            initDefault();
        } else {
            init();
        }
    }
}
