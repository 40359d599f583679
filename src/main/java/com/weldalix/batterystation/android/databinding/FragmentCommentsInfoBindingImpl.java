/*
 * Binds a comment-detail screen. It caches the layout's views and holds a CommentsInfoResp (data),
 * a GoodsCommentsInfoResp (goodsData) and an Integer fromType, then copies their fields into text
 * views, a rating bar, a face image and a Group's visibility. Each setter and each observed field
 * change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose masks overlap them. fromType picks
 * the source of the comment text and rating: 1 reads data, and any other value, null included,
 * reads goodsData.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class FragmentCommentsInfoBindingImpl extends FragmentCommentsInfoBinding {

    /**
     * Describes the single include: base_title_layout sits under root index 0 and lands in binding
     * slot 9, and 20 is the total slot count that mapBindings also receives.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {9},
            new int[] {R.layout.base_title_layout});
        // Views found only by id take slots 10 to 19, after the tagged views in slots 0 to 9; the
        // private constructor casts each slot by these same indexes, so both lists must stay in
        // step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_v, 10);
        sViewsWithIds.put(R.id.contect_data_view, 11);
        sViewsWithIds.put(R.id.select_rating_type_rv, 12);
        sViewsWithIds.put(R.id.viewLine1, 13);
        sViewsWithIds.put(R.id.view16, 14);
        sViewsWithIds.put(R.id.experience_in_electricity_title_tv, 15);
        sViewsWithIds.put(R.id.is_like_face_ll, 16);
        sViewsWithIds.put(R.id.viewLine2, 17);
        sViewsWithIds.put(R.id.no_net_viewSub, 18);
        sViewsWithIds.put(R.id.no_data_viewSub, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once with mapBindings to fill the 20-slot array, then hands it to
     * the private constructor.
     */
    public FragmentCommentsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observable registration slots: 0 for the title include, 1 for data
     * and 2 for goodsData, matching the cases in onFieldChange.
     */
    private FragmentCommentsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            );
        // Clears the marker tags mapBindings used to locate these views, leaving each view's tag
        // free for other code.
        this.chargingTv.setTag(null);
        this.commentTv.setTag(null);
        this.experienceGroup.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myRatingBar.setTag(null);
        // The stubs are not inflated yet; linking them to this binding lets a binding created on
        // inflation find its parent, and executeBindings drives it only once getBinding is
        // non-null.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.ratingTv.setTag(null);
        this.textView32.setTag(null);
        this.unlikeIv.setTag(null);
        this.unlikeTv.setTag(null);
        // invalidateAll runs last, once every view field is assigned, so the first pass can touch
        // all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x800, which every mask in executeBindings contains, so the next pass
     * refreshes every view; it assigns rather than ORs because a full refresh already covers any
     * pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own bits are set or the title include has
     * pending work; the stub bindings are not consulted here.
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
     * Routes a variable id to its typed setter: 366 to presenter, 117 to data, 187 to fromType and
     * 193 to goodsData. Any other id returns false, and a value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (366 == variableId) {
            setPresenter((Object) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp) variable);
        }
        else if (187 == variableId) {
            setFromType((java.lang.Integer) variable);
        }
        else if (193 == variableId) {
            setGoodsData((com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsInfoResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter: executeBindings never reads it, so no dirty bit or rebind is
     * needed.
     */
    @Override
    public void setPresenter(@Nullable Object Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * updateRegistration moves the slot-1 listener onto the new object so its field changes reach
     * onChangeData; bit 0x2 then lies in every data-driven mask, so all those views refresh.
     */
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp Data) {
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * fromType is not observed, so it only sets bit 0x10, which lies in the masks for the question
     * text, the experience group, the comment text and the rating.
     */
    @Override
    public void setFromType(@Nullable java.lang.Integer FromType) {
        this.mFromType = FromType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    /**
     * Same pattern as setData, using slot 2 and bit 0x4, so later changes arrive through
     * onChangeGoodsData.
     */
    @Override
    public void setGoodsData(@Nullable com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsInfoResp GoodsData) {
        updateRegistration(2, GoodsData);
        this.mGoodsData = GoodsData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the title include observes under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notification by the slot the object was registered under; returning true
     * tells the superclass to schedule a rebind, and false ignores the notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp) object, fieldId);
            case 2 :
                return onChangeGoodsData((com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsInfoResp) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 means the whole include changed; the include's own views are refreshed by
     * executeBindingsOn at the end of each pass.
     */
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
     * Maps each field of data to its own bit so only dependent views refresh: 115 sets 0x20
     * (rating), 116 sets 0x40 (comment text), 81 sets 0x80 (face and label) and 82 sets 0x100
     * (charging text). For example, field 81 alone hits masks 0x882 and 0x982 but not 0x902 or
     * 0xe76.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 92 sets 0x200, which only the rating mask 0xa36 holds, and field 88 sets 0x400, which
     * only the comment-text mask 0xc56 holds.
     */
    private boolean onChangeGoodsData(com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsInfoResp GoodsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags inside the lock, so a change that arrives mid-pass sets fresh
     * bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp data = mData;
        java.lang.Integer fromType = mFromType;
        com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsInfoResp goodsData = mGoodsData;
        // These defaults stand whenever a source is null or its branch is not taken, giving a null
        // text and a 0 rating.
        java.lang.String dataChargingExperience = null;
        int dataChargingCommentType = 0;
        boolean dataChargingCommentTypeEqual0 = false;
        java.lang.String dataChargingCommentTypeEqual0Text = null;
        boolean fromTypeEqual1 = false;
        int fromTypeEqual1Visibility = 0;
        java.lang.String fromTypeEqual1Question = null;
        java.lang.String dataCyclingExperience = null;
        float dataCyclingCommentLevel = 0;
        java.lang.String goodsDataCommentContent = null;
        float goodsDataCommentLevel = 0;

        if ((dirtyFlags & 0x982L) != 0) {
            if ((dirtyFlags & 0x902L) != 0) {
                if (data != null) {
                    dataChargingExperience = data.getChargingExperience();
                }
            }
            if ((dirtyFlags & 0x882L) != 0) {
                if (data != null) {
                    dataChargingCommentType = data.getChargingCommentType();
                }
                // A type of 0, which is also the value used when data is null, selects 不满意; any
                // other value selects 满意.
                dataChargingCommentTypeEqual0 = (dataChargingCommentType) == (0);
                if(dataChargingCommentTypeEqual0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                dataChargingCommentTypeEqual0Text = dataChargingCommentTypeEqual0 ? "不满意" : "满意";
            }
        }
        if ((dirtyFlags & 0xe76L) != 0) {
            // safeUnbox turns a null fromType into 0, so null takes the goods branch.
            fromTypeEqual1 = (androidx.databinding.ViewDataBinding.safeUnbox(fromType)) == (1);
            if((dirtyFlags & 0x810L) != 0) {
                if(fromTypeEqual1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // The branch bit set here (0x20000 for data, 0x10000 for goods) decides below which
            // comment text is fetched, so only the source that is shown gets read.
            if((dirtyFlags & 0xc56L) != 0) {
                if(fromTypeEqual1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Likewise 0x80000 or 0x40000 picks which rating level is fetched further down.
            if((dirtyFlags & 0xa36L) != 0) {
                if(fromTypeEqual1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Example: with fromType 1 the rented-vehicle question shows and experienceGroup is
            // VISIBLE; with 2 or null the purchased-vehicle question shows and the group is GONE.
            if((dirtyFlags & 0x810L) != 0) {
                fromTypeEqual1Question = fromTypeEqual1 ? "您对租用的车辆满意吗？" : "您对购买的车辆满意吗？";
                fromTypeEqual1Visibility = fromTypeEqual1 ? View.VISIBLE : View.GONE;
            }
        }
        // fromType == 1 reads the rental comment, otherwise the purchase comment
        if ((dirtyFlags & 0xa0000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0 && data != null) {
                dataCyclingExperience = data.getCyclingExperience();
            }
            if ((dirtyFlags & 0x80000L) != 0 && data != null) {
                dataCyclingCommentLevel = data.getCyclingCommentLevel();
            }
        }
        // On the non-1 branch the goods fields are read; if goodsData is null, the text stays null
        // and the level stays 0.
        if ((dirtyFlags & 0x50000L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0 && goodsData != null) {
                goodsDataCommentContent = goodsData.getCommentContent();
            }
            if ((dirtyFlags & 0x40000L) != 0 && goodsData != null) {
                goodsDataCommentLevel = goodsData.getCommentLevel();
            }
        }

        if ((dirtyFlags & 0x902L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargingTv, dataChargingExperience);
        }
        if ((dirtyFlags & 0xc56L) != 0) {
            // The ternary repeats the branch choice: only the chosen local was filled, and the
            // other stays at its default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, (fromTypeEqual1 ? dataCyclingExperience : goodsDataCommentContent));
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.experienceGroup.setVisibility(fromTypeEqual1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, fromTypeEqual1Question);
        }
        if ((dirtyFlags & 0xa36L) != 0) {
            // Example: with fromType 1 and a cycling level of 4.5, the rating bar shows 4.5 and
            // setCommentsStr receives the same 4.5 for ratingTv.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.myRatingBar, (fromTypeEqual1 ? dataCyclingCommentLevel : goodsDataCommentLevel));
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCommentsStr(this.ratingTv, (fromTypeEqual1 ? dataCyclingCommentLevel : goodsDataCommentLevel));
        }
        if ((dirtyFlags & 0x882L) != 0) {
            // The image and the label both derive from the same chargingCommentType read, so they
            // always agree.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.isLikeFaceIm(this.unlikeIv, dataChargingCommentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlikeTv, dataChargingCommentTypeEqual0Text);
        }
        // The include is refreshed on every pass whatever the flags are, while a stub layout is
        // refreshed only after it has been inflated.
        executeBindingsOn(includeTitle);
        if (noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if (noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
