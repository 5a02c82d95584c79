// Stand-in for the chat UI kit's EaseCustomChatRowProvider: lets the app show chosen messages with
// its own row views. Types are 1..getCustomChatRowTypeCount(); 0 means "use the built-in row".
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public interface EaseCustomChatRowProvider {

    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
