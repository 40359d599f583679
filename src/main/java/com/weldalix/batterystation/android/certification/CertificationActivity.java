/*
 * Hosts the ID-certification flow: it loads CertificationIDFragment as the root fragment and
 * passes it the entry status read from the "entry_from" extra. Both the system back button and the
 * action-bar menu icon follow the same rule. While more than one fragment is on the back stack,
 * back pops a fragment. Otherwise backMethod leaves the activity: for entry status 1 it stores a
 * preference value and finishes, and for any other value it shows a toast and opens HomeActivity.
 */
package com.weldalix.batterystation.android.certification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;

public class CertificationActivity extends MVPSupportActivity implements View.OnClickListener {

    /**
     * Read from the "entry_from" extra and defaults to -1 when the extra is absent; backMethod
     * uses it to decide how the activity exits.
     */
    private int entryStatus;

    public CertificationActivity() {
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initUIView() {
        ImageView actionBarMenu = findViewById(R.id.certification_actionbar_menu);
        actionBarMenu.setOnClickListener(this);
    }

    @Override
    public void onBackPressedSupport() {
        final int stackCount = getSupportFragmentManager().getBackStackEntryCount();
        // With only the root fragment left, popping it would leave the host container empty, so
        // the activity exits through backMethod instead.
        if (stackCount > 1) {
            super.onBackPressedSupport();
        } else {
            backMethod();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.certification_actionbar_menu:
                final int stackCount = getSupportFragmentManager().getBackStackEntryCount();
                if (stackCount > 1) {
                    // Takes the same route as the system back button, so the menu icon and
                    // hardware back behave alike.
                    getActivity().onBackPressed();
                } else {
                    backMethod();
                }

                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entryStatus = getIntent().getIntExtra("entry_from", -1);
        setContentView(R.layout.certification_activity);
        // After a recreation the fragment manager has already restored the root fragment; loading
        // it again would stack a duplicate.
        CertificationIDFragment certificationIDFragment = findFragment(CertificationIDFragment.class);
        if (certificationIDFragment == null) {
            loadRootFragment(R.id.certification_host_fragment, CertificationIDFragment.getInstance(entryStatus));
        }
    }

    private void backMethod() {
        // Only status 1 returns to the caller after calling setUserHeartListStatus(2); every other
        // value, including the missing-extra -1, falls through to the toast and home route.
        if (entryStatus == 1) {
            mPreferences.setUserHeartListStatus(2);
            finish();
        } else {
            Toast.makeText(this, "不实名认证将不能使用换电服务哦！", Toast.LENGTH_SHORT).show();
            intentToHome();
        }
    }

    private void intentToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
        startActivity(intent);
        // Finishing stops back from HomeActivity from returning to this screen.
        finish();
    }

}
