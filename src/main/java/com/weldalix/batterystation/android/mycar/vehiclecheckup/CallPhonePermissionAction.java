/*
 * Callback handed to the phone-call permission request in VehicleCheckupResultFragment; invoking
 * it makes the held fragment place its phone call.
 */
package com.weldalix.batterystation.android.mycar.vehiclecheckup;

import kotlin.jvm.functions.Function0;

public final class CallPhonePermissionAction implements Function0 {
    public final VehicleCheckupResultFragment receiver;

    public CallPhonePermissionAction(VehicleCheckupResultFragment fragment) {
        this.receiver = fragment;
    }

    @Override
    public final Object invoke() {
        receiver.callPhone();
        return null;
    }
}
