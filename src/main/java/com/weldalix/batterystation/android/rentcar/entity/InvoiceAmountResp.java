/*
 * Holds an order id and an invoice amount as an observable bean whose setters notify data binding
 * through BR ids.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class InvoiceAmountResp extends BaseObservable {

    /**
     * A long here, while InvoiceDetailResp keeps its invoiceAmount as a double, so copying between
     * the two can drop fractions.
     */
    private long invoiceAmount;
    private String orderId;

    @Bindable
    public long getInvoiceAmount() {
        return invoiceAmount;
    }
    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setInvoiceAmount(long invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
        notifyPropertyChanged(BR.invoiceAmount);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }
}
