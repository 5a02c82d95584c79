/*
 * Lists GonggaoEntity items, each row showing a title, a content text and the creation date as
 * given. Tapping a row opens GonggaoDetailActivity with the item's notify ID under the "gonggaoId"
 * extra. The adapter keeps the caller's list reference, and addData appends to it and redraws all
 * rows.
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
import com.talraren.industrymap.entity.GonggaoEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.setting.GonggaoDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class GonggaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<GonggaoEntity> mList;

    public GonggaoAdapter(BaseActivity mContext, List<GonggaoEntity> mList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    /**
     * Appends to the shared list and redraws every row, so the caller need not notify the view
     * itself.
     */
    public void addData(List<GonggaoEntity> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_gonggao, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GonggaoEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.mTitleTV.setText(entity.getTitle());
        itemHolder.mContentTV.setText(entity.getContent());
        // The creation date is shown exactly as the entity holds it, with no formatting.
        itemHolder.mTimeTV.setText(entity.getCreateDate());
        // Each bind subscribes to clicks on the root layout; the handler reads the ID from the
        // entity captured at that bind.
        RxView.clicks(itemHolder.mRootLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(mContext, GonggaoDetailActivity.class);
                IT.putExtra("gonggaoId", entity.getNotifyId());
                mContext.startActivity(IT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row holder whose four views ButterKnife.bind sets in the constructor.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTitleTV)
        TextView mTitleTV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;
        @BindView(R.id.mContentTV)
        TextView mContentTV;
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
