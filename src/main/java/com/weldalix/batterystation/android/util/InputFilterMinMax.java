/*
 * Rejects an edit to a text field unless the resulting text parses as a float between the two
 * bounds, inclusive.
 */
package com.weldalix.batterystation.android.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {
    private float min, max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        //字符串 转 float
        this.min = Float.valueOf(min);
        this.max = Float.valueOf(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Rebuilds the text as it would read after the edit: dest before dstart, the inserted
            // source, then dest after dend. For example, with bounds 0 and 100 and dest "10",
            // typing "5" at the end gives 105, which is rejected. Text that fails to parse, such
            // as an empty field, is rejected too.
            float input = Float.valueOf(dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString());
            if (isInRange(min, max, input))
                return null;
        } catch (Exception nfe) {
        }
        // Returning "" drops the edit, while the null above keeps it as typed.
        return "";
    }

    private boolean isInRange(float a, float b, float c) {
        // The bounds may be given in either order.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }


}
