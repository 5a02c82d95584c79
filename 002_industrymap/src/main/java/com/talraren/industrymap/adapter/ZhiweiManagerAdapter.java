/*
 * Shows a list of job position entries in a RecyclerView, one row per entity in the list passed
 * in. onCreateViewHolder inflates a row, and ItemHolder binds its views through ButterKnife.
 * onBindViewHolder fills in the name, the view count, the resume count and an online/offline
 * badge, and makes the row open ZhiweiDetailActivity for that entry's id. The constructor's list
 * is kept as the same object, so addData and outside changes alter what is shown, and the caller
 * must notify the adapter afterwards.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.PersonMarketPositionEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.personmarket.ZhiweiDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ZhiweiManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private BaseActivity mContext;
    /**
     * The caller's list object itself, assigned without copying.
     */
    private List<PersonMarketPositionEntity> mList;
    private LayoutInflater mInflater;

    public ZhiweiManagerAdapter(BaseActivity context, List<PersonMarketPositionEntity> mList){
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    /**
     * Appends to the shared list without notifying the RecyclerView. Call a notify method
     * afterwards so the new rows appear.
     */
    public void addData(List<PersonMarketPositionEntity> mlist) {
        this.mList.addAll(mlist);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding the row to it here.
        return new ItemHolder(mInflater.inflate(R.layout.item_zhiwei_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         PersonMarketPositionEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.mNameTV.setText(entity.getPositionName());
        itemHolder.mLiulanNumTV.setText("被浏览  " + entity.getBrowseCount());
        itemHolder.mShoudaoResumeNumTV.setText("收到简历  " + entity.getResumeCount());
        // Only the exact string "1" counts as online. Null or any other value shows the offline
        // text (已下线) with the gray background.
        if ("1".equals(entity.getOnLineState())) {
            itemHolder.mStateTV.setText("已上线");
            itemHolder.mStateTV.setBackgroundResource(R.drawable.bg_text_task_detail_blue);
        } else {
            itemHolder.mStateTV.setText("已下线");
            itemHolder.mStateTV.setBackgroundResource(R.drawable.bg_text_task_detail_gray);
        }
        // Each bind subscribes a new click stream on the row's root layout. The entity captured at
        // bind time supplies the value sent as the "zhiweiId" extra.
        RxView.clicks(itemHolder.mRootLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent IT = new Intent(mContext, ZhiweiDetailActivity.class);
                        IT.putExtra("zhiweiId",entity.getPersonnelMarketId());
                        mContext.startActivity(IT);
                    }
                });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mStateTV)
        TextView mStateTV;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mShoudaoResumeNumTV)
        TextView mShoudaoResumeNumTV;
        @BindView(R.id.mLiulanNumTV)
        TextView mLiulanNumTV;
        @BindView(R.id.mRootLayout)
        RelativeLayout mRootLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
