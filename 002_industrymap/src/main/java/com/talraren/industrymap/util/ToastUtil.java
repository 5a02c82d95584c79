/*
 * Shows short toasts from text or a string resource id through BaseApp.mApp, only while the static
 * isShow flag is true.
 */
package com.talraren.industrymap.util;

import android.widget.Toast;

import com.talraren.industrymap.BaseApp;

public class ToastUtil {
	public static boolean isShow = true;

	public static void showToast(String msg) {
		if (isShow) {
			Toast.makeText(BaseApp.mApp, msg, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showToast(int msg) {
		if (isShow) {
			Toast.makeText(BaseApp.mApp, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
