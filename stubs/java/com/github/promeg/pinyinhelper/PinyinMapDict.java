// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper): extra words with their readings, which win over
// the character readings.
package com.github.promeg.pinyinhelper;

import java.util.Map;

public abstract class PinyinMapDict {
    /** word → the reading of each of its characters (upper case) */
    public abstract Map<String, String[]> mapping();
}
