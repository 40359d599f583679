/*
 * A form row inflated from view_custom_left_center_arrow, whose XML attributes set the left title,
 * the input hint and whether the right arrow shows. With the arrow, the input cannot take focus
 * and the row intercepts every touch, so the row acts as one clickable selector; without it, the
 * input is edited normally.
 */
package com.weldalix.batterystation.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;

/**
 * 表单行：左边标题，中间输入框，右边可选箭头。显示箭头时整行作为选择项点击，中间只显示选中的内容
 */
public class CustomLeftCenterArrowView extends LinearLayout {

    private final TextView tvTitle;
    private final EditText etTitle;
    private final boolean showArrow;

    public CustomLeftCenterArrowView(Context context) {
        // With null attributes nothing is set: no title, no hint, and the arrow stays hidden.
        this(context, null);
    }

    public CustomLeftCenterArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The layout is inflated into this view and must contain the three ids read below.
        inflate(context, R.layout.view_custom_left_center_arrow, this);
        tvTitle = findViewById(R.id.tvLeftTitle);
        etTitle = findViewById(R.id.etCenterTitle);
        View ivArrow = findViewById(R.id.ivRightArrow);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLeftCenterArrowView);
        tvTitle.setText(typedArray.getString(R.styleable.CustomLeftCenterArrowView_clcaTitle));
        etTitle.setHint(typedArray.getString(R.styleable.CustomLeftCenterArrowView_clcaHint));
        showArrow = typedArray.getBoolean(R.styleable.CustomLeftCenterArrowView_clcaShowArrow, false);
        // showArrow is read before recycling, since the TypedArray cannot be used afterwards.
        typedArray.recycle();

        ivArrow.setVisibility(showArrow ? VISIBLE : GONE);
        // Keeps the keyboard from opening in selector mode.
        etTitle.setFocusable(!showArrow);
    }

    /**
     * 选择项的行把触摸留给整行，由行的点击监听处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return showArrow || super.onInterceptTouchEvent(ev);
    }

    public EditText getTitleEdView() {
        return etTitle;
    }

    public String getEtTitleText() {
        // Trimmed, so input of only spaces gives an empty string.
        return etTitle.getText().toString().trim();
    }

    /**
     * Sets the centre input's text, not the left title.
     */
    public void setTvTitleText(String text) {
        etTitle.setText(text);
    }
}
