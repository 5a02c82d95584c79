/*
 * Lists friend entries with avatar and name in a RecyclerView and lets the user tick them. The
 * tick state is kept on each entity, not in the adapter. Tapping a row flips that entity's check
 * flag and redraws, selectAll sets every flag at once, and getSelected collects the ticked
 * entities. The constructor keeps the caller's list object itself, so the caller's changes show on
 * the next refresh.
 */
package com.talraren.industrymap.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.FriendRelationEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AddCompanyPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<FriendRelationEntity> mList;

    public AddCompanyPersonAdapter(BaseActivity context, List<FriendRelationEntity> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    /**
     * Sets every entity's flag to isAll, then redraws all rows. An empty list just triggers the
     * redraw.
     */
    public void selectAll(boolean isAll) {
        for (int i = 0; i < mList.size(); i++) {
            FriendRelationEntity entity = mList.get(i);
            entity.setCheck(isAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the ticked entities in list order, or an empty list when none is
     * ticked.
     */
    public List<FriendRelationEntity> getSelected() {
        List<FriendRelationEntity> list = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            FriendRelationEntity entity = mList.get(i);
            if (entity.isCheck()) {
                list.add(entity);
            }
        }

        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_add_company_person, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FriendRelationEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;

        GlideUtil.loadAvatar(mContext, entity.getFriendPhoto(), itemHolder.mAvatarIV);
        itemHolder.mNameTV.setText(entity.getFriendAlias());

        // The icon is set from the entity's flag on every bind, so a recycled holder shows the
        // state of the entity it now holds.
        if (entity.isCheck()) {
            itemHolder.mSelectIV.setImageResource(R.drawable.icon_add_company_person_select);
        } else {
            itemHolder.mSelectIV.setImageResource(R.drawable.icon_add_company_person_unselect);
        }

        // A tap flips the flag of the entity bound here and redraws every row, so its icon follows
        // the new state.
        RxView.clicks(itemHolder.mRootLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        entity.setCheck(!entity.isCheck());
                        notifyDataSetChanged();
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Its four view fields are filled by ButterKnife through the generated binding class when the
     * holder is built.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
        @BindView(R.id.mSelectIV)
        ImageView mSelectIV;
        @BindView(R.id.mAvatarIV)
        AvatarImageView mAvatarIV;
        @BindView(R.id.mNameTV)
        TextView mNameTV;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
