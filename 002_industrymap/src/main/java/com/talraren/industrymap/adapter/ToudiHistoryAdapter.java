/*
 * Shows job-application history rows in a RecyclerView. Each row shows the district, the company
 * name with the publisher's name, and the creation date, and tapping a row opens
 * FindJobDetailActivity for that entry's personnel market id. The list passed to the constructor
 * is kept by reference and is the only data source. addData grows it in place and redraws every
 * row.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.ToudiHistoryEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindJobDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ToudiHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ToudiHistoryEntity> mList;

    private LayoutInflater mInflater;
    private BaseActivity mContext;

    public ToudiHistoryAdapter(BaseActivity context, List<ToudiHistoryEntity> list) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    /**
     * Appends to the same list the caller passed in, so the caller's list grows too.
     * notifyDataSetChanged then rebinds all rows, not only the new ones.
     */
    public void addData(List<ToudiHistoryEntity> list) {
        mList.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemHolder(mInflater.inflate(R.layout.item_toudi_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entity is final so the click consumer below uses the entity from this bind, not one
        // from a later position.
        final ToudiHistoryEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;

        itemHolder.mAddressTV.setText(entity.getAreaDistrictValue());

        // TextUtils.isEmpty treats null and "" alike. For example, an empty company with publisher
        // "X" gives "公司暂无(发布者：X)", while company "C" gives "C(发布者：X)".
        if (TextUtils.isEmpty(entity.getPublishCompanyName())) {
            itemHolder.mCompanyNameTV.setText("公司暂无(发布者：" + entity.getPublishUserName() + ")");
        } else {
            itemHolder.mCompanyNameTV.setText(entity.getPublishCompanyName() + "(发布者：" + entity.getPublishUserName() + ")");
        }

        itemHolder.mTimeTV.setText(entity.getCreateDate());
        // RxView.clicks sets the view's click listener when subscribed. Rebinding a recycled row
        // subscribes again, and the newest listener replaces the old one, so a tap opens the row's
        // current entity.
        RxView.clicks(itemHolder.mRootLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(mContext, FindJobDetailActivity.class);
                // FindJobDetailActivity reads the id under the key "personMarketId".
                IT.putExtra("personMarketId", entity.getPersonnelMarketId());
                mContext.startActivity(IT);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills the four annotated fields from itemView through the matching
     * ViewBinding class. Each id must exist in item_toudi_history.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mCompanyNameTV)
        TextView mCompanyNameTV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;
        @BindView(R.id.mAddressTV)
        TextView mAddressTV;
        @BindView(R.id.mRootLayout)
        RelativeLayout mRootLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
