/*
 * Binds activity_my_car_new to a MyCarNewActivity and a CarListBean. The constructor maps eight
 * view slots, adopts the included title binding and invalidates everything, and each setter then
 * sets one dirty bit and requests a rebind. When the activity bit or the full bit is set,
 * executeBindings attaches three click listeners that call addCar, editNickName and getDataAgain
 * on the activity. When the data bit or the full bit is set, it writes data.getSn() into an
 * unnamed text view. It ends by running the title's bindings.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.mycar.MyCarNewActivity;

/**
 * Shows the car's serial number from data and routes the clicks to the activity: add car, edit the
 * nick name, and retry after a network failure.
 */
public class ActivityMyCarNewBindingImpl extends ActivityMyCarNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 4 are views bound by expressions, 5 is the
        // base_title_layout included directly in the root, and 6 and 7 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {5},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCarTypeValue, 6);
        sViewsWithIds.put(R.id.no_data_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds slot 2, the text view for the serial number; it has no public field, so only
     * executeBindings writes it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mActivityAddCarAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and kept, so a new activity only replaces their target
     * instead of allocating new listeners.
     */
    private OnClickListenerImpl1 mActivityEditNickNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityGetDataAgainAndroidViewViewOnClickListener;

    public ActivityMyCarNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyCarNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included title binding, observed as field 0; the casts follow
        // the base constructor's order, so slot 3 is btnAddCar and slot 1 is tvMyCarName.
        super(bindingComponent, root, 1
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[3]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btnAddCar.setTag(null);
        // Makes the title binding part of this one so its changes reach onFieldChange and it
        // rebinds with this layout.
        setContainedBinding(this.includeTitle);
        this.noNetLayout.setTag(null);
        this.tvMyCarName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies in both masks executeBindings tests, 0xa and
                // 0xc, so the next pass sets every view.
                mDirtyFlags = 0x8L;
        }
        // The included title is invalidated as well, so a full refresh also reapplies its
        // bindings.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title also counts, so callers waiting for this binding wait for the
        // included layout too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two recognised ids route to setActivity and setData; the cast throws
        // ClassCastException for a value of another type, and any other id returns false and
        // changes nothing.
        if (5 == variableId) {
            setActivity((com.weldalix.batterystation.android.mycar.MyCarNewActivity) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.CarListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MyCarNewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 belongs to the activity; the new listeners are attached later, when the
            // requested rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable CarListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 belongs to the data and selects only the serial number text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title uses the same lifecycle owner as this layout.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // Only a whole-object change of the title is handled; it sets bit 0x1, which no mask here
        // tests, but returning true makes the base class schedule a rebind, and that pass reaches
        // the title through executeBindingsOn.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs while views are being
            // set marks a new pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.mycar.MyCarNewActivity activity = mActivity;
        com.weldalix.batterystation.android.entity.CarListBean data = mData;
        java.lang.CharSequence dataMboundView20 = null;
        android.view.View.OnClickListener activityBtnAddCar1 = null;
        android.view.View.OnClickListener activityTvMyCarName2 = null;
        android.view.View.OnClickListener activityNoNetLayout3 = null;

        // Example: after setData alone the flags are 0x4; 0x4 & 0xa is 0, so the listeners stay as
        // they are, while 0x4 & 0xc is 4 and the text is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null activity the three listener locals stay null and the views below get
                // their click listeners cleared.
                if (activity != null) {
                    // read activity::addCar
                    activityBtnAddCar1 = (((mActivityAddCarAndroidViewViewOnClickListener == null) ? (mActivityAddCarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityAddCarAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::editNickName
                    activityTvMyCarName2 = (((mActivityEditNickNameAndroidViewViewOnClickListener == null) ? (mActivityEditNickNameAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityEditNickNameAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::getDataAgain
                    activityNoNetLayout3 = (((mActivityGetDataAgainAndroidViewViewOnClickListener == null) ? (mActivityGetDataAgainAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityGetDataAgainAndroidViewViewOnClickListener).setValue(activity));
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // With null data the local stays null and setText receives null.
                if (data != null) {
                    // read data.getSn()
                    dataMboundView20 = data.getSn();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnAddCar.setOnClickListener(activityBtnAddCar1);
            this.tvMyCarName.setOnClickListener(activityTvMyCarName2);
            this.noNetLayout.setOnClickListener(activityNoNetLayout3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataMboundView20);
        }
        // Runs after this layout's own views so the title rebinds in the same pass.
        executeBindingsOn(includeTitle);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.weldalix.batterystation.android.mycar.MyCarNewActivity value;
        /**
         * Returning null for a null activity lets the result go straight to setOnClickListener;
         * here it is only called inside the activity null check, so a kept listener never holds
         * null.
         */
        public OnClickListenerImpl setValue(com.weldalix.batterystation.android.mycar.MyCarNewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addCar(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.weldalix.batterystation.android.mycar.MyCarNewActivity value;
        public OnClickListenerImpl1 setValue(com.weldalix.batterystation.android.mycar.MyCarNewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editNickName(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.weldalix.batterystation.android.mycar.MyCarNewActivity value;
        public OnClickListenerImpl2 setValue(com.weldalix.batterystation.android.mycar.MyCarNewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getDataAgain(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): activity
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
