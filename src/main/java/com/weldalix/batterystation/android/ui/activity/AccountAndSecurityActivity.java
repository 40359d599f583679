/*
 * Shows the account and security screen, with entries for identity verification and permanent
 * account cancellation plus a back button. Clicks are handled in one listener that launches the
 * matching screen or closes this one. On each resume, the stored real-name status sets the
 * verification label and whether the verification entry can be tapped.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.certification.facerecognition.FaceRecognitionActivity;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

public class AccountAndSecurityActivity extends BaseActivity implements View.OnClickListener {
    private Preferences mPreferences;
    private TextView tvCertification;
    private TextView tvCertificationStatus;

    /**
     * Must run before onResume, because onResume reads both TextView fields and would throw on
     * null otherwise.
     */
    private void initView() {
        ((TextView) findViewById(R.id.top_title)).setText(getString(R.string.text_account_and_security));
        tvCertification = findViewById(R.id.tvCertification);
        tvCertificationStatus = findViewById(R.id.tvCertificationStatus);
        tvCertification.setOnClickListener(this);
        findViewById(R.id.tvPermanentlyLogOff).setOnClickListener(this);
        findViewById(R.id.top_back).setOnClickListener(this);
    }

    @Override
    public void initUIView() {
        initView();
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three views, so dispatch is by view id.
        switch (v.getId()) {
            case R.id.tvPermanentlyLogOff:
                startActivity(new Intent(AccountAndSecurityActivity.this, CancellationAccountActivity.class));
                break;
            case R.id.tvCertification:
                // Launching verification is delegated to a static helper on
                // FaceRecognitionActivity, which gets this activity as context.
                FaceRecognitionActivity.getAutoIntentsVerifiedBackStartHeart(this);
                break;
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_and_security);
        // Fetched with the application context rather than this activity.
        mPreferences = Preferences.getInstance(MyApplication.myApplication);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so coming back from verification refreshes the label; only
        // status value 1 is shown as verified.
        if (mPreferences.getRealNameStatus() == 1) {
            tvCertificationStatus.setText(getString(R.string.text_account_and_security_verified));
            // Clears any icons on the status label, drawn or not.
            tvCertificationStatus.setCompoundDrawables(null, null, null, null);
            tvCertification.setClickable(false);
        } else {
            // Restored explicitly because an earlier resume may have disabled this entry.
            tvCertification.setClickable(true);
            tvCertificationStatus.setText(getString(R.string.text_account_and_security_uncertificated));
        }
    }
}
