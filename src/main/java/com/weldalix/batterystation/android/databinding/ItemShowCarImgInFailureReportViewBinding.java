/*
 * Declares the two image views and the bindable data and presenter for an image item in the
 * failure report layout, and leaves the setters to a subclass. The inflate and bind overloads
 * without a component use DataBindingUtil's default one and pass through to the deprecated
 * overloads. Those overloads inflate or bind item_show_car_img_in_failure_report_view. Callers
 * then supply a SendImageReq and a RentCarFailureToReportPresenter through the setters.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter;

public abstract class ItemShowCarImgInFailureReportViewBinding extends ViewDataBinding {

    /**
     * closeIv and iv are assigned once in the constructor from the views the subclass maps, and
     * are never reassigned.
     */
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView iv;

    /**
     * Both variables stay null until a setter runs, and the getters return them as they were set.
     */
    @Bindable
    protected SendImageReq mData;

    @Bindable
    protected RentCarFailureToReportPresenter mPresenter;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register
     * for change events.
     */
    protected ItemShowCarImgInFailureReportViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeIv, ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.iv = iv;
    }

    public abstract void setData(@Nullable SendImageReq data);

    @Nullable
    public SendImageReq getData() {
        return mData;
    }

    public abstract void setPresenter(@Nullable RentCarFailureToReportPresenter presenter);

    @Nullable
    public RentCarFailureToReportPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * root and attachToRoot keep the meaning they have for LayoutInflater.inflate.
     */
    @NonNull
    public static ItemShowCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShowCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowCarImgInFailureReportViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShowCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShowCarImgInFailureReportViewBinding>inflateInternal(inflater, R.layout.item_show_car_img_in_failure_report_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemShowCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This overload uses no parent and does not attach, so the caller must add the root view
        // to a container itself.
        return ViewDataBinding.<ItemShowCarImgInFailureReportViewBinding>inflateInternal(inflater, R.layout.item_show_car_img_in_failure_report_view, null, false, component);
    }

    @Deprecated
    public static ItemShowCarImgInFailureReportViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, and the result of bind is cast to this type.
        return (ItemShowCarImgInFailureReportViewBinding)bind(component, view, R.layout.item_show_car_img_in_failure_report_view);
    }
}
