/*
 * Checks StringUtil's text formatting: grouping characters with spaces up to a length, and
 * printing a number with two decimals or with its cents only.
 */
package com.weldalix.batterystation.android.util;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void addSpaceGroupsCharactersAndCutsAtTheLength() {
        // Groups of 4 are joined by spaces; 10 characters fit within 15, so nothing is cut.
        assertEquals("XVZP KAEW LD", StringUtil.addSpace("XVZPKAEWLD", 15, 4));
        // Spaces already in the input are not counted: 8 characters are kept and regrouped.
        assertEquals("XVZP KAEW", StringUtil.addSpace("XVZP KAEW LD", 8, 4));
        assertEquals("", StringUtil.addSpace("   ", 8, 4));
    }

    @Test
    public void numToEndTwoAlwaysPrintsTwoDecimals() {
        assertEquals("3.00", StringUtil.numToEndTwo(3));
        assertEquals("0.00", StringUtil.numToEndTwo(null));
    }

    /** A device whose locale writes a decimal comma (12,50): the rights card's price still gets its cents. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void numToEndTwoOnlyTakesTheCentsUnderADecimalComma() {
        // Only the two digits after the decimal separator come back, and 12.5 yields 50, padded to
        // two digits.
        assertEquals("50", StringUtil.numToEndTwoOnly(12.5));
    }
}
