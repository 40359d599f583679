/*
 * Text view that, when text runs past the maximum line count, cuts the last visible line and
 * appends a coloured tail string. onMeasure builds the replacement text once the layout exists and
 * sets isEllipsed, so the rewrite runs once per text. onTextChanged clears the flag so that new
 * text is checked again.
 */
package com.weldalix.batterystation.android.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.weldalix.batterystation.android.R;

/**
 * 带“更多”的TextView
 */
public class TailTextView extends AppCompatTextView {
    /**
     * When false, onMeasure leaves the text untouched.
     */
    private boolean showTail = true;//是否显示尾
    private boolean isEllipsed = false;//是否已添加省略号
    private static final String LINE_BREAKER = "\n";//换行符
    /**
     * The width of this string in the current paint is reserved at the end of the last visible
     * line.
     */
    private String tailText = "…更多";//尾部文字，默认为…更多

    public TailTextView(Context context) {
        this(context, null);
    }

    public TailTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TailTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // New text has no tail yet; the tail's own setText in onMeasure sets the flag again after this.
        isEllipsed = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // isEllipsed is set true once the tail is added, so a re-measure does not run this again on
        // text that already ends in the tail.
        if (showTail && !isEllipsed) {
            // These are read after super.onMeasure, so the line count and layout reflect the
            // measured width.
            int lineCount = getLineCount();
            Layout layout = getLayout();
            int maxLines = getMaxLines();

            // maxLines 0 disables the tail. With maxLines 2, the cut is made on line index 1.
            if (maxLines != 0 && lineCount >= maxLines) {
                if (!TextUtils.isEmpty(getText())) {
                    int lineEnd = layout.getLineEnd(maxLines - 1);//获取行结束位置
                    int lineStart = layout.getLineStart(maxLines - 1);//获取行开始位置

                    //已经在结尾
                    if (lineEnd >= getText().length()) {
                        return;
                    }
                    CharSequence lineBeforeStr = getText().subSequence(0, lineStart);//行之前的段落

                    float textWidth = getPaint().measureText(tailText);

                    CharSequence contentStr;
                    //需要截掉"\n"
                    if (LINE_BREAKER.equals(String.valueOf(getText().charAt(lineEnd - 1)))) {
                        contentStr = getText().subSequence(lineStart, lineEnd - 1);
                    } else {
                        contentStr = getText().subSequence(lineStart, lineEnd);
                    }

                    // The available width excludes padding, and the line is ellipsized into that
                    // width minus the tail width.
                    int contentWidth = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
                    //真正的内容
                    CharSequence realContentStr = TextUtils.ellipsize(contentStr, this.getPaint(),
                            contentWidth - textWidth, TextUtils.TruncateAt.END);

                    // TextUtils.ellipsize returns a new sequence ending in an ellipsis character
                    // only when it shortened the text. That last character is removed because the
                    // tail supplies its own. Otherwise the line fits and is kept whole.
                    if (realContentStr.length() > 2 && realContentStr != contentStr) {
                        realContentStr = realContentStr.subSequence(0, realContentStr.length() - 1);//去掉…
                    } else {
                        realContentStr = contentStr;
                    }

                    // The result is every earlier line unchanged, then the trimmed last line, then
                    // the tail coloured with color_ff61729d. Any text after the last visible line
                    // is dropped.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(lineBeforeStr);
                    spannableStringBuilder.append(realContentStr).append(tailText);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff61729d)), spannableStringBuilder.length() - tailText.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    setText(spannableStringBuilder);
                    // Set after setText, whose onTextChanged cleared it, so the next measure skips
                    // the rewrite.
                    isEllipsed = true;
                }

            }
        }


    }
}
