/*
 * Data holder for a battery deposit response: a code and a nested Deposit that carries an amount
 * and a type.
 */
package com.weldalix.batterystation.android.entity;

public class BatteryDepositProjectResp {

    /**
     * The fields are public and also have accessors, so they can be read or written either way.
     */
    public int code;
    public Deposit deposit;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Deposit getDeposit() {
        return deposit;
    }

    public void setDeposit(Deposit deposit) {
        this.deposit = deposit;
    }

    public static class Deposit {

        public double amount;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int type;

    }
}
