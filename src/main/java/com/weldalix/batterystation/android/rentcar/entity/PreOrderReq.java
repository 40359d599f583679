/*
 * Plain holder for a pre-order request: a trade number, body text, pay type and the integer fields
 * walletBalance and deposit. It has getters and setters only, with no data binding, validation or
 * parcelling.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class PreOrderReq {

    private int walletBalance;
    private String tradeNo;
    private String body;
    private int payType;
    private int deposit;

    public int getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(int walletBalance) {
        this.walletBalance = walletBalance;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }
}
