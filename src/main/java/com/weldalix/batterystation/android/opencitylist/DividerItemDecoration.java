/*
 * Draws a thin divider in the section-background colour below each RecyclerView child except the
 * last attached one. getItemOffsets reserves space under every row and onDraw paints into that
 * gap, so both rely on the same dividerHeight.
 */
package com.weldalix.batterystation.android.opencitylist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private float dividerHeight;
    private Paint mPaint;

    public DividerItemDecoration(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedValue tv = new TypedValue();
        mPaint.setColor(context.getResources().getColor(R.color.cp_color_section_item_bg));
        // Converts 0.5dp to pixels. At density 3 that is 1.5 px, which getItemOffsets truncates to
        // 1.
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = (int) dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int itemLeft = parent.getPaddingLeft();
        int itemRight = parent.getWidth() - parent.getPaddingRight();
        // Stopping at childCount - 1 leaves the last attached child without a painted line,
        // although its offset is still reserved.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            int itemTop = view.getBottom();
            float itemBottom = view.getBottom() + dividerHeight;
            c.drawRect(itemLeft, itemTop, itemRight, itemBottom, mPaint);
        }
    }
}
