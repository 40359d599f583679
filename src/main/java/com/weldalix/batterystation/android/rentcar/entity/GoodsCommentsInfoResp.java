/*
 * Carries a comment on goods from an order: free text, a float rating level, the goods and order
 * ids and a list of label strings. Setters store values and notify data-binding observers through
 * BaseObservable, and the comment can be flattened into a Parcel and rebuilt through CREATOR in
 * one fixed field order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class GoodsCommentsInfoResp extends BaseObservable implements Parcelable {
    private List<String> commentLabels;
    private String commentContent;
    /**
     * A float, so fractional levels such as 4.5 are kept and pass through the Parcel unchanged.
     */
    private float commentLevel;
    private String goodsId;
    private String orderId;

    public GoodsCommentsInfoResp() {
    }

    @Bindable
    public String getCommentContent() {
        return this.commentContent;
    }

    @Bindable
    public List<String> getCommentLabels() {
        return this.commentLabels;
    }

    @Bindable
    public float getCommentLevel() {
        return this.commentLevel;
    }

    @Bindable
    public String getGoodsId() {
        return this.goodsId;
    }

    @Bindable
    public String getOrderId() {
        return this.orderId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        notifyPropertyChanged(BR.commentContent);
    }

    /**
     * Stores the caller's list itself, so later edits to it reach this bean without a change
     * notice.
     */
    public void setCommentLabels(List<String> commentLabels) {
        this.commentLabels = commentLabels;
        notifyPropertyChanged(BR.commentLabels);
    }

    public void setCommentLevel(float commentLevel) {
        this.commentLevel = commentLevel;
        notifyPropertyChanged(BR.commentLevel);
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        notifyPropertyChanged(BR.goodsId);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Written as content, level, goods id, order id, then labels, which is not the declaration
        // order; the Parcel constructor reads them back in exactly this sequence.
        dest.writeString(this.commentContent);
        dest.writeFloat(this.commentLevel);
        dest.writeString(this.goodsId);
        dest.writeString(this.orderId);
        // A null label list is written as length -1 and createStringArrayList returns null for it,
        // so null survives the round trip instead of turning into an empty list.
        dest.writeStringList(this.commentLabels);
    }

    protected GoodsCommentsInfoResp(Parcel in) {
        this.commentContent = in.readString();
        this.commentLevel = in.readFloat();
        this.goodsId = in.readString();
        this.orderId = in.readString();
        this.commentLabels = in.createStringArrayList();
    }

    public static final Parcelable.Creator<GoodsCommentsInfoResp> CREATOR = new Parcelable.Creator<GoodsCommentsInfoResp>() {
        @Override // android.os.Parcelable.Creator
        public GoodsCommentsInfoResp createFromParcel(Parcel source) {
            return new GoodsCommentsInfoResp(source);
        }

        @Override // android.os.Parcelable.Creator
        public GoodsCommentsInfoResp[] newArray(int size) {
            return new GoodsCommentsInfoResp[size];
        }
    };
}
