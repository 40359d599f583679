/*
 * Implements the order-payment binding, which has no includes and no variables. A static id table
 * gives each of the twelve named views a slot from 1 to 12. mapBindings fills a thirteen-slot
 * array with the root at 0, and the constructor casts each slot into a superclass field. The two
 * view stubs are wrapped in ViewStubProxy objects that are linked back to this binding. Dirty
 * tracking uses a single bit guarded by synchronized(this). Each rebind pass clears that bit and
 * runs the bindings of whichever stubs have already been inflated with a binding layout.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOrderPaymentBindingImpl extends FragmentOrderPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This is null because the layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_payment_title, 1);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_payment_swip, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_payment_top_rl, 3);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_payment_top_time, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_payment_top_time_tv, 5);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_payment_state, 6);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_payment_viewSub_no_net, 7);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_payment_viewSub_no_data, 8);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_payment_botton_rl, 9);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_payment_botton_l_tv, 10);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_payment_botton_money, 11);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_payment_botton_to_pay, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOrderPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each proxy is linked to this binding so that, when its stub inflates, the inflated
        // layout is bound with this binding's component.
        this.orderPaymentViewSubNoData.setContainingBinding(this);
        this.orderPaymentViewSubNoNet.setContainingBinding(this);
        setRootTag(root);
        // This sets the single dirty bit, 0x1, so that a rebind pass is scheduled right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Accepts any variable id and returns true without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never anything to mark dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is simply cleared, because no bit selects any of the work below.
            mDirtyFlags = 0;
        }
        // A stub that has not been inflated, or was inflated with a layout that is not a binding
        // layout, has no binding and is skipped. For example, if only the no-net stub has been
        // inflated, only its binding is executed.
        if (orderPaymentViewSubNoData.getBinding() != null) {
            executeBindingsOn(orderPaymentViewSubNoData.getBinding());
        }
        if (orderPaymentViewSubNoNet.getBinding() != null) {
            executeBindingsOn(orderPaymentViewSubNoNet.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
