/*
 * Keeps a product-details screen in step with four bound values: a product detail response, a
 * selected specification, a chosen pickup point and a list of tab beans read at indices 0 to 4.
 * Setters and onFieldChange only OR bits into dirty masks and request a rebind. executeBindings
 * later copies and clears those masks under the object lock, works out texts, visibilities,
 * colours and prices for just the views whose inputs changed, and then runs the included comments
 * binding and any inflated stub bindings. Observable objects reached through the bound values
 * (list entries, the top comment, the first delivery point) are registered in numbered slots
 * during that pass. Their later property changes come back through onFieldChange as more dirty
 * bits.
 */
package com.weldalix.batterystation.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean;
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view in the inflated layout sits at an index of a 54-slot array. The superclass receives
 * typed references to most of them, and this class keeps the root, view 4 and the included binding
 * itself, along with all dirty-bit logic.
 */
public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding {

    /**
     * Describes the one included layout: the container at index 8 hosts an include whose binding
     * object lands at index 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no expressions, with their array indices 24 through 53, so
     * mapBindings can place them. Indices 0 to 23 come from layout tags, filling all 54 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 54 is the total slot count, the same figure passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(8, 
            new String[] {"item_goods_comments_list_info_view"},
            new int[] {23},
            new int[] {R.layout.item_goods_comments_list_info_view});
        // Each put pairs a view id with its array index. An id missing here would leave that slot
        // null and the cast in the constructor would pass null to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swip_refresh, 24);
        sViewsWithIds.put(R.id.car_info_nsv, 25);
        sViewsWithIds.put(R.id.car_info_banner_c, 26);
        sViewsWithIds.put(R.id.car_info_banner, 27);
        sViewsWithIds.put(R.id.car_page_num, 28);
        sViewsWithIds.put(R.id.car_info_ecommend_rv, 29);
        sViewsWithIds.put(R.id.LineV1, 30);
        sViewsWithIds.put(R.id.specificationsTv, 31);
        sViewsWithIds.put(R.id.getCarLocal, 32);
        sViewsWithIds.put(R.id.LineV2, 33);
        sViewsWithIds.put(R.id.carConfigInfoImgTv, 34);
        sViewsWithIds.put(R.id.carInfoRvIv, 35);
        sViewsWithIds.put(R.id.LineV3, 36);
        sViewsWithIds.put(R.id.carConfigInfoTitleTv, 37);
        sViewsWithIds.put(R.id.carInfoRv, 38);
        sViewsWithIds.put(R.id.LineV4, 39);
        sViewsWithIds.put(R.id.carConfigInfoWayTv, 40);
        sViewsWithIds.put(R.id.carInfoRvWay, 41);
        sViewsWithIds.put(R.id.car_comments_tv, 42);
        sViewsWithIds.put(R.id.LineV6, 43);
        sViewsWithIds.put(R.id.carConfigInfoMoreTv, 44);
        sViewsWithIds.put(R.id.carInfoRvMore, 45);
        sViewsWithIds.put(R.id.car_info_title_iv, 46);
        sViewsWithIds.put(R.id.car_info_right_iv, 47);
        sViewsWithIds.put(R.id.no_net_viewSub, 48);
        sViewsWithIds.put(R.id.no_data_viewSub, 49);
        sViewsWithIds.put(R.id.car_info_select, 50);
        sViewsWithIds.put(R.id.carInfoBottom, 51);
        sViewsWithIds.put(R.id.car_shop_phone, 52);
        sViewsWithIds.put(R.id.car_info_to_shop_tv, 53);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Second dirty mask, cleared to 0 by invalidateAll. executeBindings works on a local copy of
     * it that only ever receives branch markers for the selection and pickup-label choices.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the accumulated orders text built from data.getOrders().
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Binding of the included comments layout at index 23. It receives the product's top comment
     * object on each relevant pass.
     */
    @Nullable
    private final com.weldalix.batterystation.android.databinding.ItemGoodsCommentsListInfoViewBinding mboundView8;

    /**
     * mapBindings walks the root view and fills the 54-slot array using the include and id tables,
     * then the private constructor casts each slot to its view type.
     */
    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * 10 is the number of observable registration slots, matching the localFieldId cases 0 to 9
     * handled in onFieldChange. The two ViewStubProxy wrappers let the stubs at 48 and 49 inflate
     * later.
     */
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[43]
            , (ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (com.youth.banner.Banner) bindings[27]
            , (ConstraintLayout) bindings[26]
            , (CardView) bindings[51]
            , (RecyclerView) bindings[29]
            , (NestedScrollView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[47]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[45]
            , (RecyclerView) bindings[41]
            , (ConstraintLayout) bindings[50]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[49])
            , new ViewStubProxy((ViewStub) bindings[48])
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            );
        // Views found through layout tags have those tags cleared once captured, so their tags
        // read null to any other code that uses them.
        this.LineV5.setTag(null);
        this.carCommentsCl.setTag(null);
        this.carInfoPayOrderTv.setTag(null);
        this.carInfoTitleRl.setTag(null);
        this.carInfoTitleTv.setTag(null);
        this.carLookMoreCommentsTv.setTag(null);
        this.getCarLocalTv.setTag(null);
        this.index1.setTag(null);
        this.index1Line.setTag(null);
        this.index2.setTag(null);
        this.index2Line.setTag(null);
        this.index3.setTag(null);
        this.index3Line.setTag(null);
        this.index4.setTag(null);
        this.index4Line.setTag(null);
        this.index5.setTag(null);
        this.index5Line.setTag(null);
        // The root and view 4 are held privately because the superclass constructor takes no
        // parameter for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 23 holds the included layout's binding rather than a view. setContainedBinding
        // records it as a child of this binding.
        this.mboundView8 = (com.weldalix.batterystation.android.databinding.ItemGoodsCommentsListInfoViewBinding) bindings[23];
        setContainedBinding(this.mboundView8);
        this.moneyNumTv.setTag(null);
        this.nameTv.setTag(null);
        // Both stubs are linked now so that, when either one inflates, the binding it creates is
        // tied to this binding and can be run from executeBindings.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.specificationsType.setTag(null);
        this.subInfoTv.setTag(null);
        // Tags the root so the binding can later be looked up from the root view.
        setRootTag(root);
        // Schedules the first pass with every view marked dirty.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800000000, which every view mask in executeBindings contains, so one pass
     * refreshes every view. The status-bar padding call is guarded by that bit alone, so it runs
     * only after a full invalidation. The include is invalidated too, so it also redraws fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000000L;
                mDirtyFlags_1 = 0L;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * There is pending work if either mask is non-zero or the included binding still has its own
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 366 the presenter, 459 the selected specification, 189 the pickup
     * point, 117 the product data and 262 the tab list. Any other id returns false, telling the
     * caller this layout has no such variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (366 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (459 == variableId) {
            setSelectGoods((com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean) variable);
        }
        else if (189 == variableId) {
            setGetCarPoint((com.weldalix.batterystation.android.rentcar.entity.StorePointsBean) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp) variable);
        }
        else if (262 == variableId) {
            setLists((java.util.List<com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter. It sets no dirty bit, so no rebind follows.
     */
    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Registers the new selection in slot 2, which replaces the previous selection's listener,
     * then marks bit 0x4 and schedules a rebind. Later property changes on the selection arrive
     * through onChangeSelectGoods.
     */
    @Override
    public void setSelectGoods(@Nullable com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean SelectGoods) {
        updateRegistration(2, SelectGoods);
        this.mSelectGoods = SelectGoods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(459);
        super.requestRebind();
    }
    /**
     * Same pattern as the selection, using slot 4 and bit 0x10. Bit 0x10 belongs to the
     * pickup-label mask only.
     */
    @Override
    public void setGetCarPoint(@Nullable com.weldalix.batterystation.android.rentcar.entity.StorePointsBean GetCarPoint) {
        updateRegistration(4, GetCarPoint);
        this.mGetCarPoint = GetCarPoint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    /**
     * Uses slot 7 and bit 0x80. Almost every data-driven mask contains 0x80, so a new data object
     * refreshes price, name, comments, buy button, orders, specification label and pickup label
     * together.
     */
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp Data) {
        updateRegistration(7, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * The list itself is not registered, only marked with bit 0x800. Its entries get their own
     * slots when executeBindings fetches them, so their property changes are observed
     * individually.
     */
    @Override
    public void setLists(@Nullable java.util.List<com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean> Lists) {
        this.mLists = Lists;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the include so both bindings observe with one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration. Slots 0, 8, 1, 9 and 3 hold list
     * entries 0 to 4. Slot 2 holds the selection, 4 the pickup point, 5 the top comment, 6 the
     * first delivery point and 7 the data. A true result means a bit was set and a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListsGetInt0((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
            case 1 :
                return onChangeListsGetInt2((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
            case 2 :
                return onChangeSelectGoods((com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean) object, fieldId);
            case 3 :
                return onChangeListsGetInt4((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
            case 4 :
                return onChangeGetCarPoint((com.weldalix.batterystation.android.rentcar.entity.StorePointsBean) object, fieldId);
            case 5 :
                return onChangeDataGoodsCommentTopVO((com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsListInfoResp) object, fieldId);
            case 6 :
                return onChangeDataDeliveryPointsGetInt0((com.weldalix.batterystation.android.rentcar.entity.StorePointsBean) object, fieldId);
            case 7 :
                return onChangeData((com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp) object, fieldId);
            case 8 :
                return onChangeListsGetInt1((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
            case 9 :
                return onChangeListsGetInt3((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole entry changed and sets the entry's own bit. 517 sets the bit
     * found in tab 1's text mask, and 458 the bit found in its selected-state mask. Any other id
     * returns false and causes no rebind.
     */
    private boolean onChangeListsGetInt0(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 517) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for list entry 2. Bit 0x8000 also sits in the mask for the third tab's
     * underline, which depends on the comment count as well.
     */
    private boolean onChangeListsGetInt2(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 517) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 25 sets 0x10000, which is part of the price mask. Field 281 sets 0x20000, which is
     * part of the specification-label mask.
     */
    private boolean onChangeSelectGoods(com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for list entry 4, the fifth tab, using bits 0x40000 and 0x80000.
     */
    private boolean onChangeListsGetInt4(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 517) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 281 sets 0x100000, which belongs to the pickup-label mask 0x8103000d0.
     */
    private boolean onChangeGetCarPoint(com.weldalix.batterystation.android.rentcar.entity.StorePointsBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes count. Bit 0x20 makes the next pass send the top comment to the
     * include again.
     */
    private boolean onChangeDataGoodsCommentTopVO(com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsListInfoResp object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * First delivery point. Field 281 sets 0x200000, also in the pickup-label mask, so the
     * fallback label follows its changes.
     */
    private boolean onChangeDataDeliveryPointsGetInt0(com.weldalix.batterystation.android.rentcar.entity.StorePointsBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps data fields to views. 281 drives the name, 457 the sub-info visibility, 269 and 273 the
     * price, and 320 the orders text. 491 drives the specification label, 127 the pickup label,
     * 523 the comment count and 328 the buy button. 192 shares bit 0x20 with the top comment
     * object.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 457) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 491) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 523) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for list entry 1, the second tab, with its text and selection bits in the upper
     * half of the mask.
     */
    private boolean onChangeListsGetInt1(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean object, int fieldId) {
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
     * Same pattern for list entry 3, the fourth tab, using bits 0x200000000 and 0x400000000.
     */
    private boolean onChangeListsGetInt3(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 517) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. It reads the dirty masks, computes values under mask tests, then
     * applies each value under the same mask, so views whose inputs are unchanged are not written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsExt = 0;
        // Both masks are read and cleared inside one lock. A change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExt = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Fields are copied once, so every computation in this pass sees the same objects even if
        // a setter runs meanwhile.
        SpecificationsBean selectGoods = mSelectGoods;
        StorePointsBean getCarPoint = mGetCarPoint;
        ProductDetailResp data = mData;
        List<CarInfoTabBean> lists = mLists;

        boolean selectGoodsNotNull;
        boolean selectGoodsIsNull;
        // Bits above 0x800000000 are never set by setters. They are added here as branch markers
        // that record which side of a null or comparison test a value fell on, so later sections
        // compute only what that side needs.
        if ((dirtyFlags & 0x80b030084L) != 0) {
            selectGoodsNotNull = selectGoods != null;
            if ((dirtyFlags & 0x803010084L) != 0) {
                // A non-null selection marks 0x80000000000000, and its own amount becomes the
                // price. A null one marks 0x40000000000000, and the price comes from the data's
                // minimum and maximum.
                if (selectGoodsNotNull) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            // A non-null selection marks 0x8000000000000000, so its name becomes the specification
            // label. A null one marks 0x4000000000000000, so the count of options is shown
            // instead.
            if ((dirtyFlags & 0x808020084L) != 0) {
                if (selectGoodsNotNull) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            // In the extra mask, 0x20 records a null selection, which the price-range test later
            // requires, and 0x10 the opposite.
            if ((dirtyFlags & 0x803010084L) != 0) {
                selectGoodsIsNull = selectGoods == null;
                if (selectGoodsIsNull) {
                    dirtyFlagsExt |= 0x20L;
                } else {
                    dirtyFlagsExt |= 0x10L;
                }
            } else {
                selectGoodsIsNull = false;
            }
        } else {
            selectGoodsNotNull = false;
            selectGoodsIsNull = false;
        }

        // A non-null pickup point marks 0x80000000000, and its name is shown. A null one marks
        // 0x40000000000, and the label falls back to the data's delivery points.
        long getCarPointFlags = dirtyFlags & 0x8103000d0L;
        boolean getCarPointNotNull;
        if (getCarPointFlags != 0) {
            getCarPointNotNull = getCarPoint != null;
            if (getCarPointNotNull) {
                dirtyFlags |= 0x80000000000L;
            } else {
                dirtyFlags |= 0x40000000000L;
            }
        } else {
            getCarPointNotNull = false;
        }

        GoodsCommentsListInfoResp dataGoodsCommentTopVO;
        int subInfoVisibility;
        Drawable payOrderBackground;
        boolean payOrderEnabled;
        String ordersText;
        int commentsVisibility;
        int index3Visibility;
        String lookMoreCommentsText;
        boolean hasComments;
        int payOrderTextColor;
        String payOrderText;
        String dataName;
        // Values assigned in the else branches of this block never reach a view, because each
        // setter in the apply phase is guarded by the same mask that computed its value.
        if ((dirtyFlags & 0x864c088a2L) != 0) {
            if ((dirtyFlags & 0x800800080L) != 0) {
                // Null data counts as source 0, so subInfoTv is visible only when getScooterSource
                // returns exactly 1.
                boolean fromScooterSource = (data != null ? data.getScooterSource() : 0) == 1;
                dirtyFlags |= fromScooterSource ? 0x200000000000000L : 0x100000000000000L;
                subInfoVisibility = fromScooterSource ? View.VISIBLE : View.GONE;
            } else {
                subInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x8000000a0L) != 0) {
                // The top comment is registered in slot 5, so edits to that object trigger a
                // rebind of the include.
                dataGoodsCommentTopVO = data != null ? data.getGoodsCommentTopVO() : null;
                updateRegistration(5, dataGoodsCommentTopVO);
            } else {
                dataGoodsCommentTopVO = null;
            }
            if ((dirtyFlags & 0x840000080L) != 0) {
                // Null data counts as not over, leaving the buy button enabled.
                boolean overStatus = data != null && data.isOverStatus();
                if (overStatus) {
                    dirtyFlags |= 0x2000000000000000L;
                    dirtyFlagsExt |= 0x2L | 0x8L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                    dirtyFlagsExt |= 0x1L | 0x4L;
                }
                // overStatus picks the drawable, the enabled and clickable state, one of two fixed
                // labels, and gray_light versus white text. All of these are applied to the buy
                // button together.
                payOrderBackground = AppCompatResources.getDrawable(carInfoPayOrderTv.getContext(),
                        overStatus ? R.drawable.bg_car_info_un_sure : R.drawable.bg_car_info_sure);
                payOrderEnabled = !overStatus;
                payOrderText = overStatus ? "\u5df2\u552e\u7f44" : "\u7acb\u5373\u8d2d\u4e70";
                payOrderTextColor = ViewDataBinding.getColorFromResource(carInfoPayOrderTv,
                        overStatus ? R.color.gray_light : R.color.white);
            } else {
                payOrderTextColor = 0;
                payOrderBackground = null;
                payOrderEnabled = false;
                payOrderText = null;
            }
            if ((dirtyFlags & 0x820008882L) != 0) {
                // Null data gives a count of 0. A count of 0 hides the comments section, the third
                // tab and its underline. A count of 12 shows them, and the link text becomes a
                // fixed prefix, then 12, then a fixed suffix.
                int totalComment = data != null ? data.getTotalComment() : 0;
                if ((dirtyFlags & 0x820000080L) != 0) {
                    boolean noComments = totalComment == 0;
                    dirtyFlags |= noComments ? 0x800000000000000L : 0x400000000000000L;
                    commentsVisibility = noComments ? View.GONE : View.VISIBLE;
                    lookMoreCommentsText = "\u67e5\u770b" + totalComment + "\u6761\u8bc4\u4ef7";
                } else {
                    lookMoreCommentsText = null;
                    commentsVisibility = 0;
                }
                // A positive count marks 0x20000000000000, which makes list entry 2 be read again
                // further down.
                hasComments = totalComment > 0;
                if ((dirtyFlags & 0x820000080L) != 0) {
                    dirtyFlags |= hasComments ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0x820008882L) != 0) {
                    dirtyFlags |= hasComments ? 0x20000000000000L : 0x10000000000000L;
                }
                // 0 equals View.VISIBLE, so when comments exist the third tab stays visible.
                if ((dirtyFlags & 0x820000080L) != 0 && !hasComments) {
                    index3Visibility = View.GONE;
                } else {
                    index3Visibility = 0;
                }
            } else {
                lookMoreCommentsText = null;
                hasComments = false;
                commentsVisibility = 0;
                index3Visibility = 0;
            }
            // The same name feeds both the title bar text and the name row.
            if ((dirtyFlags & 0x800400080L) != 0 && data != null) {
                dataName = data.getName();
            } else {
                dataName = null;
            }
            if ((dirtyFlags & 0x804000080L) != 0) {
                // Null data gives 0, so the text still shows a count.
                int orders = data != null ? data.getOrders() : 0;
                ordersText = "\u7d2f\u8ba1\u9500\u552e" + orders + "\u7b14";
            } else {
                ordersText = null;
            }
        } else {
            payOrderText = null;
            payOrderTextColor = 0;
            lookMoreCommentsText = null;
            hasComments = false;
            commentsVisibility = 0;
            index3Visibility = 0;
            payOrderBackground = null;
            payOrderEnabled = false;
            ordersText = null;
            dataName = null;
            dataGoodsCommentTopVO = null;
            subInfoVisibility = 0;
        }

        int index4LineVisibility;
        String index4Text;
        String index5Text;
        int index1LineVisibility;
        String index3Text;
        int index5LineVisibility;
        boolean index5Selected;
        String index2Text;
        int index2LineVisibility;
        boolean index2Selected;
        boolean index4Selected;
        String index1Text;
        boolean index1Selected;
        CarInfoTabBean listsGet2;
        boolean index3Selected;
        // Each of list entries 0 to 4 is fetched only if its own bits, the list bit or the
        // full-invalidation bit is dirty. When that happens a non-null list must hold at least
        // five entries, because indices up to 4 are read.
        if ((dirtyFlags & 0xf800cfb0bL) != 0) {
            if ((dirtyFlags & 0x800003801L) != 0) {
                CarInfoTabBean listsGet0 = lists != null ? lists.get(0) : null;
                // Registering the fetched entry in its slot lets its property changes return
                // through onFieldChange. Fetching a different object replaces the old
                // registration.
                updateRegistration(0, listsGet0);
                if ((dirtyFlags & 0x800001801L) != 0 && listsGet0 != null) {
                    index1Text = listsGet0.getText();
                } else {
                    index1Text = null;
                }
                if ((dirtyFlags & 0x800002801L) != 0) {
                    index1Selected = listsGet0 != null && listsGet0.isSelect();
                    dirtyFlags |= index1Selected ? 0x8000000000L : 0x4000000000L;
                    // The underline shows only for a selected tab, and a null entry counts as
                    // unselected.
                    index1LineVisibility = index1Selected ? View.VISIBLE : View.GONE;
                } else {
                    index1Selected = false;
                    index1LineVisibility = 0;
                }
            } else {
                index1Selected = false;
                index1Text = null;
                index1LineVisibility = 0;
            }
            if ((dirtyFlags & 0x80000c802L) != 0) {
                // Entry 2 is kept in an outer variable because the comment-dependent underline
                // step may read it again.
                listsGet2 = lists != null ? lists.get(2) : null;
                updateRegistration(1, listsGet2);
                if ((dirtyFlags & 0x800008802L) != 0 && listsGet2 != null) {
                    index3Selected = listsGet2.isSelect();
                } else {
                    index3Selected = false;
                }
                if ((dirtyFlags & 0x800004802L) != 0 && listsGet2 != null) {
                    index3Text = listsGet2.getText();
                } else {
                    index3Text = null;
                }
            } else {
                listsGet2 = null;
                index3Selected = false;
                index3Text = null;
            }
            if ((dirtyFlags & 0x8000c0808L) != 0) {
                // Entry 4 feeds the fifth tab and uses registration slot 3.
                CarInfoTabBean listsGet4 = lists != null ? lists.get(4) : null;
                updateRegistration(3, listsGet4);
                if ((dirtyFlags & 0x800040808L) != 0 && listsGet4 != null) {
                    index5Text = listsGet4.getText();
                } else {
                    index5Text = null;
                }
                if ((dirtyFlags & 0x800080808L) != 0) {
                    index5Selected = listsGet4 != null && listsGet4.isSelect();
                    dirtyFlags |= index5Selected ? 0x200000000000L : 0x100000000000L;
                    index5LineVisibility = index5Selected ? View.VISIBLE : View.GONE;
                } else {
                    index5Selected = false;
                    index5LineVisibility = 0;
                }
            } else {
                index5Selected = false;
                index5Text = null;
                index5LineVisibility = 0;
            }
            if ((dirtyFlags & 0x980000900L) != 0) {
                // Entry 1 feeds the second tab and uses registration slot 8.
                CarInfoTabBean listsGet1 = lists != null ? lists.get(1) : null;
                updateRegistration(8, listsGet1);
                if ((dirtyFlags & 0x880000900L) != 0 && listsGet1 != null) {
                    index2Text = listsGet1.getText();
                } else {
                    index2Text = null;
                }
                if ((dirtyFlags & 0x900000900L) != 0) {
                    index2Selected = listsGet1 != null && listsGet1.isSelect();
                    dirtyFlags |= index2Selected ? 0x2000000000L : 0x1000000000L;
                    index2LineVisibility = index2Selected ? View.VISIBLE : View.GONE;
                } else {
                    index2Selected = false;
                    index2LineVisibility = 0;
                }
            } else {
                index2Selected = false;
                index2Text = null;
                index2LineVisibility = 0;
            }
            if ((dirtyFlags & 0xe00000a00L) != 0) {
                // Entry 3 feeds the fourth tab and uses registration slot 9.
                CarInfoTabBean listsGet3 = lists != null ? lists.get(3) : null;
                updateRegistration(9, listsGet3);
                if ((dirtyFlags & 0xc00000a00L) != 0) {
                    index4Selected = listsGet3 != null && listsGet3.isSelect();
                    dirtyFlags |= index4Selected ? 0x20000000000L : 0x10000000000L;
                    index4LineVisibility = index4Selected ? View.VISIBLE : View.GONE;
                } else {
                    index4LineVisibility = 0;
                    index4Selected = false;
                }
                if ((dirtyFlags & 0xa00000a00L) != 0 && listsGet3 != null) {
                    index4Text = listsGet3.getText();
                } else {
                    index4Text = null;
                }
            } else {
                index4Text = null;
                index4Selected = false;
                index4LineVisibility = 0;
            }
        } else {
            index1Text = null;
            index1Selected = false;
            listsGet2 = null;
            index3Selected = false;
            index1LineVisibility = 0;
            index2Selected = false;
            index2LineVisibility = 0;
            index4Text = null;
            index4Selected = false;
            index4LineVisibility = 0;
            index5Text = null;
            index5Selected = false;
            index5LineVisibility = 0;
            index3Text = null;
            index2Text = null;
        }

        // The selection's amount is divided by 100.0 before formatting, so an amount of 12345
        // reaches numToEndTwo as 123.45. A null selection counts as 0.0.
        String selectGoodsPrice = (dirtyFlags & 0x80000000000000L) != 0
                ? StringUtil.numToEndTwo((selectGoods != null ? selectGoods.getAmount() : 0.0) / 100.0) : null;
        double minAmount = 0.0;
        double maxAmount = 0.0;
        boolean showPriceRange;
        ArrayList<StorePointsBean> dataDeliveryPoints;
        boolean singlePrice;
        boolean hasDeliveryPoints;
        String specificationsText;
        // This block runs only when a null-side branch marker is set: a null selection, for price
        // or label, or a null pickup point.
        if ((dirtyFlags & 0x4040040000000000L) == 0 && (dirtyFlagsExt & 0x20L) == 0) {
            specificationsText = null;
            showPriceRange = false;
            dataDeliveryPoints = null;
            singlePrice = false;
            hasDeliveryPoints = false;
        } else {
            long singlePriceFlags = dirtyFlags & 0x40000000000000L;
            if (singlePriceFlags == 0 && (dirtyFlagsExt & 0x20L) == 0) {
                showPriceRange = false;
                singlePrice = false;
            } else {
                // Null data leaves both amounts at 0.0. They then compare equal, so a single price
                // is chosen.
                if (data != null) {
                    maxAmount = data.getMaxAmount();
                    minAmount = data.getMinAmount();
                }
                // True only when no specification is selected and the bounds differ, for example a
                // minimum of 1000 and a maximum of 2500.
                showPriceRange = (dirtyFlagsExt & 0x20L) != 0 && minAmount != maxAmount;
                if (singlePriceFlags != 0) {
                    singlePrice = minAmount == maxAmount;
                    dirtyFlags |= singlePrice ? 0x800000000000L : 0x400000000000L;
                } else {
                    singlePrice = false;
                }
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0) {
                // With three specifications the label is 3 followed by a fixed suffix. A null data
                // object or null list counts as 0.
                List<SpecificationsBean> specifications = data != null ? data.getSpecifications() : null;
                int specificationsSize = specifications != null ? specifications.size() : 0;
                specificationsText = specificationsSize + "\u79cd\u53ef\u9009";
            } else {
                specificationsText = null;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                // Delivery points are read only when no pickup point is set. A non-empty list
                // marks extra bit 0x80 so its first name is used. Otherwise 0x40 is marked and a
                // fixed prompt is used.
                dataDeliveryPoints = data != null ? data.getDeliveryPoints() : null;
                hasDeliveryPoints = StringUtil.isNotEmpty(dataDeliveryPoints);
                dirtyFlagsExt |= hasDeliveryPoints ? 0x80L : 0x40L;
            } else {
                dataDeliveryPoints = null;
                hasDeliveryPoints = false;
            }
        }

        String selectGoodsName;
        if ((dirtyFlags & 0x8000000000000000L) != 0 && selectGoods != null) {
            selectGoodsName = selectGoods.getName();
        } else {
            selectGoodsName = null;
        }
        String getCarPointName;
        if ((dirtyFlags & 0x80000000000L) != 0 && getCarPoint != null) {
            getCarPointName = getCarPoint.getName();
        } else {
            getCarPointName = null;
        }
        // When comments exist, the third tab's underline needs entry 2's selection even if the tab
        // block skipped it, for example when only data changed. So the entry is fetched and
        // registered again here.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            if (lists != null) {
                listsGet2 = lists.get(2);
            }
            updateRegistration(1, listsGet2);
            if (listsGet2 != null) {
                index3Selected = listsGet2.isSelect();
            }
        }

        int index3LineVisibility;
        if ((dirtyFlags & 0x820008882L) != 0) {
            // With 5 comments and entry 2 selected the underline is VISIBLE. With 0 comments it is
            // GONE whatever the selection.
            boolean showIndex3Line = hasComments && index3Selected;
            dirtyFlags |= showIndex3Line ? 0x8000000000000L : 0x4000000000000L;
            index3LineVisibility = showIndex3Line ? View.VISIBLE : View.GONE;
        } else {
            index3LineVisibility = 0;
        }
        long specificationsTypeFlags = dirtyFlags & 0x808020084L;
        // The count text computed earlier survives only on the null-selection side. A selected
        // specification's name replaces it.
        if (specificationsTypeFlags != 0) {
            // the selected specification's name replaces the option count
            if (selectGoodsNotNull) {
                specificationsText = selectGoodsName;
            }
        } else {
            specificationsText = null;
        }
        long priceFlags = dirtyFlags & 0x803010084L;
        // True only for a null selection whose minimum and maximum differ. It is passed to the
        // price adapter alongside the text.
        boolean priceRange = priceFlags != 0 && selectGoodsIsNull && showPriceRange;
        long maxPriceFlags = dirtyFlags & 0x400000000000L;
        // The maximum is formatted only on the range branch, so a maximum of 2500 gives 25.0 to
        // numToEndTwo.
        String maxPriceText = maxPriceFlags != 0 ? StringUtil.numToEndTwo(maxAmount / 100.0) : null;
        String deliveryPointName;
        if ((dirtyFlagsExt & 0x80L) != 0) {
            StorePointsBean deliveryPointsGet0 = dataDeliveryPoints != null ? dataDeliveryPoints.get(0) : null;
            updateRegistration(6, deliveryPointsGet0);
            deliveryPointName = deliveryPointsGet0 != null ? deliveryPointsGet0.getName() : null;
        } else {
            deliveryPointName = null;
        }
        String minPriceText;
        String priceRangeText;
        // With a minimum of 1000 and a maximum of 2500, the range text is formatted 10.0, then " ~
        // ", then formatted 25.0. With both at 1000, the range text starts as null and becomes
        // formatted 10.0 in the next step.
        if ((dirtyFlags & 0xc00000000000L) != 0) {
            minPriceText = StringUtil.numToEndTwo(minAmount / 100.0);
            if (maxPriceFlags != 0) {
                priceRangeText = minPriceText + " ~ " + maxPriceText;
            } else {
                priceRangeText = null;
            }
        } else {
            priceRangeText = null;
            minPriceText = null;
        }
        // Without the null-selection marker the range text is cleared, because the price then
        // comes from the selected specification.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (singlePrice) {
                priceRangeText = minPriceText;
            }
        } else {
            priceRangeText = null;
        }
        // Fallback chain for the pickup label: the pickup point's name, else the first delivery
        // point's name, else a fixed prompt string.
        String getCarLocalText = (dirtyFlags & 0x40000000000L) != 0
                ? (hasDeliveryPoints ? deliveryPointName : "\u8bf7\u9009\u62e9\u53d6\u8f66\u70b9") : null;
        long getCarLocalFlags = dirtyFlags & 0x8103000d0L;
        if (getCarLocalFlags != 0) {
            if (getCarPointNotNull) {
                getCarLocalText = getCarPointName;
            }
        } else {
            getCarLocalText = null;
        }
        // The selected specification's price wins. Otherwise the range text or single-price text
        // is used.
        String priceText = priceFlags != 0 ? (selectGoodsNotNull ? selectGoodsPrice : priceRangeText) : null;

        // From here each view is written only when its mask shows a changed input.
        if ((dirtyFlags & 0x820000080L) != 0) {
            this.LineV5.setVisibility(commentsVisibility);
            this.carCommentsCl.setVisibility(commentsVisibility);
            TextViewBindingAdapter.setText(this.carLookMoreCommentsTv, lookMoreCommentsText);
            this.index3.setVisibility(index3Visibility);
        }
        if ((dirtyFlags & 0x840000080L) != 0) {
            ViewBindingAdapter.setBackground(this.carInfoPayOrderTv, payOrderBackground);
            this.carInfoPayOrderTv.setClickable(payOrderEnabled);
            this.carInfoPayOrderTv.setEnabled(payOrderEnabled);
            TextViewBindingAdapter.setText(this.carInfoPayOrderTv, payOrderText);
            this.carInfoPayOrderTv.setTextColor(payOrderTextColor);
        }
        // Guarded only by the full-invalidation bit, so this runs after invalidateAll and not on
        // ordinary property changes.
        if ((dirtyFlags & 0x800000000L) != 0) {
            ViewBindinAdapter.setPaddingStatusBarHeightf(this.carInfoTitleRl, "");
        }
        if ((dirtyFlags & 0x800400080L) != 0) {
            TextViewBindingAdapter.setText(this.carInfoTitleTv, dataName);
            TextViewBindingAdapter.setText(this.nameTv, dataName);
        }
        if (getCarLocalFlags != 0) {
            TextViewBindingAdapter.setText(this.getCarLocalTv, getCarLocalText);
        }
        if ((dirtyFlags & 0x800001801L) != 0) {
            TextViewBindingAdapter.setText(this.index1, index1Text);
        }
        if ((dirtyFlags & 0x800002801L) != 0) {
            ViewBindinAdapter.setTabTextColor(this.index1, index1Selected);
            this.index1Line.setVisibility(index1LineVisibility);
        }
        if ((dirtyFlags & 0x880000900L) != 0) {
            TextViewBindingAdapter.setText(this.index2, index2Text);
        }
        if ((dirtyFlags & 0x900000900L) != 0) {
            ViewBindinAdapter.setTabTextColor(this.index2, index2Selected);
            this.index2Line.setVisibility(index2LineVisibility);
        }
        if ((dirtyFlags & 0x800004802L) != 0) {
            TextViewBindingAdapter.setText(this.index3, index3Text);
        }
        if ((dirtyFlags & 0x800008802L) != 0) {
            ViewBindinAdapter.setTabTextColor(this.index3, index3Selected);
        }
        if ((dirtyFlags & 0x820008882L) != 0) {
            this.index3Line.setVisibility(index3LineVisibility);
        }
        if ((dirtyFlags & 0xa00000a00L) != 0) {
            TextViewBindingAdapter.setText(this.index4, index4Text);
        }
        if ((dirtyFlags & 0xc00000a00L) != 0) {
            ViewBindinAdapter.setTabTextColor(this.index4, index4Selected);
            this.index4Line.setVisibility(index4LineVisibility);
        }
        if ((dirtyFlags & 0x800040808L) != 0) {
            TextViewBindingAdapter.setText(this.index5, index5Text);
        }
        if ((dirtyFlags & 0x800080808L) != 0) {
            ViewBindinAdapter.setTabTextColor(this.index5, index5Selected);
            this.index5Line.setVisibility(index5LineVisibility);
        }
        if ((dirtyFlags & 0x804000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, ordersText);
        }
        // The included comments layout gets the current top comment object, which may be null.
        if ((dirtyFlags & 0x8000000a0L) != 0) {
            this.mboundView8.setData(dataGoodsCommentTopVO);
        }
        if (priceFlags != 0) {
            // The numeric arguments pass straight through to the adapter, together with the final
            // price text and the priceRange flag.
            ViewBindinAdapter.setFormatPriceSymbolSection(this.moneyNumTv, priceText, 16, 24, 12, true, priceRange);
        }
        if (specificationsTypeFlags != 0) {
            TextViewBindingAdapter.setText(this.specificationsType, specificationsText);
        }
        if ((dirtyFlags & 0x800800080L) != 0) {
            this.subInfoTv.setVisibility(subInfoVisibility);
        }
        // Child bindings run after this binding's own views. Stub bindings exist only once their
        // stubs inflate, which is why they are checked for null.
        ViewDataBinding.executeBindingsOn(mboundView8);
        if (noDataViewSub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(noDataViewSub.getBinding());
        }
        if (noNetViewSub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(noNetViewSub.getBinding());
        }
    }
}
