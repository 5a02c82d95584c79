/*
 * Shows job postings in a RecyclerView, one row per FindJobEntity inflated from item_find_job.
 * Binding formats time, position, salary range, industry class and work age, toggles a VIP label,
 * picks the publisher name and certification by idMark, and wires clicks on the row and, for
 * postings not yet applied to, on the apply button to FindJobDetailActivity with the personnel
 * market id. The held list is the caller's own object, exposed by getData and grown by addData.
 * toudi sends a delivery request and, once it succeeds, marks the entity applied and refreshes the
 * rows so they show the applied state.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.PersonnelMarketApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.FindJobEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindJobDetailActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 找工作
 */
public class FindJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The activity provides the inflater, the lifecycle binding used by toudi, and the launcher
     * for the detail screen.
     */
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<FindJobEntity> mList;

    public FindJobAdapter(BaseActivity context, List<FindJobEntity> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    /**
     * Appends to the shared list and rebinds every row through notifyDataSetChanged.
     */
    public void addData(List<FindJobEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; any change made through it needs a notify call on this
     * adapter to appear on screen.
     */
    public List<FindJobEntity> getData(){
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_find_job, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entity is final so both click consumers below can capture it.
        final FindJobEntity entity = mList.get(position);

        ItemHolder mHolder = (ItemHolder) holder;
        mHolder.mTimeTV.setText(CommonUtil.showText(entity.getCreateDate()));
        mHolder.mPositionNameTV.setText(CommonUtil.showText(entity.getPositionName()));

        // The text is the begin value, a hyphen, the end value and the unit 元/月, each value passed
        // through CommonUtil.showText first.
        mHolder.mXinziTV.setText(CommonUtil.showText(entity.getSalaryBegin()) + "-"
                + CommonUtil.showText(entity.getSalaryEnd()) + "元/月");
        mHolder.mClassifyTV.setText(ConvertUtil.getIstance().getClassifyById(entity.getIndustryCategory()));
        mHolder.mWorkAgeTV.setText(ConvertUtil.getIstance().getWorkAgeById(entity.getWorkAge()));

        // Only "2" shows the VIP label; a null member mark hides it.
        if ("2".equals(entity.getPublishCompanyMemberMark())) {
            mHolder.mVipLableTV.setVisibility(View.VISIBLE);
        } else {
            mHolder.mVipLableTV.setVisibility(View.GONE);
        }

        // When idMark is "2" the company name is shown with the company certified mark; otherwise
        // the user name with the user certified mark. A null idMark takes the second branch.
        if ("2".equals(entity.getIdMark())) {
            mHolder.mPublicNameTV.setText(entity.getPublishCompanyName());
            mHolder.mVerifyStateTV.setText(ConvertUtil.getIstance().getCompanyState(
                    CommonUtil.showText(entity.getPublishCompanyCertifiedMark())));
        } else {
            mHolder.mPublicNameTV.setText(entity.getPublishUserName());
            mHolder.mVerifyStateTV.setText(ConvertUtil.getIstance().getCompanyState(
                    CommonUtil.showText(entity.getPublishUserCertifiedMark())));
        }

        mHolder.mAddressTV.setText(CommonUtil.showText(entity.getAreaCityValue()));


        // Each bind subscribes again; RxView.clicks sets its own listener on the view when
        // subscribed, so the latest subscription decides what a click on the row opens.
        RxView.clicks(mHolder.mRootLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(mContext, FindJobDetailActivity.class);
                IT.putExtra("personMarketId", entity.getPersonnelMarketId());
                mContext.startActivity(IT);
            }
        });


        // Only the value "true" counts as applied and keeps the gray background without
        // subscribing a click here; any other value, null included, gets the blue background and a
        // click that opens the same detail screen as the row.
        if (!TextUtils.isEmpty(entity.getApplyMark()) && "true".equals(entity.getApplyMark())) {
            mHolder.mApplyTV.setBackgroundResource(R.drawable.bg_text_task_detail_gray);
        } else {
            mHolder.mApplyTV.setBackgroundResource(R.drawable.bg_text_task_detail_blue);
            RxView.clicks(mHolder.mApplyTV).subscribe(new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                    Intent IT = new Intent(mContext, FindJobDetailActivity.class);
                    IT.putExtra("personMarketId", entity.getPersonnelMarketId());
                    mContext.startActivity(IT);
                }
            });
        }
    }

    /**
     * Posts a delivery for this posting with the user id of the user stored in SpUtil.
     * HttpResultFunc maps the response to a String, bindToLifecycle ties the request to the
     * activity's lifecycle, and RxUtil.normalSchedulers is applied before subscribing.
     */
    private void toudi(final FindJobEntity entity) {
        RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class)
                .savePersonnelMarketDelivery(SpUtil.getIstance().getUser().getUserId(), entity.getPersonnelMarketId())
                .map(new HttpResultFunc<>())
                .compose(mContext.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        // Marking the entity "true" and refreshing makes the next bind give its
                        // apply button the gray background.
                        entity.setApplyMark("true");
                        notifyDataSetChanged();
                        ToastUtil.showToast("投递成功");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The failure toast appends the exception message after the 投递失败 prefix.
                        ToastUtil.showToast("投递失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public int getItemCount() {
        // The row count always follows the current size of the shared list.
        return mList.size();
    }

    /**
     * ButterKnife.bind fills the fields through the matching binding class, which looks up each id
     * under itemView.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;
        @BindView(R.id.mApplyTV)
        TextView mApplyTV;
        @BindView(R.id.mRightLayout)
        LinearLayout mRightLayout;
        @BindView(R.id.mPositionNameTV)
        TextView mPositionNameTV;
        @BindView(R.id.mXinziTV)
        TextView mXinziTV;
        @BindView(R.id.mClassifyTV)
        TextView mClassifyTV;
        @BindView(R.id.mWorkAgeTV)
        TextView mWorkAgeTV;
        @BindView(R.id.mAddressTV)
        TextView mAddressTV;
        @BindView(R.id.mVipLableTV)
        TextView mVipLableTV;
        @BindView(R.id.mPublicNameTV)
        TextView mPublicNameTV;
        @BindView(R.id.mVerifyStateTV)
        TextView mVerifyStateTV;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
