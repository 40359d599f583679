/*
 * A PromoteWebActivity subclass that adds no behaviour; onCreate only defers to the parent.
 */
package com.weldalix.batterystation.android.mycombonew;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;

public class RefundExplainWebActivity extends PromoteWebActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
