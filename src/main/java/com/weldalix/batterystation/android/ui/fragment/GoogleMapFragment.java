/*
 * Declares a Fragment subclass with no members of its own.
 */
package com.weldalix.batterystation.android.ui.fragment;

import androidx.fragment.app.Fragment;

public class GoogleMapFragment extends Fragment {
}
