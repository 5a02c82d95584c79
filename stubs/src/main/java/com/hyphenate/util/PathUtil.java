// Stand-in for the chat SDK's PathUtil: the folders where chat files of this app are kept.
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

public class PathUtil {

    private static final PathUtil INSTANCE = new PathUtil();

    private File imagePath;

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /** Called by the client at start: pictures go to the app's external files folder (internal when there is none). */
    public void initDirs(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        imagePath = new File(base, "chat/image");
    }

    /** The picture folder; it may not exist yet. */
    public File getImagePath() {
        return imagePath;
    }
}
