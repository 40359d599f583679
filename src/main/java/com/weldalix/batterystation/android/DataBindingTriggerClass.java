package com.weldalix.batterystation.android;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class carrying {@link BindingBuildInfo} for the data binding annotation processor.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
