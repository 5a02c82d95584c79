// Stand-in for the chat SDK's EMMucSharedFile: a file shared in a group. The app only names the type
// (in a listener it implements); the in-process service shares no files.
package com.hyphenate.chat;

public class EMMucSharedFile {

    EMMucSharedFile() {
    }
}
