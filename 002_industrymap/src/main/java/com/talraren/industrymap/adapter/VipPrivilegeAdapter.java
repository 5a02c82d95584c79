/*
 * Shows a VIP privilege list in a RecyclerView, where each entity supplies an icon resource and a
 * name for its row. Rows are inflated from item_vip_privilege, and ButterKnife fills the holder's
 * views. On each bind a one-second throttled click stream is attached to the row root. The list
 * passed to the constructor is kept by reference and is the only data source.
 */
package com.talraren.industrymap.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.VipPrivilegeEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 个人vip特权列表适配器
 */
public class VipPrivilegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every bind and count, so it must be non-null and changed only on the main thread,
     * followed by a notify call.
     */
    private List<VipPrivilegeEntity> mCatelogList;

    private LayoutInflater mInflater;
    private BaseActivity mContext;

    public VipPrivilegeAdapter(BaseActivity context, List<VipPrivilegeEntity> list) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mCatelogList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemHolder(mInflater.inflate(R.layout.item_vip_privilege, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VipPrivilegeEntity entity = mCatelogList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;

        // getCatelogIcon is passed straight to setImageResource, so it must be a drawable resource
        // id, not a URL.
        itemHolder.mAvatarIV.setImageResource(entity.getCatelogIcon());

        itemHolder.mNameTV.setText(entity.getCatelogName());

        // throttleFirst passes the first tap and drops any further taps on the same row within one
        // second. Each rebind subscribes again and replaces the row's click listener.
        RxView.clicks(itemHolder.mRootLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {

            }
        });

    }

    @Override
    public int getItemCount() {
        return mCatelogList.size();
    }

    /**
     * Field names match the ids so ButterKnife can bind them. A missing id in item_vip_privilege
     * throws at bind time.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mAvatarIV)
        AvatarImageView mAvatarIV;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
