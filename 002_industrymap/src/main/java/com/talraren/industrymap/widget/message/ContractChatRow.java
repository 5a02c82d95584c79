/*
 * Renders a contract message as a chat row: it inflates a receive or send layout according to
 * direction and shows the message's text body in the contract title view.
 */
package com.talraren.industrymap.widget.message;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ContractChatRow extends EaseChatRow {
    private TextView title;
    public ContractChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(
                message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_contract_call
                        : R.layout.ease_row_send_contract_call, this);
    }

    @Override
    protected void onFindViewById() {
        title = (TextView) findViewById(R.id.tv_contract);
    }


    @Override
    protected void onUpdateView() {
        // Refreshes the whole list through the adapter each time this row is updated.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        // Precondition: the message body must be a text body, otherwise this cast throws
        // ClassCastException.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        title.setText(txtBody.getMessage());
    }

    @Override
    protected void onBubbleClick() {

    }

}
