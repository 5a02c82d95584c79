/*
 * Lists customer-service contacts in a RecyclerView whose list is shared with the caller and
 * appended to by addData. Each bound row shows the contact's name and avatar. Tapping anywhere on
 * the row opens ChatActivity for that contact. The extras identify the contact by its easemob user
 * name and mark the chat as customer service.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.CustomerServerEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CustomerServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<CustomerServerEntity> mList;

    public CustomerServerAdapter(BaseActivity context, List<CustomerServerEntity> List) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = List;
    }

    /**
     * Adds the new entries to the same list the caller passed in, then rebinds every row.
     */
    public void addData(List<CustomerServerEntity> List) {
        mList.addAll(List);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_customer_server, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerServerEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;

        itemHolder.mNameTV.setText(entity.getCustomerServeName());
        GlideUtil.loadAvatar(mContext, entity.getPhoto(), itemHolder.mAvatarIV);

        // Each bind subscribes a fresh click listener on the root layout that captures this row's
        // entity.
        RxView.clicks(itemHolder.mRootLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent intent = new Intent();
                intent.setClass(mContext, ChatActivity.class);
                // The chat screen receives the easemob user name under "userId", not any other id
                // on the entity.
                intent.putExtra("userId", entity.getEasemobUserName());
                // Passes chatType 1 and a Customer flag of true alongside the user id.
                intent.putExtra("chatType", 1);
                intent.putExtra("Customer", true);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields from the inflated row.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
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
