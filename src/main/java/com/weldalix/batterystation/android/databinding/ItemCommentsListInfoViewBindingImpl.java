/*
 * Fills the comment list item's views from a CommentsListInfoResp. setData registers the object as
 * observed slot 0, stores it and sets flag 0x1. Property changes on that object arrive through
 * onFieldChange, which sets one narrower flag per property. executeBindings takes and clears the
 * flags under the lock. It calls only the getters whose masks match, then writes the text, time,
 * head image, rating and user name to their views. Flag 0x40 comes from invalidateAll and is
 * included in every mask.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.presente.CommentsListPresenter;

public class ItemCommentsListInfoViewBindingImpl extends ItemCommentsListInfoViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits set, so every mask below matches until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentsListInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five child views at 1 to 5; no id map is supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCommentsListInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // One local field: the data object registered under slot 0 in setData.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (com.weldalix.batterystation.android.ui.views.CircleImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.commentInfoTv.setTag(null);
        this.commentItemView.setTag(null);
        this.commentTimeTv.setTag(null);
        this.headImageIv.setTag(null);
        this.myRatingBar.setTag(null);
        this.textView35.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in every bind mask, so one call refreshes all five views on the
            // next pass.
            mDirtyFlags = 0x40L;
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
        // Ids that are not matched return false, telling the caller this layout has no such
        // variable.
        if (366 == variableId) {
            setPresenter((CommentsListPresenter) variable);
        } else if (117 == variableId) {
            setData((CommentsListInfoResp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CommentsListInfoResp Data) {
        // Replaces whatever object was observed at slot 0, so changes on a previous data object no
        // longer reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // 0x1 is in every mask, so replacing the data object refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CommentsListPresenter Presenter) {
        // Sets no flag and requests no rebind, so this call alone does not trigger a bind pass.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeData((CommentsListInfoResp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(CommentsListInfoResp Data, int fieldId) {
        // Returning true makes the base class request a rebind. fieldId 0 means the whole object
        // changed, so 0x1 refreshes everything. Each other handled id sets a single flag that only
        // one mask includes: 0x4 the head image, 0x8 the rating, 0x10 the time and 0x20 the
        // experience text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 209) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Property ids not listed are ignored and do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh flags and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCyclingExperience = null;
        float dataCyclingCommentLevel = 0f;
        java.lang.String dataHeadImg = null;
        java.lang.String dateTimeStringJavaLangStringDataCreateTime = null;
        com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp data = mData;

        // 0x7d is the union of the four read masks below.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Example: a change with fieldId 116 sets only 0x20. 0x20 & 0x61 is nonzero, while
            // 0x20 & 0x49, 0x45 and 0x51 are all zero, so only the experience text is read and
            // written.
            if ((dirtyFlags & 0x61L) != 0) {

                if (data != null) {
                    // read data.cyclingExperience
                    dataCyclingExperience = data.getCyclingExperience();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (data != null) {
                    // read data.cyclingCommentLevel
                    dataCyclingCommentLevel = (float) data.getCyclingCommentLevel();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (data != null) {
                    // read data.headImg
                    dataHeadImg = data.getHeadImg();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    // read com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString("yyyy/MM/dd HH:mm", data.createTime)
                    dateTimeStringJavaLangStringDataCreateTime = com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString("yyyy/MM/dd HH:mm", data != null ? data.getCreateTime() : 0L);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInfoTv, dataCyclingExperience);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTimeTv, dateTimeStringJavaLangStringDataCreateTime);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCommentHeadImg(this.headImageIv, dataHeadImg);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.myRatingBar, dataCyclingCommentLevel);
        }
        // 0x41 has no property flag, so the user name refreshes only when the data object is
        // replaced or everything is invalidated. The adapter receives the whole object.
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCommentsUserName(this.textView35, data);
        }
    }
}
