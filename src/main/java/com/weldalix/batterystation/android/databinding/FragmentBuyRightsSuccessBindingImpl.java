/*
 * Binds a fragment layout whose root ConstraintLayout includes a shared title layout and holds two
 * view stubs, exposing each view through the generated base class. The constructor maps the
 * inflated tree into a ten-slot array, passes the slots up, links the include and stubs to this
 * binding, then schedules a first bind. This binding updates none of its own views;
 * executeBindings only forwards pending work to the title binding and to any stub that has
 * inflated.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.weldalix.batterystation.android.R;

public class FragmentBuyRightsSuccessBindingImpl extends FragmentBuyRightsSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 the included title binding, 2 to 9 the views listed
        // below; setIncludes records that the root holds base_title_mvvm_layout and that its
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_mvvm_layout});
        // Maps each view id to its slot, so mapBindings can place views that carry no binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.successText, 4);
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.lookGoods, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.netErrorViewSub, 8);
        sViewsWithIds.put(R.id.dataErrorViewSub, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBuyRightsSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBuyRightsSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for watching the included title binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[9])
            , (ImageView) bindings[3]
            , (BaseTitleMvvmLayoutBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (NestedScrollView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (TextView) bindings[4]
            );
        // Tying each stub proxy to this binding lets the binding created when the stub inflates
        // use this binding's component.
        this.dataErrorViewSub.setContainingBinding(this);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout carried for data binding once the view is held in a slot.
        this.mboundView0.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced on the
                // constructor's first call.
                mDirtyFlags = 0x4L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately to
        // rebind along with this one.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false so the caller knows the variable
        // was not taken.
        if (562 == variableId) {
            setViewModel((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Object ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(BaseTitleMvvmLayoutBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other changes reported by the title binding are
        // ignored here.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitle);
        // A stub that has not inflated yet has no binding, so it is skipped until it does.
        if (dataErrorViewSub.getBinding() != null) {
            executeBindingsOn(dataErrorViewSub.getBinding());
        }
        if (netErrorViewSub.getBinding() != null) {
            executeBindingsOn(netErrorViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
