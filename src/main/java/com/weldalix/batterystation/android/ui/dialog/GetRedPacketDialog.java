/*
 * Shows a red-packet popup with a money amount over a caller-supplied background and a
 * caller-supplied button picture. Both pictures are scaled to fixed widths and keep their aspect
 * ratios. onCreate always runs init, so both bitmaps must be non-null; there is no fallback form.
 * The close icon calls close and then dismisses. The button only calls getIRedPacket with this
 * dialog and leaves it open, so closing after a button tap is up to that handler.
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
import com.weldalix.batterystation.android.util.DensityUtil;

public class GetRedPacketDialog extends Dialog {

    private Context context;
    /**
     * A whole amount shown after a ¥ sign, so 5 shows as ¥5 and decimals never appear.
     */
    private int count;
    private Bitmap backgroudBitmap;
    private Bitmap buttonBitmap;
    private getIRedPacket getIRedPacket;
    private close close;


    public interface getIRedPacket{
        void getIRedPacket(GetRedPacketDialog dialog);

    }

    public interface close{
        void close();
    }

    /**
     * Only stores the values; the views are built later, in onCreate.
     */
    public GetRedPacketDialog(@NonNull Context context, int themeResId, int count, Bitmap backgroudBitmap, Bitmap buttonBitmap, getIRedPacket getIRedPacket, close close) {
        super(context, themeResId);
        this.context = context;
        this.getIRedPacket = getIRedPacket;
        this.close = close;
        this.count = count;
        this.backgroudBitmap = backgroudBitmap;
        this.buttonBitmap = buttonBitmap;
    }

    private void init(){
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_get_red_packet, null));
        // Outside taps don't cancel; the back key still can, without calling close.
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close.close();
                dismiss();
            }
        });


        TextView tvCount = (TextView) findViewById(R.id.tv_count);
        tvCount.setText("¥"+count);

        ImageView iv_backgroud = (ImageView) findViewById(R.id.iv_backgroud);
        // fixed width, height keeps the bitmap's aspect ratio
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_backgroud.getLayoutParams();
        // Edits the inflated params, keeping their RelativeLayout rules. The cast needs them to be
        // RelativeLayout.LayoutParams.
        layoutParams.width = DensityUtil.dp2px(context, 295);
        // Example: if dp2px returns 885 and the background is 750x1000, height = (int)(885 *
        // 1000/750) = 1180.
        layoutParams.height = (int) (DensityUtil.dp2px(context, 295)*((float)backgroudBitmap.getHeight()/backgroudBitmap.getWidth()));
        iv_backgroud.setLayoutParams(layoutParams);
        iv_backgroud.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));


        ImageView iv_button = (ImageView)findViewById(R.id.bt_get_red_packet);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) iv_button.getLayoutParams();
        layoutParams1.width = DensityUtil.dp2px(context, 100);
        // Same rule for the button at 100 dp: if dp2px returns 300 and the button is 200x80,
        // height = (int)(300 * 0.4) = 120.
        layoutParams1.height = (int) (DensityUtil.dp2px(context, 100)*((float)buttonBitmap.getHeight()/buttonBitmap.getWidth()));
        iv_button.setLayoutParams(layoutParams1);
        iv_button.setBackground(new BitmapDrawable(context.getResources(), buttonBitmap));
        iv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the close icon, no dismiss follows. The handler receives the dialog so it
                // can close it when it chooses.
                getIRedPacket.getIRedPacket(GetRedPacketDialog.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

}
