/*
 * Binds a rent-time selection popup to a PriceInstallmentPlanBean held in mData, a
 * ScooterDetailResp held in mScooterDetailResp, and the first entry of the plan's installment
 * list. Setters and observed-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, recomputes only the texts whose inputs changed, and
 * writes them to four TextViews. Observable slots 0, 1 and 2 hold the first installment item, the
 * plan and the scooter details, and onFieldChange routes on that slot number.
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
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.List;

public class PopupSelectInstallmentRentTimeViewBindingImpl extends PopupSelectInstallmentRentTimeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView amountTv;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x800. Bits: 0x1 first installment replaced, 0x2 plan replaced,
     * 0x4 scooter details replaced, 0x10 to 0x100 single item or plan fields, 0x200 and 0x400
     * scooter fields, 0x800 full refresh. Bits 0x1000 to 0x8000 are set only on the local copy
     * inside executeBindings, to record branch choices.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Id-only views, mapped to their slot in the bindings array: slot 0 is the root, and slots
        // 1 to 4 are the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_s_r_close, 5);
        sViewsWithIds.put(R.id.pop_s_r_line, 6);
        sViewsWithIds.put(R.id.batteryNumTv, 7);
        sViewsWithIds.put(R.id.batteryTypeTv, 8);
        sViewsWithIds.put(R.id.pop_s_r_type, 9);
        sViewsWithIds.put(R.id.pop_s_r_rv, 10);
        sViewsWithIds.put(R.id.pop_s_r_all_time_tv, 11);
        sViewsWithIds.put(R.id.pop_s_money_tv, 12);
        sViewsWithIds.put(R.id.pop_s_r_add_btn, 13);
    }

    public PopupSelectInstallmentRentTimeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, four expression-bearing views at 1 to 4, and nine id-only
        // views at 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PopupSelectInstallmentRentTimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.batteryNum.setTag(null);
        this.batteryType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountTv = (android.widget.TextView) bindings[4];
        this.amountTv.setTag(null);
        this.popSRAllTimeNumTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x800 is part of every mask in executeBindings, so this
            // bit alone forces a full recompute.
            mDirtyFlags = 0x800L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false, telling the caller the variable does not
        // belong to this layout.
        if (292 == variableId) {
            setNumCount((java.lang.Integer) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean) variable);
        }
        else if (451 == variableId) {
            setScooterDetailResp((com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumCount(@Nullable Integer NumCount) {
        this.mNumCount = NumCount;
    }
    @Override
    public void setData(@Nullable PriceInstallmentPlanBean Data) {
        // Slot 1 starts observing the new plan in place of the previous one, so later property
        // changes on it arrive through onFieldChange.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setScooterDetailResp(@Nullable ScooterDetailResp ScooterDetailResp) {
        // Slot 2 does the same for the scooter details, feeding onChangeScooterDetailResp.
        updateRegistration(2, ScooterDetailResp);
        this.mScooterDetailResp = ScooterDetailResp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot outside 0 to 2 returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataInstallmentDetailsGetInt0((com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean) object, fieldId);
            case 2 :
                return onChangeScooterDetailResp((com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInstallmentDetailsGetInt0(InstallmentDetailsBean dataInstallmentDetailsBean, int fieldId) {
        // Field id 0 means the whole object reported a change; a specific field id sets only a
        // narrower bit, so fewer texts are recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(PriceInstallmentPlanBean data, int fieldId) {
        // Returning true tells the framework this change needs a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 492) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScooterDetailResp(ScooterDetailResp scooterDetailResp, int fieldId) {
        // Field 49 affects only the battery-count text (mask 0xa04); field 54 affects only the
        // voltage text (mask 0xc04).
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceInstallmentPlanBean data = mData;
        ScooterDetailResp scooterDetailResp = mScooterDetailResp;
        boolean hasInstallmentDetails = false;
        String firstPeriodPrefix = null;
        String dataStagesDays = null;
        List<InstallmentDetailsBean> dataInstallmentDetails = null;
        boolean singleBattery = false;
        String batteryNumTvContext = null;
        String scooterDetailRespBatteryType = null;
        double firstInstallmentAmount = 0.0;
        double dataAmount = 0.0;
        String amountText = null;

        // Example: with only 0x20 set (plan field 492), the 0x862 test passes but the 0x993 test
        // fails, so only popSRAllTimeNumTv is rewritten.
        if ((dirtyFlags & 0x9f3L) != 0) {
            if ((dirtyFlags & 0x993L) != 0) {
                if (data != null) {
                    // read data.installmentDetails
                    dataInstallmentDetails = data.getInstallmentDetails();
                }
                // A null plan or a null list counts as size 0, which selects the plan's own amount
                // with an empty prefix.
                int dataInstallmentDetailsSize = 0;
                if (dataInstallmentDetails != null) {
                    // read data.installmentDetails.size()
                    dataInstallmentDetailsSize = dataInstallmentDetails.size();
                }
                // read data.installmentDetails.size() > 0
                hasInstallmentDetails = dataInstallmentDetailsSize > 0;
                if ((dirtyFlags & 0x993L) != 0) {
                    if (hasInstallmentDetails) {
                            // Branch bits go only into the local copy. They gate the later reads,
                            // so get(0) runs only when the list is non-empty and data.amount is
                            // read only when it is empty.
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read data.installmentDetails.size() > 0 ? "首期" : ""
                firstPeriodPrefix = hasInstallmentDetails ? "首期" : "";
            }
            // Example: stages 12 and days 360 give "12期(360天)"; a null plan gives "0期(0天)".
            if ((dirtyFlags & 0x862L) != 0) {
                int dataStages = 0;
                int dataDays = 0;
                if (data != null) {
                    // read data.stages
                    dataStages = data.getStages();
                    // read data.days
                    dataDays = data.getDays();
                }
                // read data.stages + "期(" + data.days + "天)"
                dataStagesDays = dataStages + "期(" + dataDays + "天)";
            }
        }
        if ((dirtyFlags & 0xe04L) != 0) {
            if ((dirtyFlags & 0xa04L) != 0) {
                // Any count other than exactly 1 shows the second label, including 0 from a null
                // response.
                int scooterDetailRespBatteries = 0;
                if (scooterDetailResp != null) {
                    // read scooterDetailResp.batteries
                    scooterDetailRespBatteries = scooterDetailResp.getBatteries();
                }
                // read scooterDetailResp.batteries == 1
                singleBattery = scooterDetailRespBatteries == 1;
                if ((dirtyFlags & 0xa04L) != 0) {
                    if (singleBattery) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read scooterDetailResp.batteries == 1 ? "单颗" : "双颗"
                batteryNumTvContext = singleBattery ? "单颗" : "双颗";
            }
            // A null response yields "0V".
            if ((dirtyFlags & 0xc04L) != 0) {
                int batteryTypeValue = 0;
                if (scooterDetailResp != null) {
                    // read scooterDetailResp.batteryType
                    batteryTypeValue = scooterDetailResp.getBatteryType();
                }
                // read scooterDetailResp.batteryType + "V"
                scooterDetailRespBatteryType = batteryTypeValue + "V";
            }
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            InstallmentDetailsBean dataInstallmentDetailsGetInt0 = null;
            if (dataInstallmentDetails != null) {
                // read data.installmentDetails.get(0)
                dataInstallmentDetailsGetInt0 = dataInstallmentDetails.get(0);
            }
            // Slot 0 now observes the first installment, so its own changes set 0x1 or 0x10 and
            // refresh the amount.
            updateRegistration(0, dataInstallmentDetailsGetInt0);
            if (dataInstallmentDetailsGetInt0 != null) {
                // read data.installmentDetails.get(0).amount
                firstInstallmentAmount = dataInstallmentDetailsGetInt0.getAmount();
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (data != null) {
                // read data.amount
                dataAmount = data.getAmount();
            }
        }
        // Example: if the first installment amount is 12345, 123.45 is passed to numToEndTwo and
        // prefixed with "首期". An empty list uses data.amount with no prefix. Both the prefix and
        // the branch values were filled under the same 0x993 mask.
        if ((dirtyFlags & 0x993L) != 0) {
            // prefix + the chosen amount divided by 100 with two decimals + "元"
            amountText = firstPeriodPrefix + StringUtil.numToEndTwo((hasInstallmentDetails ? firstInstallmentAmount : dataAmount) / 100.0) + "元";
        }

        // Each view is written only when a bit in its own mask is set, so unrelated changes leave
        // the other texts untouched.
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.batteryNum, batteryNumTvContext);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.batteryType, scooterDetailRespBatteryType);
        }
        if ((dirtyFlags & 0x993L) != 0) {
            TextViewBindingAdapter.setText(this.amountTv, amountText);
        }
        if ((dirtyFlags & 0x862L) != 0) {
            TextViewBindingAdapter.setText(this.popSRAllTimeNumTv, dataStagesDays);
        }
    }
}
