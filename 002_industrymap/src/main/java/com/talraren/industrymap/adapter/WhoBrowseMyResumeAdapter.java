/*
 * Shows who viewed a resume in a RecyclerView, one row per WhoBrowseMyResumeEntity. The adapter
 * keeps the activity's list by reference and extends it through addData. Each row is inflated from
 * item_who_browse_my_resume and wrapped in an ItemHolder whose views ButterKnife binds.
 * onBindViewHolder then fills the row from the entity at the same position.
 */
package com.talraren.industrymap.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.WhoBrowseMyResumeEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class WhoBrowseMyResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

	private LayoutInflater mInflater;
	private BaseActivity mContext;
	private List<WhoBrowseMyResumeEntity> mList;
	
	public WhoBrowseMyResumeAdapter(BaseActivity mContext,List<WhoBrowseMyResumeEntity> mList){
		this.mContext = mContext;
		this.mInflater = LayoutInflater.from(mContext);
		this.mList = mList;
	}
	
	/**
	 * Appends to the list held since construction, so the caller's list grows too, then redraws
	 * every row rather than only the added range.
	 */
	public void addData(List<WhoBrowseMyResumeEntity> list){
		mList.addAll(list);
		notifyDataSetChanged();
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ItemHolder(mInflater.inflate(R.layout.item_who_browse_my_resume, parent,false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final WhoBrowseMyResumeEntity entity = mList.get(position);
		ItemHolder itemHolder = (ItemHolder) holder;
		// The name suffix depends only on whether the browse mark equals "company" exactly; any
		// other value, including null, takes the second suffix, since equals is called on the
		// literal.
		if("company".equals(entity.getBrowseMark())){
			itemHolder.mNameTV.setText(entity.getBrowseName()+" (公司)");
		}else{
			itemHolder.mNameTV.setText(entity.getBrowseName()+" (个人)");
		}
		itemHolder.mAddressTV.setText("地址："+entity.getBrowseAddress());
		GlideUtil.loadAvatar(mContext,entity.getBrowsePhoto(),itemHolder.mAvatarIV);
		itemHolder.mTimeTV.setText(entity.getCreateDate());
				
		RxView.clicks(itemHolder.mRootLayout).subscribe(new Consumer<Object>() {

			@Override
			public void accept(@NonNull Object o) throws Exception {
			}
		});
	}

	@Override
	public int getItemCount() {
		// Row count equals the list size exactly; unlike a header-style adapter there is no extra
		// row.
		return mList.size();
	}
	
	class ItemHolder extends RecyclerView.ViewHolder{
		
		@BindView(R.id.mRootLayout)
		RelativeLayout mRootLayout;
		@BindView(R.id.mAvatarIV)
		AvatarImageView mAvatarIV;
		@BindView(R.id.mNameTV)
		TextView mNameTV;
		@BindView(R.id.mTimeTV)
		TextView mTimeTV;
		@BindView(R.id.mAddressTV)
		TextView mAddressTV;
		
		public ItemHolder(View itemView) {
			super(itemView);
			// bind fills the annotated fields through the matching ViewBinding class, so every
			// listed id must exist in the inflated row.
			ButterKnife.bind(this,itemView);
		}
	}

}
