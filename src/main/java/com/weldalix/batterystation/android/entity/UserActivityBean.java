package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The activities the user has seen.
 */
public class UserActivityBean implements Serializable {
    public List<UActivity> list;
}
