// Stand-in for the chat UI kit's EaseCommonUtils: a one-line summary of a message, and whether
// external storage is there.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.os.Environment;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {

    private EaseCommonUtils() {
    }

    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The text of a text message; a bracketed label for other kinds, with the address for a location. */
    public static String getMessageDigest(EMMessage message, Context context) {
        // The context argument is never read here, while the kit uses it to load these labels from
        // string resources.
        switch (message.getType()) {
            case TXT:
                return message.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
            case IMAGE:
                return "[图片]";
            case LOCATION:
                return message.getBody() instanceof EMLocationMessageBody
                        ? "[位置] " + ((EMLocationMessageBody) message.getBody()).getAddress() : "[位置]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case FILE:
                return "[文件]";
            default:
                return "";
        }
    }
}
