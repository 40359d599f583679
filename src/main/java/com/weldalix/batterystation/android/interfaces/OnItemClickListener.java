/*
 * Callback that receives only the position of a clicked list item.
 */
package com.weldalix.batterystation.android.interfaces;

public interface OnItemClickListener {
    void onItemClickListener(int position);
}
