/*
 * Lists company notices in a RecyclerView with a single row layout. Each row shows the publisher's
 * avatar and name, the notice title, the creation time and an unread marker. Rows map one to one
 * onto mList, and addData appends a further batch and redraws the whole list. Tapping a row opens
 * the notice detail screen and passes it the whole notice entity.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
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
import com.talraren.industrymap.entity.CompanyOaNotifyEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.company.CompanyOaNotifyDetailActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CompanyNotifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    /**
     * This is the caller's list itself, not a copy. addData appends into it, so it must be a
     * mutable list.
     */
    private List<CompanyOaNotifyEntity> mList;

    public CompanyNotifyAdapter(BaseActivity mContext, List<CompanyOaNotifyEntity> mList) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the appended range.
     */
    public void addData(List<CompanyOaNotifyEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_company_notify, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CompanyOaNotifyEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.loadAvatar(mContext, entity.getPublishUserPhoto(), itemHolder.mAvatarIV);
        itemHolder.mNickNameTV.setText(entity.getPublishUserName());
        itemHolder.mContentTV.setText(entity.getTitle());
        itemHolder.mTimeTV.setText(entity.getCreateDate());

        //设置未读状态
        if(entity.getReadFlag().equals("0")){
            itemHolder.mUnReadIV.setVisibility(View.VISIBLE);
        }else{
            itemHolder.mUnReadIV.setVisibility(View.GONE);
        }
        // The click handler captures this row's entity and passes it as the "entity" extra. The
        // detail screen therefore receives the notice object itself rather than an id.
        RxView.clicks(itemHolder.mRootLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(mContext, CompanyOaNotifyDetailActivity.class);
                IT.putExtra("entity",entity);
                mContext.startActivity(IT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row views, assigned by ButterKnife.bind through the matching binding class.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mAvatarIV) AvatarImageView mAvatarIV;
        @BindView(R.id.mTimeTV) TextView mTimeTV;
        @BindView(R.id.mNickNameTV) TextView mNickNameTV;
        @BindView(R.id.mContentTV) TextView mContentTV;
        @BindView(R.id.mRootLayout) LinearLayout mRootLayout;
        @BindView(R.id.mUnReadIV) ImageView mUnReadIV;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
