/*
 * Gives the current date and time as strings through an eagerly created singleton.
 */
package com.talraren.industrymap.util.image;

import com.talraren.industrymap.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 当前日期的字符串形式（单例）；年、月取自util.TimeUtil
 */
public class TimeUtils {

    private static TimeUtils instance = new TimeUtils();

    private TimeUtils() {
    }

    public static TimeUtils getInstance() {
        return instance;
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public String getTime() {
        // A new SimpleDateFormat is made on each call, so concurrent callers share no formatter.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public String getYear() {
        return String.valueOf(TimeUtil.getCurYear());
    }

    /**
     * 当前月份（1-12）
     */
    public String getMonth() {
        // The year and month come from TimeUtil, with one added to the month value, while getDay
        // reads Calendar directly.
        return String.valueOf(TimeUtil.getCurMonth() + 1);
    }

    public String getDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }
}
