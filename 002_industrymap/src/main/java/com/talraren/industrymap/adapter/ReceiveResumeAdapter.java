/*
 * Shows received resume applications as a RecyclerView list, one item_receive_resume row per
 * ReceiveResumeEntity. The list passed in is held by reference and read directly by getItemCount
 * and onBindViewHolder, and addData appends to that same list. Each bind fills the holder's text
 * and avatar from the entity, turning industry and work-age ids into labels through ConvertUtil.
 * It also makes a tap on the row open FindPersonDetailActivity for that resume.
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
import com.talraren.industrymap.entity.ReceiveResumeEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindPersonDetailActivity;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ReceiveResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Activity used for inflating rows, loading avatars and starting the detail screen.
     */
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<ReceiveResumeEntity> mList;

    public ReceiveResumeAdapter(BaseActivity context, List<ReceiveResumeEntity> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    /**
     * Appends to the list given to the constructor. No change notification is issued here.
     */
    public void addData(List<ReceiveResumeEntity> list) {
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot so RecyclerView attaches the row itself, while the
        // parent's layout params still apply to it.
        return new ItemHolder(mInflater.inflate(R.layout.item_receive_resume, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReceiveResumeEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.loadAvatar(mContext, entity.getDeliveryUserAvatarUrlFullPath(), itemHolder.mAvatarIV);
        itemHolder.mNameTV.setText("申请人：" + entity.getDeliveryUserName());
        itemHolder.mJobNameTV.setText("申请职位：" + entity.getPositionName());
        // Both ids are mapped to display text through ConvertUtil's shared instance. The two parts
        // are joined on one line, separated by two spaces.
        itemHolder.mClassifyAndGonglingTV.setText("行业要求："
                + ConvertUtil.getIstance().getClassifyById(entity.getIndustryCategory())
                + "  工龄要求：" + ConvertUtil.getIstance().getWorkAgeById(entity.getWorkAge()));
        // Salary is shown as a range with the currency suffix. For example, begin 3000 and end
        // 5000 give "3000-5000元".
        itemHolder.mXinziTV.setText(entity.getSalaryBegin() + "-" + entity.getSalaryEnd() + "元");
        itemHolder.mOfficeRequireTV.setText("职位要求：" + entity.getOfficeRequire());

        RxView.clicks(itemHolder.mRootLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent IT = new Intent(mContext, FindPersonDetailActivity.class);
                        // The detail screen receives the resume id under the key "resumeId".
                        IT.putExtra("resumeId", entity.getResumeInfoId());
                        mContext.startActivity(IT);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mAvatarIV)
        AvatarImageView mAvatarIV;
        @BindView(R.id.mXinziTV)
        TextView mXinziTV;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mJobNameTV)
        TextView mJobNameTV;
        @BindView(R.id.mClassifyAndGonglingTV)
        TextView mClassifyAndGonglingTV;
        @BindView(R.id.mOfficeRequireTV)
        TextView mOfficeRequireTV;
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
