/*
 * Fills a list or grid of built-in avatars for a ListView-style adapter. Each cell shows the
 * entity's drawable and, when that entity is checked, a tick image. Construction and item access
 * come from HandyBaseAdapter.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.SystemAvatarEntity;
import com.talraren.industrymap.widget.AvatarImageView;

import java.util.List;

public class SystemAvatarAdapter extends HandyBaseAdapter<SystemAvatarEntity> {

    public SystemAvatarAdapter(Context context, List<SystemAvatarEntity> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        // A recycled convertView is reused, and only a null one causes item_system_avatar to be
        // inflated.
        if (null == view) {
            view = mInflater.inflate(R.layout.item_system_avatar, viewGroup, false);
        }

        SystemAvatarEntity entity = (SystemAvatarEntity) getItem(position);

        AvatarImageView mAvatarIV = BaseViewHolder.get(view, R.id.mAvatarIV);
        ImageView mDuihaoIV = BaseViewHolder.get(view, R.id.mDuihaoIV);
        mAvatarIV.setImageResource(entity.getResourceId());
        // INVISIBLE rather than GONE keeps the tick's space, so cells keep the same layout whether
        // checked or not.
        mDuihaoIV.setVisibility(entity.isCheck() ? View.VISIBLE : View.INVISIBLE);

        return view;
    }
}
