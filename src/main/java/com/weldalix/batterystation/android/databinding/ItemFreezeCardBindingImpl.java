/*
 * Fills a freeze-card list item from a ContentBean and forwards clicks on its button to a
 * FreezeCardPresenter. setData registers the bean as observed field 0. After that, changes to its
 * status, showTitle, source or duration raise their own dirty bits through onChangeData, while
 * replacing the bean or calling invalidateAll raises bits that recompute everything.
 * executeBindings takes and clears the flags under the lock. It derives texts, colors, drawables
 * and visibilities only for outputs whose input bits are set, then writes them to the views. The
 * presenter is read when the button is clicked, not during binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.generated.callback.OnClickListener;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardPresenter;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;

public class ItemFreezeCardBindingImpl extends ItemFreezeCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // infoCl has no binding expression, so it is found by its id and placed at index 8, after
        // the eight tagged views.
        sViewsWithIds.put(R.id.infoCl, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback28;

    public ItemFreezeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFreezeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the bean registered as field 0 in setData. Views are passed in the
        // order the base constructor declares them, not by index.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.ivFreezeCard.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFreezeCardBtn.setTag(null);
        this.tvFreezeCardStatue.setTag(null);
        this.tvFreezeCardTitle.setTag(null);
        this.tvFreezeDays.setTag(null);
        this.tvFreezeTimeLimit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // Sets only bit 0x40, which every mask in executeBindings includes, so the first pass
        // computes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // 366: presenter, 117: data
        if (366 == variableId) {
            setPresenter((FreezeCardPresenter) variable);
        }
        else if (117 == variableId) {
            setData((FreezeCardEntity.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FreezeCardPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so this only re-runs binding; the click
            // handler still sees the new presenter because it reads mPresenter on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable FreezeCardEntity.ContentBean Data) {
        // Moves the change listener from the previous bean to this one; with a null bean nothing
        // is observed.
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
                return onChangeData((FreezeCardEntity.ContentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(FreezeCardEntity.ContentBean Data, int fieldId) {
        // 0: all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // status
        else if (fieldId == 497) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showTitle
        else if (fieldId == 480) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // source
        else if (fieldId == 488) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // duration
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Changes to properties not listed above return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreezeCardEntity.ContentBean data = mData;
        int status = 0;
        boolean isUsing = false;
        boolean isUnused = false;
        boolean isRentCar = false;
        String titleText = null;
        int btnTextColor = 0;
        int statueBackgroundColor = 0;
        int statueTextColor = 0;
        Drawable btnBackground = null;
        int statueVisibility = 0;
        String sourceText = null;

        // 0x7d is every input bit except the presenter's, so a presenter-only change skips this
        // whole derivation.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x4d covers the data, status, showTitle and invalidate bits, the inputs for the
            // status-driven outputs and the title visibility.
            if ((dirtyFlags & 0x4dL) != 0) {
                if (data != null) {
                    // A null bean reads as status 0, the same as an unused card.
                    status = data.getStatus();
                }
                // Bits 0x80 and above set from here on record which branch each later step takes.
                // For example, 0x80 (status not 1) is what allows showTitle to be read further
                // down.
                isUsing = status == 1;
                if (isUsing) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (isUsing) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x400000L | 0x4000000L | 0x10000000L | 0x100000000L
                                | 0x400000000L | 0x1000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x200000L | 0x2000000L | 0x8000000L | 0x80000000L
                                | 0x200000000L | 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    dirtyFlags |= isUsing ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    dirtyFlags |= isUsing ? 0x100000L : 0x80000L;
                }
                // Only the data, status or invalidate bits reach this step. Status 1 picks the
                // "using" title, colors and gray button background, and any other status picks the
                // alternatives.
                if ((dirtyFlags & 0x45L) != 0) {
                    titleText = tvFreezeCardTitle.getResources().getString(isUsing ? R.string.text_freeze_card_using_2 : R.string.text_freeze_card_unusing);
                    btnTextColor = ViewDataBinding.getColorFromResource(tvFreezeCardBtn, isUsing ? R.color.text_nav : R.color.bg_btn_login);
                    statueBackgroundColor = ViewDataBinding.getColorFromResource(tvFreezeCardStatue, isUsing ? R.color.bg_orange_light : R.color.color_f8);
                    statueTextColor = ViewDataBinding.getColorFromResource(tvFreezeCardStatue, isUsing ? R.color.bg_btn_login : R.color.text_address);
                    btnBackground = AppCompatResources.getDrawable(tvFreezeCardBtn.getContext(), isUsing ? R.drawable.bg_rectangular_box_r5_gray : R.drawable.bg_rectangular_box_r5_orange);
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    isUnused = status == 0;
                    dirtyFlags |= isUnused ? 0x1000L : 0x800L;
                    // 4 is View.INVISIBLE, so an unused card keeps the label's space but hides it,
                    // and any other status shows it.
                    statueVisibility = isUnused ? 4 : 0;
                }
            }
            if ((dirtyFlags & 0x75L) != 0) {
                // Source 1 is the rent-car case; a null bean counts as source 0.
                isRentCar = (data != null ? data.getSource() : 0) == 1;
                if ((dirtyFlags & 0x71L) != 0) {
                    if (isRentCar) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    dirtyFlags |= isRentCar ? 0x40000000L : 0x20000000L;
                }
                // Records which button text the next block must build: 0x4000000000 for rent car,
                // 0x2000000000 otherwise.
                if ((dirtyFlags & 0x55L) != 0) {
                    if (isRentCar) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    sourceText = isRentCar ? "\u79df\u8f66\u51bb\u7ed3\u5361" : "\u5957\u9910\u51bb\u7ed3\u5361";
                }
            }
        }

        String comboDaysText = null;
        String rentCarDaysText = null;
        // Only the days text for the current source is formatted. For example, source 1 with
        // duration 30 formats the rent-car days string with 30.
        if ((dirtyFlags & 0x600L) != 0) {
            int duration = 0;
            if (data != null) {
                duration = data.getDuration();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                rentCarDaysText = String.format(tvFreezeDays.getResources().getString(R.string.text_freeze_combo_rent_car_days_last), duration);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                comboDaysText = String.format(tvFreezeDays.getResources().getString(R.string.text_freeze_combo_days_last), duration);
            }
        }

        String btnText = null;
        String rentCarBtnText = null;
        // Runs when either button-text bit was set, and reads status again because the status
        // block above is skipped when only source changed.
        if ((dirtyFlags & 0x6000000000L) != 0) {
            if (data != null) {
                status = data.getStatus();
            }
            isUsing = status == 1;
            if ((dirtyFlags & 0x4dL) != 0) {
                if (isUsing) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (isUsing) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x400000L | 0x4000000L | 0x10000000L | 0x100000000L
                            | 0x400000000L | 0x1000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x200000L | 0x2000000L | 0x8000000L | 0x80000000L
                            | 0x200000000L | 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                dirtyFlags |= isUsing ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                dirtyFlags |= isUsing ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                btnText = tvFreezeCardBtn.getResources().getString(isUsing ? R.string.text_unfreeze_combo : R.string.text_freeze_combo);
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                rentCarBtnText = isUsing ? "\u89e3\u9664\u51bb\u7ed3\u8ba2\u5355" : "\u51bb\u7ed3\u79df\u8f66\u8ba2\u5355";
            }
        }

        String daysText = null;
        if ((dirtyFlags & 0x71L) != 0) {
            // Only the string whose bit was set was formatted above, so this picks that one.
            daysText = isRentCar ? rentCarDaysText : comboDaysText;
        }
        // A non-rent-car card keeps btnText from the block above, while a rent-car card replaces
        // it with the literal rent-car button text.
        if ((dirtyFlags & 0x55L) != 0) {
            if (isRentCar) {
                btnText = rentCarBtnText;
            }
        }
        else {
            btnText = null;
        }

        // Bit 0x80 is set only when status is not 1 and the data, status, showTitle or invalidate
        // bit is set. Otherwise showTitle is false without reading the bean.
        boolean showTitle = (dirtyFlags & 0x80L) != 0 && (data != null ? data.getShowTitle() : 0) == 1;

        String notUsingText = null;
        // Bit 0x200000 is set only for a status other than 1; status 2 picks the used text, and
        // any other such status picks the can-not-use text.
        if ((dirtyFlags & 0x200000L) != 0) {
            boolean isUsed = status == 2;
            dirtyFlags |= isUsed ? 0x10000000000L : 0x8000000000L;
            notUsingText = tvFreezeCardStatue.getResources().getString(isUsed ? R.string.text_freeze_card_used : R.string.text_freeze_card_can_not_use_1);
        }

        int btnVisibility = 0;
        if ((dirtyFlags & 0x45L) != 0) {
            // the button is shown only for unused or in-use cards
            boolean usingOrUnused = isUsing || isUnused;
            dirtyFlags |= usingOrUnused ? 0x10000L : 0x8000L;
            // 0 is visible and 4 invisible. For example, status 2 hides the button but keeps its
            // space.
            btnVisibility = usingOrUnused ? 0 : 4;
        }

        int titleVisibility = 0;
        if ((dirtyFlags & 0x4dL) != 0) {
            boolean titleShown = isUsing || showTitle;
            dirtyFlags |= titleShown ? 0x1000000L : 0x800000L;
            // 8 is View.GONE: the title is removed unless status is 1 or the bean's showTitle is
            // 1.
            titleVisibility = titleShown ? 0 : 8;
        }

        String statueText = null;
        if ((dirtyFlags & 0x45L) != 0) {
            // Status 1 gets the in-use text and every other status the text chosen above, so
            // status 0 gets the can-not-use text even though its label is hidden.
            statueText = isUsing ? tvFreezeCardStatue.getResources().getString(R.string.text_freeze_card_using_1) : notUsingText;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // Both adapters receive the bean, possibly null, whenever the data or invalidate bit
            // is set.
            ViewBindinAdapter.setFreezeCardImageView(ivFreezeCard, data);
            ViewBindinAdapter.setFreezeCardPeriodOfValidity(tvFreezeTimeLimit, data);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(mboundView3, sourceText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindingAdapter.setBackground(tvFreezeCardBtn, btnBackground);
            tvFreezeCardBtn.setTextColor(btnTextColor);
            tvFreezeCardBtn.setVisibility(btnVisibility);
            // The color is wrapped in a drawable because the background setter takes a Drawable.
            ViewBindingAdapter.setBackground(tvFreezeCardStatue, Converters.convertColorToDrawable(statueBackgroundColor));
            TextViewBindingAdapter.setText(tvFreezeCardStatue, statueText);
            tvFreezeCardStatue.setTextColor(statueTextColor);
            tvFreezeCardStatue.setVisibility(statueVisibility);
            TextViewBindingAdapter.setText(tvFreezeCardTitle, titleText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on an invalidate pass, because the listener object never changes.
            tvFreezeCardBtn.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            TextViewBindingAdapter.setText(tvFreezeCardBtn, btnText);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            tvFreezeCardTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            TextViewBindingAdapter.setText(tvFreezeDays, daysText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FreezeCardPresenter presenter = mPresenter;
        FreezeCardEntity.ContentBean data = mData;
        boolean presenterNotNull = false;

        // A click before a presenter is set does nothing; the bean, possibly null, is passed as it
        // stands at click time.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onClickForFreezeCard(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): presenter
        flag 2 (0x4L): data.status
        flag 3 (0x8L): data.showTitle
        flag 4 (0x10L): data.source
        flag 5 (0x20L): data.duration
        flag 6 (0x40L): null
    flag mapping end*/
}
