/*
 * EditText meant to sit inside a scrolling parent. While the field has focus and its text can
 * scroll, a drag stops the parent from taking the touch, so the text scrolls inside the field.
 * Otherwise the parent is allowed to take over again.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ScrollViewHaveEditText extends AppCompatEditText {
    public ScrollViewHaveEditText(Context context) {
        super(context);
    }

    public ScrollViewHaveEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewHaveEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Compares the laid-out text height with the visible height between the compound paddings. For
     * example, text 500 high in a 300 visible area gives a difference of 200, so scrollY 0 returns
     * true because 0 < 199. Equal heights return false. getLayout must not be null when this runs.
     */
    private boolean canVerticalScroll() {
        //滚动的距离
        int scrollY = getScrollY();
        //控件内容的总高度
        int scrollRange = getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (hasFocus()) {
                // If the text can scroll, the parent is told not to intercept, so this move event
                // reaches the field.
                if (canScrollVertically(-1) || canScrollVertically(0)) {
                    //请求父控件不要拦截该控件的触屏动作
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // Hands control back so the parent can scroll once the text has no room to
                    // move.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            } else {
                // An unfocused field never keeps the drag, so scrolling over it moves the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        // The event is still passed to the EditText, so cursor and selection handling keep
        // working.
        return super.onTouchEvent(event);

    }
}
