/*
 * Lists red packet adverts as RecyclerView rows built from item_red_packet, one per
 * RedPacketEntity in a list held by reference. Each bind picks a person or company identity for
 * the avatar and title and sets the remaining-to-total ratio on a progress circle. It also
 * switches the row between an active look and an exhausted look. Tapping a row opens
 * OpenRedPacketActivity when the stored login flag is true, and otherwise shows a LoginDialog.
 * addData appends to the shared list and redraws every row.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.RedPacketEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.redpacket.OpenRedPacketActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;

import java.util.List;

public class RedPacketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<RedPacketEntity> mList;

    public RedPacketAdapter(BaseActivity context, List<RedPacketEntity> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    /**
     * Appends to the list given to the constructor, then refreshes all rows, not only the new
     * ones.
     */
    public void addData(List<RedPacketEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_red_packet, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RedPacketEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        // An id mark of "1" uses the entity's own photo and user name. Any other value uses the
        // company logo and company name. In both cases the title is the name followed by the fixed
        // suffix.
        if (entity.getIdMark().equals("1")) {
            GlideUtil.loadAvatar(mContext, entity.getPhoto(), itemHolder.mAvatarIV);
            itemHolder.mNameTV.setText(entity.getUserName() + "现金红包");
        } else {
            itemHolder.mNameTV.setText(entity.getCompanyName() + "现金红包");
            GlideUtil.loadAvatar(mContext, entity.getCompanyLogoImgUrl(), itemHolder.mAvatarIV);
        }
        // The percent is remaining over total, computed as floats. For example, 3 left of 10 gives
        // 0.3 of the circle.
        itemHolder.mArcProgress.setSmoothPercent(CommonUtil.getFloat(entity.getLastQuantity()) / CommonUtil.getFloat(entity.getQuantity()));
        // Both branches set the icon and the background, so a recycled row never keeps the other
        // state's drawables. When none are left, the row shows the finished text and images.
        // Otherwise the count is shown as remaining/total, e.g. "3/10".
        if (CommonUtil.getInt(entity.getLastQuantity()) == 0) {
            itemHolder.mShengyuNumTV.setText("已抢完");
            itemHolder.mRedPacketIconIV.setImageResource(R.drawable.icon_red_packet_finish);
            itemHolder.mRedPacketBgLayout.setBackgroundResource(R.drawable.bg_red_packet_finish);
        } else {
            itemHolder.mRedPacketIconIV.setImageResource(R.drawable.icon_red_packet);
            itemHolder.mRedPacketBgLayout.setBackgroundResource(R.drawable.bg_red_packet);
            itemHolder.mShengyuNumTV.setText(CommonUtil.getInt(entity.getLastQuantity()) + "/" + CommonUtil.getInt(entity.getQuantity()));
        }

        itemHolder.mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read at tap time from SpUtil under "is_login", defaulting to
                // false when unset.
                if (SpUtil.getIstance().getBoolean("is_login", false)) {
                    Intent IT = new Intent(mContext, OpenRedPacketActivity.class);
                    // The open screen receives the advert id under "redPacketAdvertId".
                    IT.putExtra("redPacketAdvertId", entity.getRedPacketAdvertId());
                    mContext.startActivity(IT);
                } else {
                    LoginDialog dialog = new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {

                        }
                    });
                    // The dialog is shown through the hosting activity's support fragment manager.
                    dialog.show(mContext.getSupportFragmentManager());
                }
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
        @BindView(R.id.mArcProgress)
        MagicProgressCircle mArcProgress;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mShengyuNumTV)
        TextView mShengyuNumTV;
        @BindView(R.id.mRedPacketIconIV)
        ImageView mRedPacketIconIV;
        @BindView(R.id.mRedPacketBgLayout)
        RelativeLayout mRedPacketBgLayout;
        @BindView(R.id.mRootLayout)
        RelativeLayout mRootLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
