/*
 * Parcelable carrying one isOpenLoginPage flag. The no-argument constructor sets it to true, so a
 * plain new LoginOut() requests the login page. The parcel path writes the flag as one byte and
 * reads any nonzero byte back as true.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginOut implements Parcelable {
    public LoginOut(boolean isOpenLoginPage) {
        this.isOpenLoginPage = isOpenLoginPage;
    }

    /**
     * A public, non-final field, so any holder can change it after construction.
     */
    public boolean isOpenLoginPage;

    public LoginOut() {
        this.isOpenLoginPage = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as byte 1 for true and 0 for false; the Parcel constructor reads it
        // back as nonzero meaning true.
        dest.writeByte(this.isOpenLoginPage ? (byte) 1 : (byte) 0);
    }

    protected LoginOut(Parcel in) {
        this.isOpenLoginPage = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LoginOut> CREATOR = new Parcelable.Creator<LoginOut>() {
        @Override
        public LoginOut createFromParcel(Parcel source) {
            return new LoginOut(source);
        }

        @Override
        public LoginOut[] newArray(int size) {
            return new LoginOut[size];
        }
    };
}
