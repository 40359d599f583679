/*
 * Binds a ReceiveCouponBean to a coupon item layout. setData or a change event from the bean sets
 * bits in mDirtyFlags, and requestRebind schedules executeBindings. executeBindings copies and
 * clears those bits, then works out visibilities and texts only for the parts whose bits are set
 * and writes them to the views. Bits 0x1 to 0x10 stand for the whole bean or one observed
 * property, and 0x20 is the full refresh set by invalidateAll. Higher bits are set only on the
 * local copy inside executeBindings, to record which side of a condition was taken. Every access
 * to mDirtyFlags synchronizes on the binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemReceiveCouponViewBindingImpl extends ItemReceiveCouponViewBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 and 10 must match the bindings[9] and bindings[10] casts in the private
        // constructor.
        sViewsWithIds.put(R.id.symbol, 9);
        sViewsWithIds.put(R.id.cantGetIt, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemReceiveCouponViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 11 slots, indices 0 to 10. The count must
        // cover the highest index that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemReceiveCouponViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only slot 0 (the data bean) is used,
        // matching updateRegistration(0, ...) in setData and case 0 in onFieldChange. The views
        // must be passed in the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each view's tag removes the binding tag that mapBindings used to locate it.
        this.canUseGoods.setTag(null);
        this.getIt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.moneyNum.setTag(null);
        this.name.setTag(null);
        this.nextGetId.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views show the null-bean
        // defaults before setData is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x3f, 0x29, 0x25, 0x23, 0x31, 0x21)
                // includes 0x20. Assigning it instead of OR-ing loses no work, because a full
                // refresh redoes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117: data variable id
        if (117 == variableId) {
            // Other ids return false, telling the caller this layout has no such variable.
            setData((com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean Data) {
        // Registers the new bean in local slot 0, so its property-change callbacks reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is contained in every mask in executeBindings, so a new bean refreshes all bound
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into one dirty bit: id 0 (the whole object) gives 0x1, and the four
     * recognised ids give 0x2, 0x4, 0x8 and 0x10, named in the flag mapping. Returning true makes
     * the base class request a rebind. Unrecognised ids return false, so nothing is rebound.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 497) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the bind
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data may be null. Each read then falls back to 0, so a null bean shows status 0,
        // discount "0" and the zero-moneyOff name text.
        com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean data = mData;
        int dataGoodsScopeViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfDataDiscount = null;
        int dataStatus = 0;
        boolean dataStatusInt1 = false;
        boolean dataStatusInt0 = false;
        int dataStatusInt1ViewVISIBLEViewINVISIBLE = 0;
        int dataStatusInt0ViewVISIBLEViewINVISIBLE = 0;
        int dataMoneyOff = 0;
        boolean dataMoneyOffInt0 = false;
        boolean dataStatusInt3 = false;
        java.lang.String moneyOffText = null;
        boolean dataStatusInt2 = false;
        boolean dataStatusInt1OrInt2 = false;
        boolean dataStatusInt0OrInt3 = false;
        int mboundView1Visibility = 0;
        java.lang.String nameText = null;
        boolean canUseGoodsShown = false;
        int canUseGoodsVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x29 is the full refresh, the bean, or the 0x8 property; goodsScope drives only
            // mboundView3.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read data.goodsScope != 0
                    boolean dataGoodsScopeSet = (data != null ? data.getGoodsScope() : 0) != 0;
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataGoodsScopeSet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read data.goodsScope != 0 ? View.VISIBLE : View.GONE
                    dataGoodsScopeViewVISIBLEViewGONE = ((dataGoodsScopeSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For example, a discount of 5 becomes "5" for moneyNum.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read String.valueOf(data.discount)
                    stringValueOfDataDiscount = java.lang.String.valueOf(data != null ? data.getDiscount() : 0);
            }
            // 0x23 is the full refresh, the bean, or the 0x2 property. Status drives the four
            // views updated in the final 0x23 block.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (data != null) {
                        // read data.status
                        dataStatus = data.getStatus();
                    }


                    // read (data.status) == (1)
                    dataStatusInt1 = (dataStatus) == (1);
                    // read (data.status) == (0)
                    dataStatusInt0 = (dataStatus) == (0);
                if((dirtyFlags & 0x23L) != 0) {
                    if(dataStatusInt1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            // 0x400 (status is not 1) is what later allows the status == 2 test.
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(dataStatusInt0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            // 0x100000 (status is not 0) is what later allows the first status ==
                            // 3 test.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read (data.status) == (1) ? View.VISIBLE : View.INVISIBLE
                    dataStatusInt1ViewVISIBLEViewINVISIBLE = ((dataStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read (data.status) == (0) ? View.VISIBLE : View.INVISIBLE
                    dataStatusInt0ViewVISIBLEViewINVISIBLE = ((dataStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.moneyOff
                        dataMoneyOff = data.getMoneyOff();
                    }


                    // read data.moneyOff == 0
                    dataMoneyOffInt0 = (dataMoneyOff) == (0);
                // 0x10000 (moneyOff is not 0) gates building the threshold text below. When it is
                // 0, a fixed string is used instead.
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataMoneyOffInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // Left false when status is 0, which is enough because dataStatusInt0OrInt3 is already
        // true then.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read (data.status) == (3), only needed while data.status != 0
                dataStatusInt3 = (dataStatus) == (3);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // read ("\u79df\u91d1\u6ee1" + data.moneyOff) + "\u53ef\u7528"
                moneyOffText = (("\u79df\u91d1\u6ee1") + (dataMoneyOff)) + ("\u53ef\u7528");
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // read (data.status) == (2), only needed while data.status != 1
                dataStatusInt2 = (dataStatus) == (2);
        }
        // Trace for status 2: dataStatusInt1 is false, so 0x400 is set and dataStatusInt2 is true,
        // giving dataStatusInt1OrInt2 true. dataStatusInt0 is false and dataStatusInt3 is false,
        // giving dataStatusInt0OrInt3 false.
        if ((dirtyFlags & 0x23L) != 0) {

                // read (data.status) == (1) ? true : (data.status) == (2)
                dataStatusInt1OrInt2 = ((dataStatusInt1) ? (true) : (dataStatusInt2));
                // read (data.status) == (0) ? true : (data.status) == (3)
                dataStatusInt0OrInt3 = ((dataStatusInt0) ? (true) : (dataStatusInt3));
            if((dirtyFlags & 0x23L) != 0) {
                if(dataStatusInt1OrInt2) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(dataStatusInt0OrInt3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read ((data.status) == (0) ? true : (data.status) == (3)) ? View.INVISIBLE : View.VISIBLE
                mboundView1Visibility = ((dataStatusInt0OrInt3) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // read data.moneyOff == 0 ? "\u65e0\u4f7f\u7528\u95e8\u69db" : ("\u79df\u91d1\u6ee1" + data.moneyOff) + "\u53ef\u7528"
                nameText = ((dataMoneyOffInt0) ? ("\u65e0\u4f7f\u7528\u95e8\u69db") : (moneyOffText));
        }
        // The second status == 3 test, reached when status is neither 1 nor 2. It lets status 3
        // make canUseGoods visible even though the earlier test covered only non-zero status.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read (data.status) == (3), only needed while data.status is neither 1 nor 2
                dataStatusInt3 = (dataStatus) == (3);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // read ((data.status) == (1) ? true : (data.status) == (2)) ? true : (data.status) == (3)
                canUseGoodsShown = ((dataStatusInt1OrInt2) ? (true) : (dataStatusInt3));
            if((dirtyFlags & 0x23L) != 0) {
                if(canUseGoodsShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (...) ? View.VISIBLE : View.INVISIBLE
                canUseGoodsVisibility = ((canUseGoodsShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Resulting states: getIt is visible only for status 0, nextGetId only for status 1,
            // mboundView1 for every status except 0 and 3, and canUseGoods for 1 to 3.
            this.canUseGoods.setVisibility(canUseGoodsVisibility);
            this.getIt.setVisibility(dataStatusInt0ViewVISIBLEViewINVISIBLE);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.nextGetId.setVisibility(dataStatusInt1ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // goodsScope 0 removes mboundView3 from the layout; any other value shows it.
            this.mboundView3.setVisibility(dataGoodsScopeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The adapter takes the whole bean, so it runs only on a new bean or a full refresh
            // (0x21), not on single-property changes.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCouponsRoleTime(this.mboundView5, data);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs on a discount change, a new bean or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyNum, stringValueOfDataDiscount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on a moneyOff change, a new bean or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.status
        flag 2 (0x4L): data.discount
        flag 3 (0x8L): data.goodsScope
        flag 4 (0x10L): data.moneyOff
        flag 5 (0x20L): null
        higher flags: branch markers used within executeBindings
    flag mapping end*/
}
