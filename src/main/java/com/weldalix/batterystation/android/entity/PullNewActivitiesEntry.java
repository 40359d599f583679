package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The invite-new-users activity.
 */
public class PullNewActivitiesEntry implements Serializable {
}
