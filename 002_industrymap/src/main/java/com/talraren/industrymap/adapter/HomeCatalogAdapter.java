/*
 * Shows home-screen catalog entries as icon-and-name tiles and routes a tap by the entry's type.
 * Type 1 starts the activity whose class name the entry carries, types 2 and 3 post a HomeEvent on
 * the default EventBus, and other types do nothing. The list passed in is used as is and never
 * changed here.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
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

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.HomeCatelogEntity;
import com.talraren.industrymap.entity.event.HomeEvent;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class HomeCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<HomeCatelogEntity> mCatelogList;

    public HomeCatalogAdapter(BaseActivity mContext, List<HomeCatelogEntity> mCatelogList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mCatelogList = mCatelogList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_home_catalog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HomeCatelogEntity entity = mCatelogList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        // The icon is a drawable resource ID, not a URL, so it is set directly without an image
        // loader.
        itemHolder.mAvatarIV.setImageResource(entity.getCatelogIcon());
        itemHolder.mNameTV.setText(entity.getCatelogName());

        // throttleFirst passes only the first tap in each one-second window, so a quick double tap
        // starts one activity or posts one event.
        RxView.clicks(itemHolder.mRootLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (entity.getType() == 1) {
                    // A type 1 entry with no activity name shows a toast saying the feature is
                    // still being developed instead of launching anything.
                    if (!TextUtils.isEmpty(entity.getActivityName())) {
                        Intent it = new Intent();
                        // setClassName takes the full class name as a string, so the target needs
                        // no import here; a name the app does not declare makes startActivity
                        // throw.
                        it.setClassName(mContext, entity.getActivityName());
                        mContext.startActivity(it);
                    } else {
                        ToastUtil.showToast("我们的工程师，正在努力开发中,请耐心等待哒~");
                    }
                } else if (entity.getType() == 2) {
                    // Type 2 posts HomeEvent(5) and type 3 posts HomeEvent(6); what each value
                    // does is up to the event's subscriber.
                    EventBus.getDefault().post(new HomeEvent(5));
                } else if (entity.getType() == 3) {
                    EventBus.getDefault().post(new HomeEvent(6));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mCatelogList.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mAvatarIV)
        ImageView mAvatarIV;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
