/*
 * Binds the comment summary list screen. It caches the layout's views and copies a
 * CommentSummaryInfoResp into an average-score text, a rating bar, a count label and the
 * visibility of a Group. Setting data, or a change on one of its observed fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, updates only the
 * views whose masks overlap them and then refreshes the title include.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class FragmentCommentsListBindingImpl extends FragmentCommentsListBinding {

    /**
     * There is one include, base_title_layout under root index 0, in slot 5; 12 is the total slot
     * count, which mapBindings also receives.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {5},
            new int[] {R.layout.base_title_layout});
        // Views found only by id take slots 6 to 11, after the tagged views in slots 0 to 5, and
        // the constructor's casts rely on these same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swip_refresh, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.commentsCL, 8);
        sViewsWithIds.put(R.id.commentTv, 9);
        sViewsWithIds.put(R.id.commentsLabelrv, 10);
        sViewsWithIds.put(R.id.commentsLine1, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This Group has no id and is reached only through its slot; its visibility follows whether
     * data is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    /**
     * Scans the view tree once into a 12-slot array for the private constructor.
     */
    public FragmentCommentsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 gives two observable slots, 0 for the title include and 1 for data, matching the cases
     * in onFieldChange.
     */
    private FragmentCommentsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            );
        // Clears the marker tags used to locate these views, leaving the tags free for other code.
        this.commentNumTv.setTag(null);
        this.commentsCount.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.topRatingBar.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass can update all views.
        invalidateAll();
    }

    /**
     * Bit 0x20 is part of every mask in executeBindings, so this one bit forces a full refresh; it
     * replaces pending bits because that refresh covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True while any of this binding's own bits are set or the title include has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 366 goes to setPresenter and 117 to setData; any other id returns false, so the caller
     * learns that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (366 == variableId) {
            setPresenter((Object) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings never reads the presenter, so it is stored without a dirty bit or a rebind.
     */
    @Override
    public void setPresenter(@Nullable Object Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * Moves the slot-1 listener to the new object; bit 0x2 sits in every mask, so every
     * data-driven view refreshes, including the Group's visibility for a null value.
     */
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp Data) {
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a notification by its registration slot; returning true schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 31 sets 0x8, which reaches only the score text and rating bar (mask 0x2a); field 523
     * sets 0x10, which reaches only the count text (mask 0x32); field 0 means the whole object
     * changed.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 523) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags inside the lock, so changes arriving during the pass are kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double dataAvgLevel = 0.0;
        com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp data = mData;
        java.lang.String dataAvgLevelJavaLangStringDataAvgLevel = null;
        java.lang.String dataTotalCommentJavaLangStringChuServerCommentTxt = null;
        boolean dataJavaLangObjectNull = false;
        float dataAvgLevelFloat0 = 0;

        if ((dirtyFlags & 0x3aL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {
                if (data != null) {
                    dataAvgLevel = data.getAvgLevel();
                }
                // Example: an avgLevel of 4.5 gives a rating of 4.5f and the text "4.5"; with data
                // null both come from 0.0, so the text reads "0.0".
                dataAvgLevelFloat0 = (float) dataAvgLevel;
                dataAvgLevelJavaLangStringDataAvgLevel = "" + dataAvgLevel;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // A null data counts as 0 ratings: a total of 12 yields "12人已评价", and null
                    // yields "0人已评价".
                    dataTotalCommentJavaLangStringChuServerCommentTxt = (data != null ? data.getTotalComment() : 0) + "人已评价";
            }

            // This block is the only one that depends on data itself being null rather than on one
            // of its fields.
            if ((dirtyFlags & 0x22L) != 0) {
                    dataJavaLangObjectNull = (data) == (null);
                if(dataJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentNumTv, dataAvgLevelJavaLangStringDataAvgLevel);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.topRatingBar, dataAvgLevelFloat0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsCount, dataTotalCommentJavaLangStringChuServerCommentTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The Group hides the views it references together while there is no summary, and
            // shows them once data is set.
            this.mboundView4.setVisibility((dataJavaLangObjectNull ? androidx.constraintlayout.widget.Group.GONE : androidx.constraintlayout.widget.Group.VISIBLE));
        }
        // The title include is refreshed on every pass whatever this binding's flags are.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
