/*
 * Bindable comment label carrying an id, a name, a type code, two long timestamps, and deleted and
 * selected flags. Each setter stores its value, then calls notifyPropertyChanged with the matching
 * BR id so bound views refresh just that property.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class CommentsLabelBean extends BaseObservable {
    private String id;
    private String labelName;
    private int commentLabelType;
    /**
     * Both timestamps are kept as raw long values; this class applies no unit or conversion to
     * them.
     */
    private long createTime;
    private long updateTime;
    private boolean deleted;
    /**
     * select starts false and, like every field here, has no constructor argument, so a new label
     * stays unselected until setSelect(true) is called.
     */
    private boolean select;

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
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
    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
        notifyPropertyChanged(BR.labelName);
    }

    @Bindable
    public int getCommentLabelType() {
        return commentLabelType;
    }

    public void setCommentLabelType(int commentLabelType) {
        this.commentLabelType = commentLabelType;
        notifyPropertyChanged(BR.commentLabelType);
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
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(BR.updateTime);
    }

    @Bindable
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
        notifyPropertyChanged(BR.deleted);
    }
}
