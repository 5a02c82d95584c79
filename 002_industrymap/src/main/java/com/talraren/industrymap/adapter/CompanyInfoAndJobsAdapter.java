/*
 * Shows one company's profile followed by its job openings in a single RecyclerView list.
 * getItemViewType marks position 0 as the header and every later position as a job row.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it: the header from
 * the whole entity, and each job row from the entity's job list at position minus one.
 * getItemCount adds one row for the header, so the list always holds at least that row. Tapping a
 * job row opens the job detail screen with that job's id.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.CompanyDetailsAndJobEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindJobDetailActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoAndJobsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder. These must agree, or the holder casts in onBindViewHolder fail.
     */
    public static final int TYPE_TOP = 0;
    public static final int TYPE_WEIZHI = 1;
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    /**
     * Job rows. This is the entity's own list reference when present, or a new empty list when the
     * entity has none.
     */
    private List<CompanyDetailsAndJobEntity.PersonnelMarketListBean> mList;
    private CompanyDetailsAndJobEntity mEntity;

    /**
     * mEntity must be non-null, because its job list is read here. A null job list becomes an
     * empty list, so getItemCount and binding never dereference null.
     */
    public CompanyInfoAndJobsAdapter(BaseActivity mContext, CompanyDetailsAndJobEntity mEntity) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mEntity = mEntity;
        if (mEntity.getPersonnelMarketList() == null) {
            mList = new ArrayList<>();
        } else {
            mList = mEntity.getPersonnelMarketList();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_TOP:
                holder = new DetailHolder(mInflater.inflate(R.layout.item_company_jobs_top, parent, false));
                break;
            case TYPE_WEIZHI:
                holder = new ZhiweiHolder(mInflater.inflate(R.layout.item_company_jobs_zhiwei, parent, false));
                break;
            // Unknown view types fall back to the job row layout. getItemViewType returns only the
            // two known codes.
            default:
                holder = new ZhiweiHolder(mInflater.inflate(R.layout.item_company_jobs_zhiwei, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so the cast below matches the holder that
        // onCreateViewHolder made for the same type.
        switch (getItemViewType(position)) {
            case TYPE_TOP:
                final DetailHolder detailHolder = (DetailHolder) holder;
                GlideUtil.loadAvatar(mContext, mEntity.getCompanyLogoImgUrl(), detailHolder.mAvatarIV);
                detailHolder.mCompanyNameTV.setText(mEntity.getCompanyName());
                // ConvertUtil turns the stored codes for nature, scale, verification state and
                // industry into display text. Free text fields go through CommonUtil.showText.
                detailHolder.mCompanyNatureTV.setText(ConvertUtil.getIstance().getCompanyTypeChina(mEntity.getCompanyNature()));
                detailHolder.mCompanyScaleTV.setText(ConvertUtil.getIstance().getCompanyScaleById(mEntity.getCompanyScale()));
                detailHolder.mVerifyStateTV.setText(ConvertUtil.getIstance().getCompanyVerifyState(mEntity.getCompanyCertifiedState()));
                detailHolder.mCityTV.setText(CommonUtil.showText(mEntity.getAreaProvinceValue()));
                detailHolder.mClassifyTV.setText(ConvertUtil.getIstance().getClassifyById(mEntity.getCompanyIndustry()));
                detailHolder.mCompanyInfoTV.setText(CommonUtil.showText(mEntity.getCompanyIntroduction()));
                detailHolder.mMainScopeTV.setText(CommonUtil.showText(mEntity.getMainScope()));

                //设置图片
                if (mEntity.getCompanyImgList() != null && mEntity.getCompanyImgList().size() > 0) {
                    detailHolder.mPicRecyclerView.setVisibility(View.VISIBLE);
                    detailHolder.mPicRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    List<String> mPicList = new ArrayList<>();
                    for (int i = 0; i < mEntity.getCompanyImgList().size(); i++) {
                        mPicList.add(mEntity.getCompanyImgList().get(i).getCompanyImgUrl());
                    }
                    ImageGridAdapter adapter = new ImageGridAdapter(mContext, mPicList);
                    detailHolder.mPicRecyclerView.setAdapter(adapter);
                } else {
                    // Hidden explicitly, because a recycled header holder may still show a grid
                    // from an earlier bind.
                    detailHolder.mPicRecyclerView.setVisibility(View.GONE);
                }
                break;
            case TYPE_WEIZHI:
                final ZhiweiHolder zhiweiHolder = (ZhiweiHolder) holder;
                // Job rows start at position 1, which is index 0 in mList; position 3, for
                // example, shows mList.get(2).
                final CompanyDetailsAndJobEntity.PersonnelMarketListBean zhiweiEntity = mList.get(position - 1);
                // only the first job row shows the section header
                if (position == 1) {
                    zhiweiHolder.mZaiZhaoLayout.setVisibility(View.VISIBLE);
                } else {
                    // Needed because a holder first bound at position 1 can be reused lower down,
                    // where the section header must not appear.
                    zhiweiHolder.mZaiZhaoLayout.setVisibility(View.GONE);
                }
                zhiweiHolder.mNameTV.setText(zhiweiEntity.getPositionName());
                // Builds the salary range text; a begin of 3000 and an end of 5000 give
                // "3000至5000元".
                zhiweiHolder.mXinziTV.setText(zhiweiEntity.getSalaryBegin() + "至" + zhiweiEntity.getSalaryEnd() + "元");
                zhiweiHolder.mWorkAgeTV.setText(ConvertUtil.getIstance().getWorkAgeById(zhiweiEntity.getWorkAge()));
                zhiweiHolder.mClassifyTV.setText(ConvertUtil.getIstance().getClassifyById(zhiweiEntity.getIndustryCategory()));
                zhiweiHolder.mAddressTV.setText(zhiweiEntity.getAreaCityValue());
                // The click handler captures this row's entity, which is why it is final. A tap
                // starts FindJobDetailActivity with the job's id under the "personMarketId" extra.
                RxView.clicks(zhiweiHolder.mRootLayout).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent IT = new Intent(mContext, FindJobDetailActivity.class);
                        IT.putExtra("personMarketId", zhiweiEntity.getPersonnelMarketId());
                        mContext.startActivity(IT);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header, so every row from position 1 on binds as a job.
        return position == 0 ? TYPE_TOP : TYPE_WEIZHI;
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per job, so an empty job list still yields a count of 1.
        return mList.size() + 1;
    }

    /**
     * Job row views, assigned by ButterKnife.bind through the matching binding class.
     */
    class ZhiweiHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mZaiZhaoLable)
        TextView mZaiZhaoLable;
        @BindView(R.id.mZaiZhaoLayout)
        RelativeLayout mZaiZhaoLayout;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mXinziTV)
        TextView mXinziTV;
        @BindView(R.id.mClassifyTV)
        TextView mClassifyTV;
        @BindView(R.id.mWorkAgeTV)
        TextView mWorkAgeTV;
        @BindView(R.id.mAddressTV)
        TextView mAddressTV;
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;

        public ZhiweiHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header row views, including the nested RecyclerView for the company picture grid.
     */
    class DetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mAvatarIV)
        AvatarImageView mAvatarIV;
        @BindView(R.id.mCompanyNameTV)
        TextView mCompanyNameTV;
        @BindView(R.id.mCompanyNatureTV)
        TextView mCompanyNatureTV;
        @BindView(R.id.mCompanyScaleTV)
        TextView mCompanyScaleTV;
        @BindView(R.id.mVerifyStateTV)
        TextView mVerifyStateTV;
        @BindView(R.id.mCityTV)
        TextView mCityTV;
        @BindView(R.id.mClassifyTV)
        TextView mClassifyTV;
        @BindView(R.id.mCompanyInfoTV)
        TextView mCompanyInfoTV;
        @BindView(R.id.mMainScopeTV)
        TextView mMainScopeTV;
        @BindView(R.id.mPicRecyclerView)
        RecyclerView mPicRecyclerView;

        public DetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
