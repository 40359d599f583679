/*
 * A VideoView subclass that only forwards the three standard constructors, so it can be built from
 * code or an XML layout with the platform's playback behavior unchanged.
 */
package com.weldalix.batterystation.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 引导页的视频播放控件
 */
public class FixedTextureVideoView extends VideoView {

    public FixedTextureVideoView(Context context) {
        super(context);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
