/*
 * Shows one image, downloaded from the URL passed in the "bitmapUrl" intent extra, in a
 * full-screen view with a back button that closes the screen. onCreate sets the layout and a
 * transparent status bar, and initUIView looks up views inside that layout, so it depends on
 * setContentView having run first.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class FullScreenBitmapActivity extends BaseActivity {

    private ImageView ivFullScreen;
    private int screenWidth;

    private ImageView iv_back;

    @Override
    public void initUIView() {
        Intent extra = getIntent();
        // There is no default, so if the extra is absent bitmapUrl is null and goes to Glide
        // unchanged.
        String bitmapUrl = extra.getStringExtra("bitmapUrl");

        View clRoot = findViewById(R.id.clRoot);
        ivFullScreen = findViewById(R.id.ivFullScreen);
        iv_back = findViewById(R.id.iv_back);

        //获取屏幕的宽度
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();

        // Using the application context ties this request to the application's lifecycle rather
        // than to this activity; asBitmap decodes the result as a still bitmap.
        Glide.with(getApplicationContext()).load(bitmapUrl).asBitmap().into(ivFullScreen);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes only this screen and returns to whichever activity launched it.
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_bitmap);
        StatusBarUtil.transparencyBar(this);
    }
}
