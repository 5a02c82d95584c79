/*
 * Reads the current calendar year and zero-based month from a fresh Calendar in the default time
 * zone.
 */
package com.talraren.industrymap.util;

import java.util.Calendar;

public class TimeUtil {
	// 获取当年
	public static int getCurYear() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.YEAR);
	}

	// 获取当前月份（从0开始，使用时需加1）
	public static int getCurMonth() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.MONTH);
	}
}
