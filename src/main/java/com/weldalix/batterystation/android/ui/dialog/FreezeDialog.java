/*
 * Shows a frozen-account notice with a name and a day count, in one of two forms chosen in
 * onCreate by whether a background bitmap was passed. The bitmap path hides the title and draws
 * the bitmap as the card, and the default path keeps the title over the layout's own image. Both
 * paths end in initRentCarFreeze, which swaps the swapLL block for the rentCarLL block when the
 * entry given to setFreeZeEntry has freeze type 1. For that reason the setter must be called
 * before the dialog is shown. Tapping the card asks the caller for details and dismisses.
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
import com.weldalix.batterystation.android.entity.FreeZeEntry;
import com.weldalix.batterystation.android.util.DensityUtil;

public class FreezeDialog extends Dialog {
    private Context                  context;
    private Bitmap                   backgroudBitmap;
    private close                    close;
    /**
     * Called when the card is tapped, before the dialog dismisses itself.
     */
    private FreezeDetail mFreezeDetail;
    private String name;
    private int freezeDays;
    /**
     * Null unless setFreeZeEntry was called, and only its freeze type is read.
     */
    private FreeZeEntry freeZeEntry;

    public FreezeDialog(@NonNull Context context, int currentTheme, Bitmap backgroudBitmap,
                        String name, int freezeDays,
                        FreezeDetail mFreezeDetail, close close) {
        super(context, currentTheme);
        this.context = context;
        this.backgroudBitmap = backgroudBitmap;
        this.mFreezeDetail = mFreezeDetail;
        this.name = name;
        this.freezeDays = freezeDays;
        this.close = close;
    }

    /**
     * Leaves the bitmap null, so onCreate always takes the default layout.
     */
    public FreezeDialog(@NonNull Context context, int currentTheme,
                        String name, int freezeDays,
                        FreezeDetail mFreezeDetail, close close) {
        super(context, currentTheme);
        this.context = context;
        this.mFreezeDetail = mFreezeDetail;
        this.close = close;
        this.name = name;
        this.freezeDays = freezeDays;
    }

    public interface close {
        void close();
    }

    public interface FreezeDetail {
        void getFreezeDetail();
    }

    private void init() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_freeze, null));
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.close();
                dismiss();
            }
        });

        TextView title = (TextView) findViewById(R.id.tv_freeze_title);
        // INVISIBLE rather than GONE, so the title still takes up its space in the layout.
        title.setVisibility(View.INVISIBLE);
        TextView name = (TextView) findViewById(R.id.tv_freeze_name);
        name.setText(this.name);
        TextView day = (TextView) findViewById(R.id.tv_freeze_day);
        day.setText(freezeDays + "");

        ImageView imageView = (ImageView) findViewById(R.id.iv_backgroud);
        // Width is 267dp, but height is 360dp scaled by the bitmap's height/width ratio, so the
        // two sides use different bases. A 400x600 bitmap gives 267dp by 360 × 1.5 = 540dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 267)
                , (int) (DensityUtil.dp2px(context, 360) * ((float) (backgroudBitmap.getHeight()) / backgroudBitmap.getWidth())));
        imageView.setLayoutParams(layoutParams);
        imageView.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFreezeDetail.getFreezeDetail();
                dismiss();
            }
        });
        initRentCarFreeze();
    }

    private void initDefault() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_freeze, null));
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.close();
                dismiss();
            }
        });

        TextView title = (TextView) findViewById(R.id.tv_freeze_title);
        // The default artwork shows the title, unlike the bitmap path.
        title.setVisibility(View.VISIBLE);
        TextView name = (TextView) findViewById(R.id.tv_freeze_name);
        name.setText(this.name);
        TextView day = (TextView) findViewById(R.id.tv_freeze_day);
        day.setText(freezeDays + "");

        ImageView img = (ImageView) findViewById(R.id.iv_backgroud);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFreezeDetail.getFreezeDetail();
                dismiss();
            }
        });
        initRentCarFreeze();
    }

    private void initRentCarFreeze() {
        // Any other freeze type, or no entry at all, leaves the swap layout as it was inflated.
        if (null != freeZeEntry && freeZeEntry.getFreezeType() == 1) {
            findViewById(R.id.rentCarLL).setVisibility(View.VISIBLE);
            findViewById(R.id.rentCarTv).setVisibility(View.VISIBLE);
            TextView day = (TextView) findViewById(R.id.tv_freeze_day_rent_car);
            // The rent-car fields receive the same days and name as the main view.
            day.setText(String.valueOf(this.freezeDays));
            TextView name = (TextView) findViewById(R.id.tv_freeze_name_rent_car);
            name.setText(String.valueOf(this.name));
            findViewById(R.id.swapLL).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (backgroudBitmap == null) {
            initDefault();
        } else {
            init();
        }
    }

    /**
     * Must be called before the dialog is first shown, because onCreate reads the entry only while
     * building the content.
     */
    public void setFreeZeEntry(FreeZeEntry freeZeEntry) {
        this.freeZeEntry = freeZeEntry;
    }
}
