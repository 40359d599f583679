/*
 * Adapts a Function0 callback so that invoking it opens the activity's select-image dialog and
 * then returns null as its result.
 */
package com.weldalix.batterystation.android.rentcar.orderdetail;

import kotlin.jvm.functions.Function0;

public final class OrderDetailAction implements Function0 {
    public final OrderDetailActivity activity;

    public OrderDetailAction(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.showSelectImageDialogUnit();
        return null;
    }
}
