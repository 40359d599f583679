/*
 * Callback reporting the real index of a tapped scale-banner image.
 */
package com.weldalix.batterystation.android.view.scalebanner;

public interface OnScalePageClickListener {
    void setOnScalePageClickListener(int position);
}
