package com.weldalix.batterystation.android.rentbattery.pay;

/**
 * Confirmation of the mixed-payment sheet (MixturePayUtil): the panel holds one letter per chosen
 * way to pay (b balance, c WeChat, h UnionPay, d Alipay).
 */
public interface PayDialogSureToPayInterface {
    void payDialogToPay(String panel);
}
