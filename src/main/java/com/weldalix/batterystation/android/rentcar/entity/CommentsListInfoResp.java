/*
 * Bindable and parcelable entry of a comment list, holding the comment id, creation time, cycling
 * rating and text, and the author's id, names, phone, sex code and avatar. Setters notify data
 * binding through generated BR ids. The Parcelable side writes the ten fields in its own fixed
 * order rather than declaration order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class CommentsListInfoResp extends BaseObservable implements Parcelable {

    private String id;
    private String headImg;
    private long createTime;
    /**
     * The rating is a double here, while CommentsInfoResp stores its cycling rating as a float.
     */
    private double cyclingCommentLevel;
    private String cyclingExperience;
    private String userId;
    private String userName;
    /**
     * sex is an int code; this class does no mapping of its values.
     */
    private int sex;
    private String userPhone;
    private String userRealName;

    @Bindable
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        notifyPropertyChanged(BR.headImg);
    }

    @Bindable
    public String getCyclingExperience() {
        return cyclingExperience;
    }

    public void setCyclingExperience(String cyclingExperience) {
        this.cyclingExperience = cyclingExperience;
        notifyPropertyChanged(BR.cyclingExperience);
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    @Bindable
    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        notifyPropertyChanged(BR.userPhone);
    }

    @Bindable
    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
        notifyPropertyChanged(BR.userRealName);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public double getCyclingCommentLevel() {
        return cyclingCommentLevel;
    }

    public void setCyclingCommentLevel(double cyclingCommentLevel) {
        this.cyclingCommentLevel = cyclingCommentLevel;
        notifyPropertyChanged(BR.cyclingCommentLevel);
    }

    /**
     * Leaves the numbers at zero and the strings null until the setters or the Parcel constructor
     * fill them.
     */
    public CommentsListInfoResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a long, a double, three strings, an int, then four strings. Any added field must go
     * at the same position here and in the Parcel constructor, or the reader consumes bytes of the
     * wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.createTime);
        dest.writeDouble(this.cyclingCommentLevel);
        dest.writeString(this.cyclingExperience);
        dest.writeString(this.headImg);
        dest.writeString(this.id);
        dest.writeInt(this.sex);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.userRealName);
    }

    /**
     * Mirrors writeToParcel step by step. For example, reading sex before id would take part of
     * the id string's data as an int and shift every later field.
     */
    protected CommentsListInfoResp(Parcel in) {
        this.createTime = in.readLong();
        this.cyclingCommentLevel = in.readDouble();
        this.cyclingExperience = in.readString();
        this.headImg = in.readString();
        this.id = in.readString();
        this.sex = in.readInt();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.userRealName = in.readString();
    }

    /**
     * CREATOR lets the platform rebuild instances through the protected constructor; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<CommentsListInfoResp> CREATOR = new Creator<CommentsListInfoResp>() {
        @Override
        public CommentsListInfoResp createFromParcel(Parcel source) {
            return new CommentsListInfoResp(source);
        }

        @Override
        public CommentsListInfoResp[] newArray(int size) {
            return new CommentsListInfoResp[size];
        }
    };
}
