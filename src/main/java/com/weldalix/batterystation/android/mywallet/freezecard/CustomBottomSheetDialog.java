/*
 * Sets the sheet's collapsed (peek) height, on the first show only, to the natural height of the
 * view with id content_layout. The measured height is cached in peekHeight, so later show() calls
 * skip the measuring and keep the behavior as already set.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;

public class CustomBottomSheetDialog extends BottomSheetDialog {

    public CustomBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public CustomBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public CustomBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    int peekHeight = 0;
    @Override
    public void show() {
        super.show();
        // Zero means not yet measured. If the content really measures to 0, this branch runs again
        // on each show. measure(0, 0) passes MeasureSpec UNSPECIFIED with size 0 on both axes, so
        // the content reports the full height it wants, whatever the screen size.
        if (peekHeight == 0) {
            // 当尚未计算peek高度时计算高度

            // 获取View实例
            View content = findViewById(R.id.content_layout);
            /*
             * 手动测量。影响测量的因素有两个，一个是MeasureSpec规格参数，另一个是View的LayoutParams参数
             * MeasureSpec规格参数表明了parent对child的建议，但是具体还需要parent对自身进行适配
             * 如果parent的LayoutParams参数等于view.LayoutParams.match_parent，那么parent的MeasureSpec参数会影响child的测量
             * 否则parent无法对child进行约束，child将以实际需求进行布局。
            */
            content.measure(0, 0);
            // 获取高度
            peekHeight = content.getMeasuredHeight();

            // design_bottom_sheet is the Material library's FrameLayout that wraps the dialog
            // content. BottomSheetBehavior.from needs a view whose layout params carry that
            // behavior, which is why this container is used rather than content_layout.
            FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // 设置peek高度，单位为px
            behavior.setPeekHeight(peekHeight);
        }
    }
}
