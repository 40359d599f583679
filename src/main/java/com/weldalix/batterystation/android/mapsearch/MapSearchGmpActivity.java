/*
 * An empty activity that adds nothing to what AppCompatActivity provides.
 */
package com.weldalix.batterystation.android.mapsearch;

import androidx.appcompat.app.AppCompatActivity;

public class MapSearchGmpActivity extends AppCompatActivity {
}
