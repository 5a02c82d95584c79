// Stand-in for the chat SDK's EMImageMessageBody: the picture file of an image message.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {

    private final File file;

    public EMImageMessageBody(File file) {
        this.file = file;
    }

    /** Path of the picture on this device. */
    public String getLocalUrl() {
        return file.getAbsolutePath();
    }
}
