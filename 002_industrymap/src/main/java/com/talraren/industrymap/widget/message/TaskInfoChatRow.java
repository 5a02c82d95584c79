/*
 * Renders a chat row for a message that carries a task card. The row inflates a received or sent
 * layout by message direction, looks up its views, then fills them from string and boolean
 * attributes attached to the message. Image, title, content and amount are read with empty-string
 * defaults, so a message lacking them still shows a row with blank text and a default picture. The
 * user avatar is hidden in every row, and the contact text is hidden for recruit tasks.
 */
package com.talraren.industrymap.widget.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 任务信息咨询消息
 *
 */
public class TaskInfoChatRow extends EaseChatRow {

    private ImageView iv_userhead;
    private ImageView iv_image;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_total;
    private TextView tv_contract;

    private String id;
    private String image;
    private String title;
    private String content;
    private String total;
    private boolean isRecruit;

    public TaskInfoChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Direction picks the layout, so both layouts need every id looked up in onFindViewById,
        // or the later setText and setVisibility calls hit null views.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                        R.layout.ease_row_received_task_info_call : R.layout.ease_row_send_task_info_call
                , this);
    }

    @Override
    protected void onFindViewById() {
        iv_userhead = (ImageView) findViewById(R.id.iv_userhead);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_total = (TextView) findViewById(R.id.tv_total);
        tv_contract = (TextView) findViewById(R.id.tv_contract);
    }

    @Override
    protected void onUpdateView() {
        // An update refreshes the whole adapter, not only this row.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        iv_userhead.setVisibility(View.GONE);
        // Any missing attribute falls back to its default: an empty string for the text values and
        // false for the recruit flag.
        id = message.getStringAttribute("taskInfoID", "");
        image = message.getStringAttribute("taskInfoImage", "");
        title = message.getStringAttribute("taskInfoTitle", "");
        content = message.getStringAttribute("taskInfoContent", "");
        total = message.getStringAttribute("taskInfoMoney", "");
        isRecruit = message.getBooleanAttribute("taskInfoIsRecruit", false);
        // An empty URL shows img_default instead of starting a load.
        if (!TextUtils.isEmpty(image))
            ImageLoader.getInstance().displayImage(image, iv_image);
        else
            iv_image.setImageResource(R.drawable.img_default);
        tv_title.setText(title);
        tv_content.setText(content);
        // Only the exact strings 0 and 0.00 count as zero and show the negotiable label; for
        // example 12.5 shows 金额12.5, while 0.0 shows 金额0.0 and an empty value shows just 金额.
        if ("0".equals(total) || "0.00".equals(total)) {
            tv_total.setText("金额:面议");
        } else {
            tv_total.setText("金额" + total);
        }
        // Recruit tasks hide the contact text.
        if (isRecruit) {
            tv_contract.setVisibility(View.GONE);
        } else {
            tv_contract.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    protected void onBubbleClick() {
    }

}
