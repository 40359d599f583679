/*
 * Pushes a package refund response into the views of the refund detail screen and recomputes only
 * what changed. Setters and change callbacks OR bits into mDirtyFlags under the object lock, and
 * requestRebind schedules executeBindings. That method takes and clears the flags, then derives
 * each display string or drawable whose own bit, the whole-data bit 0x2 or the full-refresh bit
 * 0x8000 is set. It then writes those values to the views and runs the included title binding and
 * any inflated error-stub bindings. The refund status drives a branch: status 2 selects one
 * background, one label and a formatted refund time, and any other value selects the alternate
 * background and a fixed estimate message.
 */
package com.weldalix.batterystation.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.PackRefundInfoResp;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.StringUtil;

public class ActivityPackageRefundDetailBindingImpl extends ActivityPackageRefundDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 27 must equal the array size passed to mapBindings; the base_title_mvvm_layout
        // include sits under the root in slot 0, and its binding is placed in slot 15, which the
        // constructor casts to BaseTitleMvvmLayoutBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[] {"base_title_mvvm_layout"}, new int[] {15}, new int[] {R.layout.base_title_mvvm_layout});
        // Views that have an id but no binding expression map that id to a fixed slot from 16 to
        // 26; slots 1 to 14 hold views with expressions, located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 16);
        sViewsWithIds.put(R.id.infoTitle, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.mouthNum, 19);
        sViewsWithIds.put(R.id.backFee, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.userInfoTitle, 22);
        sViewsWithIds.put(R.id.line3, 23);
        sViewsWithIds.put(R.id.group, 24);
        sViewsWithIds.put(R.id.netErrorViewSub, 25);
        sViewsWithIds.put(R.id.dataErrorViewSub, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without an id of their own, reachable only as slots 4, 8 and 9 and kept
     * privately for executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // one bit per bound property that still has to be pushed to the views
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPackageRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 27-element array, using sIncludes
        // and sViewsWithIds to decide which slot each view takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPackageRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slot 0 for includeTitle and slot 1 for
        // data, matching the cases in onFieldChange; each argument position must line up with the
        // base constructor's parameter order, for example slot 13 is accountOpeningBranch and slot
        // 20 is backFee.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            );
        // Resets the tags that mapBindings consumed, so the views no longer carry binding markers.
        this.accountOpeningBranch.setTag(null);
        this.cardBank.setTag(null);
        this.cardNumber.setTag(null);
        // Links the stub proxy to this binding so that a layout inflated later from the stub is
        // tied to it.
        this.dataErrorViewSub.setContainingBinding(this);
        // Registers the include as a child binding so that its pending state follows this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        this.packageImg.setTag(null);
        this.packageName.setTag(null);
        this.reqTime.setTag(null);
        this.statusImg.setTag(null);
        this.statusTv.setTag(null);
        this.topBg.setTag(null);
        this.tvPayType.setTag(null);
        // Ties the root view to this binding so that a later bind call on the same root finds it.
        setRootTag(root);
        // Replaces the all-ones starting value with the single full-refresh bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is part of every value mask that executeBindings tests, such as 0x8102 or
                // 0xc002, so this bit alone recomputes all values.
                mDirtyFlags = 0x8000L;
        }
        // Invalidating the include as well keeps the title layout in step with a full refresh.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if the included title still has unflushed
        // bindings.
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
        // 117 and 562 are generated property ids; any other id returns false, telling the caller
        // that this layout does not use the variable.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.PackRefundInfoResp) variable);
        }
        else if (562 == variableId) {
            setViewModel((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.entity.PackRefundInfoResp Data) {
        // Registers the new value in observed slot 1, replacing the registration of any previous
        // value, so its property changes arrive in onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is in every data-dependent mask, so a new data object rebuilds all refund
            // texts, the image and the status branch.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change first, and the views are updated later, when the scheduled
        // rebind runs, not inside this call.
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable Object ViewModel) {
        // Only stores the value: no dirty bit, registration or rebind follows, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the include too, so both bindings share the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's count of 2: 0 is the included title and 1 is
        // the refund data; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.entity.PackRefundInfoResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding IncludeTitle, int fieldId) {
        // Sets bit 0x1, which lies outside the 0xfffa mask, so a title change recomputes none of
        // the refund values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.PackRefundInfoResp Data, int fieldId) {
        // Each property id maps to one bit that appears only in the masks of the values it feeds;
        // for example 0x100 is tested by 0x8102 for the refund amount and 0x4000 by 0xc002 for the
        // refund info, while id 0 sets 0x2 and rebuilds everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 497) {
            synchronized(this) {
                    // 0x8 is part of both 0x800a and 0x801a, so it refreshes the status icon,
                    // label and background as well as the refund time line.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                    // 0x10 is only in 0x801a, so it refreshes the refund time or estimate line
                    // without touching the status background or label.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 388) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 390) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that setters called during this
            // pass mark fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRefundInfo = null;
        java.lang.String dataApplyTimeGetDateTimeStringYyyyyMMDdHHMmSsDataApplyTime = null;
        java.lang.String dataRefundAmountStringNumToEndTwoDataRefundAmount = null;
        boolean dataStatus = false;
        java.lang.String dataListPicture = null;
        PackRefundInfoResp data = mData;
        java.lang.String stringBankCardNo = null;
        int dataStatus2 = 0;
        java.lang.String stringBankName = null;
        java.lang.String stringBankBranchName = null;
        java.lang.String dataFeeStringNumToEndTwoDataFee = null;
        java.lang.String dataPackageName = null;
        java.lang.String dataName = null;
        java.lang.String dataRefundTimeGetDateTimeStringYyyyyMMDdHHMmDataRefundTime = null;
        java.lang.String dataLocalizeDataRefundTime7NumToTwo = null;
        Drawable topBgDrawable = null;
        java.lang.String statusText = null;

        // 0xfffa covers 0x2, the per-property bits from 0x8 to 0x4000 and the full-refresh bit
        // 0x8000, and leaves out 0x1 and 0x4.
        if ((dirtyFlags & 0xfffaL) != 0) {

            if ((dirtyFlags & 0xc002L) != 0) {
                if (data != null) {
                    // read data.refundInfo
                    dataRefundInfo = data.getRefundInfo();
                }
            }
            // With null data 0.0 is formatted, so the amount still shows the currency sign
            // followed by numToEndTwo's rendering of zero.
            if ((dirtyFlags & 0x8102L) != 0) {
                // read data.refundAmount
                dataRefundAmountStringNumToEndTwoDataRefundAmount = "¥" + StringUtil.numToEndTwo(data != null ? data.getRefundAmount() : 0.0);
            }
            if ((dirtyFlags & 0x8802L) != 0) {
                // read data.bankCardNo
                stringBankCardNo = "银行卡号：" + (data != null ? data.getBankCardNo() : null);
            }
            if ((dirtyFlags & 0x9002L) != 0) {
                // read data.bankName
                stringBankName = "开户行：" + (data != null ? data.getBankName() : null);
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                // read data.bankBranchName
                stringBankBranchName = "开户支行：" + (data != null ? data.getBankBranchName() : null);
            }
            if ((dirtyFlags & 0x8202L) != 0) {
                // read data.fee
                dataFeeStringNumToEndTwoDataFee = "手续费：¥" + StringUtil.numToEndTwo(data != null ? data.getFee() : 0.0);
            }
            // The apply time is formatted to the second, while the refund time below uses minutes
            // only; null data passes 0L to DateTimeUtil.
            if ((dirtyFlags & 0x8082L) != 0) {
                // read data.applyTime
                dataApplyTimeGetDateTimeStringYyyyyMMDdHHMmSsDataApplyTime = "申请时间：" + DateTimeUtil.getDateTimeString("yyyy-MM-dd HH:mm:ss", data != null ? data.getApplyTime() : 0L);
            }
            if ((dirtyFlags & 0x8042L) != 0) {
                if (data != null) {
                    // read data.packageName
                    dataPackageName = data.getPackageName();
                }
            }
            // With null data the status stays 0, so the branch below takes the not-2 path.
            if ((dirtyFlags & 0x801aL) != 0) {
                if (data != null) {
                    // read data.status
                    dataStatus2 = data.getStatus();
                }

                // read data.status == 2
                dataStatus = dataStatus2 == 2;
                // The branch taken is recorded in bits above 0xffff; for example status 2 with the
                // full bit set adds 0x20000, 0x80000 and 0x200000, and status 1 adds 0x10000,
                // 0x40000 and 0x100000.
                if ((dirtyFlags & 0x800aL) != 0) {
                    if (dataStatus) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x801aL) != 0) {
                    if (dataStatus) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x800aL) != 0) {
                    // Status 2 picks bg_243650_121d2e_rectange and the first label; any other
                    // status, 0 included, picks bg_fe650f_ff9345_rectange and the alternate label.
                    topBgDrawable = AppCompatResources.getDrawable(topBg.getContext(), dataStatus ? R.drawable.bg_243650_121d2e_rectange : R.drawable.bg_fe650f_ff9345_rectange);
                    statusText = dataStatus ? "退款成功" : "处理中";
                }
            }
            if ((dirtyFlags & 0x8022L) != 0) {
                if (data != null) {
                    // read data.listPicture
                    dataListPicture = data.getListPicture();
                }
            }
            if ((dirtyFlags & 0x8402L) != 0) {
                // read data.name
                dataName = "持卡人姓名：" + (data != null ? data.getName() : null);
            }
        }
        // the refund time is only shown once the refund succeeded
        if ((dirtyFlags & 0x200000L) != 0) {
            // read data.refundTime
            dataRefundTimeGetDateTimeStringYyyyyMMDdHHMmDataRefundTime = DateTimeUtil.getDateTimeString("yyyy-MM-dd HH:mm", data != null ? data.getRefundTime() : 0L);
        }
        if ((dirtyFlags & 0x801aL) != 0) {
            // When the status is not 2 the fixed estimate message is shown, and the refund time
            // string, left null on that path, goes unused.
            dataLocalizeDataRefundTime7NumToTwo = !dataStatus ? "预计7个工作日内退款完成" : dataRefundTimeGetDateTimeStringYyyyyMMDdHHMmDataRefundTime;
        }

        // Views are written only after every value has been derived, each under the same mask that
        // produced its value, so no view is set from a value that was skipped and left null.
        if ((dirtyFlags & 0xa002L) != 0) {
            TextViewBindingAdapter.setText(this.accountOpeningBranch, stringBankBranchName);
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            TextViewBindingAdapter.setText(this.cardBank, stringBankName);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            TextViewBindingAdapter.setText(this.cardNumber, stringBankCardNo);
        }
        if ((dirtyFlags & 0x801aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataLocalizeDataRefundTime7NumToTwo);
        }
        if ((dirtyFlags & 0x8102L) != 0) {
            // Unlike the other text views, amount and fee call setText directly, so each pass
            // rewrites them even when the text has not changed.
            this.mboundView8.setText(dataRefundAmountStringNumToEndTwoDataRefundAmount);
        }
        if ((dirtyFlags & 0x8202L) != 0) {
            this.mboundView9.setText(dataFeeStringNumToEndTwoDataFee);
        }
        if ((dirtyFlags & 0x8402L) != 0) {
            TextViewBindingAdapter.setText(this.name, dataName);
        }
        if ((dirtyFlags & 0x8022L) != 0) {
            // Loading the package picture is left to ViewBindinAdapter.setPackageImg, which
            // receives a null string when data is null.
            ViewBindinAdapter.setPackageImg(this.packageImg, dataListPicture);
        }
        if ((dirtyFlags & 0x8042L) != 0) {
            TextViewBindingAdapter.setText(this.packageName, dataPackageName);
        }
        if ((dirtyFlags & 0x8082L) != 0) {
            TextViewBindingAdapter.setText(this.reqTime, dataApplyTimeGetDateTimeStringYyyyyMMDdHHMmSsDataApplyTime);
        }
        if ((dirtyFlags & 0x800aL) != 0) {
            // Icon, label and background share the 0x800a mask, so they change together; the icon
            // receives the raw status int rather than the boolean.
            ViewBindinAdapter.setPackageRefundTypeImg(this.statusImg, dataStatus2);
            TextViewBindingAdapter.setText(this.statusTv, statusText);
            ViewBindingAdapter.setBackground(this.topBg, topBgDrawable);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayType, dataRefundInfo);
        }
        // Child bindings run after this layout's own views: the title on every pass, and each
        // error stub only once it is inflated, since getBinding stays null until then.
        executeBindingsOn(includeTitle);
        if (dataErrorViewSub.getBinding() != null) {
            executeBindingsOn(dataErrorViewSub.getBinding());
        }
        if (netErrorViewSub.getBinding() != null) {
            executeBindingsOn(netErrorViewSub.getBinding());
        }
    }
}
