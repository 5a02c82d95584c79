/*
 * Static helpers shared across the app: lenient number parsing, text display, the pieces of a
 * signed request (timestamp, nonce, token, signature and the query data to sign), version
 * comparison, work-age text and EditText input filters. None of the methods keep state. getToken
 * reads the stored user from SpUtil, and each filter setter replaces any filters already on the
 * EditText.
 */
package com.talraren.industrymap.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.talraren.industrymap.util.signature.SignUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 通用工具类
 */
public class CommonUtil {

    /**
     * 应用是否在前台
     */
    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The first process whose name equals the package name decides the answer; a missing
            // list or no match gives false.
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * 显示文字：null或"null"显示为空
     */
    public static String showText(String text) {
        if (text == null || "null".equals(text)) {
            return "";
        }
        return text;
    }

    public static float getFloat(String text) {
        // trim tolerates spaces around the number. Null, empty or malformed text all end in the
        // catch and give 0, so a real 0 cannot be told apart from a parse failure.
        try {
            return Float.parseFloat(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double getDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // ======================= 请求签名 =======================

    /**
     * 时间戳（秒）
     */
    public static String getTimeStamp() {
        // Integer division truncates milliseconds to whole seconds.
        return Long.toString(System.currentTimeMillis() / 1000);
    }

    /**
     * 当前用户的token，未登录时为空串
     */
    public static String getToken() {
        String token = SpUtil.getIstance().getUser().getToken();
        return token == null ? "" : token;
    }

    /**
     * 随机串：去掉横线的UUID
     */
    public static String getNonceStr() {
        // A random UUID string has 36 characters including 4 hyphens, which leaves 32 hexadecimal
        // characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 签名：与xUtils请求相同，timeStamp、nonceStr、token、data依次拼接后计算SHA1
     */
    public static String getSign(String timeStamp, String nonceStr, String token, String data) {
        // The three header values go in under fixed key names, and combining them with data is
        // left to SignUtil.createSignSHA12.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("timeStamp", timeStamp);
        headMap.put("nonceStr", nonceStr);
        headMap.put("token", token);
        return SignUtil.createSignSHA12(headMap, data);
    }

    /**
     * GET请求参与签名的数据：url中"?"之后的参数串（已解码），没有参数时为空串
     */
    public static String getGetUrlData(String url) {
        int index = url.indexOf('?');
        if (index < 0) {
            return "";
        }
        String query = url.substring(index + 1);
        try {
            // Everything after the first "?" is decoded; for example, "/list?name=a%20b" gives
            // "name=a b". The catch handles an unsupported charset name, in which case the raw
            // text is returned.
            return URLDecoder.decode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return query;
        }
    }

    // ======================= 其他 =======================

    /**
     * 版本比较：newestVersion比currentVersion新时返回true（按"."分段比较数字）
     */
    public static boolean canUpdate(String currentVersion, String newestVersion) {
        if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(newestVersion)) {
            return false;
        }
        String[] current = currentVersion.split("\\.");
        String[] newest = newestVersion.split("\\.");
        int length = Math.max(current.length, newest.length);
        for (int i = 0; i < length; i++) {
            // Missing segments count as 0 and non-numeric ones parse as 0. So "1.0" and "1.0.0"
            // are equal (false), while "1.2" against "1.10" gives true because 10 > 2.
            int c = i < current.length ? getInt(current[i]) : 0;
            int n = i < newest.length ? getInt(newest[i]) : 0;
            if (n != c) {
                return n > c;
            }
        }
        return false;
    }

    /**
     * 工龄：参加工作时间（yyyy-MM-dd或yyyy-MM）到今天的整年数
     */
    public static String getWorkAge(String joinWorkTime) {
        if (TextUtils.isEmpty(joinWorkTime)) {
            return "";
        }
        Calendar join = Calendar.getInstance();
        try {
            // A full "yyyy-MM-dd" value is 10 characters and "yyyy-MM" is 7, so the length picks
            // the pattern. Text that fails to parse is returned unchanged.
            String pattern = joinWorkTime.length() > 7 ? "yyyy-MM-dd" : "yyyy-MM";
            join.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(joinWorkTime));
        } catch (ParseException e) {
            return joinWorkTime;
        }
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - join.get(Calendar.YEAR);
        // One year is subtracted when this year's anniversary day has not yet been reached, so a
        // start eleven months ago counts as 0 and shows as below one year.
        if (now.get(Calendar.DAY_OF_YEAR) < join.get(Calendar.DAY_OF_YEAR)) {
            years--;
        }
        if (years < 1) {
            return "1年以下";
        }
        return years + "年";
    }

    /**
     * 禁止输入特殊字符，并限制长度
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText, int maxLength) {
        final Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\]<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]");
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted chunk is rejected if any character in it matches, so pasting
                // text that contains a single symbol inserts nothing.
                if (pattern.matcher(source.subSequence(start, end)).find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any existing filters, so the length limit is added here to keep it
        // in force.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 金额输入：只能输入数字和一个小数点，小数点后最多两位，并限制长度
     */
    public static void setEditTextLittleNumber(EditText editText, int maxLength) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would be after the edit and checks that. For example,
                // "12.3" plus "4" gives "12.34" and is kept, while another digit would give
                // "12.345" and is dropped.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                // A lone "." or "5." also match, and deletions are accepted whenever what remains
                // still matches.
                if (result.isEmpty() || result.matches("\\d*(\\.\\d{0,2})?")) {
                    return null;
                }
                return "";
            }
        };
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 只能输入数字和汉字，并限制长度
     */
    public static void setEditTextNumberAndChinese(EditText editText, int maxLength) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the inserted text is checked. An empty source, as in a deletion, matches
                // and is allowed.
                if (source.subSequence(start, end).toString().matches("[0-9\\u4e00-\\u9fa5]*")) {
                    return null;
                }
                return "";
            }
        };
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }
}
