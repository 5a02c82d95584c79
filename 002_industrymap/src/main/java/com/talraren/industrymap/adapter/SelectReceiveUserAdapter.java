/*
 * Lists company people with a check mark so that receivers can be picked. Selection lives in each
 * CompanyPersonEntity's check flag and not in the adapter. Row taps and selectAll write the flag,
 * while getSelectedPerson and hasSelected read it. Each write ends with notifyDataSetChanged, so
 * onBindViewHolder redraws every icon from the flags.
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
import com.talraren.industrymap.entity.CompanyPersonEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SelectReceiveUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private List<CompanyPersonEntity> mList;
    private LayoutInflater mInflater;

    public SelectReceiveUserAdapter(BaseActivity mContext, List<CompanyPersonEntity> list) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    /**
     * Returns a new list of the checked entities in list order; it is empty when nothing is
     * checked. For example, flags [true, false, true] return the first and third entity.
     */
    public List<CompanyPersonEntity> getSelectedPerson() {
        List<CompanyPersonEntity> personEntities = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                personEntities.add(mList.get(i));
            }
        }

        return personEntities;
    }

    /**
     * The list is the one passed to the constructor, so appending here also changes the caller's
     * list; the full refresh redraws all rows.
     */
    public void addData(List<CompanyPersonEntity> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Sets every entity to the same flag: true selects all and false clears all. Existing
     * selections are overwritten either way.
     */
    public void selectAll(boolean isAll ) {
        for (int i = 0; i < mList.size(); i++) {
            CompanyPersonEntity entity = mList.get(i);

            entity.setCheck(isAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Stops at the first checked entity; an empty list gives false.
     */
    public boolean hasSelected() {
        boolean isSelected = false;

        for (int i = 0; i < mList.size(); i++) {
            CompanyPersonEntity entity = mList.get(i);

            if (entity.isCheck()) {
                isSelected = true;
                break;
            }
        }

        return isSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_receive_person, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CompanyPersonEntity entity = mList.get(position);
        ItemHolder itemHolder = ((ItemHolder) holder);
        GlideUtil.loadAvatar(mContext, entity.getUserPhotoFullPath(), itemHolder.mAvatarIV);
        itemHolder.mNameTV.setText(entity.getUserAlias());
        // The icon is chosen afresh on every bind, so a recycled row never keeps the previous
        // person's state.
        if (entity.isCheck()) {
            itemHolder.mSelectIV.setImageResource(R.drawable.icon_add_company_person_select);
        } else {
            itemHolder.mSelectIV.setImageResource(R.drawable.icon_add_company_person_unselect);
        }

        // A tap flips the flag of the entity captured at bind time, then refreshes all rows so
        // that the icon and any hasSelected-driven state update.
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
     * Butter Knife fills these fields in the constructor through
     * SelectReceiveUserAdapter$ItemHolder_ViewBinding.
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
