/*
 * Shows up to four user avatars in a RecyclerView, from a list of
 * TalkIndexEntity.RandomUserListBean items. The constructor trims the list once. onBindViewHolder
 * then loads each avatar through GlideUtil and makes a tap on it open FunnyPersonActivity.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.TalkIndexEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.FunnyPersonActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class TalkUserAdapter extends RecyclerView.Adapter<TalkUserAdapter.ItemHolder> {
    private LayoutInflater mInflater;
    private BaseActivity mContext;
    /**
     * Holds the trimmed list. getItemCount and onBindViewHolder read only this list, never the one
     * passed in.
     */
    private List<TalkIndexEntity.RandomUserListBean> mDatas;

    public TalkUserAdapter(BaseActivity context, List<TalkIndexEntity.RandomUserListBean> datats) {
        mContext = context;
        this.mInflater = LayoutInflater.from(context);
        // Caps the list at four. Seven users give subList(0, 4), a view over the first four
        // entries of the caller's list, while three users are used as given. A null list throws
        // here.
        if (datats.size() > 4) {
            mDatas = datats.subList(0, 4);
        } else {
            mDatas = datats;
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_talk_user, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final TalkIndexEntity.RandomUserListBean mEntity = mDatas.get(position);
        GlideUtil.loadAvatar(mContext, mEntity.getPhoto(), holder.mAvatarIV);
        // The tap starts FunnyPersonActivity with no extras, so every avatar opens the same
        // screen, whichever user it shows.
        RxView.clicks(holder.mAvatarIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mContext.startActivity(new Intent(mContext, FunnyPersonActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mAvatarIV)
        AvatarImageView mAvatarIV;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
