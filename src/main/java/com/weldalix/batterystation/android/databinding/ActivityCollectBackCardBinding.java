/*
 * Declares the typed view handles and the two bindable variables for the
 * activity_collect_back_card layout, and leaves the variable setters to a subclass. The
 * constructor only stores the references a subclass passes in. The static inflate and bind methods
 * create or locate that subclass through DataBindingUtil, using its default component unless one
 * is passed. Callers read views from the public final fields and the current values through
 * getViewModel and getData.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class ActivityCollectBackCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView bankCarNumber;


    @NonNull
    public final EditText bankCarNumberEt;


    @NonNull
    public final CardView cv;


    /**
     * Proxy over a ViewStub; its view and binding exist only once the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy dataErrorViewSub;


    @NonNull
    public final TextView fuhao;


    /**
     * Nested binding for the included title layout, rebound together with this one.
     */
    @NonNull
    public final BaseTitleMvvmLayoutBinding includeTitle;


    @NonNull
    public final View line1;


    @NonNull
    public final View line2;


    @NonNull
    public final TextView name;


    @NonNull
    public final EditText nameEt;


    /**
     * Second stub proxy, inflated independently of dataErrorViewSub.
     */
    @NonNull
    public final ViewStubProxy netErrorViewSub;


    @NonNull
    public final TextView subInfo;


    @NonNull
    public final StateButton sureBtn;

    /**
     * Held as a plain Object, so setViewModel accepts a value of any type.
     */
    @Bindable
    protected Object mViewModel;
    /**
     * The request object whose realName and bankCardNo the subclass shows in nameEt and
     * bankCarNumberEt and updates from their edits.
     */
    @Bindable
    protected UpdateUserBankCardReq mData;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The subclass
     * passes 2, one for the title and one for mData.
     */
    protected ActivityCollectBackCardBinding(Object _bindingComponent, View _root, int _localFieldCount
                , TextView bankCarNumber
                , EditText bankCarNumberEt
                , CardView cv
                , ViewStubProxy dataErrorViewSub
                , TextView fuhao
                , BaseTitleMvvmLayoutBinding includeTitle
                , View line1
                , View line2
                , TextView name
                , EditText nameEt
                , ViewStubProxy netErrorViewSub
                , TextView subInfo
                , StateButton sureBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankCarNumber = bankCarNumber;
        this.bankCarNumberEt = bankCarNumberEt;
        this.cv = cv;
        this.dataErrorViewSub = dataErrorViewSub;
        this.fuhao = fuhao;
        this.includeTitle = includeTitle;
        this.line1 = line1;
        this.line2 = line2;
        this.name = name;
        this.nameEt = nameEt;
        this.netErrorViewSub = netErrorViewSub;
        this.subInfo = subInfo;
        this.sureBtn = sureBtn;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    /**
     * Implementations register the new object for change events and schedule a rebind.
     */
    public abstract void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq data);

    /**
     * Returns the last value set, or null before any call.
     */
    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Nullable
    public com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq getData() {
        return mData;
    }

    /**
     * Inflates with the app-wide default component. With attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityCollectBackCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityCollectBackCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCollectBackCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCollectBackCardBinding)ViewDataBinding.inflateInternal(inflater, com.weldalix.batterystation.android.R.layout.activity_collect_back_card, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityCollectBackCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCollectBackCardBinding)ViewDataBinding.inflateInternal(inflater, com.weldalix.batterystation.android.R.layout.activity_collect_back_card, root, attachToRoot, bindingComponent);
    }
    /**
     * view must be the root of an inflated activity_collect_back_card layout, because the binding
     * is looked up by that layout id.
     */
    public static ActivityCollectBackCardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCollectBackCardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityCollectBackCardBinding)bind(bindingComponent, view, com.weldalix.batterystation.android.R.layout.activity_collect_back_card);
    }

}
