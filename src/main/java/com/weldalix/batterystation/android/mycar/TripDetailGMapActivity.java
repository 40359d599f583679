/*
 * Declares an activity that adds nothing to AppCompatActivity's default behavior.
 */
package com.weldalix.batterystation.android.mycar;

import androidx.appcompat.app.AppCompatActivity;

public class TripDetailGMapActivity extends AppCompatActivity {
}
