/*
 * Holds nine values about one comment (text, level, creation time, avatar, id, sex and user
 * details) as a bean that data-binding layouts can watch and that Android can pass inside a
 * Parcel. Each setter stores its value and then calls notifyPropertyChanged with the BR id
 * generated for the matching @Bindable getter, so bound views refresh. writeToParcel and the
 * Parcel constructor are a pair that must write and read the fields in the same order. CREATOR is
 * how the framework rebuilds instances from a Parcel.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class GoodsCommentsListInfoResp extends BaseObservable implements Parcelable {

    private String commentContent;
    /**
     * Stored as a double, so fractional levels such as 4.5 survive both binding and parceling
     * unchanged.
     */
    private double commentLevel;
    /**
     * Kept as a raw long; no conversion or formatting happens in this class.
     */
    private long createTime;
    private String headImg;
    private String id;
    /**
     * An int code with no mapping here; what each value means is decided outside this class.
     */
    private int sex;
    private String userId;
    private String userName;
    private String userPhone;


    @Bindable
    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        // BR.commentContent exists only because getCommentContent carries @Bindable; removing that
        // annotation breaks this reference at build time.
        notifyPropertyChanged(BR.commentContent);
    }

    @Bindable
    public double getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(double commentLevel) {
        this.commentLevel = commentLevel;
        notifyPropertyChanged(BR.commentLevel);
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
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        notifyPropertyChanged(BR.headImg);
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
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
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
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        notifyPropertyChanged(BR.userPhone);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public GoodsCommentsListInfoResp() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a contract: commentContent, commentLevel, createTime, headImg, id, sex,
        // userId, userName, userPhone. Adding or reordering a field here needs the same change in
        // the Parcel constructor, or every later read picks up the wrong value.
        dest.writeString(this.commentContent);
        dest.writeDouble(this.commentLevel);
        dest.writeLong(this.createTime);
        dest.writeString(this.headImg);
        dest.writeString(this.id);
        dest.writeInt(this.sex);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
    }

    protected GoodsCommentsListInfoResp(Parcel in) {
        // Fields are assigned directly rather than through setters, so no change notifications
        // fire while an instance is rebuilt.
        this.commentContent = in.readString();
        this.commentLevel = in.readDouble();
        this.createTime = in.readLong();
        this.headImg = in.readString();
        this.id = in.readString();
        this.sex = in.readInt();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
    }

    /**
     * The framework looks up this public static field by name to unparcel the class; newArray only
     * sizes an array of nulls.
     */
    public static final Parcelable.Creator<GoodsCommentsListInfoResp> CREATOR = new Parcelable.Creator<GoodsCommentsListInfoResp>() {
        @Override
        public GoodsCommentsListInfoResp createFromParcel(Parcel source) {
            return new GoodsCommentsListInfoResp(source);
        }

        @Override
        public GoodsCommentsListInfoResp[] newArray(int size) {
            return new GoodsCommentsListInfoResp[size];
        }
    };
}
