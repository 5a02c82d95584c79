/*
 * Parses integers leniently and checks identity card numbers by length, digits and, for 18
 * characters, a weighted check character.
 */
package com.talraren.industrymap.util;

import java.util.regex.Pattern;

/**
 * 数字相关工具
 */
public class NumberUtil {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 字符串转int，不能转换时为0
     */
    public static int strToInt(String str) {
        try {
            // Any failure, including null input, overflow or "4.2", yields 0; surrounding spaces
            // are trimmed first.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 身份证号校验：15位数字，或18位（前17位数字，最后一位为校验码）
     */
    public static boolean isIdCardNum(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Fifteen-digit numbers pass on the pattern alone, with no check character.
        if (Pattern.matches("^\\d{15}$", idCard)) {
            return true;
        }
        if (!Pattern.matches("^\\d{17}[\\dXx]$", idCard)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The weighted sum of the first 17 digits modulo 11 indexes ID_CHECK_CODES; a lower-case x
        // matches after upper-casing.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }
}
