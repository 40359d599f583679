/*
 * Declares the views and the bindable data, distance and emissions values for the drive-record map
 * layout, while setData, setDistance and setEmissions are left abstract for a subclass to
 * implement. Every inflate and bind factory ends in a ViewDataBinding helper with the
 * activity_drive_record_map layout; the shorter overloads supply DataBindingUtil's default
 * component. The getters return the protected fields, which only subclasses can assign.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDriveRecordMapBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnCl;
    @NonNull
    public final android.widget.TextView emissionsTv;
    /**
     * Binding of the included title layout, rather than a plain view.
     */
    @NonNull
    public final com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding includeTitle;
    @NonNull
    public final android.view.View lineV;
    /**
     * Map view from the map library used by this layout; it is exposed like the other views.
     */
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final android.widget.TextView mileageTv;
    @NonNull
    public final android.widget.ImageView screenShotIv;
    @NonNull
    public final android.widget.TextView snTv;
    @NonNull
    public final android.widget.TextView transportTimeTv;
    /**
     * Bindable values; each may be null, and the getters return them unchanged.
     */
    @Bindable
    protected com.weldalix.batterystation.android.rentcar.entity.RouteRecordResp mData;
    @Bindable
    protected Integer mDistance;
    @Bindable
    protected Integer mEmissions;

    /**
     * The subclass passes views it has already found; _localFieldCount tells the base class how
     * many observable slots to track.
     */
    protected ActivityDriveRecordMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout btnCl
        , android.widget.TextView emissionsTv
        , com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding includeTitle
        , android.view.View lineV
        , com.amap.api.maps.MapView mapView
        , android.widget.TextView mileageTv
        , android.widget.ImageView screenShotIv
        , android.widget.TextView snTv
        , android.widget.TextView transportTimeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCl = btnCl;
        this.emissionsTv = emissionsTv;
        this.includeTitle = includeTitle;
        this.lineV = lineV;
        this.mapView = mapView;
        this.mileageTv = mileageTv;
        this.screenShotIv = screenShotIv;
        this.snTv = snTv;
        this.transportTimeTv = transportTimeTv;
    }
    /**
     * Abstract, so the subclass decides which views a new value invalidates.
     */
    public abstract void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.RouteRecordResp Data);
    @Nullable
    public com.weldalix.batterystation.android.rentcar.entity.RouteRecordResp getData() {
        return mData;
    }
    public abstract void setDistance(@Nullable Integer Distance);
    @Nullable
    public Integer getDistance() {
        return mDistance;
    }
    public abstract void setEmissions(@Nullable Integer Emissions);
    @Nullable
    public Integer getEmissions() {
        return mEmissions;
    }

    @NonNull
    public static ActivityDriveRecordMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads pass DataBindingUtil's default component to the full versions below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriveRecordMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDriveRecordMapBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDriveRecordMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this type; with
        // attachToRoot false, root only supplies layout parameters.
        return (ActivityDriveRecordMapBinding) ViewDataBinding.inflateInternal(inflater, com.weldalix.batterystation.android.R.layout.activity_drive_record_map, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityDriveRecordMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, for callers that add the root view
        // themselves.
        return (ActivityDriveRecordMapBinding) ViewDataBinding.inflateInternal(inflater, com.weldalix.batterystation.android.R.layout.activity_drive_record_map, null, false, component);
    }
    @Deprecated
    public static ActivityDriveRecordMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only when the view was inflated from
        // activity_drive_record_map.
        return (ActivityDriveRecordMapBinding)bind(component, view, com.weldalix.batterystation.android.R.layout.activity_drive_record_map);
    }
}
