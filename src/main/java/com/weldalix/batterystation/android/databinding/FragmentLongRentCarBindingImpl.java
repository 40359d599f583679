/*
 * Binds the long-rent fragment layout. It maps the layout's views into the base binding's fields,
 * keeps three observable models plus a presenter, and forwards each model into the binding of a
 * view stub once that stub is inflated. Setters and change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under the lock, pushes only the models
 * whose bits are set, and applies the status-bar adapter when the static bit is set. It then runs
 * the pending bindings of every inflated stub.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class FragmentLongRentCarBindingImpl extends FragmentLongRentCarBinding {

    /**
     * There are no included layouts, so mapBindings resolves only plain views and view stubs.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0, 1 and 5 have
        // no id here because those views are found by their binding tags, and the constructor
        // clears exactly those three tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.long_rent_car_rights_card, 2);
        sViewsWithIds.put(R.id.long_rent_car_order_info, 3);
        sViewsWithIds.put(R.id.long_rent_near_store_info, 4);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.functionBg, 7);
        sViewsWithIds.put(R.id.rentCarIv, 8);
        sViewsWithIds.put(R.id.buyCarIv, 9);
        sViewsWithIds.put(R.id.userGuid, 10);
        sViewsWithIds.put(R.id.main_toolbar, 11);
        sViewsWithIds.put(R.id.short_rent_car_long_tv, 12);
        sViewsWithIds.put(R.id.short_rent_car_short_tv, 13);
        sViewsWithIds.put(R.id.short_rent_car_short_v, 14);
        sViewsWithIds.put(R.id.rent_scan_iv, 15);
        sViewsWithIds.put(R.id.line0, 16);
        sViewsWithIds.put(R.id.line01, 17);
        sViewsWithIds.put(R.id.magicIndicator, 18);
        sViewsWithIds.put(R.id.magicIndicator2, 19);
        sViewsWithIds.put(R.id.vp, 20);
    }
    // dirty bits: 0x1 storeByMapResp, 0x2 bannerRightsPlanResp, 0x4 bean, 0x10 static bindings
    private long mDirtyFlags = -1L;

    public FragmentLongRentCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 has to cover the highest slot index used, 20 for the view pager, or mapBindings
        // would have no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLongRentCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields and matches registration ids 0 to 2 used
        // by the three model setters and onFieldChange. Slots 2, 3 and 4 are ViewStubs, wrapped in
        // proxies so their bindings can be reached after inflation.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Each stub proxy gets this binding as its container, so the binding it creates on
        // inflation uses this binding's component.
        this.longRentCarOrderInfo.setContainingBinding(this);
        this.longRentCarRightsCard.setContainingBinding(this);
        this.longRentNearStoreInfo.setContainingBinding(this);
        // Clears the binding tags that mapBindings used to find these views, so no stray tag stays
        // on them.
        this.longRentSwipRefresh.setTag(null);
        this.longRentTitle.setTag(null);
        this.systemBarHeight.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the static bindings and pushes the models into
        // any stubs already inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with only the static bit instead of OR-ing. That is still enough to
        // push every model, because each stub mask in executeBindings includes 0x10; for example
        // 0x10 & 0x12 = 0x10, which is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
        // Dispatches on the data binding variable ids 499, 43, 330 and 60. Any other id changes
        // nothing and returns false, so the caller learns the layout has no such variable.
        boolean variableSet = true;
        if (499 == variableId) {
            setStoreByMapResp((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) variable);
        }
        else if (43 == variableId) {
            setBannerRightsPlanResp((com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp) variable);
        }
        else if (330 == variableId) {
            setP((com.weldalix.batterystation.android.rentcar.presente.LongRentCarPresente) variable);
        }
        else if (60 == variableId) {
            setBean((com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreByMapResp(@Nullable com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp StoreByMapResp) {
        // updateRegistration moves the change listener from the previous model to this one under
        // local field 0, so later changes on it reach onFieldChange; a null model only drops the
        // listener.
        updateRegistration(0, StoreByMapResp);
        this.mStoreByMapResp = StoreByMapResp;
        synchronized(this) {
            // Bit 0x1 is what makes the next executeBindings resend this model to the near-store
            // stub.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the variable changed, separately from the rebind
        // request that follows.
        notifyPropertyChanged(499);
        super.requestRebind();
    }
    @Override
    public void setBannerRightsPlanResp(@Nullable com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp BannerRightsPlanResp) {
        // Same order of steps as the store setter, using local field 1 and bit 0x2, which selects
        // the rights-card stub.
        updateRegistration(1, BannerRightsPlanResp);
        this.mBannerRightsPlanResp = BannerRightsPlanResp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setP(@Nullable com.weldalix.batterystation.android.rentcar.presente.LongRentCarPresente longRentCarPresente) {
        // Only stores the presenter: executeBindings never reads mP, so no registration, dirty bit
        // or rebind is involved.
        this.mP = longRentCarPresente;
    }
    @Override
    public void setBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean Bean) {
        // Local field 2 and bit 0x4, which selects the order-info stub.
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, so 0, 1 and 2 stand for the
        // store, banner and bean models. Returning true is what makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreByMapResp((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) object, fieldId);
            case 1 :
                return onChangeBannerRightsPlanResp((com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp) object, fieldId);
            case 2 :
                return onChangeBean((com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreByMapResp(com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp object, int fieldId) {
        // fieldId 0 is the data binding library's all-properties id, so only a whole-object change
        // marks the model dirty. A change to a single named property returns false and triggers
        // nothing; the other two handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeBannerRightsPlanResp(com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeBean(com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model fields into locals once, so every push in this pass uses one consistent
        // value.
        com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp storeByMapResp = mStoreByMapResp;
        com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp bannerRightsPlanResp = mBannerRightsPlanResp;
        com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean bean = mBean;

        // the stub layouts only receive their variables once inflated
        if ((dirtyFlags & 0x14L) != 0 && this.longRentCarOrderInfo.isInflated()) {
            this.longRentCarOrderInfo.getBinding().setVariable(60, bean);
        }
        // Each mask is the model's own bit plus the static bit 0x10, so 0x12 fires for a banner
        // change (0x2) or for a full invalidate (0x10).
        if ((dirtyFlags & 0x12L) != 0 && this.longRentCarRightsCard.isInflated()) {
            this.longRentCarRightsCard.getBinding().setVariable(43, bannerRightsPlanResp);
        }
        if ((dirtyFlags & 0x11L) != 0 && this.longRentNearStoreInfo.isInflated()) {
            this.longRentNearStoreInfo.getBinding().setVariable(499, storeByMapResp);
        }
        // Only the static bit runs the status-bar adapter, so it is reapplied after invalidateAll
        // but not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.longRentTitle, "");
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.systemBarHeight, "");
        }
        // These run on every pass whatever the flags, so pending changes inside an inflated stub
        // binding are flushed along with this one; getBinding stays null until the stub is
        // inflated.
        if (longRentCarOrderInfo.getBinding() != null) {
            executeBindingsOn(longRentCarOrderInfo.getBinding());
        }
        if (longRentCarRightsCard.getBinding() != null) {
            executeBindingsOn(longRentCarRightsCard.getBinding());
        }
        if (longRentNearStoreInfo.getBinding() != null) {
            executeBindingsOn(longRentNearStoreInfo.getBinding());
        }
    }
}
