/*
 * Shows a list of FindPersonEntity records as RecyclerView rows and opens a detail screen for the
 * tapped person. The adapter keeps the caller's list by reference, so addData appends into that
 * same list and redraws every row. Each bind reads one entity by position, fills the holder's text
 * and avatar views, and subscribes to clicks on the row's root layout. A click starts
 * FindPersonDetailActivity with the entity's resume id.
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
import com.talraren.industrymap.entity.FindPersonEntity;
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

public class FindPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
     /**
      * Serves as the inflater's context, the avatar loader's context and the context that starts
      * the detail activity.
      */
     private BaseActivity mContext;
     private LayoutInflater mInflater;
     private List<FindPersonEntity> mList;

     public FindPersonAdapter(BaseActivity context, List<FindPersonEntity> list) {
          mContext = context;
          mInflater = LayoutInflater.from(mContext);
          mList = list;
     }

    /**
     * Appends to the shared list; notifyDataSetChanged rebinds all rows, not only the new ones, so
     * positions stay in step with mList.
     */
    public void addData(List<FindPersonEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i){
          // With attachToRoot false the row takes layout params from the RecyclerView without
          // being added to it; the RecyclerView adds it itself.
          return new ItemHolder(mInflater.inflate(R.layout.item_find_person, viewGroup, false));
     }

     @Override
     public void onBindViewHolder( final RecyclerView.ViewHolder viewHolder, int i) {
          // Every holder made by onCreateViewHolder is an ItemHolder, so the cast below holds
          // while only one view type exists.
          final FindPersonEntity entity = mList.get(i);
          ItemHolder itemHolder = (ItemHolder) viewHolder;
          GlideUtil.loadAvatar(mContext,entity.getResumeInfoAvatarUrl(),itemHolder.mAvatarIV);
          itemHolder.mNameTV.setText(entity.getResumeInfoName());
          itemHolder.mJobNameTV.setText(entity.getJobName());
          // Example: an industry type that maps to the name X and a time interval of 3 give "X
          // 工龄：3年".
          itemHolder.mClassifyAndGonglingTV.setText(ConvertUtil.getIstance().getClassifyById(entity.getIndustryType())+"   工龄："+entity.getTimeInterval()+"年");
          itemHolder.mCityTV.setText(entity.getAreaCityValue());
          // The unit 千 is appended to the raw number, so an expected salary of 15 shows as "15千".
          itemHolder.mXinziTV.setText(entity.getExpectSalary()+"千");
          itemHolder.mSelfCommentTV.setText("自我评价："+ CommonUtil.showText(entity.getSelfEvaluation()));
          RxView.clicks(itemHolder.mRootLayout)
                  .subscribe(new Consumer<Object>() {
                       @Override
                       public void accept(@NonNull Object o) throws Exception {
                            Intent IT = new Intent(mContext,FindPersonDetailActivity.class);
                            // Any screen reading this extra has to use the same key, "resumeId".
                            IT.putExtra("resumeId",entity.getResumeInfoId());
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
               // ButterKnife.bind fills the @BindView fields from itemView, so the views are set
               // before onBindViewHolder touches them.
               ButterKnife.bind(this, itemView);
          }
     }
}
