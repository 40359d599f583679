/*
 * Draws a section title (the index letter, or the location row's own title) above the first row
 * of each section of the city list. getItemOffsets reserves the title's height above those rows
 * and onDraw paints the title into that gap, so both rely on the same sectionHeight.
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
import com.weldalix.batterystation.android.entity.CityListBean;

import java.util.List;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private final List<CityListBean> mData;
    private final Paint mBgPaint;
    private final Paint mTextPaint;
    private final Rect mTextBounds = new Rect();
    private final int mSectionHeight;
    private final int mTextOffsetX;

    public SectionItemDecoration(Context context, List<CityListBean> data) {
        mData = data;
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(context.getResources().getColor(R.color.cp_color_section_item_bg));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(context.getResources().getColor(R.color.cp_color_gray));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        mSectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        mTextOffsetX = context.getResources().getDimensionPixelSize(R.dimen.cp_default_padding);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (isSectionStart(parent.getChildAdapterPosition(view))) {
            outRect.top = mSectionHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isSectionStart(position)) {
                continue;
            }
            int bottom = child.getTop();
            int top = bottom - mSectionHeight;
            c.drawRect(left, top, right, bottom, mBgPaint);
            String section = mData.get(position).getSection();
            mTextPaint.getTextBounds(section, 0, section.length(), mTextBounds);
            // The title is centred vertically in the gap above the row.
            c.drawText(section, left + mTextOffsetX, bottom - (mSectionHeight - mTextBounds.height()) / 2f, mTextPaint);
        }
    }

    /**
     * A row starts a section when it is the first row or its section differs from the row above.
     */
    private boolean isSectionStart(int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return false;
        }
        return position == 0 || !mData.get(position).getSection().equals(mData.get(position - 1).getSection());
    }
}
