/*
 * Shows resource tasks as RecyclerView rows from item_resources_task, one per ResourcesTaskEntity
 * in a list held by reference. Each bind writes the task's address, title, content and creation
 * date, and turns the task type into a one-character badge. It also turns the company
 * certification state into a coloured label and fills up to three thumbnails from a
 * comma-separated URL string. A tap on the row opens ResourcesTaskDetailActivity for that task.
 * addData appends to the shared list and redraws every row.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.ResourcesTaskEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.task.ResourcesTaskDetailActivity;

import java.util.List;

public class ResourcesTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<ResourcesTaskEntity> mList;

    public ResourcesTaskAdapter(BaseActivity context, List<ResourcesTaskEntity> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    /**
     * Appends to the constructor's list, then refreshes all rows.
     */
    public void addData(List<ResourcesTaskEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_resources_task, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResourcesTaskEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.mAddressTV.setText(entity.getAreaDistrictValue());
        itemHolder.mTitleTV.setText(entity.getTaskTitle());
        itemHolder.mContentTV.setText(entity.getTaskContent());
        // Type "1" gives the 外 badge and "2" gives the 购 badge with its own background. Any other
        // value gives the 修 badge. "1" and the default share the same background drawable.
        switch (entity.getTaskType()) {
            case "1":
                itemHolder.mTypeTV.setText("外");
                itemHolder.mTypeTV.setBackgroundResource(R.drawable.bg_myresources_type_xiu);
                break;
            case "2":
                itemHolder.mTypeTV.setText("购");
                itemHolder.mTypeTV.setBackgroundResource(R.drawable.bg_myresources_type_gou);
                break;
            default:
                itemHolder.mTypeTV.setText("修");
                itemHolder.mTypeTV.setBackgroundResource(R.drawable.bg_myresources_type_xiu);
                break;
        }
        itemHolder.mTimeTV.setText(entity.getCreateDate());
        // Only a state of "1" shows the 未认证 label, in blue. Every other state shows 认证, in orange.
        if (entity.getCompanyCertifiedState().equals("1")) {
            itemHolder.mVerifyStateTV.setText("未认证");
            itemHolder.mVerifyStateTV.setTextColor(ContextCompat.getColor(mContext, R.color.txt_blue));
        } else {
            itemHolder.mVerifyStateTV.setText("认证");
            itemHolder.mVerifyStateTV.setTextColor(ContextCompat.getColor(mContext, R.color.txt_orange));
        }
        // The string is split on commas, so "a.jpg,b.jpg" gives two URLs. Trailing empty parts are
        // dropped, so a string of only commas yields length 0. An empty string, however, yields
        // one empty element, which is why the isEmpty test is also needed to hide the strip.
        String[] pic = entity.getTaskImgsFullPath().split(",");
        if (pic.length == 0 || TextUtils.isEmpty(entity.getTaskImgsFullPath())) {
            itemHolder.mPicLayout.setVisibility(View.GONE);
        } else {
            itemHolder.mPicLayout.setVisibility(View.VISIBLE);
            // Only the slots for present pictures are loaded; slots two and three are emptied
            // first so a recycled row shows no image from an earlier task.
            itemHolder.mPic2IV.setImageDrawable(null);
            itemHolder.mPic3IV.setImageDrawable(null);
            // Each URL gets Constants.ALI_SUO appended before loading. With one URL, only slot one
            // is filled.
            if (pic.length == 1) {
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(itemHolder.mPic1IV);
            } else if (pic.length == 2) {
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(itemHolder.mPic1IV);
                Glide.with(mContext).load(pic[1] + Constants.ALI_SUO).into(itemHolder.mPic2IV);
            } else if (pic.length > 2) {
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(itemHolder.mPic1IV);
                Glide.with(mContext).load(pic[1] + Constants.ALI_SUO).into(itemHolder.mPic2IV);
                Glide.with(mContext).load(pic[2] + Constants.ALI_SUO).into(itemHolder.mPic3IV);
            }
        }

        // The listener is replaced on every bind, so a tap uses the entity bound at the row's
        // current position. The detail screen receives the id under "taskId".
        itemHolder.mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent IT = new Intent(mContext, ResourcesTaskDetailActivity.class);
                IT.putExtra("taskId", entity.getTaskId());
                mContext.startActivity(IT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTypeTV)
        TextView mTypeTV;
        @BindView(R.id.mTitleTV)
        TextView mTitleTV;
        @BindView(R.id.mAddressTV)
        TextView mAddressTV;
        @BindView(R.id.mContentTV)
        TextView mContentTV;
        @BindView(R.id.mPicLayout)
        LinearLayout mPicLayout;
        @BindView(R.id.mPic1IV)
        ImageView mPic1IV;
        @BindView(R.id.mPic2IV)
        ImageView mPic2IV;
        @BindView(R.id.mPic3IV)
        ImageView mPic3IV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;
        @BindView(R.id.mVerifyStateTV)
        TextView mVerifyStateTV;
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
