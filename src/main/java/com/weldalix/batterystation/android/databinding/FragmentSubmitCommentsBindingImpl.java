/*
 * Fills the view fields of FragmentSubmitCommentsBinding from the inflated layout and turns the
 * bound variables into view updates. The constructor maps every tagged view and every view with an
 * id into a 24-slot array, wires the included title and the two view stubs, and then calls
 * invalidateAll. Each variable setter, except the presenter's, stores its value, sets one dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits under the instance
 * lock, updates only the views whose bits are set, and then runs the bindings of the include and
 * of any inflated stub. invalidateAll and hasPendingBindings also reach into the included title.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.weldalix.batterystation.android.R;

public class FragmentSubmitCommentsBindingImpl extends FragmentSubmitCommentsBinding  {

    /**
     * Slot 0, the root, includes base_title_layout, and that include's binding is placed at index
     * 7 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id alone are mapped to slots 8 to 23. Slots 1 to 6 hold the views that
     * carry binding expressions, which are located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 must match the count passed to mapBindings. It covers the root at 0, six
        // expression views at 1 to 6, the include at 7 and sixteen id views at 8 to 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {7},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_v, 8);
        sViewsWithIds.put(R.id.contect_data_view, 9);
        sViewsWithIds.put(R.id.myRatingBar, 10);
        sViewsWithIds.put(R.id.select_rating_type_rv, 11);
        sViewsWithIds.put(R.id.comments_num_tv, 12);
        sViewsWithIds.put(R.id.view16, 13);
        sViewsWithIds.put(R.id.experience_in_electricity_title_tv, 14);
        sViewsWithIds.put(R.id.verticalCenterLine, 15);
        sViewsWithIds.put(R.id.unlike_tv, 16);
        sViewsWithIds.put(R.id.like_tv, 17);
        sViewsWithIds.put(R.id.chargingEt, 18);
        sViewsWithIds.put(R.id.chargingNumEt, 19);
        sViewsWithIds.put(R.id.bot_cv, 20);
        sViewsWithIds.put(R.id.submit_btn, 21);
        sViewsWithIds.put(R.id.no_net_viewSub, 22);
        sViewsWithIds.put(R.id.no_data_viewSub, 23);
    }
    /**
     * The root ConstraintLayout from slot 0. It is held only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubmitCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // indexes into. The slot numbers, not the order of the constructor parameters, decide
        // which view ends up in each field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included title, which
        // matches case 0 in onFieldChange. Each argument is cast from its slot: for example,
        // commentsEt comes from slot 3 and chargingEt from slot 18. The stubs in slots 23 and 22
        // are wrapped in new ViewStubProxy objects.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.weldalix.batterystation.android.rentcar.weight.ScrollViewHaveEditText) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.weldalix.batterystation.android.rentcar.weight.ScrollViewHaveEditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.view.View) bindings[13]
            );
        // Once mapBindings has used the tags on the expression views to find them, they are reset,
        // leaving getTag null on each of these views.
        this.chargingGroup.setTag(null);
        this.commentsEt.setTag(null);
        // Registers the include so that its lifecycle and rebinding follow this binding.
        setContainedBinding(this.includeTitle);
        this.likeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets each stub, once inflated, attach its binding to this one, so that executeBindings
        // can reach that binding through getBinding.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.ratingTv.setTag(null);
        this.textView32.setTag(null);
        this.unlikeIv.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Forces a first full binding pass; without it, no expression view would show a value
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 acts as the full-refresh bit. Every section of executeBindings tests a mask
                // that contains it (0x42, 0x44, 0x50, 0x60), so all views are refreshed on the
                // next pass.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters may change at the same time. The include is
        // checked only after the lock is released.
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
     * Routes a generic variable id to the typed setter. Each id is the same one that the matching
     * setter passes to notifyPropertyChanged, except the presenter's setter, which notifies
     * nothing. An id this layout does not declare returns false and changes no field. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (187 == variableId) {
            setFromType((java.lang.Integer) variable);
        }
        else if (382 == variableId) {
            setRatingNum((java.lang.Float) variable);
        }
        else if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.SubmitCommentsPresenter) variable);
        }
        else if (460 == variableId) {
            setSelectLike((java.lang.Boolean) variable);
        }
        else if (463 == variableId) {
            setSelectUnLike((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromType(@Nullable java.lang.Integer FromType) {
        // Bit 0x2 is the one that the visibility, hint and title section tests, so only those
        // three views are refreshed. notifyPropertyChanged informs callbacks registered on this
        // binding, and requestRebind schedules executeBindings instead of running it immediately.
        this.mFromType = FromType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setRatingNum(@Nullable java.lang.Float RatingNum) {
        this.mRatingNum = RatingNum;
        synchronized(this) {
            // Bit 0x4 limits the next pass to the rating text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(382);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.SubmitCommentsPresenter Presenter) {
        // Only the field is stored. No dirty bit, notification or rebind follows, and
        // executeBindings reads no presenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setSelectLike(@Nullable java.lang.Boolean SelectLike) {
        this.mSelectLike = SelectLike;
        synchronized(this) {
            // Bit 0x10 refreshes only the like icon, and 0x20 in the next setter does the same for
            // the unlike icon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }
    @Override
    public void setSelectUnLike(@Nullable java.lang.Boolean SelectUnLike) {
        this.mSelectUnLike = SelectUnLike;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the include shares the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. Slot 0 is the include; any other slot
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which leads ViewDataBinding to request a
        // rebind. Every other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that the whole pass works from a single
        // snapshot.
        java.lang.Integer fromType = mFromType;
        java.lang.Float ratingNum = mRatingNum;
        java.lang.Boolean selectLike = mSelectLike;
        java.lang.Boolean selectUnLike = mSelectUnLike;
        int fromTypeViewVISIBLEViewGONE = 0;
        java.lang.String fromTypeIsRentCarCommentsHint = null;
        java.lang.String fromTypeIsRentCarCommentsTitle = null;
        boolean fromTypeIsRentCar = false;
        float ratingNumCommentsStrRatingTvRatingNum = 0.0f;
        boolean selectLikeSelectLikeImLikeIvSelectLike = false;
        boolean selectUnLikeSelectUnLikeImUnlikeIvSelectUnLike = false;

        // Runs when fromType changed or on a full refresh. For example, fromType 1 makes
        // fromTypeIsRentCar true, so the charging group is VISIBLE and the first title and hint
        // strings are chosen. fromType 2 or null leaves it false, which gives GONE and the second
        // strings.
        if ((dirtyFlags & 0x42L) != 0) {



                // The null check keeps the comparison from unboxing null and throwing; a null
                // fromType counts as not equal to 1.
                if (fromType != null) {
                    // read fromType == 1
                    fromTypeIsRentCar = (fromType)==(1);
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(fromTypeIsRentCar) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read fromType == 1 ? rented-car title : bought-car title
                fromTypeIsRentCarCommentsTitle = ((fromTypeIsRentCar) ? ("\u60a8\u5bf9\u79df\u7528\u7684\u8f66\u8f86\u6ee1\u610f\u5417\uff1f") : ("\u60a8\u5bf9\u8d2d\u4e70\u7684\u8f66\u8f86\u6ee1\u610f\u5417\uff1f"));
                // read fromType == 1 ? View.VISIBLE : View.GONE
                fromTypeViewVISIBLEViewGONE = ((fromTypeIsRentCar) ? (View.VISIBLE) : (View.GONE));
                // read fromType == 1 ? riding-experience hint : buying-experience hint
                fromTypeIsRentCarCommentsHint = ((fromTypeIsRentCar) ? ("\u53ef\u5728\u6b64\u5904\u8bf4\u8bf4\u4f60\u7684\u9a91\u8f66\u4f53\u9a8c\u2026\u81f3\u5c11\u8f93\u51655\u5b57") : ("\u53ef\u5728\u6b64\u5904\u8bf4\u8bf4\u4f60\u7684\u8d2d\u8f66\u4f53\u9a8c...\u81f3\u5c11\u8f93\u51655\u4e2a\u5b57"));
        }
        // safeUnbox turns a null rating into 0.0f, so the rating text is still set when no rating
        // has been given.
        if ((dirtyFlags & 0x44L) != 0) {



                // read ratingNum
                ratingNumCommentsStrRatingTvRatingNum = safeUnbox(ratingNum);
        }
        // A null selectLike becomes false here, and the section below does the same for
        // selectUnLike.
        if ((dirtyFlags & 0x50L) != 0) {



                // read selectLike
                selectLikeSelectLikeImLikeIvSelectLike = safeUnbox(selectLike);
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // read selectUnLike
                selectUnLikeSelectUnLikeImUnlikeIvSelectUnLike = safeUnbox(selectUnLike);
        }
        // View writes happen only after every value is computed. Their masks mirror those of the
        // computing sections, so each view is touched only when its own bit or the full-refresh
        // bit is set.
        if ((dirtyFlags & 0x42L) != 0) {

            this.chargingGroup.setVisibility(fromTypeViewVISIBLEViewGONE);
            this.commentsEt.setHint(fromTypeIsRentCarCommentsHint);
            // Goes through the library's text adapter, which skips the update when the new text
            // equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, fromTypeIsRentCarCommentsTitle);
        }
        // The like, rating and unlike writes do not depend on one another; each is gated only by
        // its own bit.
        if ((dirtyFlags & 0x50L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.selectLikeIm(this.likeIv, selectLikeSelectLikeImLikeIvSelectLike);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCommentsStr(this.ratingTv, ratingNumCommentsStrRatingTvRatingNum);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.selectUnLikeIm(this.unlikeIv, selectUnLikeSelectUnLikeImUnlikeIvSelectUnLike);
        }
        // The include's bindings run on every pass, whatever bits were set. The stubs' bindings
        // run only once the stubs are inflated, because getBinding stays null before that.
        executeBindingsOn(includeTitle);
        if (this.noDataViewSub.getBinding() != null) {
            executeBindingsOn(this.noDataViewSub.getBinding());
        }
        if (this.noNetViewSub.getBinding() != null) {
            executeBindingsOn(this.noNetViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): fromType
        flag 2 (0x4L): ratingNum
        flag 3 (0x8L): presenter
        flag 4 (0x10L): selectLike
        flag 5 (0x20L): selectUnLike
        flag 6 (0x40L): null
    flag mapping end*/
}
