/*
 * Shows a list of person entries in a RecyclerView. Each row has an avatar, name, job name,
 * industry class with years of work, city, expected salary and self-evaluation. Tapping a row
 * opens FindPersonDetailActivity for that entry's resume id. The adapter keeps the caller's list
 * by reference, so the caller and this adapter share one list. onCreateViewHolder inflates
 * item_my_care_person into an ItemHolder whose views ButterKnife binds. onBindViewHolder then
 * fills the holder from the entity at that position.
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
import com.talraren.industrymap.entity.MyCarePersonEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindPersonDetailActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MyCarePersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<MyCarePersonEntity>mList;

    public MyCarePersonAdapter(BaseActivity context, List<MyCarePersonEntity>list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    /**
     * Appends to the shared list but does not notify the adapter. The new rows appear only after
     * the caller triggers a notify call.
     */
    public void addData(List<MyCarePersonEntity>list){
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_my_care_person, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, which is the list
        // size.
        final MyCarePersonEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.loadAvatar(mContext,entity.getResumeInfoAvatarUrl(),itemHolder.mAvatarIV);
        itemHolder.mNameTV.setText(entity.getResumeInfoName());
        itemHolder.mJobNameTV.setText(entity.getJobName());
        // The classify name comes from ConvertUtil by industry type, followed by three spaces,
        // "工龄：", the time interval and "年". For example, an interval of 5 shows "…   工龄：5年".
        itemHolder.mClassifyAndGonglingTV.setText(ConvertUtil.getIstance().getClassifyById(entity.getIndustryType()) + "   工龄：" + entity.getTimeInterval() + "年");
        itemHolder.mCityTV.setText(entity.getAreaCityValue());
        // The salary value gets "千" appended, so 8 shows as "8千".
        itemHolder.mXinziTV.setText(entity.getExpectSalary()+"千");
        itemHolder.mSelfCommentTV.setText(CommonUtil.showText(entity.getSelfEvaluation()));
        // The entity is captured as final at bind time. A tap therefore opens the detail of the
        // item this row was last bound to.
        RxView.clicks(itemHolder.mRootLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(mContext,FindPersonDetailActivity.class);
                // The detail screen reads the id under the key "resumeId".
                IT.putExtra("resumeId",entity.getResumeInfoId());
                mContext.startActivity(IT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

     /**
      * Its fields are assigned by the generated ItemHolder_ViewBinding when ButterKnife.bind runs
      * in the constructor.
      */
     class ItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mAvatarIV)
        AvatarImageView mAvatarIV;
        @BindView(R.id.mCityTV)
        TextView mCityTV;
        @BindView(R.id.mXinziTV)
        TextView mXinziTV;
        @BindView(R.id.mRightLayout)
        LinearLayout mRightLayout;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mJobNameTV)
        TextView mJobNameTV;
        @BindView(R.id.mClassifyAndGonglingTV)
        TextView mClassifyAndGonglingTV;
        @BindView(R.id.mSelfCommentTV)
        TextView mSelfCommentTV;
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
        public ItemHolder(View itemView) {
            super(itemView);
            // Binding needs every annotated id to exist in item_my_care_person with a matching
            // view type. Otherwise the generated binding throws while the holder is being created.
            ButterKnife.bind(this,itemView);
        }
    }
}
