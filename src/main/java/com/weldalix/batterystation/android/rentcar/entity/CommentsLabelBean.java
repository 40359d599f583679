package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Comment label that also tracks whether the user selected it; the select flag is local view
 * state.
 */
public class CommentsLabelBean extends BaseObservable {
    private String id;
    private String labelName;
    private int commentLabelType;
    /**
     * Create and update times are kept as plain long numbers; zero when not set.
     */
    private long createTime;
    private long updateTime;
    private boolean deleted;
    private boolean select;

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Binding id 458 is shared with the other select properties, so every one of them maps to
        // the same property name.
        notifyPropertyChanged(458);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(215);
    }

    @Bindable
    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
        notifyPropertyChanged(251);
    }

    @Bindable
    public int getCommentLabelType() {
        return commentLabelType;
    }

    public void setCommentLabelType(int commentLabelType) {
        this.commentLabelType = commentLabelType;
        notifyPropertyChanged(90);
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(109);
    }

    @Bindable
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(542);
    }

    @Bindable
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
        notifyPropertyChanged(125);
    }
}
