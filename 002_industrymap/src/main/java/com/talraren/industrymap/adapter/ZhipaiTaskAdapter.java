/*
 * Lists CheckBean entries as selectable rows, each showing a nickname, an avatar and a check
 * image. The selected state lives on each CheckBean in the list passed in, so a click changes that
 * shared object. getData hands the same list back, letting the caller read which entries are
 * checked. Rows are inflated from item_zhipai_task and bound through ItemHolder.
 */
package com.talraren.industrymap.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.task.CheckBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ZhipaiTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

	private LayoutInflater mInflater;
	private BaseActivity mContext;
	private List<CheckBean> mList;
	
	public ZhipaiTaskAdapter(BaseActivity mContext,List<CheckBean> mList){
		this.mContext = mContext;
		this.mInflater = LayoutInflater.from(mContext);
		this.mList = mList;
	}

	/**
	 * Returns the adapter's own list, not a copy, so check states set by clicks are visible to the
	 * caller.
	 */
	public List<CheckBean> getData(){
		return mList;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ItemHolder(mInflater.inflate(R.layout.item_zhipai_task, parent,false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final CheckBean entity = mList.get(position);
		ItemHolder itemHolder = (ItemHolder) holder;
		// Both branches set the image on every bind, so a recycled row never keeps the previous
		// entity's state.
		if(entity.isCheck()){
			itemHolder.mCheckBox.setImageResource(R.drawable.icon_default_address_selected);
		}else{
			itemHolder.mCheckBox.setImageResource(R.drawable.icon_default_address_unselected);
		}
		RxView.clicks(itemHolder.mCheckBox).subscribe(new Consumer<Object>() {

			@Override
			public void accept(@NonNull Object o) throws Exception {
				// Flips the flag on the entity captured for this row, then redraws all rows so the
				// image branch above runs again with the new value.
				entity.setCheck(!entity.isCheck());
				notifyDataSetChanged();
			}
		});
		itemHolder.mNameTV.setText(entity.getEaseUser().getNickname());
		GlideUtil.loadAvatar(mContext, entity.getEaseUser().getAvatar(), itemHolder.mAvatarIV);
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}
	
	class ItemHolder extends RecyclerView.ViewHolder{
		
		@BindView(R.id.mCheckBox)
		ImageView mCheckBox;
		@BindView(R.id.mAvatarIV)
		AvatarImageView mAvatarIV;
		@BindView(R.id.mNameTV)
		TextView mNameTV;
		
		public ItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}

}
