/*
 * Binds an invoice detail response to the invoice detail screen. The constructor unpacks the views
 * that mapBindings found. setData starts observing the response and marks it dirty, and
 * onChangeData turns each property change into its own dirty bit. executeBindings then reads the
 * collected bits and refreshes only the views they name. The bit mask mDirtyFlags is shared state
 * guarded by synchronized(this): bit 0x2 covers the whole data object, bits 0x8 through 0x8000
 * cover single properties, and 0x10000 means a full invalidate.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class FragmentInvoiceDetailBindingImpl extends FragmentInvoiceDetailBinding {

    /**
     * Describes the single included layout in a bindings array of 44 slots: the include that sits
     * under slot 0 is base_title_layout, and its binding is placed at slot 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {17},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        // Maps view ids to binding slots 18 to 43, so mapBindings can store each id-only view at a
        // fixed index that the constructor later casts and hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swip_refresh, 18);
        sViewsWithIds.put(R.id.guideLine, 19);
        sViewsWithIds.put(R.id.leftLine, 20);
        sViewsWithIds.put(R.id.leftTv, 21);
        sViewsWithIds.put(R.id.invoiceType, 22);
        sViewsWithIds.put(R.id.noticeTv, 23);
        sViewsWithIds.put(R.id.invoiceTitle, 24);
        sViewsWithIds.put(R.id.titleName, 25);
        sViewsWithIds.put(R.id.idNumber, 26);
        sViewsWithIds.put(R.id.invoiceAmount, 27);
        sViewsWithIds.put(R.id.email, 28);
        sViewsWithIds.put(R.id.frameNumber, 29);
        sViewsWithIds.put(R.id.motor, 30);
        sViewsWithIds.put(R.id.optionalContent, 31);
        sViewsWithIds.put(R.id.topIv, 32);
        sViewsWithIds.put(R.id.address, 33);
        sViewsWithIds.put(R.id.phone, 34);
        sViewsWithIds.put(R.id.bankName, 35);
        sViewsWithIds.put(R.id.bankAccount, 36);
        sViewsWithIds.put(R.id.optionalContentGroup, 37);
        sViewsWithIds.put(R.id.orderInfoTv, 38);
        sViewsWithIds.put(R.id.openOrderDetail, 39);
        sViewsWithIds.put(R.id.applyTime, 40);
        sViewsWithIds.put(R.id.callService, 41);
        sViewsWithIds.put(R.id.no_net_viewSub, 42);
        sViewsWithIds.put(R.id.no_data_viewSub, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These four text views are written only by this class; the constructor takes them from slots
     * 16, 4, 5 and 8 instead of passing them to the base class.
     */
    @NonNull
    private final android.widget.TextView createTimeTv;
    @NonNull
    private final android.widget.TextView statusTv;
    @NonNull
    private final android.widget.TextView invoiceTypeTv;
    @NonNull
    private final android.widget.TextView invoiceAmountTv;

    /**
     * mapBindings walks the inflated root and returns the 44-slot array that the private
     * constructor then unpacks by index.
     */
    public FragmentInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is the included title and slot 1 is
        // the data object, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[43])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[42])
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            );
        // Each resolved view has its tag cleared once it has been taken from the bindings array.
        this.addressTv.setTag(null);
        this.bankAccountTv.setTag(null);
        this.bankNameTv.setTag(null);
        this.companyName.setTag(null);
        this.emailTv.setTag(null);
        this.frameNumberTv.setTag(null);
        this.idNumberTv.setTag(null);
        // Links the included title as a child binding of this one.
        setContainedBinding(this.includeTitle);
        this.leftIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeTv = (android.widget.TextView) bindings[16];
        this.createTimeTv.setTag(null);
        this.statusTv = (android.widget.TextView) bindings[4];
        this.statusTv.setTag(null);
        this.invoiceTypeTv = (android.widget.TextView) bindings[5];
        this.invoiceTypeTv.setTag(null);
        this.invoiceAmountTv = (android.widget.TextView) bindings[8];
        this.invoiceAmountTv.setTag(null);
        this.motorTv.setTag(null);
        // Each stub learns its containing binding, so a binding created when the stub inflates is
        // tied back to this one.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.phoneTv.setTag(null);
        this.rightIv.setTag(null);
        this.rightLine.setTag(null);
        // invalidateAll comes last because the pass it schedules reads every view field, and all
        // of them must be assigned first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10000 is enough for a full refresh, because every update mask in
                // executeBindings contains that bit; the assignment also replaces the all-ones
                // start value.
                mDirtyFlags = 0x10000L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. A pending include also counts as
        // pending here.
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
        // Example: variableId 117 with an InvoiceDetailResp calls setData and returns true. Any id
        // other than 366 or 117 changes nothing and returns false. A value of the wrong type for
        // 117 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (366 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // The presenter is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mPresenter = Presenter;
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp Data) {
        // Registering under local field 1 observes the new object in place of the old one, so its
        // later property changes arrive in onFieldChange case 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is part of every data-dependent mask, so all data views are refreshed on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the included title observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // Only fieldId 0, meaning all properties changed, marks the include; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp Data, int fieldId) {
        // fieldId 0 means the whole data object changed, so it sets the same bit as setData. Each
        // named property below gets its own bit, which picks the getters and views to refresh.
        // Example: fieldId 39 sets 0x4000, and only the bank account text is read and set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 234) {
            // invoiceStatus
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 236) {
            // invoiceType
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 235) {
            // invoiceTitle
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 516) {
            // taxpayerId
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 233) {
            // invoiceAmount
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 548) {
            // userEmail
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 180) {
            // frameNumber
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 280) {
            // motor
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 546) {
            // userAddress
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 552) {
            // userPhone
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // bankName
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // bankAccount
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // createTime
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // An unknown property id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being set then marks fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the data once into a local, so the whole pass works on the same object even if
        // setData runs meanwhile.
        com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp data = mData;
        java.lang.String dataBankAccount = null;
        java.lang.String dataUserPhone = null;
        boolean dataInvoiceStatus2 = false;
        int statusTextColor = 0;
        int rightLineColor = 0;
        java.lang.String invoiceAmountText = null;
        java.lang.String dataFrameNumber = null;
        java.lang.String dataBankName = null;
        java.lang.String dataInvoiceTitle = null;
        java.lang.String invoiceTypeText = null;
        java.lang.String dataTaxpayerId = null;
        java.lang.String dataMotor = null;
        java.lang.String dataUserEmail = null;
        java.lang.String dataUserAddress = null;
        java.lang.String dataCreateTime = null;

        // 0x1fffa covers the full-invalidate bit and every data bit. Each inner mask is 0x10000
        // plus 0x2 plus one property bit; for example, 0x14002 fires on a full invalidate, a new
        // object, or a bankAccount change.
        if ((dirtyFlags & 0x1fffaL) != 0) {

            if ((dirtyFlags & 0x14002L) != 0) {
                // When data is null the getters are skipped, so the matching views receive null
                // text.
                if (data != null) {
                    dataBankAccount = data.getBankAccount();
                }
            }
            if ((dirtyFlags & 0x11002L) != 0) {
                if (data != null) {
                    dataUserPhone = data.getUserPhone();
                }
            }
            if ((dirtyFlags & 0x1000aL) != 0) {
                // Defaults to 0 when data is null, which counts as a status other than 2.
                int dataInvoiceStatus = 0;
                if (data != null) {
                    dataInvoiceStatus = data.getInvoiceStatus();
                }

                // read data.invoiceStatus == 2
                dataInvoiceStatus2 = (dataInvoiceStatus) == (2);

                // These extra bits are set only in the local copy to record the branch taken; they
                // are not written back to mDirtyFlags.
                if(dataInvoiceStatus2) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }

                // Status 2 gives an orange right line and gray_1 status text. Any other value,
                // including 0 from null data, gives color_c7 and cp_color_gray.
                rightLineColor = ((dataInvoiceStatus2) ? (getColorFromResource(rightLine, R.color.text_orange_fb6800)) : (getColorFromResource(rightLine, R.color.color_c7)));
                statusTextColor = ((dataInvoiceStatus2) ? (getColorFromResource(statusTv, R.color.gray_1)) : (getColorFromResource(statusTv, R.color.cp_color_gray)));
            }
            if ((dirtyFlags & 0x10082L) != 0) {
                // Example: an invoiceAmount of 12345 becomes 123.45 before StringUtil.numToEndTwo
                // formats it and a fixed prefix is added. Null data yields 0.
                double dataInvoiceAmount = 0;
                if (data != null) {
                    dataInvoiceAmount = data.getInvoiceAmount();
                }
                // amount is stored in cents
                invoiceAmountText = "\u00a5" + com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataInvoiceAmount / 100.0);
            }
            if ((dirtyFlags & 0x10202L) != 0) {
                if (data != null) {
                    dataFrameNumber = data.getFrameNumber();
                }
            }
            if ((dirtyFlags & 0x12002L) != 0) {
                if (data != null) {
                    dataBankName = data.getBankName();
                }
            }
            if ((dirtyFlags & 0x10022L) != 0) {
                if (data != null) {
                    dataInvoiceTitle = data.getInvoiceTitle();
                }
            }
            if ((dirtyFlags & 0x10012L) != 0) {
                // Type 1 selects the first fixed label; every other value, including 0 from null
                // data, selects the second.
                int dataInvoiceType = 0;
                if (data != null) {
                    dataInvoiceType = data.getInvoiceType();
                }

                // read data.invoiceType == 1
                boolean dataInvoiceTypeInt1 = (dataInvoiceType) == (1);

                if(dataInvoiceTypeInt1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }

                invoiceTypeText = ((dataInvoiceTypeInt1) ? ("\u4e2a\u4eba") : ("\u4f01\u4e1a"));
            }
            if ((dirtyFlags & 0x10042L) != 0) {
                if (data != null) {
                    dataTaxpayerId = data.getTaxpayerId();
                }
            }
            if ((dirtyFlags & 0x10402L) != 0) {
                if (data != null) {
                    dataMotor = data.getMotor();
                }
            }
            if ((dirtyFlags & 0x10102L) != 0) {
                if (data != null) {
                    dataUserEmail = data.getUserEmail();
                }
            }
            if ((dirtyFlags & 0x10802L) != 0) {
                if (data != null) {
                    dataUserAddress = data.getUserAddress();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (data != null) {
                    dataCreateTime = data.getCreateTime();
                }
            }
        }
        // Each view is written under the same mask that guarded its read above, so no view
        // receives a value that was not read in this pass.
        if ((dirtyFlags & 0x10802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, dataUserAddress);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountTv, dataBankAccount);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameTv, dataBankName);
        }
        if ((dirtyFlags & 0x10022L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, dataInvoiceTitle);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTv, dataUserEmail);
        }
        if ((dirtyFlags & 0x10202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frameNumberTv, dataFrameNumber);
        }
        if ((dirtyFlags & 0x10042L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberTv, dataTaxpayerId);
        }
        // Runs only on a full invalidate. leftIv always gets the status flag true, whatever the
        // data holds.
        if ((dirtyFlags & 0x10000L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setInvoiceStatus(this.leftIv, true);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeTv, dataCreateTime);
        }
        // The status text colour, the right icon and the right line all come from the one status
        // comparison, so they refresh together.
        if ((dirtyFlags & 0x1000aL) != 0) {
            this.statusTv.setTextColor(statusTextColor);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setInvoiceStatus(this.rightIv, dataInvoiceStatus2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightLine, androidx.databinding.adapters.Converters.convertColorToDrawable(rightLineColor));
        }
        if ((dirtyFlags & 0x10012L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTypeTv, invoiceTypeText);
        }
        if ((dirtyFlags & 0x10082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceAmountTv, invoiceAmountText);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorTv, dataMotor);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, dataUserPhone);
        }
        // The include is always rebound. A stub's binding exists only after its ViewStub inflates,
        // which is why both stubs are checked for null first.
        executeBindingsOn(includeTitle);
        if(noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if(noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
