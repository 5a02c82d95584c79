// Stand-in for the chat SDK's EasyUtils: small helpers about the app's activities.
package com.hyphenate.util;

import android.app.Activity;
import android.content.Context;

public class EasyUtils {

    private EasyUtils() {
    }

    /** True when this activity is alone in its task (it is the task's root), e.g. opened from a notification. */
    public static boolean isSingleActivity(Context context) {
        return context instanceof Activity && ((Activity) context).isTaskRoot();
    }
}
