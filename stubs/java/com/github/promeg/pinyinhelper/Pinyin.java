// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper): Chinese text to upper-case pinyin without tones,
// one reading per character (the first that pinyin4j gives), other characters kept as they are; words of the
// configured dictionaries are read as the dictionary says (longest word first).
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Pinyin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private static volatile List<PinyinMapDict> sDicts = new ArrayList<>();

    private Pinyin() {
    }

    public static final class Config {
        private final List<PinyinMapDict> dicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinMapDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }

    public static Config newConfig() {
        return new Config();
    }

    /** the dictionaries to use from now on; null uses none */
    public static void init(Config config) {
        sDicts = config == null ? new ArrayList<>() : new ArrayList<>(config.dicts);
    }

    /**
     * This is private in this stub, but TinyPinyin's toPinyin(char) is public. TinyPinyin also has
     * isChinese(char), which this stub lacks.
     */
    private static String toPinyin(char c) {
        try {
            // Readings come from pinyin4j here, while TinyPinyin reads its own built-in tables. A
            // character with several readings may therefore come out differently.
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings == null || readings.length == 0 ? String.valueOf(c) : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return String.valueOf(c);
        }
    }

    public static String toPinyin(String str, String separator) {
        if (str == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] readings = null;
            int length = 0;
            for (PinyinMapDict dict : sDicts) {
                Map<String, String[]> mapping = dict.mapping();
                if (mapping == null) {
                    continue;
                }
                for (Map.Entry<String, String[]> entry : mapping.entrySet()) {
                    String word = entry.getKey();
                    if (word.length() > length && str.startsWith(word, i)) {
                        readings = entry.getValue();
                        length = word.length();
                    }
                }
            }
            if (readings != null) {
                for (String reading : readings) {
                    if (out.length() > 0) {
                        out.append(separator);
                    }
                    out.append(reading);
                }
                i += length;
            } else {
                if (out.length() > 0) {
                    out.append(separator);
                }
                out.append(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return out.toString();
    }
}
