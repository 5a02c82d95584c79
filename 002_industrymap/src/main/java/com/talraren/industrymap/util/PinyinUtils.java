/*
 * Picks an index label for a string from its first character. A letter is returned upper-cased,
 * "1" becomes 热门, and any other first character becomes 定位. For example, "beijing" gives "B" and
 * "上海" gives 定位.
 */
package com.talraren.industrymap.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 首字母
 */

public class PinyinUtils {
    //如果字符串为空,直接返回"定位",不为空的话截取第一位 ,判断是否为字母
    public static String getFirstLetter(String firstLetter) {
        if (TextUtils.isEmpty(firstLetter)) {
            return "定位";
        } else {
            String first = firstLetter.substring(0, 1);
            // The pattern is checked against one character, so it matches exactly one ASCII
            // letter; it is compiled again on every call.
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            if (pattern.matcher(first).matches()) {
                first = first.toUpperCase();
            } else {
                if ("0".equals(first)) {
                    first = "定位";
                } else if ("1".equals(first)) {
                    first = "热门";
                } else {
                    first = "定位";
                }
            }
            return first;
        }
    }
}
