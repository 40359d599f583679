/*
 * Bindable comment summary holding a total count, an average level and a list of per-label
 * summaries. Each setter stores its value and then calls notifyPropertyChanged with the matching
 * generated BR id, so views bound to that one property refresh.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class CommentSummaryInfoResp extends BaseObservable {

    private int totalComment;
    private double avgLevel;
    /**
     * Replacing the list notifies listeners, but changing items inside it does not, since a plain
     * List reports no changes.
     */
    private List<CommentLabelSummaryVOSBean> commentLabelSummaryVOS;

    @Bindable
    public int getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
        notifyPropertyChanged(BR.totalComment);
    }

    @Bindable
    public double getAvgLevel() {
        return avgLevel;
    }

    public void setAvgLevel(double avgLevel) {
        this.avgLevel = avgLevel;
        notifyPropertyChanged(BR.avgLevel);
    }

    @Bindable
    public List<CommentLabelSummaryVOSBean> getCommentLabelSummaryVOS() {
        return commentLabelSummaryVOS;
    }

    public void setCommentLabelSummaryVOS(List<CommentLabelSummaryVOSBean> commentLabelSummaryVOS) {
        this.commentLabelSummaryVOS = commentLabelSummaryVOS;
        notifyPropertyChanged(BR.commentLabelSummaryVOS);
    }

    /**
     * Per-label summary with its own listener set. It reuses the BR.totalComment id, which does
     * not clash with the outer class because each object notifies only the callbacks registered on
     * itself.
     */
    public static class CommentLabelSummaryVOSBean extends BaseObservable {

        private String id;
        private String labelName;
        private int totalComment;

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
        public int getTotalComment() {
            return totalComment;
        }

        public void setTotalComment(int totalComment) {
            this.totalComment = totalComment;
            notifyPropertyChanged(BR.totalComment);
        }
    }
}
