/*
 * Renders one label summary as "name(count)" in a single TextView that is also the layout root.
 * setData observes the bean, stores it and sets flag 0x1; property changes on the bean set 0x1,
 * 0x2 or 0x4. executeBindings copies and clears the flags, reads the label name and total comment
 * count, and caps the shown count at "99+". Any flag in 0xf rebuilds the whole string.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;

public class ItemCommentsSummaryLabelViewBindingImpl extends ItemCommentsSummaryLabelViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits set, so the first executeBindings always writes the text.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentsSummaryLabelViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCommentsSummaryLabelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]
        );
        this.commentsLabelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all flag and lies inside the 0xf mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than the data variable return false.
        if (117 == variableId) {
            setData((CommentSummaryInfoResp.CommentLabelSummaryVOSBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CommentSummaryInfoResp.CommentLabelSummaryVOSBean Data) {
        // Stops observing any previous bean at slot 0 and starts observing this one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((CommentSummaryInfoResp.CommentLabelSummaryVOSBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(CommentSummaryInfoResp.CommentLabelSummaryVOSBean Data, int fieldId) {
        // fieldId 0 means the whole bean changed. The two other handled ids set 0x2 and 0x4, and
        // all three flags fall inside 0xf, so each one rebuilds the full text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 251) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 523) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass set fresh flags
            // for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.Object java5btotalComment5d = null;
        com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp.CommentLabelSummaryVOSBean data = mData;
        boolean java5btotalCommentGt995d = false;
        java.lang.String java5blabelNameSAtotalComment99s = null;
        java.lang.String java5blabelNameS = null;
        int dataTotalComment = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                    // read [data.labelName + "("]
                    if (data != null) {
                        // read data.labelName
                        java5blabelNameS = data.getLabelName();
                        // read data.totalComment
                        dataTotalComment = data.getTotalComment();
                    }
                java5blabelNameSAtotalComment99s = java5blabelNameS + "(";
                // read [data.totalComment>99]
                java5btotalCommentGt995d = dataTotalComment>99;

            if ((dirtyFlags & 0xfL) != 0) {
                if(java5btotalCommentGt995d) {
                        // These branch flags are set only on the local copy, so they never carry
                        // over into mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // counts above 99 are shown as "99+"
            java5btotalComment5d = java5btotalCommentGt995d ? ("99+") : (java.lang.Object) java.lang.Integer.valueOf(dataTotalComment);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsLabelTv, ((java5blabelNameSAtotalComment99s) + (java.lang.String.valueOf(java5btotalComment5d))) + (")"));
        }
    }
}
