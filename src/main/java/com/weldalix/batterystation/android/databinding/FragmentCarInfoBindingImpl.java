/*
 * Binds a car detail screen layout to five tab entries (lists), a ScooterDetailResp detail object
 * (date), a presenter, a rights-purchase flag and a price string. Setters and onFieldChange record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, reads only the values the set bits touch, and writes only the views they affect.
 * Child objects fetched during a pass (each tab entry, the rights plan, the top comment, the first
 * installment plan) are registered under local field ids 0 to 8, so their own property changes
 * come back through onFieldChange. Each clickable view gets a listener with a numeric id, and all
 * ids meet in _internalCallbackOnClick, which hands the view to the presenter.
 */
package com.weldalix.batterystation.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.util.StringUtil;

/**
 * Implementing the callback Listener interface lets each OnClickListener built in the constructor
 * call back into _internalCallbackOnClick with its own numeric id.
 */
public class FragmentCarInfoBindingImpl extends FragmentCarInfoBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    /**
     * The layout has 77 binding slots. The only include sits inside the view at slot 15, and its
     * binding goes into slot 34, which the constructor later casts to
     * ItemCommentsListInfoViewBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(77);
        sIncludes.setIncludes(15, 
            new String[] {"item_comments_list_info_view"},
            new int[] {34},
            new int[] { com.weldalix.batterystation.android.R.layout.item_comments_list_info_view});
        // Views that have ids but no bound expression get slots 35 through 76. This lets
        // mapBindings place them in the array so the constructor can pass them to the superclass
        // fields, even though executeBindings sets no values on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_swip_refresh, 35);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_nsv, 36);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_banner_c, 37);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_banner, 38);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_page_num, 39);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rightInfo, 40);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rightImg, 41);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rightsTv, 42);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rightsGroup, 43);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.couponGroup, 44);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_ecommend_rv, 45);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_time, 46);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.couponRv, 47);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line2, 48);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carInfoSubtractTimeD, 49);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_subtract_time, 50);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_d, 51);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_pick_up, 52);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_return_d, 53);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_return, 54);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line3, 55);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_config_info_title_tv, 56);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_rv, 57);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line4, 58);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_config_info_img_tv, 59);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_rv_iv, 60);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line5, 61);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_config_info_way_tv, 62);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_rv_way, 63);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_comments_tv, 64);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line7, 65);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_config_info_more_tv, 66);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_rv_more, 67);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_viewSub, 68);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_viewSub_no_data, 69);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_select, 70);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line03, 71);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_selectCl, 72);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line01, 73);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.index2Line, 74);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line02, 75);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_info_bottom, 76);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included comment row. Its root follows commentsVisibility, it gets the top
     * comment through setData, and invalidation, pending checks and the lifecycle owner are all
     * passed on to it.
     */
    @Nullable
    private final com.weldalix.batterystation.android.databinding.ItemCommentsListInfoViewBinding mboundView15;
    /**
     * Label at slot 5, shown only when date.getGoodsLabel() returns exactly 1.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Each mCallbackN is built with id N minus 4. This one carries id 11 and is attached to
     * index1, and that id is what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Carries id 17 and is attached to carInfoToShopTv on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Carries id 18 and is the only listener attached through ViewBindingAdapter.setOnClick,
     * together with the pay button's enabled flag.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Carries id 1, the lowest, and is attached to lookRightInfo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Both words start with every bit set until the constructor's invalidateAll narrows
     * mDirtyFlags to the full-rebind bit 0x200000000. mDirtyFlags_1 is cleared there and in
     * executeBindings and is read only by hasPendingBindings.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 77-slot array, using the view
     * tags, the include table and the id table. The private constructor then pulls each view out
     * of that array by slot.
     */
    public FragmentCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the superclass is the number of observable local fields, matching the
     * localFieldId cases 0 through 8 handled in onFieldChange.
     */
    private FragmentCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[62]
            , (com.youth.banner.Banner) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[76]
            , (android.view.View) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[49]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[35]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[68])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[69])
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[74]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[65]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[41]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (android.widget.TextView) bindings[42]
            );
        // mapBindings located bound views through marker tags. Each tag is set back to null now
        // that the view is held in a field.
        this.carCommentsCl.setTag(null);
        this.carInfoMoney.setTag(null);
        this.carInfoPayOrderTv.setTag(null);
        this.carInfoRentTypeTv.setTag(null);
        this.carInfoRightIv.setTag(null);
        this.carInfoTitleIv.setTag(null);
        this.carInfoTitleRl.setTag(null);
        this.carInfoTitleTv.setTag(null);
        this.carInfoToShopTv.setTag(null);
        // The view stubs are not inflated yet, so they only get this binding as their container.
        // executeBindings runs their bindings once getBinding returns non-null.
        this.carInfoViewSub.setContainingBinding(this);
        this.carInfoViewSubNoData.setContainingBinding(this);
        this.carLookMoreCommentsTv.setTag(null);
        this.carPickUpInfo.setTag(null);
        this.carReturnInfo.setTag(null);
        this.carShopPhone.setTag(null);
        this.couponsTv.setTag(null);
        this.index1.setTag(null);
        this.index1Line.setTag(null);
        this.index2.setTag(null);
        this.index3.setTag(null);
        this.index3Line.setTag(null);
        this.index4.setTag(null);
        this.index4Line.setTag(null);
        this.index5.setTag(null);
        this.index5Line.setTag(null);
        this.insuranceCl.setTag(null);
        this.insuranceTv.setTag(null);
        this.line.setTag(null);
        this.line0.setTag(null);
        this.line6.setTag(null);
        this.lookMoreRecommend.setTag(null);
        this.lookRightInfo.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, which has no field in the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 34 holds the include's binding. setContainedBinding links it as a child of this
        // binding.
        this.mboundView15 = (com.weldalix.batterystation.android.databinding.ItemCommentsListInfoViewBinding) bindings[34];
        setContainedBinding(this.mboundView15);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.rightNum.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 11);
        // The listeners are created once here but attached only in executeBindings under the
        // full-rebind bit. The ids 1 to 18 are spread over the fields out of field-name order, so
        // check the id argument, not the field name.
        mCallback16 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 12);
        mCallback9 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 9);
        mCallback8 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 17);
        mCallback20 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 16);
        mCallback10 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 18);
        mCallback19 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 15);
        mCallback6 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 13);
        mCallback18 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 14);
        // Marks everything dirty and schedules a pass, so the first executeBindings writes every
        // view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200000000, the full-rebind bit. Every mask that is fixed before a pass
     * starts includes this bit, so each read-and-write block runs. The included binding is
     * invalidated as well so it rebinds in step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any finer bits, since the full-rebind bit
                // already covers them.
                mDirtyFlags = 0x200000000L;
                mDirtyFlags_1 = 0x0L;
        }
        mboundView15.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either dirty word holds a bit or the included comment binding has its own
     * pending work. The words are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An id other than 262, 118, 366, 238 or 77 returns
     * false, telling the caller this layout has no such variable. A value of the wrong type fails
     * at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (262 == variableId) {
            setLists((java.util.List<com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean>) variable);
        }
        else if (118 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp) variable);
        }
        else if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.CarInfoPresente) variable);
        }
        else if (238 == variableId) {
            setIsBuyRights((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setCarInfoMoneyFloat((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 appears in the mask of each of the five tab blocks, so all entries are fetched and
     * re-registered again. The list itself is not observed, only the entries taken from it.
     */
    public void setLists(@Nullable java.util.List<com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean> Lists) {
        this.mLists = Lists;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    /**
     * updateRegistration(5, ...) moves observation from the previous detail object to this one
     * before it is stored, so its later property changes arrive at onChangeDate. Bit 0x20 is part
     * of every date-derived mask.
     */
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp Date) {
        updateRegistration(5, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * The click handler reads mPresenter at the moment of a click, so a new presenter takes effect
     * on the next click without any view being written.
     */
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.CarInfoPresente Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives only the lookRightInfo text block.
     */
    public void setIsBuyRights(@Nullable java.lang.Boolean IsBuyRights) {
        this.mIsBuyRights = IsBuyRights;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 reruns only the price formatting on carInfoMoney.
     */
    public void setCarInfoMoneyFloat(@Nullable java.lang.String CarInfoMoneyFloat) {
        this.mCarInfoMoneyFloat = CarInfoMoneyFloat;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * The included comment binding gets the same owner, so both bindings observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id given to updateRegistration. Ids 0, 1, 3, 7 and 8 are list
     * entries 0, 4, 3, 2 and 1; 2 is the first installment plan, 4 the rights plan, 5 the detail
     * object and 6 the top comment. A true result means a dirty bit was set and a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListsGetInt0((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
            case 1 :
                return onChangeListsGetInt4((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
            case 2 :
                return onChangeDatePriceInstallmentPlansGetInt0((com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean) object, fieldId);
            case 3 :
                return onChangeListsGetInt3((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
            case 4 :
                return onChangeDateRightsPlanVo((com.weldalix.batterystation.android.rentcar.entity.RightsPlanBean) object, fieldId);
            case 5 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp) object, fieldId);
            case 6 :
                return onChangeDateScooterCommentTopVO((com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp) object, fieldId);
            case 7 :
                return onChangeListsGetInt2((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
            case 8 :
                return onChangeListsGetInt1((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change and sets the entry's own bit 0x1, which both its text and
     * selection masks contain. 517 sets 0x2000, used only by the text read and the index1 text
     * write. 458 sets 0x4000, used only by the selection read, the tab color and index1Line.
     */
    private boolean onChangeListsGetInt0(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean Lists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 517) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id sets the bit of the block that reads that property. For example, 328 sets
     * 0x10000000, found only in 0x210000020, so just the pay button is recomputed. fieldId 0 sets
     * 0x20, which every date mask shares, so a whole-object change refreshes all of them.
     */
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 434) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 370) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 523) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 449) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for entry 4 under local id 1: 0x2 for a whole change, 0x8000 for text, 0x10000
     * for selection.
     */
    private boolean onChangeListsGetInt4(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean Lists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 517) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 3 under local id 3 uses 0x8 for a whole change, 0x80000 for text and 0x100000 for
     * selection.
     */
    private boolean onChangeListsGetInt3(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean Lists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 517) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both its own bit 0x10 and property 105's bit 0x200000 fall in 0x200200030, so either change
     * rereads the plan and reformats its coupon fee.
     */
    private boolean onChangeDateRightsPlanVo(com.weldalix.batterystation.android.rentcar.entity.RightsPlanBean RightsPlanVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes are handled. Bit 0x40 makes executeBindings pass the object to the
     * included comment binding again.
     */
    private boolean onChangeDateScooterCommentTopVO(com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp ScooterCommentTopVO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 2 under local id 7 uses 0x80, 0x20000000 for text and 0x40000000 for selection. The
     * selection bit is also in 0x2480002a0, so it feeds index3Line as well.
     */
    private boolean onChangeListsGetInt2(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean Lists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 517) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 1 under local id 8 uses 0x100, 0x80000000 for text and 0x100000000 for selection.
     * Index2 has no underline, so these only affect text and color.
     */
    private boolean onChangeListsGetInt1(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean Lists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 517) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * All three bits (0x4, 0x20000, 0x40000) lie in 0x206060024, the price-plan mask. From there
     * the installment text is rebuilt only if the plan is still 2 and the list is still non-empty.
     */
    private boolean onChangeDatePriceInstallmentPlansGetInt0(com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean PriceInstallmentPlansGetInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 492) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a change arriving mid-pass sets
     * fresh bits and triggers another pass instead of being lost. Values are computed in phases
     * (tabs, then detail fields, then derived conditions), and views are written last, each
     * guarded by the bits that can change it. Bits above bit 33 are set only on the local copy to
     * record which branch a condition took, and three of them gate later steps of the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Fields are copied to locals so one pass works from a single snapshot even if a setter
        // runs on another thread meanwhile.
        java.util.List<com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean> lists = mLists;
        com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp date = mDate;
        java.lang.Boolean isBuyRights = mIsBuyRights;
        java.lang.String carInfoMoneyFloat = mCarInfoMoneyFloat;
        java.lang.String listsGetInt0Text = null;
        boolean listsGetInt0IsSelect = false;
        int index1LineVisibility = 0;
        java.lang.String listsGetInt4Text = null;
        boolean listsGetInt4IsSelect = false;
        int index5LineVisibility = 0;
        java.lang.String listsGetInt3Text = null;
        boolean listsGetInt3IsSelect = false;
        int index4LineVisibility = 0;
        com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean listsGetInt2 = null;
        java.lang.String listsGetInt2Text = null;
        boolean listsGetInt2IsSelect = false;
        java.lang.String listsGetInt1Text = null;
        boolean listsGetInt1IsSelect = false;
        Drawable carInfoPayOrderTvBackground = null;
        java.lang.String carInfoPayOrderTvText = null;
        int carInfoPayOrderTvTextColor = 0;
        boolean carInfoPayOrderTvEnabled = false;
        int insuranceVisibility = 0;
        java.lang.String rightsPlanVoCouponFee = null;
        boolean hasComments = false;
        java.lang.String carLookMoreCommentsTvText = null;
        int commentsVisibility = 0;
        com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp scooterCommentTopVO = null;
        boolean isInstallmentPlan = false;
        java.lang.String dateName = null;
        boolean dateNameNull = false;
        int goodsLabelVisibility = 0;
        java.lang.String lookRightInfoText = null;
        java.lang.String carInfoTitleTvText = null;
        java.util.List<com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean> priceInstallmentPlans = null;
        boolean hasPriceInstallmentPlans = false;
        int index3LineVisibility = 0;
        java.lang.String installmentPlanText = null;
        java.lang.String carInfoRentTypeTvText = null;

        // Outer gate for the five tab entries. It is exactly the union of their five masks, so if
        // no tab bit is set, none of them is read.
        if ((dirtyFlags & 0x3e019e38bL) != 0) {
            // Entry 0 is read when lists, the entry itself or either of its properties changed. A
            // full rebind reads index 4, so a non-null lists needs at least five entries. A null
            // lists leaves every entry null, which gives null tab text and hidden underlines.
            if ((dirtyFlags & 0x200006201L) != 0) {
                // read lists.get(0)
                com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean listsGetInt0 = null;
                if (lists != null) {
                    listsGetInt0 = lists.get(0);
                }
                // Registering under local id 0 moves observation to whatever entry now sits at
                // index 0, so a replaced entry no longer triggers rebinds. A null entry clears the
                // registration.
                updateRegistration(0, listsGetInt0);
                if ((dirtyFlags & 0x200002201L) != 0) {
                    if (listsGetInt0 != null) {
                        // read lists.get(0).getText()
                        listsGetInt0Text = listsGetInt0.getText();
                    }
                }
                if ((dirtyFlags & 0x200004201L) != 0) {
                    if (listsGetInt0 != null) {
                        // read lists.get(0).isSelect()
                        listsGetInt0IsSelect = listsGetInt0.isSelect();
                    }
                    // These branch bits only record the outcome and are not tested again. The view
                    // gets 0 (View.VISIBLE) when selected, otherwise 8 (View.GONE).
                    if(listsGetInt0IsSelect) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    // read lists.get(0).isSelect() ? View.VISIBLE : View.GONE
                    index1LineVisibility = listsGetInt0IsSelect ? 0 : 8;
                }
            }
            // Entry 4 registers under local id 1 and drives index5 and index5Line.
            if ((dirtyFlags & 0x200018202L) != 0) {
                // read lists.get(4)
                com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean listsGetInt4 = null;
                if (lists != null) {
                    listsGetInt4 = lists.get(4);
                }
                updateRegistration(1, listsGetInt4);
                if ((dirtyFlags & 0x200008202L) != 0) {
                    if (listsGetInt4 != null) {
                        // read lists.get(4).getText()
                        listsGetInt4Text = listsGetInt4.getText();
                    }
                }
                if ((dirtyFlags & 0x200010202L) != 0) {
                    if (listsGetInt4 != null) {
                        // read lists.get(4).isSelect()
                        listsGetInt4IsSelect = listsGetInt4.isSelect();
                    }
                    if(listsGetInt4IsSelect) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    // read lists.get(4).isSelect() ? View.VISIBLE : View.GONE
                    index5LineVisibility = listsGetInt4IsSelect ? 0 : 8;
                }
            }
            // Entry 3 registers under local id 3 and drives index4 and index4Line. Its selection
            // is read before its text, but the two reads don't depend on each other.
            if ((dirtyFlags & 0x200180208L) != 0) {
                // read lists.get(3)
                com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean listsGetInt3 = null;
                if (lists != null) {
                    listsGetInt3 = lists.get(3);
                }
                updateRegistration(3, listsGetInt3);
                if ((dirtyFlags & 0x200100208L) != 0) {
                    if (listsGetInt3 != null) {
                        // read lists.get(3).isSelect()
                        listsGetInt3IsSelect = listsGetInt3.isSelect();
                    }
                    if(listsGetInt3IsSelect) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    // read lists.get(3).isSelect() ? View.VISIBLE : View.GONE
                    index4LineVisibility = listsGetInt3IsSelect ? 0 : 8;
                }
                if ((dirtyFlags & 0x200080208L) != 0) {
                    if (listsGetInt3 != null) {
                        // read lists.get(3).getText()
                        listsGetInt3Text = listsGetInt3.getText();
                    }
                }
            }
            // listsGetInt2 is declared for the whole method because the hasComments step below may
            // need to fetch it again when this block did not run.
            if ((dirtyFlags & 0x260000280L) != 0) {
                if (lists != null) {
                    // read lists.get(2)
                    listsGetInt2 = lists.get(2);
                }
                updateRegistration(7, listsGetInt2);
                if ((dirtyFlags & 0x240000280L) != 0) {
                    if (listsGetInt2 != null) {
                        // read lists.get(2).isSelect()
                        listsGetInt2IsSelect = listsGetInt2.isSelect();
                    }
                }
                if ((dirtyFlags & 0x220000280L) != 0) {
                    if (listsGetInt2 != null) {
                        // read lists.get(2).getText()
                        listsGetInt2Text = listsGetInt2.getText();
                    }
                }
            }
            // Entry 1 registers under local id 8. Index2 has no underline view, so only text and
            // selection are taken.
            if ((dirtyFlags & 0x380000300L) != 0) {
                // read lists.get(1)
                com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean listsGetInt1 = null;
                if (lists != null) {
                    listsGetInt1 = lists.get(1);
                }
                updateRegistration(8, listsGetInt1);
                if ((dirtyFlags & 0x300000300L) != 0) {
                    if (listsGetInt1 != null) {
                        // read lists.get(1).isSelect()
                        listsGetInt1IsSelect = listsGetInt1.isSelect();
                    }
                }
                if ((dirtyFlags & 0x280000300L) != 0) {
                    if (listsGetInt1 != null) {
                        // read lists.get(1).getText()
                        listsGetInt1Text = listsGetInt1.getText();
                    }
                }
            }
        }
        // Outer gate for everything read from date. It also contains the lists bits 0x80 and
        // 0x200, because the comment block combines the comment count with entry 2's selection.
        if ((dirtyFlags & 0x25fe602f4L) != 0) {
            // When isOverStatus is true, the pay button gets the un_sure background, gray text and
            // the first fixed label, and it is disabled. Otherwise it is enabled with the sure
            // background, white text and the second label. A null date counts as not over.
            if ((dirtyFlags & 0x210000020L) != 0) {
                // read date.isOverStatus()
                boolean dateOverStatus = false;
                if (date != null) {
                    dateOverStatus = date.isOverStatus();
                }
                if(dateOverStatus) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
                // The drawable is resolved through AppCompatResources with the button's own
                // context.
                carInfoPayOrderTvBackground = AppCompatResources.getDrawable(this.carInfoPayOrderTv.getContext(), dateOverStatus ? com.weldalix.batterystation.android.R.drawable.bg_car_info_un_sure : com.weldalix.batterystation.android.R.drawable.bg_car_info_sure);
                carInfoPayOrderTvText = dateOverStatus ? "\u5df2\u552e\u7f44" : "\u7acb\u5373\u79df\u7528";
                carInfoPayOrderTvTextColor = dateOverStatus ? getColorFromResource(this.carInfoPayOrderTv, com.weldalix.batterystation.android.R.color.gray_light) : getColorFromResource(this.carInfoPayOrderTv, com.weldalix.batterystation.android.R.color.white);
                carInfoPayOrderTvEnabled = !dateOverStatus;
            }
            // A true isInsurance makes insuranceCl, insuranceTv, line and line0 VISIBLE. False, or
            // a null date, makes all four GONE.
            if ((dirtyFlags & 0x201000020L) != 0) {
                // read date.isInsurance()
                boolean dateIsInsurance = false;
                if (date != null) {
                    dateIsInsurance = date.isInsurance();
                }
                if(dateIsInsurance) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
                insuranceVisibility = dateIsInsurance ? 0 : 8;
            }
            // Registering under local id 4 tracks whichever plan the current detail holds.
            // couponFee is divided by 100.0, so 1250 becomes 12.5 before StringUtil.numToEndTwo
            // formats it. With no plan, the input is 0.0.
            if ((dirtyFlags & 0x200200030L) != 0) {
                // read date.getRightsPlanVo()
                com.weldalix.batterystation.android.rentcar.entity.RightsPlanBean dateRightsPlanVo = null;
                if (date != null) {
                    dateRightsPlanVo = date.getRightsPlanVo();
                }
                updateRegistration(4, dateRightsPlanVo);
                // read rightsPlanVo.getCouponFee()/100.00
                rightsPlanVoCouponFee = StringUtil.numToEndTwo((dateRightsPlanVo != null ? dateRightsPlanVo.getCouponFee() : 0.0) / 100.0);
            }
            // hasComments (count above 0) sets bit 63, which later decides whether entry 2's
            // selection is fetched again for index3Line.
            if ((dirtyFlags & 0x2480002a0L) != 0) {
                // read date.getTotalComment()
                int dateTotalComment = 0;
                if (date != null) {
                    dateTotalComment = date.getTotalComment();
                }
                hasComments = dateTotalComment > 0;
                if(hasComments) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
                // Visibility tests count == 0 rather than hasComments. A count of 5 shows the
                // section and 0 hides it, but a negative count, with hasComments false, still
                // shows the section while index3Line stays hidden.
                if ((dirtyFlags & 0x208000020L) != 0) {
                    boolean noComments = dateTotalComment == 0;
                    if(noComments) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                    // Concatenation writes the int in decimal between two fixed strings, so a
                    // count of 12 puts the characters 1 and 2 in the middle.
                    carLookMoreCommentsTvText = "\u67e5\u770b" + dateTotalComment + "\u6761\u8bc4\u4ef7";
                    commentsVisibility = noComments ? 8 : 0;
                }
            }
            // The top comment is registered under local id 6 and later passed to the included
            // binding through setData.
            if ((dirtyFlags & 0x200000060L) != 0) {
                if (date != null) {
                    // read date.getScooterCommentTopVO()
                    scooterCommentTopVO = date.getScooterCommentTopVO();
                }
                updateRegistration(6, scooterCommentTopVO);
            }
            // A pricePlan of 2 marks the installment case, and its bit 0x800000000000 gates the
            // read of getPriceInstallmentPlans. Any other value, including the 0 used for a null
            // date, selects the fixed hint text.
            if ((dirtyFlags & 0x206060024L) != 0) {
                // read date.getPricePlan() == 2
                int datePricePlan = 0;
                if (date != null) {
                    datePricePlan = date.getPricePlan();
                }
                isInstallmentPlan = datePricePlan == 2;
                if(isInstallmentPlan) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // The name is read once and used twice: as is on name, and with a fallback on
            // carInfoTitleTv.
            if ((dirtyFlags & 0x200400020L) != 0) {
                if (date != null) {
                    // read date.getName()
                    dateName = date.getName();
                }
                dateNameNull = dateName == null;
                if(dateNameNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // Only a value of exactly 1 shows mboundView5. Values 0 or 2, or a null date, hide it.
            if ((dirtyFlags & 0x200800020L) != 0) {
                // read date.getGoodsLabel() == 1
                int dateGoodsLabel = 0;
                if (date != null) {
                    dateGoodsLabel = date.getGoodsLabel();
                }
                boolean isGoodsLabel = dateGoodsLabel == 1;
                if(isGoodsLabel) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
                goodsLabelVisibility = isGoodsLabel ? 0 : 8;
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset flag shows the not-yet-bought
        // text.
        if ((dirtyFlags & 0x200000800L) != 0) {
            // read isBuyRights
            boolean isBuyRightsSafeUnbox = ViewDataBinding.safeUnbox(isBuyRights);
            if(isBuyRightsSafeUnbox) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
            lookRightInfoText = isBuyRightsSafeUnbox ? "\u5df2\u5f00\u901a" : "\u7acb\u5373\u8d2d\u4e70";
        }
        // A null name shows the fixed default title, while the name view itself receives the null.
        if ((dirtyFlags & 0x200400020L) != 0) {
            // read date.getName() == null ? default title : date.getName()
            carInfoTitleTvText = dateNameNull ? "\u8f66\u8f86\u8be6\u60c5" : dateName;
        }
        // the selection of lists.get(2) is only needed when there are comments
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            // This covers a pass where only the comment count changed. Entry 2's own block did not
            // run, so without this fetch its selection would still be false and index3Line would
            // stay hidden.
            if (lists != null) {
                listsGetInt2 = lists.get(2);
            }
            updateRegistration(7, listsGetInt2);
            if (listsGetInt2 != null) {
                listsGetInt2IsSelect = listsGetInt2.isSelect();
            }
        }
        // Runs only for pricePlan 2. A null or empty plan list makes hasPriceInstallmentPlans
        // false, which leads to an empty string below.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (date != null) {
                // read date.getPriceInstallmentPlans()
                priceInstallmentPlans = date.getPriceInstallmentPlans();
            }
            // A list with three plans gives size 3 and true. A null list counts as size 0.
            hasPriceInstallmentPlans = (priceInstallmentPlans != null ? priceInstallmentPlans.size() : 0) > 0;
            if(hasPriceInstallmentPlans) {
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000L;
            }
        }
        if ((dirtyFlags & 0x2480002a0L) != 0) {
            // read totalComment > 0 ? lists.get(2).isSelect() : false
            boolean showIndex3Line = hasComments ? listsGetInt2IsSelect : false;
            if(showIndex3Line) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
            index3LineVisibility = showIndex3Line ? 0 : 8;
        }
        // Runs only when at least one plan exists. The first plan is registered under local id 2,
        // and its stages come first and its days second, each followed by a fixed string; a plan
        // of 6 stages and 30 days puts 6 before 30.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // read priceInstallmentPlans.get(0)
            com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean priceInstallmentPlansGetInt0 = null;
            if (priceInstallmentPlans != null) {
                priceInstallmentPlansGetInt0 = priceInstallmentPlans.get(0);
            }
            updateRegistration(2, priceInstallmentPlansGetInt0);
            int planDays = 0;
            int planStages = 0;
            if (priceInstallmentPlansGetInt0 != null) {
                planDays = priceInstallmentPlansGetInt0.getDays();
                planStages = priceInstallmentPlansGetInt0.getStages();
            }
            installmentPlanText = planStages + "\u671f(" + planDays + "\u5929)";
        }
        // Outside the installment case the text is set to null. isInstallmentPlan is then false
        // too, so the hint is chosen and the null never reaches the view.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (!hasPriceInstallmentPlans) {
                installmentPlanText = "";
            }
        }
        else {
            installmentPlanText = null;
        }
        // The installment text is used for pricePlan 2 and the fixed hint otherwise.
        if ((dirtyFlags & 0x206060024L) != 0) {
            // read pricePlan == 2 ? installment plan : default hint
            carInfoRentTypeTvText = isInstallmentPlan ? installmentPlanText : "\u8bf7\u9009\u62e9\u79df\u8d41\u65f6\u957f";
        }
        // batch finished
        if ((dirtyFlags & 0x208000020L) != 0) {
            // commentsVisibility drives the comment section, the third tab index3, its divider
            // line6 and the included row together, so having no comments hides that whole tab.
            this.carCommentsCl.setVisibility(commentsVisibility);
            TextViewBindingAdapter.setText(this.carLookMoreCommentsTv, carLookMoreCommentsTvText);
            this.index3.setVisibility(commentsVisibility);
            this.line6.setVisibility(commentsVisibility);
            this.mboundView15.getRoot().setVisibility(commentsVisibility);
        }
        if ((dirtyFlags & 0x200001000L) != 0) {
            // The numeric arguments are passed through unchanged to setFormatPriceSymbol. This
            // runs only when the price string changes or on a full rebind.
            ViewBindinAdapter.setFormatPriceSymbol(this.carInfoMoney, carInfoMoneyFloat, 16, 24, 12, true);
        }
        if ((dirtyFlags & 0x210000020L) != 0) {
            // Background, enabled state, text and color are applied together. setOnClick attaches
            // mCallback22 and passes the enabled flag as the clickable state, so an over-status
            // item neither looks nor acts clickable.
            ViewBindingAdapter.setBackground(this.carInfoPayOrderTv, carInfoPayOrderTvBackground);
            this.carInfoPayOrderTv.setEnabled(carInfoPayOrderTvEnabled);
            TextViewBindingAdapter.setText(this.carInfoPayOrderTv, carInfoPayOrderTvText);
            this.carInfoPayOrderTv.setTextColor(carInfoPayOrderTvTextColor);
            ViewBindingAdapter.setOnClick(this.carInfoPayOrderTv, mCallback22, carInfoPayOrderTvEnabled);
        }
        // Listeners and the status bar padding don't depend on data, so they are set only under
        // the full-rebind bit.
        if ((dirtyFlags & 0x200000000L) != 0) {
            this.carInfoRentTypeTv.setOnClickListener(mCallback8);
            this.carInfoRightIv.setOnClickListener(mCallback14);
            this.carInfoTitleIv.setOnClickListener(mCallback13);
            ViewBindinAdapter.setPaddingStatusBarHeightf(this.carInfoTitleRl, "");
            this.carInfoToShopTv.setOnClickListener(mCallback21);
            this.carLookMoreCommentsTv.setOnClickListener(mCallback11);
            this.carPickUpInfo.setOnClickListener(mCallback9);
            this.carReturnInfo.setOnClickListener(mCallback10);
            this.carShopPhone.setOnClickListener(mCallback20);
            this.couponsTv.setOnClickListener(mCallback6);
            this.index1.setOnClickListener(mCallback15);
            this.index2.setOnClickListener(mCallback16);
            this.index3.setOnClickListener(mCallback17);
            this.index4.setOnClickListener(mCallback18);
            this.index5.setOnClickListener(mCallback19);
            this.insuranceCl.setOnClickListener(mCallback7);
            this.lookMoreRecommend.setOnClickListener(mCallback12);
            this.lookRightInfo.setOnClickListener(mCallback5);
        }
        // Shares its mask with the price-plan block, so installment plan changes and plan type
        // changes both rewrite this text.
        if ((dirtyFlags & 0x206060024L) != 0) {
            TextViewBindingAdapter.setText(this.carInfoRentTypeTv, carInfoRentTypeTvText);
        }
        // Title and name update together because both come from the single getName read.
        if ((dirtyFlags & 0x200400020L) != 0) {
            TextViewBindingAdapter.setText(this.carInfoTitleTv, carInfoTitleTvText);
            TextViewBindingAdapter.setText(this.name, dateName);
        }
        // Written only when entry 0's text can have changed: its own bits, the lists bit or a full
        // rebind.
        if ((dirtyFlags & 0x200002201L) != 0) {
            TextViewBindingAdapter.setText(this.index1, listsGetInt0Text);
        }
        // Tab color and underline follow the same selection value, so a selected first tab is
        // highlighted and underlined at once.
        if ((dirtyFlags & 0x200004201L) != 0) {
            ViewBindinAdapter.setTabTextColor(this.index1, listsGetInt0IsSelect);
            this.index1Line.setVisibility(index1LineVisibility);
        }
        if ((dirtyFlags & 0x280000300L) != 0) {
            TextViewBindingAdapter.setText(this.index2, listsGetInt1Text);
        }
        // Index2 has no underline view, so only its text color follows selection.
        if ((dirtyFlags & 0x300000300L) != 0) {
            ViewBindinAdapter.setTabTextColor(this.index2, listsGetInt1IsSelect);
        }
        if ((dirtyFlags & 0x220000280L) != 0) {
            TextViewBindingAdapter.setText(this.index3, listsGetInt2Text);
        }
        if ((dirtyFlags & 0x240000280L) != 0) {
            ViewBindinAdapter.setTabTextColor(this.index3, listsGetInt2IsSelect);
        }
        // Depends on both the comment count and entry 2's selection: visible only when there is at
        // least one comment and the third tab is selected.
        if ((dirtyFlags & 0x2480002a0L) != 0) {
            this.index3Line.setVisibility(index3LineVisibility);
        }
        if ((dirtyFlags & 0x200080208L) != 0) {
            TextViewBindingAdapter.setText(this.index4, listsGetInt3Text);
        }
        // Color and underline for the fourth tab follow entry 3's selection.
        if ((dirtyFlags & 0x200100208L) != 0) {
            ViewBindinAdapter.setTabTextColor(this.index4, listsGetInt3IsSelect);
            this.index4Line.setVisibility(index4LineVisibility);
        }
        if ((dirtyFlags & 0x200008202L) != 0) {
            TextViewBindingAdapter.setText(this.index5, listsGetInt4Text);
        }
        // Color and underline for the fifth tab follow entry 4's selection.
        if ((dirtyFlags & 0x200010202L) != 0) {
            ViewBindinAdapter.setTabTextColor(this.index5, listsGetInt4IsSelect);
            this.index5Line.setVisibility(index5LineVisibility);
        }
        // All four insurance views share one value, so they always appear or disappear together.
        if ((dirtyFlags & 0x201000020L) != 0) {
            this.insuranceCl.setVisibility(insuranceVisibility);
            this.insuranceTv.setVisibility(insuranceVisibility);
            this.line.setVisibility(insuranceVisibility);
            this.line0.setVisibility(insuranceVisibility);
        }
        // Rewritten whenever setIsBuyRights runs, even if the value is unchanged.
        if ((dirtyFlags & 0x200000800L) != 0) {
            TextViewBindingAdapter.setText(this.lookRightInfo, lookRightInfoText);
        }
        // Runs when the top comment object or the detail changes. The included row then binds the
        // new data in its own pass below.
        if ((dirtyFlags & 0x200000060L) != 0) {
            this.mboundView15.setData(scooterCommentTopVO);
        }
        if ((dirtyFlags & 0x200800020L) != 0) {
            this.mboundView5.setVisibility(goodsLabelVisibility);
        }
        // A null rights plan still produces a formatted value here, since the fee falls back to
        // 0.0 before formatting.
        if ((dirtyFlags & 0x200200030L) != 0) {
            ViewBindinAdapter.setFormatPriceAndSymbol(this.rightNum, rightsPlanVoCouponFee);
        }
        // The included row runs its own bindings after setData above, so the top comment shows in
        // the same pass. Stub bindings exist only after their ViewStub is inflated, hence the null
        // checks.
        executeBindingsOn(mboundView15);
        if (carInfoViewSub.getBinding() != null) {
            executeBindingsOn(carInfoViewSub.getBinding());
        }
        if (carInfoViewSubNoData.getBinding() != null) {
            executeBindingsOn(carInfoViewSubNoData.getBinding());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.weldalix.batterystation.android.rentcar.presente.CarInfoPresente presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Each id from 1 to 18 does the same thing: it forwards the clicked view to
        // presenter.onClicks, so the presenter must tell sources apart by the view. The presenter
        // is read once into a local, so it can't become null between the check and the call, and
        // with no presenter set the click is dropped.
        switch(sourceId) {
            // Id 1 comes from mCallback5 on lookRightInfo, the rights info text.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback6 on couponsTv.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback7 on insuranceCl, which is only visible when the detail
            // reports insurance.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mCallback8 on carInfoRentTypeTv, the text showing the installment
            // plan or the hint.
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mCallback9 on carPickUpInfo.
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mCallback10 on carReturnInfo.
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from mCallback11 on carLookMoreCommentsTv, whose text includes the
            // comment count.
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from mCallback12 on lookMoreRecommend.
            case 8: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from mCallback13 on carInfoTitleIv in the title bar.
            case 9: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from mCallback14 on carInfoRightIv.
            case 10: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from mCallback15 on index1, the first tab bound to lists.get(0).
            case 11: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from mCallback16 on index2, the tab bound to lists.get(1).
            case 12: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 13 comes from mCallback17 on index3, which is hidden when the comment count is 0.
            case 13: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 14 comes from mCallback18 on index4, the tab bound to lists.get(3).
            case 14: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 15 comes from mCallback19 on index5, the tab bound to lists.get(4).
            case 15: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 16 comes from mCallback20 on carShopPhone.
            case 16: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 17 comes from mCallback21 on carInfoToShopTv.
            case 17: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 18 comes from mCallback22 on the pay button. It is set with the clickable flag,
            // so it arrives only while isOverStatus is false.
            case 18: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClicks(callbackArg_0)
                    presenter.onClicks(callbackArg_0);
                }
                break;
            }
        }
    }
}
