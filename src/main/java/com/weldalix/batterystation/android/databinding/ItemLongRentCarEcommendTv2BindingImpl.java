/*
 * Concrete binding that formats a ReceiveCouponBean into coupon text for longRentCarType. setData
 * and observed field changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes the flags out under the lock, builds the text and writes it. Bits 0x1, 0x2 and 0x4
 * record the whole bean or one of its two observed fields changing, and 0x8 marks a full
 * invalidation. 0x10 and 0x20 are set only in the local copy, to choose the text branch.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;

public class ItemLongRentCarEcommendTv2BindingImpl extends ItemLongRentCarEcommendTv2Binding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only couponTag is found by its id, and it goes into slot 2. Slots 0 and 1 (the root and
		// longRentCarType) are filled from the layout's binding tags, so mapBindings is asked for
		// 3 slots.
		sViewsWithIds.put(R.id.couponTag, 2);
	}

	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
	 * 0x8.
	 */
	private long mDirtyFlags = -1L;

	public ItemLongRentCarEcommendTv2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemLongRentCarEcommendTv2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (TextView) bindings[2]
				, (TextView) bindings[1]
		);
		this.longRentCarType.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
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
		if (117 == variableId) {
			setData((ReceiveCouponBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(@Nullable ReceiveCouponBean Data) {
		// Moves the change listener from the old bean to the new one. Later property changes on
		// the bean then arrive at onFieldChange with localFieldId 0.
		updateRegistration(0, Data);
		this.mData = Data;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(117);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeData((ReceiveCouponBean) object, fieldId);
		}
		return false;
	}
	/**
	 * fieldId 0 means all properties changed and maps to 0x1; 279 and 149 set 0x2 and 0x4.
	 * Returning true leads to a rebind, and executeBindings tests all of these under the 0xf mask.
	 * Any other id returns false and causes no rebind.
	 */
	private boolean onChangeData(ReceiveCouponBean Data, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 279) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 149) {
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
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ReceiveCouponBean data = mData;
		int dataMoneyOff = 0;
		int dataDiscount = 0;
		boolean dataMoneyOffInt0 = false;
		String moneyOffPrefix = null;
		String discountNoThresholdText = null;
		String moneyOffDiscountText = null;
		String couponText = null;

		// Any of the four input bits recomputes the text. A null bean leaves moneyOff at 0, so it
		// takes the no-threshold branch and, with discount 0, shows "0元无门槛券".
		if ((dirtyFlags & 0xfL) != 0) {
			if (data != null) {
				// read data.moneyOff
				dataMoneyOff = data.getMoneyOff();
			}
			// read data.moneyOff == 0
			dataMoneyOffInt0 = dataMoneyOff == 0;
			if ((dirtyFlags & 0xfL) != 0) {
				// 0x20: no minimum spend, 0x10: minimum spend text
				if (dataMoneyOffInt0) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
		}
		// Example: moneyOff 100 and discount 20 give "满100-" here and "满100-20元" below. moneyOff 0
		// and discount 5 give "5元无门槛券" instead.
		if ((dirtyFlags & 0x10L) != 0) {
			// read "满" + data.moneyOff + "-"
			moneyOffPrefix = "满" + dataMoneyOff + "-";
		}
		if ((dirtyFlags & 0x30L) != 0) {
			if (data != null) {
				// read data.discount
				dataDiscount = data.getDiscount();
			}
			if ((dirtyFlags & 0x20L) != 0) {
				// read data.discount + "元无门槛券"
				discountNoThresholdText = dataDiscount + "元无门槛券";
			}
			if ((dirtyFlags & 0x10L) != 0) {
				// read moneyOffPrefix + data.discount + "元"
				moneyOffDiscountText = moneyOffPrefix + dataDiscount + "元";
			}
		}
		if ((dirtyFlags & 0xfL) != 0) {
			couponText = dataMoneyOffInt0 ? discountNoThresholdText : moneyOffDiscountText;
		}
		// batch finished
		if ((dirtyFlags & 0xfL) != 0) {
			TextViewBindingAdapter.setText(this.longRentCarType, couponText);
		}
	}
}
