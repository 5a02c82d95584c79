/*
 * Shows company search results in a RecyclerView; tapping a row opens the company detail screen
 * for that company. Every row uses the item_search_company layout and an ItemHolder whose views
 * Butter Knife binds. onBindViewHolder fills the logo, name, description, province and
 * certification state from the SearchCompanyEntity at that position. The adapter reads and appends
 * to the list it is given, so getItemCount follows that list's size.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.talraren.industrymap.entity.SearchCompanyEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.task.ChakanCompanyDetailActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SearchCompanyEntity> mList;
    private LayoutInflater mInflater;
    private BaseActivity mContext;

    /**
     * The list reference is stored as given, so addData appends to the caller's own list.
     */
    public SearchCompanyAdapter(BaseActivity mContext, List<SearchCompanyEntity> list) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    /**
     * Appends the new page and redraws every row, because notifyDataSetChanged reports no
     * positions.
     */
    public void addData(List<SearchCompanyEntity> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_search_company, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SearchCompanyEntity entity = mList.get(position);

        ItemHolder itemHolder = ((ItemHolder) holder);

        GlideUtil.loadAvatar(mContext, entity.getCompanyLogoImgUrl(), itemHolder.mAvatarIV);

        itemHolder.mNameTV.setText(entity.getCompanyName());

        // The check uses CommonUtil.showText of the scope, but the raw scope is what gets
        // displayed; an empty result shows the placeholder text instead.
        if (TextUtils.isEmpty(CommonUtil.showText(entity.getMainScope()))) {
            itemHolder.mDescTV.setText("暂无简介");
        } else {
            itemHolder.mDescTV.setText(entity.getMainScope());
        }

        itemHolder.mAddressTV.setText(entity.getAreaProvinceValue());

        // ConvertUtil turns the state code into its label. Only state "4" is coloured orange; any
        // other value, including null, is blue.
        itemHolder.mStateTV.setText(ConvertUtil.getIstance().getCompanyVerifyState(entity.getCompanyCertifiedState()));
        if ("4".equals(entity.getCompanyCertifiedState())) {
            itemHolder.mStateTV.setTextColor(ContextCompat.getColor(mContext, R.color.txt_orange));
        } else {
            itemHolder.mStateTV.setTextColor(ContextCompat.getColor(mContext, R.color.txt_blue));
        }
        // The click handler keeps the entity bound at this point and sends its companyId as the
        // "companyId" extra to ChakanCompanyDetailActivity.
        RxView.clicks(itemHolder.mRootLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {

                        Intent IT = new Intent(mContext, ChakanCompanyDetailActivity.class);
                        IT.putExtra("companyId", entity.getCompanyId());
                        mContext.startActivity(IT);
                    }
                });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row views are injected by ButterKnife.bind in the constructor, through the generated
     * SearchCompanyAdapter$ItemHolder_ViewBinding.
     */
    class ItemHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.mAvatarIV)
        AvatarImageView mAvatarIV;
        @BindView(R.id.mAddressTV)
        TextView mAddressTV;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mDescTV)
        TextView mDescTV;
        @BindView(R.id.mStateTV)
        TextView mStateTV;
        @BindView(R.id.mRootLayout)
        RelativeLayout mRootLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
