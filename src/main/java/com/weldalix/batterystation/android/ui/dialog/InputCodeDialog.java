/*
 * Shows a captcha image above an input field. Tapping the image asks the caller for a new image
 * through resetCode. The confirm button hands the trimmed input to the receiver, and reSetBitMap
 * swaps in a new image and clears the field.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.weldalix.batterystation.android.R;

/**
 * 图形验证码输入框：点图片换一张，点确定把输入交给调用方校验；校验通过后由调用方关闭
 */
public class InputCodeDialog extends Dialog {

    private Bitmap bitmap;
    private IInputCodeReceiver receiver;
    private resetCode resetCode;
    private ImageView ivCode;
    private EditText etCode;

    public interface IInputCodeReceiver {
        void inputCode(String code);
    }

    public interface resetCode {
        void reset();
    }

    public InputCodeDialog(@NonNull Context context, int themeResId, Bitmap bitmap,
                           IInputCodeReceiver receiver, resetCode resetCode) {
        super(context, themeResId);
        this.bitmap = bitmap;
        this.receiver = receiver;
        this.resetCode = resetCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_code, null);
        setContentView(view);
        // Outside taps do not close the dialog; the back key still can, since cancelable is left
        // at its default.
        setCanceledOnTouchOutside(false);
        ivCode = findViewById(R.id.iv_code);
        etCode = findViewById(R.id.et_code);
        ivCode.setImageBitmap(bitmap);
        ivCode.setOnClickListener(v -> resetCode.reset());
        findViewById(R.id.tv_sure).setOnClickListener(v -> receiver.inputCode(etCode.getText().toString().trim()));
    }

    /**
     * 换上新的验证码图片并清空已输入的内容
     */
    public void reSetBitMap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The views exist only after onCreate, which runs on the first show. Before that the
        // bitmap is only stored, and onCreate then displays it.
        if (ivCode != null) {
            ivCode.setImageBitmap(bitmap);
            etCode.setText("");
        }
    }
}
