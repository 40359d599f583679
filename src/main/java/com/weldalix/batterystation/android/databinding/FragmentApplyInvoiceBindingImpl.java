/*
 * Binds the invoice application form to an AddInvoiceReq held in mData, in both directions.
 * setData registers the object for change events and marks it dirty. onFieldChange and
 * onChangeData turn each property event into one bit of mDirtyFlags. executeBindings then takes
 * and clears those bits, re-reads only the affected getters, and pushes the values into the
 * EditTexts, the amount label and the invoice type icons. The other direction runs through the
 * InverseBindingListener fields, which copy edited text back into mData; the included title layout
 * and two view stubs share the lifecycle owner and are rebound at the end of each pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.StringUtil;

public class FragmentApplyInvoiceBindingImpl extends FragmentApplyInvoiceBinding  {

    /**
     * Records that slot 0, the root layout, includes base_title_layout, and that its binding lands
     * in slot 15 of the 49-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 16 through 48 so mapBindings can place views that carry no
     * binding expression; slots 1 to 14 hold the expression-bound views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 49 matches the array length passed to mapBindings, covering slots 0 through 48.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {15},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swip_refresh, 16);
        sViewsWithIds.put(R.id.invoiceTypeTv, 17);
        sViewsWithIds.put(R.id.invoiceShowsTv, 18);
        sViewsWithIds.put(R.id.invoiceShowsInfoTv, 19);
        sViewsWithIds.put(R.id.invoiceShowsInfo2Tv, 20);
        sViewsWithIds.put(R.id.lineV1, 21);
        sViewsWithIds.put(R.id.invoiceTitle, 22);
        sViewsWithIds.put(R.id.personInvoiceTv, 23);
        sViewsWithIds.put(R.id.companyInvoiceTv, 24);
        sViewsWithIds.put(R.id.titleName, 25);
        sViewsWithIds.put(R.id.idNumber, 26);
        sViewsWithIds.put(R.id.lineV2, 27);
        sViewsWithIds.put(R.id.invoiceAmountTv, 28);
        sViewsWithIds.put(R.id.lineV3, 29);
        sViewsWithIds.put(R.id.email, 30);
        sViewsWithIds.put(R.id.lineV9, 31);
        sViewsWithIds.put(R.id.frameNumber, 32);
        sViewsWithIds.put(R.id.lineV10, 33);
        sViewsWithIds.put(R.id.motor, 34);
        sViewsWithIds.put(R.id.lineV4, 35);
        sViewsWithIds.put(R.id.optionalContent, 36);
        sViewsWithIds.put(R.id.topIv, 37);
        sViewsWithIds.put(R.id.lineV6, 38);
        sViewsWithIds.put(R.id.address, 39);
        sViewsWithIds.put(R.id.phone, 40);
        sViewsWithIds.put(R.id.openingBank, 41);
        sViewsWithIds.put(R.id.bankAccount, 42);
        sViewsWithIds.put(R.id.barrier, 43);
        sViewsWithIds.put(R.id.optionalContentGroup, 44);
        sViewsWithIds.put(R.id.cv, 45);
        sViewsWithIds.put(R.id.sureBtn, 46);
        sViewsWithIds.put(R.id.no_net_viewSub, 47);
        sViewsWithIds.put(R.id.no_data_viewSub, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the formatted invoice amount; it is private and final, so within this class only
     * executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private InverseBindingListener addressEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Each InverseBindingListener here follows one pattern: when its EditText's text changes,
        // it reads the current string and hands it to the matching AddInvoiceReq setter. These
        // listeners are attached once, in the full-rebind branch of executeBindings.
        @Override
        public void onChange() {
            // Inverse of data.userAddress
            //         is data.setUserAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdt);
            com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq data = mData;
            // data != null
            boolean dataNotNull = false;

            // The null check means an edit made before setData supplies an object is dropped
            // instead of throwing a NullPointerException.
            dataNotNull = (data) != (null);
            if (dataNotNull) {

                // The raw text string is stored as is, with no trimming or checking in this
                // listener.
                data.setUserAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener bankAccountEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.bankAccount
            //         is data.setBankAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankAccountEdt);
            com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq data = mData;
            // data != null
            boolean dataNotNull = false;

            dataNotNull = (data) != (null);
            if (dataNotNull) {

                // A change event for this property (field 39) sets bit 0x2000, which later
                // rewrites bankAccountEdt.
                data.setBankAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener emailEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userEmail
            //         is data.setUserEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdt);
            com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq data = mData;
            // data != null
            boolean dataNotNull = false;

            dataNotNull = (data) != (null);
            if (dataNotNull) {

                // A change event for userEmail (field 548) sets bit 0x80, which later rewrites
                // emailEdt.
                data.setUserEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener frameNumberEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.frameNumber
            //         is data.setFrameNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(frameNumberEdt);
            com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq data = mData;
            // data != null
            boolean dataNotNull = false;

            dataNotNull = (data) != (null);
            if (dataNotNull) {

                // A change event for frameNumber (field 180) sets bit 0x100, which later rewrites
                // frameNumberEdt.
                data.setFrameNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener idNumberEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.taxpayerId
            //         is data.setTaxpayerId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumberEdt);
            com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq data = mData;
            // data != null
            boolean dataNotNull = false;

            dataNotNull = (data) != (null);
            if (dataNotNull) {

                // A change event for taxpayerId (field 516) sets bit 0x20, which later rewrites
                // idNumberEdt.
                data.setTaxpayerId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener motorEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.motor
            //         is data.setMotor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(motorEdt);
            com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq data = mData;
            // data != null
            boolean dataNotNull = false;

            dataNotNull = (data) != (null);
            if (dataNotNull) {

                // A change event for motor (field 280) sets bit 0x200, which later rewrites
                // motorEdt.
                data.setMotor(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener openingBankEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.bankName
            //         is data.setBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(openingBankEdt);
            com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq data = mData;
            // data != null
            boolean dataNotNull = false;

            dataNotNull = (data) != (null);
            if (dataNotNull) {

                // A change event for bankName (field 42) sets bit 0x1000, which later rewrites
                // openingBankEdt.
                data.setBankName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener phoneEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userPhone
            //         is data.setUserPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdt);
            com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq data = mData;
            // data != null
            boolean dataNotNull = false;

            dataNotNull = (data) != (null);
            if (dataNotNull) {

                // A change event for userPhone (field 552) sets bit 0x800, which later rewrites
                // phoneEdt.
                data.setUserPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener titleNameEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.invoiceTitle
            //         is data.setInvoiceTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleNameEdt);
            com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq data = mData;
            // data != null
            boolean dataNotNull = false;

            dataNotNull = (data) != (null);
            if (dataNotNull) {

                // A change event for invoiceTitle (field 235) sets bit 0x10, which later rewrites
                // titleNameEdt.
                data.setInvoiceTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Use a long field as a set of booleans
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills a 49-slot array using sIncludes and sViewsWithIds,
     * then the private constructor unpacks that array.
     */
    public FragmentApplyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentApplyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the included title binding and
        // slot 1 for mData, matching the cases in onFieldChange. Views are passed by their slot
        // index in the bindings array, and the two ViewStubs are wrapped in ViewStubProxy so their
        // layouts can be inflated later.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[48])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[47])
            , (android.widget.TextView) bindings[41]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[12]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[46]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[37]
            );
        // Tags on the views that carry binding expressions are reset to null once those views are
        // held in fields.
        this.addressEdt.setTag(null);
        this.bankAccountEdt.setTag(null);
        this.companyInvoiceIv.setTag(null);
        this.emailEdt.setTag(null);
        this.frameNumberEdt.setTag(null);
        this.idNumberEdt.setTag(null);
        this.idNumberGroup.setTag(null);
        // Registers the included title binding as a child, so its lifecycle and rebinds are tied
        // to this binding.
        setContainedBinding(this.includeTitle);
        this.invoiceTypeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.motorEdt.setTag(null);
        // Lets each stub proxy report this binding as its parent once inflated, so executeBindings
        // can rebind the stub's content.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.openingBankEdt.setTag(null);
        this.personInvoiceIv.setTag(null);
        this.phoneEdt.setTag(null);
        this.titleNameEdt.setTag(null);
        // The root is tagged with this binding before invalidateAll schedules the first pass,
        // which binds every field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the single full-rebind bit 0x4000. Every update mask in
                // executeBindings includes 0x4000, so the next pass rewrites every view and
                // attaches the text watchers.
                mDirtyFlags = 0x4000L;
        }
        // The included layout is invalidated separately because its own flags are not part of
        // mDirtyFlags.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a dirty bit is set here or the included title still has work; the
            // stubs are not consulted.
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
        // Routes by variable id: 366 goes to setPresenter and 117 to setData. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (366 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // Only stores the presenter: it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mPresenter = Presenter;
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq Data) {
        // Moves the change observer on local field 1 from the previous object to Data, so later
        // property events on it arrive at onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 appears in every data mask, so the next pass re-reads every getter. With a
            // null Data, each value falls back to null or 0.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the data variable changed, using the same id 117
        // that setVariable accepts.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded after the parent takes the owner, so both bindings observe with the same
        // owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding and 1 is mData. The method returns true only
        // when the change marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // Field 0 sets bit 0x1. executeBindingsOn(includeTitle) runs on every pass whether or not
        // this bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq Data, int fieldId) {
        // Field 0 signals that the whole object changed, so bit 0x2 refreshes every data-driven
        // view. Each other id maps one property to one bit; for example, a userPhone event (552)
        // sets only 0x800, and in the next pass only the 0x4802 guards match, so only phoneEdt is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // invoiceType
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // invoiceTitle
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // taxpayerId
        else if (fieldId == 516) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // invoiceAmount
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // userEmail
        else if (fieldId == 548) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // frameNumber
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // motor
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // userAddress
        else if (fieldId == 546) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // userPhone
        else if (fieldId == 552) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // bankName
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // bankAccount
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Events for ids not listed above return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change arriving while views are being
        // written sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int idNumberGroupVisibility = 0;
        double dataInvoiceAmount = 0;
        java.lang.String invoiceAmountText = null;
        int dataInvoiceType = 0;
        com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq data = mData;
        java.lang.String dataBankAccount = null;
        java.lang.String dataUserPhone = null;
        java.lang.String dataFrameNumber = null;
        boolean isCompanyInvoice = false;
        java.lang.String dataBankName = null;
        boolean isPersonInvoice = false;
        java.lang.String dataInvoiceTitle = null;
        java.lang.String dataTaxpayerId = null;
        java.lang.String dataMotor = null;
        java.lang.String dataUserEmail = null;
        java.lang.String dataUserAddress = null;

        // 0x7ffa covers bit 0x2, the property bits 0x8 through 0x2000 and the full-rebind bit
        // 0x4000. If only the title bit 0x1 is set, no getter is read. Each inner mask is one
        // property bit plus 0x2 and 0x4000.
        if ((dirtyFlags & 0x7ffaL) != 0) {

            if ((dirtyFlags & 0x6002L) != 0) {

                    // read data.bankAccount
                    dataBankAccount = ((data) != null) ? data.getBankAccount() : null;
            }
            if ((dirtyFlags & 0x4802L) != 0) {

                    // read data.userPhone
                    dataUserPhone = ((data) != null) ? data.getUserPhone() : null;
            }
            // For example, an invoiceAmount of 12345 is divided by 100 to 123.45, passed to
            // StringUtil.numToEndTwo, and prefixed with "¥". With data null, the amount is 0d.
            if ((dirtyFlags & 0x4042L) != 0) {

                    // read data.invoiceAmount
                    dataInvoiceAmount = ((data) != null) ? data.getInvoiceAmount() : 0d;
                    // read ("¥") + (StringUtil.numToEndTwo(data.invoiceAmount / 100))
                    invoiceAmountText = ("¥") + (StringUtil.numToEndTwo(dataInvoiceAmount / 100));
            }
            if ((dirtyFlags & 0x4102L) != 0) {

                    // read data.frameNumber
                    dataFrameNumber = ((data) != null) ? data.getFrameNumber() : null;
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    // read data.bankName
                    dataBankName = ((data) != null) ? data.getBankName() : null;
            }
            if ((dirtyFlags & 0x4012L) != 0) {

                    // read data.invoiceTitle
                    dataInvoiceTitle = ((data) != null) ? data.getInvoiceTitle() : null;
            }
            // Type 2 selects the company icon and shows the taxpayer group, and type 1 selects the
            // person icon. Any other value, including the 0 used when data is null, selects
            // neither icon and hides the group. Visibility 0 is View.VISIBLE and 8 is View.GONE.
            if ((dirtyFlags & 0x400aL) != 0) {

                    // read data.invoiceType
                    dataInvoiceType = ((data) != null) ? data.getInvoiceType() : 0;
                    // read data.invoiceType == 2
                    isCompanyInvoice = (dataInvoiceType) == (2);
                    // read data.invoiceType == 1
                    isPersonInvoice = (dataInvoiceType) == (1);
                    if((dirtyFlags & 0x400aL) != 0) {
                        if(isCompanyInvoice) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // the taxpayer id fields are only shown for company invoices
                    idNumberGroupVisibility = ((isCompanyInvoice) ? (0) : (8));
            }
            if ((dirtyFlags & 0x4022L) != 0) {

                    // read data.taxpayerId
                    dataTaxpayerId = ((data) != null) ? data.getTaxpayerId() : null;
            }
            if ((dirtyFlags & 0x4202L) != 0) {

                    // read data.motor
                    dataMotor = ((data) != null) ? data.getMotor() : null;
            }
            if ((dirtyFlags & 0x4082L) != 0) {

                    // read data.userEmail
                    dataUserEmail = ((data) != null) ? data.getUserEmail() : null;
            }
            if ((dirtyFlags & 0x4402L) != 0) {

                    // read data.userAddress
                    dataUserAddress = ((data) != null) ? data.getUserAddress() : null;
            }
        }
        // In this write phase, each guard repeats the mask used when reading, so a view is set
        // only when its value was just read; otherwise the local still holds its default and must
        // not be written.
        if ((dirtyFlags & 0x4402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdt, dataUserAddress);
        }
        // Runs only on a full rebind: the inverse listeners are hooked to the EditTexts once, and
        // the before, on and after text callbacks are left null.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankAccountEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankAccountEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.frameNumberEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, frameNumberEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberEdtandroidTextAttrChanged);


            // invoiceTypeIv always receives true here; unlike the two type icons, it does not
            // follow data.invoiceType.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setInvoiceSelectImg(this.invoiceTypeIv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.motorEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, motorEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.openingBankEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, openingBankEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleNameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleNameEdtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountEdt, dataBankAccount);
        }
        // The two icons come from booleans read together with invoiceType, so at most one of them
        // is selected.
        if ((dirtyFlags & 0x400aL) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setInvoiceSelectImg(this.companyInvoiceIv, isCompanyInvoice);
            this.idNumberGroup.setVisibility(idNumberGroupVisibility);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setInvoiceSelectImg(this.personInvoiceIv, isPersonInvoice);
        }
        if ((dirtyFlags & 0x4082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdt, dataUserEmail);
        }
        if ((dirtyFlags & 0x4102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frameNumberEdt, dataFrameNumber);
        }
        if ((dirtyFlags & 0x4022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberEdt, dataTaxpayerId);
        }
        if ((dirtyFlags & 0x4042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, invoiceAmountText);
        }
        if ((dirtyFlags & 0x4202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorEdt, dataMotor);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingBankEdt, dataBankName);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdt, dataUserPhone);
        }
        if ((dirtyFlags & 0x4012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNameEdt, dataInvoiceTitle);
        }
        // The included title is rebound on every pass, whatever the dirty bits say.
        executeBindingsOn(includeTitle);
        // A stub has a binding only after it has been inflated, so stubs that were never inflated
        // are skipped.
        androidx.databinding.ViewDataBinding noData_viewSubBinding = noDataViewSub.getBinding();
        if (noData_viewSubBinding != null) {
            executeBindingsOn(noData_viewSubBinding);
        }
        androidx.databinding.ViewDataBinding noNet_viewSubBinding = noNetViewSub.getBinding();
        if (noNet_viewSubBinding != null) {
            executeBindingsOn(noNet_viewSubBinding);
        }
    }
}
