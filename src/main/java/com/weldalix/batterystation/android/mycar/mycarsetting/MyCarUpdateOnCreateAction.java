/*
 * Stateless singleton Function0 that, when invoked, runs MyCarUPdateActivity.onStoragePermissionGranted
 * and returns null in place of a Unit result.
 */
package com.weldalix.batterystation.android.mycar.mycarsetting;

import kotlin.jvm.functions.Function0;

public final class MyCarUpdateOnCreateAction implements Function0 {
    public static final MyCarUpdateOnCreateAction INSTANCE = new MyCarUpdateOnCreateAction();

    private MyCarUpdateOnCreateAction() {
    }

    @Override
    public final Object invoke() {
        MyCarUPdateActivity.onStoragePermissionGranted();
        return null;
    }
}
