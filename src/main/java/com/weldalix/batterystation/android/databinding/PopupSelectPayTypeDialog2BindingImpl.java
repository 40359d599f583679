/*
 * Implements the payment-method dialog binding. Each of six setters stores its value, ORs one bit
 * into mDirtyFlags, notifies property observers and requests a rebind; executeBindings later turns
 * the flagged values into view state. yeSelect, wxSelect and zfbSelect pick the image on yeFlag,
 * wxFlag and zfbFlag through ViewBindinAdapter.setSelectPayTypeImg. useBalance shows or hides
 * yepayPanel, balanceNum drives balanceTv and whether yeFlag is clickable, and orderPayNum drives
 * payMoneyNumber. No observable objects are registered, so updates arrive only through the
 * setters.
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

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.util.StringUtil;

public class PopupSelectPayTypeDialog2BindingImpl extends PopupSelectPayTypeDialog2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView balanceTv;
    /**
     * Bits: 0x1 yeSelect, 0x2 zfbSelect, 0x4 balanceNum, 0x8 wxSelect, 0x10 useBalance, 0x20
     * orderPayNum, 0x40 full refresh. Bits 0x80 and 0x100 exist only on the local copy in
     * executeBindings. The field starts with all bits set until invalidateAll replaces it with
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Id-only views, placed after the root and the six expression-bearing views that occupy
        // slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 7);
        sViewsWithIds.put(R.id.descriptionTv, 8);
        sViewsWithIds.put(2131299425, 9);
        sViewsWithIds.put(2131299419, 10);
        sViewsWithIds.put(R.id.sure_pay_tv, 11);
    }

    public PopupSelectPayTypeDialog2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, expression-bearing views at 1 to 6, and id-only views at 7
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PopupSelectPayTypeDialog2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange never has anything to route.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
        );
        this.contentLayout.setTag(null);
        // balanceTv carries a binding expression but has no field in the base class, so it is kept
        // privately here.
        this.balanceTv = (android.widget.TextView) bindings[3];
        this.balanceTv.setTag(null);
        this.payMoneyNumber.setTag(null);
        this.wxFlag.setTag(null);
        this.yeFlag.setTag(null);
        this.yepayPanel.setTag(null);
        this.zfbFlag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so a full refresh recomputes and
            // rewrites every bound view.
            mDirtyFlags = 0x40L;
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
        // Any id other than the six listed returns false.
        if (573 == variableId) {
            setYeSelect((java.lang.Boolean) variable);
        }
        else if (575 == variableId) {
            setZfbSelect((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setBalanceNum((java.lang.Double) variable);
        }
        else if (572 == variableId) {
            setWxSelect((java.lang.Boolean) variable);
        }
        else if (545 == variableId) {
            setUseBalance((java.lang.Boolean) variable);
        }
        else if (313 == variableId) {
            setOrderPayNum((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter both marks its bit and requests a rebind, so the view shows the value only after
     * the next scheduled binding pass.
     */
    @Override
    public void setYeSelect(@Nullable Boolean YeSelect) {
        this.mYeSelect = YeSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(573);
        super.requestRebind();
    }
    @Override
    public void setZfbSelect(@Nullable Boolean ZfbSelect) {
        this.mZfbSelect = ZfbSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(575);
        super.requestRebind();
    }
    @Override
    public void setBalanceNum(@Nullable Double BalanceNum) {
        this.mBalanceNum = BalanceNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setWxSelect(@Nullable Boolean WxSelect) {
        this.mWxSelect = WxSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(572);
        super.requestRebind();
    }
    @Override
    public void setUseBalance(@Nullable Boolean UseBalance) {
        this.mUseBalance = UseBalance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(545);
        super.requestRebind();
    }
    @Override
    public void setOrderPayNum(@Nullable Double OrderPayNum) {
        this.mOrderPayNum = OrderPayNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there are never observed field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so setter calls made during the pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean yeSelect = mYeSelect;
        java.lang.Boolean zfbSelect = mZfbSelect;
        java.lang.Double balanceNum = mBalanceNum;
        java.lang.Boolean wxSelect = mWxSelect;
        java.lang.Boolean useBalance = mUseBalance;
        java.lang.Double orderPayNum = mOrderPayNum;
        boolean yeSelectUnboxed = false;
        boolean zfbSelectUnboxed = false;
        boolean canUseBalance = false;
        java.lang.String balanceText = null;
        boolean wxSelectUnboxed = false;
        int yepayPanelVisibility = 0;
        java.lang.String payMoneyNumberText = null;

        // safeUnbox turns a null Boolean into false, so an unset selection is drawn as unselected.
        if ((dirtyFlags & 0x41L) != 0) {
                // read safeUnbox(yeSelect)
                yeSelectUnboxed = ViewDataBinding.safeUnbox(yeSelect);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // read safeUnbox(zfbSelect)
                zfbSelectUnboxed = ViewDataBinding.safeUnbox(zfbSelect);
        }
        // A null balance becomes 0.0. Example: a balance of 0, a negative balance or null makes
        // canUseBalance false and yeFlag unclickable, while 15.5 makes it clickable. The text
        // wraps numToEndTwo's output as "可用余额  (" + formatted + ")", with two spaces before the
        // parenthesis.
        if ((dirtyFlags & 0x44L) != 0) {
                // read safeUnbox(balanceNum)
                double balanceNumUnboxed = ViewDataBinding.safeUnbox(balanceNum);
                // read StringUtil.numToEndTwo(balanceNum)
                java.lang.String balanceNumText = StringUtil.numToEndTwo(balanceNumUnboxed);
                // read balanceNum > 0
                canUseBalance = balanceNumUnboxed > 0.0;
                // read "可用余额  (" + StringUtil.numToEndTwo(balanceNum) + ")"
                balanceText = "可用余额  (" + balanceNumText + ")";
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // read safeUnbox(wxSelect)
                wxSelectUnboxed = ViewDataBinding.safeUnbox(wxSelect);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read safeUnbox(useBalance)
                boolean useBalanceUnboxed = ViewDataBinding.safeUnbox(useBalance);
            if((dirtyFlags & 0x50L) != 0) {
                // A null useBalance counts as false and hides yepayPanel with GONE, so the panel
                // takes no layout space.
                if(useBalanceUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read safeUnbox(useBalance) ? View.VISIBLE : View.GONE
                yepayPanelVisibility = useBalanceUnboxed ? View.VISIBLE : View.GONE;
        }
        // orderPayNum is formatted as given, with no division by 100; null is formatted as 0.
        if ((dirtyFlags & 0x60L) != 0) {
                // read StringUtil.numToEndTwo(orderPayNum)
                payMoneyNumberText = StringUtil.numToEndTwo(ViewDataBinding.safeUnbox(orderPayNum));
        }

        // The balance text and yeFlag's clickability share the 0x44 mask. Clickability depends
        // only on balanceNum, not on yeSelect or useBalance.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.balanceTv, balanceText);
            this.yeFlag.setClickable(canUseBalance);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.payMoneyNumber, payMoneyNumberText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindinAdapter.setSelectPayTypeImg(this.wxFlag, wxSelectUnboxed);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindinAdapter.setSelectPayTypeImg(this.yeFlag, yeSelectUnboxed);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Hides the whole balance row, not just its flag image.
            this.yepayPanel.setVisibility(yepayPanelVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindinAdapter.setSelectPayTypeImg(this.zfbFlag, zfbSelectUnboxed);
        }
    }
}
