/*
 * Profile screen that shows the stored avatar, user name, masked phone number and occupation, all
 * read from Preferences. Tapping the phone row opens ChangePhoneActivity, and onResume re-reads
 * the phone when the user comes back. Tapping the occupation row starts
 * SelectOccupationNewActivity for a result. onActivityResult saves the returned id and shows the
 * returned name.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * 个人资料：头像、昵称、手机号（进入更换手机号）、职业（进入选择职业）
 */
public class ProfileActivity extends BaseActivity {

    /**
     * onActivityResult matches this request code to recognize the occupation picker's reply.
     */
    private static final int REQUEST_SELECT_OCCUPATION = 21;

    private TextView tvProfileOccupation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
    }

    @Override
    public void initUIView() {
        findViewById(R.id.top_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.top_title)).setText(R.string.text_setting_personal_data);
        ImageView ivAvatar = findViewById(R.id.ivProfileAvatar);
        // Glide shows the default avatar while the image loads and also when the stored address
        // fails to load.
        Glide.with(this).load(mPreferences.getAvatar())
                .placeholder(R.mipmap.ic_avatar_default).error(R.mipmap.ic_avatar_default)
                .into(ivAvatar);
        ((TextView) findViewById(R.id.tvProfileName)).setText(mPreferences.getUserName());
        // Kept as a field because onActivityResult updates it later.
        tvProfileOccupation = findViewById(R.id.tvProfileOccupation);
        findViewById(R.id.llProfilePhone).setOnClickListener(v -> startActivity(new Intent(this, ChangePhoneActivity.class)));
        findViewById(R.id.llProfileOccupation).setOnClickListener(v ->
                startActivityForResult(new Intent(this, SelectOccupationNewActivity.class), REQUEST_SELECT_OCCUPATION));
    }

    @Override
    protected void onResume() {
        // The phone number is masked only when it has at least 11 characters. For example,
        // 13812345678 becomes 138****5678: the first three characters, four stars, then everything
        // from index 7 on. Empty or shorter values are shown unchanged.
        super.onResume();
        // 更换手机号后返回时刷新
        String phone = mPreferences.getPhone();
        ((TextView) findViewById(R.id.tvProfilePhone)).setText(TextUtils.isEmpty(phone) || phone.length() < 11
                ? phone : phone.substring(0, 3) + "****" + phone.substring(7));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is applied. Cancelling the picker leaves both
        // the preference and the label unchanged.
        if (requestCode == REQUEST_SELECT_OCCUPATION && resultCode == Activity.RESULT_OK && data != null) {
            mPreferences.setProfession(data.getStringExtra("ProfessionId"));
            tvProfileOccupation.setText(data.getStringExtra("ProfessionName"));
        }
    }
}
