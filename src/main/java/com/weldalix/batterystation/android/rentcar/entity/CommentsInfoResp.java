/*
 * Bindable and parcelable comment draft holding a charging rating type and text, plus a cycling
 * rating, text and label list. Setters notify data binding through generated BR ids. The
 * Parcelable pair writes and reads the five fields in one fixed order, so the object can be
 * flattened into a Parcel and rebuilt from it.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class CommentsInfoResp extends BaseObservable implements Parcelable {

    private int chargingCommentType;
    private String chargingExperience;
    private float cyclingCommentLevel;
    private String cyclingExperience;
    private List<String> cyclingCommentLabel;

    /**
     * The empty constructor leaves the int and float at 0, and the strings and the list null.
     */
    public CommentsInfoResp() {
    }

    @Bindable
    public int getChargingCommentType() {
        return chargingCommentType;
    }

    public void setChargingCommentType(int chargingCommentType) {
        this.chargingCommentType = chargingCommentType;
        notifyPropertyChanged(BR.chargingCommentType);
    }

    @Bindable
    public String getChargingExperience() {
        return chargingExperience;
    }

    public void setChargingExperience(String chargingExperience) {
        this.chargingExperience = chargingExperience;
        notifyPropertyChanged(BR.chargingExperience);
    }

    @Bindable
    public float getCyclingCommentLevel() {
        return cyclingCommentLevel;
    }

    public void setCyclingCommentLevel(float cyclingCommentLevel) {
        this.cyclingCommentLevel = cyclingCommentLevel;
        notifyPropertyChanged(BR.cyclingCommentLevel);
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
    public List<String> getCyclingCommentLabel() {
        return cyclingCommentLabel;
    }

    public void setCyclingCommentLabel(List<String> cyclingCommentLabel) {
        this.cyclingCommentLabel = cyclingCommentLabel;
        notifyPropertyChanged(BR.cyclingCommentLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is int, string, float, string, then string list. The Parcel constructor must
     * read the same types in the same order, or every later value is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.chargingCommentType);
        dest.writeString(this.chargingExperience);
        dest.writeFloat(this.cyclingCommentLevel);
        dest.writeString(this.cyclingExperience);
        // writeStringList records a null list as a length of -1, which createStringArrayList turns
        // back into null.
        dest.writeStringList(this.cyclingCommentLabel);
    }

    protected CommentsInfoResp(Parcel in) {
        this.chargingCommentType = in.readInt();
        this.chargingExperience = in.readString();
        this.cyclingCommentLevel = in.readFloat();
        this.cyclingExperience = in.readString();
        // Builds a new ArrayList from the stream, so the rebuilt object does not share the
        // sender's list. Listeners registered through BaseObservable are not parceled.
        this.cyclingCommentLabel = in.createStringArrayList();
    }

    public static final Parcelable.Creator<CommentsInfoResp> CREATOR = new Parcelable.Creator<CommentsInfoResp>() {
        @Override
        public CommentsInfoResp createFromParcel(Parcel source) {
            return new CommentsInfoResp(source);
        }

        @Override
        public CommentsInfoResp[] newArray(int size) {
            return new CommentsInfoResp[size];
        }
    };
}
