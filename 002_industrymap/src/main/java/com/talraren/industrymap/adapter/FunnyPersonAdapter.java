/*
 * Shows a list of users in a RecyclerView, each row with an avatar, a name, a certified or
 * uncertified label and an add icon. onCreateViewHolder inflates a row and ItemHolder binds its
 * views; onBindViewHolder fills them from the entity at that position and wires two click
 * handlers. Tapping the row opens a chat if someone is logged in and the row is not the current
 * user. Tapping the add icon sends a friend request through addFriend, which on success marks the
 * entity added and redraws the list. The adapter keeps the caller's list reference rather than its
 * own list.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.RelationChatApplyApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.RandomUserEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class FunnyPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The hosting activity serves for inflating rows, resolving colors, starting activities and
     * tying requests to its lifecycle.
     */
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<RandomUserEntity> mList;

    public FunnyPersonAdapter(BaseActivity mContext, List<RandomUserEntity> mList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    /**
     * Appends to the shared list without notifying the RecyclerView, so the caller must call a
     * notify method afterwards for the new rows to appear.
     */
    public void addData(List<RandomUserEntity> mList) {
        this.mList.addAll(mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_funny_person, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RandomUserEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.loadAvatar(mContext, entity.getPhoto(), itemHolder.mAvatarIV);
        itemHolder.mNameTV.setText(entity.getUserName());
        // Certification arrives as a string; only the exact text "true" counts as certified
        // ("已认证", blue), and any other value shows the orange uncertified label.
        if (entity.getCertifiedState().equals("true")) {
            itemHolder.mStateTV.setText("已认证");
            itemHolder.mStateTV.setTextColor(ContextCompat.getColor(mContext, R.color.txt_blue));
        } else {
            itemHolder.mStateTV.setText("未认证");
            itemHolder.mStateTV.setTextColor(ContextCompat.getColor(mContext, R.color.txt_orange));
        }
        // Users already asked (isAdd true) get no add icon, so a second request cannot be started
        // from this row.
        if (entity.isAdd()) {
            itemHolder.mAddIV.setVisibility(View.GONE);
        } else {
            itemHolder.mAddIV.setVisibility(View.VISIBLE);
        }

        // Login state is read from shared preferences when the tap happens, not at bind time, so
        // logging in while the list is on screen takes effect without rebinding.
        RxView.clicks(itemHolder.mRootLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // When nobody is logged in, the tap only shows a "please log in first" toast.
                if (!SpUtil.getIstance().getBoolean("is_login", false)) {
                    ToastUtil.showToast("请先登录");
                } else {
                    // Comparing the stored user's ID with the row's user ID stops the current user
                    // from opening a chat with themselves.
                    if (SpUtil.getIstance().getUser().getUserId().equals(entity.getUserId())) {
                        ToastUtil.showToast("不能自己跟自己聊天");
                    } else {
                        // The row's user ID and chatType 1 go to ChatActivity as intent extras.
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("userId", entity.getUserId());
                        intent.putExtra("chatType", 1);
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        RxView.clicks(itemHolder.mAddIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                addFriend(entity);
            }
        });
    }

    /**
     * Sends a request with the row's user ID first and the logged-in user's ID second, mapped
     * through HttpResultFunc. bindToLifecycle ends the subscription with the activity's lifecycle,
     * and RxUtil.normalSchedulers is applied before subscribing. On success the entity is flagged
     * as added and every row is redrawn, which hides its add icon through onBindViewHolder.
     */
    private void addFriend(final RandomUserEntity entity) {
        RetrofitUtil.getInstance().getRetrofit().create(RelationChatApplyApi.class)
                .addRelationChatApply(entity.getUserId(), SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtil.showToast("申请已发送");
                        entity.setAdd(true);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The failure toast appends the exception's message to the "add failed"
                        // text.
                        ToastUtil.showToast("添加失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row holder whose view fields ButterKnife.bind fills in the constructor.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mRootLayout)
        RelativeLayout mRootLayout;
        @BindView(R.id.mAvatarIV)
        AvatarImageView mAvatarIV;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mStateTV)
        TextView mStateTV;
        @BindView(R.id.mAddIV)
        ImageView mAddIV;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
