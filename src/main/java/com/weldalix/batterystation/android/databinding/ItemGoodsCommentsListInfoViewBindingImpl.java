/*
 * Keeps one comment row in step with a GoodsCommentsListInfoResp through a mask of dirty bits.
 * setData and the bean's change callbacks set bits under a lock and request a rebind.
 * executeBindings snapshots and clears the mask, reads only the bean fields whose bits are set,
 * and writes only the matching views. Each view has a mask combining its field bit with 0x1 (new
 * bean) and 0x40 (invalidateAll), so a change to one field touches one view.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.presente.CommentsListPresenter;

public class ItemGoodsCommentsListInfoViewBindingImpl extends ItemGoodsCommentsListInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is found through its layout tag, so no id table is needed.
        sViewsWithIds = null;
    }

    public ItemGoodsCommentsListInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All six views are reached by tag: the root in slot 0 and the others in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoodsCommentsListInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.weldalix.batterystation.android.ui.views.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings relied on to locate each view.
        this.commentInfoTv.setTag(null);
        this.commentItemView.setTag(null);
        this.commentTimeTv.setTag(null);
        this.headImageIv.setTag(null);
        this.myRatingBar.setTag(null);
        this.textView35.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x40 is in every per-view mask, so one call refreshes all five bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one from a change callback, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can try another binding.
        if (366 == variableId) {
            setPresenter((CommentsListPresenter) variable);
        }
        else if (117 == variableId) {
            setData((GoodsCommentsListInfoResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only; no dirty bit is set and no rebind is requested, and executeBindings does not
     * read it.
     */
    @Override
    public void setPresenter(@Nullable CommentsListPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setData(@Nullable GoodsCommentsListInfoResp Data) {
        // Moves the change listener to the new bean in local slot 0, so its field notifications
        // reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((GoodsCommentsListInfoResp) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each field id to one bit: 209 to 0x4, 92 to 0x8, 109 to 0x10 and 88 to 0x20, while 0
     * marks the whole bean. Any other id returns false and causes no rebind.
     */
    private boolean onChangeData(GoodsCommentsListInfoResp Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set during this pass carry over to the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCommentContent = null;
        java.lang.String dataHeadImg = null;
        float dataJavaLangObjectNullDataCommentLevel = 0f;
        com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsListInfoResp data = mData;
        java.lang.String timeFormatDataCreateTime = null;
        double dataCommentLevel = 0;
        long dataCreateTime = 0;

        // 0x7d covers every bit except the presenter bit 0x2.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 is commentContent (0x20) plus new bean and invalidateAll.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.commentContent
                        dataCommentContent = data.getCommentContent();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.headImg
                        dataHeadImg = data.getHeadImg();
                    }
            }
            // With null data the level stays 0 and the bar gets rating 0.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read data.commentLevel
                        dataCommentLevel = data.getCommentLevel();
                    }


                // read (float) data.commentLevel
                dataJavaLangObjectNullDataCommentLevel = ((float)(dataCommentLevel));
            }
            // 0x51 is createTime (0x10) plus new bean and invalidateAll. A null bean leaves
            // createTime at 0, which is still formatted.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.createTime
                        dataCreateTime = data.getCreateTime();
                    }


                // read com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString("yyyy/MM/dd HH:mm", data.createTime)
                timeFormatDataCreateTime = com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString("yyyy/MM/dd HH:mm", dataCreateTime);
            }
        }
        // Worked case: field id 88 sets 0x20, which matches 0x61 here but none of 0x51, 0x45, 0x49
        // or 0x41, so only commentInfoTv is rewritten.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInfoTv, dataCommentContent);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTimeTv, timeFormatDataCreateTime);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCommentHeadImg(this.headImageIv, dataHeadImg);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.myRatingBar, dataJavaLangObjectNullDataCommentLevel);
        }
        // 0x41 has no field bit, so the name view refreshes only when a new bean is set or after
        // invalidateAll, and not on a single-field change.
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCommentsUserName(this.textView35, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): presenter
        flag 2 (0x4L): data.headImg
        flag 3 (0x8L): data.commentLevel
        flag 4 (0x10L): data.createTime
        flag 5 (0x20L): data.commentContent
    flag mapping end*/
}
