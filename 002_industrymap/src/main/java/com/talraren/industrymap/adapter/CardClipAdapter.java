/*
 * Shows each collected business card as a list row with avatar, name, position and company. It
 * reuses recycled rows and looks up their views through BaseViewHolder's tag cache.
 */
package com.talraren.industrymap.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.CardPagerListBean;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.GlideUtil;

import java.util.List;

/**
 * 名片夹：收藏的名片列表
 */
public class CardClipAdapter extends HandyBaseAdapter<CardPagerListBean.Data> {

    public CardClipAdapter(Activity activity, List<CardPagerListBean.Data> datas) {
        super(activity, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // The row is inflated without attaching it to the parent, because ListView adds the
            // row itself. A new row has no tag yet, so its first lookups fill the cache.
            convertView = mInflater.inflate(R.layout.item_card_clip, viewGroup, false);
        }
        CardPagerListBean.Data card = getItem(position);
        ImageView mAvatarIV = BaseViewHolder.get(convertView, R.id.mAvatarIV);
        TextView mUserNameTV = BaseViewHolder.get(convertView, R.id.mUserNameTV);
        TextView mPositionTV = BaseViewHolder.get(convertView, R.id.mPositionTV);
        TextView mCompanyNameTV = BaseViewHolder.get(convertView, R.id.mCompanyNameTV);
        // Every field is set on every call, since a recycled row still shows the previous card's
        // values.
        GlideUtil.loadAvatar(mContext, card.getPhoto(), mAvatarIV);
        mUserNameTV.setText(CommonUtil.showText(card.getUserName()));
        mPositionTV.setText(CommonUtil.showText(card.getPosition()));
        mCompanyNameTV.setText(CommonUtil.showText(card.getCompanyName()));
        return convertView;
    }
}
