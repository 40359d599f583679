/*
 * Shows a six-cell verification-code entry backed by one hidden EditText. Each text change is
 * moved into a shared buffer, the field is cleared, and the six TextViews are redrawn from that
 * buffer. The delete key removes the last buffered character instead. The listener hears about a
 * full code and about each deletion, and cancelWatcher detaches both input paths.
 */
package com.weldalix.batterystation.android.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalix.batterystation.android.R;

public class VerificationCodeView extends ConstraintLayout {
    //默认6个输入框
    private VerificationCondeCompleteListener inputCompleteListener;
    /**
     * Holds the entered characters and never exceeds six; inputContent is its last snapshot and
     * stays null until the first input.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    private String inputContent;  //输入内容
    /**
     * Cell index equals buffer position, so the literal 6 used throughout must match this length.
     */
    private TextView[] mTextViews = new TextView[6];
    private EditText mEditText;
    private TextWatcher textWatcher;

    public VerificationCodeView(Context context) {
        this(context, null);
    }



    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before the lookups below; if the layout lacks these ids,
        // initListener fails on a null field.
        inflate(context, R.layout.cl_verification_code, this);

        mTextViews[0] = findViewById(R.id.tvCode1);
        mTextViews[1] = findViewById(R.id.tvCode2);
        mTextViews[2] = findViewById(R.id.tvCode3);
        mTextViews[3] = findViewById(R.id.tvCode4);
        mTextViews[4] = findViewById(R.id.tvCode5);
        mTextViews[5] = findViewById(R.id.tvCode6);

        mEditText = findViewById(R.id.etInputCode);

        initListener();
    }

    /**
     * 添加事件监听
     */
    private void initListener() {
        //隐藏光标
        mEditText.setCursorVisible(false);
        //获取焦点
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        // Focus lets keyboard input reach the hidden field, whose text is never shown.
        mEditText.requestFocus();
        //监听
        mEditText.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null || editable.length() <= 0) {
                    return;
                }
                // Emptying the field means the next edit carries only newly typed characters; the
                // nested callback this causes sees an empty editable and returns at the length
                // check.
                mEditText.setText("");
                // Once six characters are held, further input is dropped, since the field was
                // already cleared.
                if (stringBuffer.length() >= 6) {
                    return;
                }
                // A paste appends only as many characters as still fit, so the buffer never passes 6.
                stringBuffer.append(editable, 0, Math.min(editable.length(), 6 - stringBuffer.length()));
                inputContent = stringBuffer.toString();
                // Redraws every cell: with buffer "123", cells 0 to 2 show digits and are
                // selected, and cells 3 to 5 are blank and unselected.
                for (int i = 0; i < 6; i++) {
                    if (i < stringBuffer.length()) {
                        mTextViews[i].setText(String.valueOf(inputContent.charAt(i)));
                        mTextViews[i].setSelected(true);
                    } else {
                        mTextViews[i].setText("");
                        mTextViews[i].setSelected(false);
                    }
                }
                // Fires only on the edit that reaches six; later keys return early above, so it
                // does not repeat.
                if (stringBuffer.length() == 6) {
                    if (inputCompleteListener != null) {
                        inputCompleteListener.inputComplete(inputContent);
                    }
                }
            }
        });
        //键盘删除事件监听
        mEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Matching ACTION_DOWN alone makes one press delete one character rather than also
                // acting on key release.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    return onKeyDelete();
                }
                return false;
            }
        });
    }

    /**
     * After this, neither typing nor delete updates the cells, and this class offers no way to
     * reattach.
     */
    public void cancelWatcher() {
        if (mEditText != null) {
            mEditText.removeTextChangedListener(textWatcher);
            mEditText.setOnKeyListener(null);
        }

    }

    //清空编辑框
    public void clearEditText() {
        // An already empty buffer returns early, leaving inputContent as it was, including null;
        // clearing never notifies the listener.
        if (stringBuffer.length() <= 0) {
            return;
        }
        stringBuffer.delete(0, stringBuffer.length());
        inputContent = stringBuffer.toString();
        for (int i = 0; i < mTextViews.length; i++) {
            mTextViews[i].setText("");
            mTextViews[i].setSelected(false);
        }
    }

    /**
     * 获取编辑内容
     */
    public String getEditContent() {
        return inputContent;
    }

    public boolean onKeyDelete() {
        if (stringBuffer.length() > 0 && stringBuffer.length() <= 6) {
            // Removes the last character, e.g. "1234" becomes "123", and only cell 3 is then
            // blanked below.
            stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
            inputContent = stringBuffer.toString();
            if (inputContent.length() < 6) {
                mTextViews[inputContent.length()].setText("");
                mTextViews[inputContent.length()].setSelected(false);
                // The listener also gets partial content here, so callers must check the length
                // before treating it as complete.
                if (inputCompleteListener != null) {
                    inputCompleteListener.inputComplete(inputContent);
                }
            }
        }
        // Returning false lets the EditText process the key too, though its field is kept empty.
        return false;
    }

    //设置监听方法，在第六位输入完成及删除时触发
    public void setInputCompleteListener(VerificationCondeCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    //输入监听
    public interface VerificationCondeCompleteListener {
        void inputComplete(String content);
    }


}
