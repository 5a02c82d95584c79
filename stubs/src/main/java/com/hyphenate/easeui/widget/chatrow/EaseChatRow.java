// Stand-in for the chat UI kit's EaseChatRow: the view of one message in the chat list. A subclass
// inflates or builds its content into this layout (onInflateView, onFindViewById, once) and fills it
// for the message it shows (onSetUpView, each time the row is bound). A click on the row goes first
// to the list's listener and, when that does not take it, to onBubbleClick; a long click to the
// listener. onUpdateView runs when a row is bound again to the same message after its status changed.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;

public abstract class EaseChatRow extends LinearLayout {

    protected LayoutInflater inflater;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;

    private EMMessage.Status shownStatus;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        setOrientation(VERTICAL);
        onInflateView();
        onFindViewById();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener == null || !itemClickListener.onBubbleClick(EaseChatRow.this.message)) {
                    onBubbleClick();
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(EaseChatRow.this.message);
                }
                return true;
            }
        });
    }

    /** Binds the row to a message; called by the message list for each row it shows. */
    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener listener) {
        boolean statusChanged = message == this.message && shownStatus != null && shownStatus != message.status();
        this.message = message;
        this.position = position;
        this.itemClickListener = listener;
        shownStatus = message.status();
        onSetUpView();
        if (statusChanged) {
            onUpdateView();
        }
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onUpdateView();

    protected abstract void onSetUpView();

    protected abstract void onBubbleClick();
}
