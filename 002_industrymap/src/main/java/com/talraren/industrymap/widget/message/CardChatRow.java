/*
 * Renders a chat row for card messages in the EaseUI chat list. It inflates a send or receive
 * layout according to the message direction. It then appends a separate card layout to the bubble
 * and fills that layout's avatar and name from the message's string attributes. onSetUpView
 * depends on photo and tv_name having been bound in onFindViewById.
 */
package com.talraren.industrymap.widget.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.MyCardBean;
import com.talraren.industrymap.util.GlideUtil;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

public class CardChatRow extends EaseChatRow {

    private RelativeLayout card_layout_content;
    private LinearLayout card_template_content;
    private TextView card_template_fail;

    private TextView tv_name, tv_company, tv_phone, tv_mail, tv_post, tv_address;
    private MyCardBean myCardBean;
    private CircleImageView circleImageView;
    private ImageView photo;
    private TextView tvphone;

    public CardChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }
    @Override
    protected void onInflateView() {
        // Inflates only when AppHelper reports a card message; the receive direction picks the
        // received layout, and any other direction picks the sent one.
        if (AppHelper.getInstance().isCardMessage(message)) {
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                            R.layout.ease_row_received_card_call : R.layout.ease_row_send_card_call
                    , this);
        }
    }


    @Override
    protected void onFindViewById() {
        photo = (ImageView) findViewById(R.id.iv_card);
        tvphone = (TextView) findViewById(R.id.tv_card);
        RelativeLayout bubble = (RelativeLayout) findViewById(R.id.bubble);
        // The card layout is inflated on its own and appended to the bubble; photo is rebound to
        // its image view, so avatars load there rather than into iv_card.
        View viewcard = LayoutInflater.from(getContext()).inflate(R.layout.card_char_layout, null);
        photo = (ImageView) viewcard.findViewById(R.id.layout_card_char_imageView);
        tv_name = (TextView) viewcard.findViewById(R.id.layout_card_char_tv_name);
        bubble.addView(viewcard);
    }


    @Override
    protected void onUpdateView() {
    }

    @Override
    protected void onSetUpView() {
        message.getStringAttribute("cardID", "");
        try {
            // The one-argument getters throw HyphenateException when they cannot supply a value,
            // so setCreadInfo runs only when both attributes were read.
            String userIcon = message.getStringAttribute("headImageUrl");
            String Username = message.getStringAttribute("nickName");
            setCreadInfo(userIcon, Username);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onBubbleClick() {

    }

    private void setCreadInfo(String imgurl, String name) {
        // Loads the avatar through the application context rather than the row's own context.
        GlideUtil.load(BaseApp.mApp, imgurl, photo);
        tv_name.setText(name);
    }

    private void getCardInfo(String cardId) {
    }
}
