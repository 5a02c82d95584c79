/*
 * Shows demand task entities in a RecyclerView, one row per entity inflated from item_demand_task.
 * onBindViewHolder fills each row with text fields, a type badge chosen from the task type code, a
 * certification label, up to three thumbnails loaded with Glide, and a click that opens
 * DemandTaskDetailActivity with the task id. The adapter keeps the caller's list itself rather
 * than a copy, so addData and outside changes both act on the same rows.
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
import com.talraren.industrymap.entity.DemandTaskEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.task.DemandTaskDetailActivity;

import java.util.List;

public class DemandTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The activity serves as the inflater context, the Glide context, the source of colors and the
     * starter of the detail screen.
     */
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<DemandTaskEntity> mList;

    public DemandTaskAdapter(BaseActivity context, List<DemandTaskEntity> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    /**
     * Appends to the shared list, then notifyDataSetChanged rebinds every visible row, not only
     * the new ones.
     */
    public void addData(List<DemandTaskEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the RecyclerView to attach it.
        return new ItemHolder(mInflater.inflate(R.layout.item_demand_task, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must lie within mList; the entity is final so the click listener below can
        // capture it.
        final DemandTaskEntity entity = mList.get(position);

        ItemHolder mHolder = (ItemHolder) holder;
        mHolder.mAddressTV.setText(entity.getAreaDistrictValue());
        mHolder.mTitleTV.setText(entity.getTaskTitle());
        mHolder.mContentTV.setText(entity.getTaskContent());

        // Switching on a String dereferences it, so getTaskType must not return null here. Code
        // "1" shows 加, "2" shows 购 with its own background, and any other code shows 修 with the
        // same background as "1".
        switch (entity.getTaskType()) {
            case "1":
                mHolder.mTypeTV.setText("加");
                mHolder.mTypeTV.setBackgroundResource(R.drawable.bg_myresources_type_xiu);
                break;
            case "2":
                mHolder.mTypeTV.setText("购");
                mHolder.mTypeTV.setBackgroundResource(R.drawable.bg_myresources_type_gou);
                break;
            default:
                mHolder.mTypeTV.setText("修");
                mHolder.mTypeTV.setBackgroundResource(R.drawable.bg_myresources_type_xiu);
                break;
        }

        mHolder.mTimeTV.setText(entity.getCreateDate());
        // The value "1" gives 未认证 in blue and any other value gives 认证 in orange; equals is called
        // on the entity's value, so it must not be null.
        if (entity.getCompanyCertifiedState().equals("1")) {
            mHolder.mVerifyStateTV.setText("未认证");
            mHolder.mVerifyStateTV.setTextColor(ContextCompat.getColor(mContext, R.color.txt_blue));
        } else {
            mHolder.mVerifyStateTV.setText("认证");
            mHolder.mVerifyStateTV.setTextColor(ContextCompat.getColor(mContext, R.color.txt_orange));
        }

        // split drops trailing empty strings, so an empty path yields one empty element, and the
        // isEmpty test is what hides the row then; ",," yields zero elements and "a,b," yields
        // two.
        String[] pic = entity.getTaskImgsFullPath().split(",");
        if (pic.length == 0 || TextUtils.isEmpty(entity.getTaskImgsFullPath())) {
            mHolder.mPicLayout.setVisibility(View.GONE);
        } else {
            mHolder.mPicLayout.setVisibility(View.VISIBLE);
            // Image views beyond the count are cleared, so a recycled row with fewer pictures
            // does not keep the older images in the unused slots.
            if (pic.length == 1) {
                // Every picture URL gets Constants.ALI_SUO appended before Glide loads it.
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(mHolder.mPic1IV);
                mHolder.mPic2IV.setImageDrawable(null);
                mHolder.mPic3IV.setImageDrawable(null);
            } else if (pic.length == 2) {
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(mHolder.mPic1IV);
                Glide.with(mContext).load(pic[1] + Constants.ALI_SUO).into(mHolder.mPic2IV);
                mHolder.mPic3IV.setImageDrawable(null);
            } else if (pic.length > 2) {
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(mHolder.mPic1IV);
                Glide.with(mContext).load(pic[1] + Constants.ALI_SUO).into(mHolder.mPic2IV);
                Glide.with(mContext).load(pic[2] + Constants.ALI_SUO).into(mHolder.mPic3IV);
            }
        }


        // A fresh listener replaces the old one on every bind, so a recycled row opens the task of
        // the entity it now shows.
        mHolder.mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent IT = new Intent(mContext, DemandTaskDetailActivity.class);
                IT.putExtra("taskId", entity.getTaskId());
                mContext.startActivity(IT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the binding class that
     * looks up each id under the row.
     */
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
