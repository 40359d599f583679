/*
 * Image view whose onMeasure delegates straight to AppCompatImageView, so it sizes itself like a
 * plain image view. It has a constructor taking only a context and one taking a context plus
 * attributes, which is the one XML inflation uses.
 */
package com.weldalix.batterystation.android.sellCar.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
