/*
 * Lets the user type a serial number by hand and returns it to the calling screen. onCreate reads
 * the caller's "type" extra and sets the layout. initUIView binds the views and picks the hint
 * image and text from type. It also keeps the OK button disabled until non-blank text is typed and
 * installs the length-capping watcher. Pressing OK with non-blank text puts the trimmed text in
 * the result and closes the screen.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * 手动输入序列号
 */
public class ManualInputNewActivity extends BaseActivity {
    EditText inputCodeEdit;
    Button ok;

    /**
     * Scan type from the launching intent, read in onCreate and consulted by initUIView to choose
     * the hint image, text and title.
     */
    private int type;

    private void initIntent() {
        // The trimmed input goes back under the "manual_input" key with result code 234567, so the
        // caller must check for that code to read it; finish() then returns control.
        Intent intent = new Intent();
        intent.putExtra("manual_input", inputCodeEdit.getText().toString().trim());
        setResult(QRCodeActivity.MANUAL_RESULT_CODE, intent);
        finish();
    }

    private void initListener() {
        inputCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so the button stays disabled for it,
                // matching the guard in actionOK.
                if (s == null || s.toString().trim().isEmpty()) {
                    ok.setEnabled(false);
                } else {
                    ok.setEnabled(true);
                    // Input is capped at 30 characters by untrimmed length: pasting 35 characters
                    // keeps the first 30. setText fires this watcher again, but the 30-character
                    // text no longer exceeds the cap, so it does not loop. setSelection moves the
                    // cursor back to the end.
                    if (s.toString().length() > 30) {
                        inputCodeEdit.setText(s.toString().substring(0, 30));
                        inputCodeEdit.setSelection(inputCodeEdit.getText().length());
                    }
                }
            }
        });
    }

    public void actionOK(View view) {
        // Second guard against blank input, which shows a toast instead of returning an empty
        // result.
        if (inputCodeEdit.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.please_import_serial_num, Toast.LENGTH_SHORT).show();
            return;
        }
        initIntent();
    }

    @Override
    public void initUIView() {
        inputCodeEdit = findViewById(R.id.code);
        ok = findViewById(R.id.ok);
        ok.setOnClickListener(this::actionOK);
        ImageView back = findViewById(R.id.back);
        back.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ImageView inputImg = findViewById(R.id.input_img);
        TextView inputTv = findViewById(R.id.input_tv);
        TextView title = findViewById(R.id.title);
        // Same button as ok, looked up again by the same id.
        Button okButton = findViewById(R.id.ok);
        title.setText("输入序列号");
        // The scan type passed by the caller selects the hint image and text
        if (type == 4 || type == 7) {
            inputImg.setImageResource(R.mipmap.icon_car_failure);
            inputTv.setText(getString(R.string.user_activation_manual_input_tip));
        } else if (type == 2 || type == 6) {
            inputImg.setImageResource(R.mipmap.icon_battery_failure);
            inputTv.setText(R.string.scan_manual_input_msg);
        } else if (type == 8) {
            inputImg.setImageResource(R.mipmap.icon_curbord_failure);
            inputTv.setText("您可以在电柜上看到电柜编码");
        } else if(type==61700){
            inputImg.setImageResource(R.mipmap.user_activation_manual_input_bg);
            inputTv.setText(getString(R.string.user_activation_manual_input_tip));
            title.setText(getString(R.string.user_activation_manual_input_title));
            okButton.setTextColor(ContextCompat.getColor(this, R.color.text_gray_333330));
        }
        // Disabled until the watcher below sees non-blank text.
        ok.setEnabled(false);
        initListener();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set so that initUIView sees it; with no extra, the default 2
        // selects the battery hint branch.
        type = getIntent().getIntExtra("type", 2);
        setContentView(R.layout.activity_manual_input_new);
    }
}
