package com.weldalix.batterystation.android.entity;

/**
 * EventBus event: the failure-report entry of the home advertisement changed.
 */
public class FailInfoEvent {
}
