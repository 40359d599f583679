/*
 * Binds an order list entry to a card layout: the order object is observed as slot 0 and its
 * nested scooter object as slot 1. Property changes from either one only set bits in a shared
 * dirty mask and request a rebind. The later executeBindings pass snapshots that mask and rewrites
 * just the views whose bits are set: the card visibility, a shortened create time and a rounded
 * image. Every read and write of the mask happens under the instance lock, so changes that arrive
 * between passes are merged rather than lost.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ViewLongRentCarOrderInfoBindingImpl extends ViewLongRentCarOrderInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expressions to slots 3 to 7 of the 8-entry
        // array built by mapBindings. Slots 0 to 2 hold the root card, the time text and the
        // image, which are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.long_rent_car_order_cv, 3);
        sViewsWithIds.put(R.id.long_rent_car_order_title, 4);
        sViewsWithIds.put(R.id.circleBg, 5);
        sViewsWithIds.put(R.id.circle, 6);
        sViewsWithIds.put(R.id.textView3, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewLongRentCarOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewLongRentCarOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed objects: slot 0 is the order and slot 1 is its
        // scooter object, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that were used to locate the bound views, now that those views are held
        // in fields.
        this.longRentCarOrderImg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the mask to the full-refresh bit, so the first pass fills all three views even
        // before an order is set. With no order, that first pass hides the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so it forces every
                // bound view to update.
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
        // Only id 60 is accepted; returning false tells the caller that this binding does not hold
        // that variable.
        boolean variableSet = true;
        // 60: bean
        if (60 == variableId) {
            setBean((com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean Bean) {
        // Moves the slot 0 listener from the previous order to the new one before the field
        // changes. After that, property changes on the old object no longer mark this binding
        // dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean) object, fieldId);
            case 1 :
                return onChangeBeanScooterInfoBean((com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and maps to bit 0x1. Id 109 maps to 0x4, which
     * only the time text tests, and id 455 maps to 0x2, which is shared with the scooter slot and
     * tested only by the image.
     */
    private boolean onChangeBean(com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 455) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both a whole change of the scooter object and field id 218 refresh only the image, because
     * bits 0x2 and 0x8 appear only in mask 0x1b.
     */
    private boolean onChangeBeanScooterInfoBean(com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean BeanScooterInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it inside one lock means that changes reported while
            // views are being written set fresh bits and schedule another pass, instead of being
            // cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean bean = mBean;
        int beanGoneAndroidOptionalBeanImgVisibility = 0;
        java.lang.String createTimeLongRentCarOrderTrans = null;
        java.lang.String beanScooterInfoBeanImg = null;
        com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean beanScooterInfoBean = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x11 covers a new order or a full refresh. Example: if only field 109 changed,
            // the mask is 0x4, so this block and the image block are skipped and only the time
            // text is reformatted.
            if ((dirtyFlags & 0x11L) != 0) {
                    // read bean == null
                    boolean beanNull = (bean) == null;
                if((dirtyFlags & 0x11L) != 0) {
                    if(beanNull) {
                            // Bits 0x40 and 0x20 record the null test in the local copy only; no
                            // later test in this method reads them.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read bean == null ? View.GONE : View.VISIBLE
                    beanGoneAndroidOptionalBeanImgVisibility = ((beanNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Keeps only the month, day, hour and minute of the create time. With a null order,
            // null is passed as the input string.
            if ((dirtyFlags & 0x15L) != 0) {


                    // read DateTimeUtil.transFromDateToOtherFormat("yyyy-MM-dd HH:mm:ss", bean.CreateTime, "MM-dd HH:mm")
                    createTimeLongRentCarOrderTrans = com.weldalix.batterystation.android.util.DateTimeUtil.transFromDateToOtherFormat("yyyy-MM-dd HH:mm:ss", ((bean != null) ? (bean.getCreateTime()) : (null)), "MM-dd HH:mm");
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    // read bean.scooterInfoBean
                    beanScooterInfoBean = ((bean != null) ? (bean.getScooterInfoBean()) : (null));
                    // Re-registers slot 1 on whatever scooter object the order holds now, so
                    // replacing the nested object moves the listener to the new one. A null order
                    // or scooter leaves the image URL null.
                    updateRegistration(1, beanScooterInfoBean);


                    // read bean.scooterInfoBean.img
                    beanScooterInfoBeanImg = ((beanScooterInfoBean != null) ? (beanScooterInfoBean.getImg()) : (null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageViewRound(this.longRentCarOrderImg, beanScooterInfoBeanImg);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setVisibility(beanGoneAndroidOptionalBeanImgVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, createTimeLongRentCarOrderTrans);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
