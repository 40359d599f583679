/*
 * Concrete binding that copies the String variable straight into longRentCarType, which is also
 * the layout's root view. mDirtyFlags uses 0x1 for a new value from setData and 0x2 for a full
 * invalidation. executeBindings clears the flags under the lock and sets the text when either bit
 * is present.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemLongRentCarEcommendTvBindingImpl extends ItemLongRentCarEcommendTvBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// No views are looked up by id. The single binding slot holds the root TextView, so
		// mapBindings is asked for one slot and longRentCarType is cast from bindings[0].
		sViewsWithIds = null;
	}

	private long mDirtyFlags = -1L;

	public ItemLongRentCarEcommendTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ItemLongRentCarEcommendTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable local fields, which is why onFieldChange always returns false.
		super(bindingComponent, root, 0
				, (TextView) bindings[0]
		);
		this.longRentCarType.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 117 is the id this binding uses for its data variable, and setData passes the same id to
		// notifyPropertyChanged. Any other id is reported as not set.
		if (117 == variableId) {
			setData((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(@Nullable java.lang.String Data) {
		this.mData = Data;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(117);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String data = mData;
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.longRentCarType, data);
		}
	}
}
