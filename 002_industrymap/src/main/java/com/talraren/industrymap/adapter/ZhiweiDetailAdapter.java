/*
 * Shows one position's detail followed by its resumes in a single RecyclerView. The constructor
 * keeps a PersonMarketPositionDetailEntity and its resume list. getItemViewType makes position 0 a
 * TYPE_TOP header and every later position a TYPE_JIANLI row, and getItemCount adds one for that
 * header. onCreateViewHolder and onBindViewHolder switch on the type to inflate and fill a
 * DetailHolder or a JianliHolder. Tapping a resume row opens FindPersonDetailActivity with that
 * resume's id.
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
import com.talraren.industrymap.entity.PersonMarketPositionDetailEntity;
import com.talraren.industrymap.entity.PersonMarketPositionDetailEntity.ResumeMapListBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindPersonDetailActivity;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ZhiweiDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

	private LayoutInflater mInflater;
	private BaseActivity mContext;
	private List<ResumeMapListBean> mList;
	private PersonMarketPositionDetailEntity mDetailEntity;
	
	/**
	 * View type codes returned by getItemViewType and switched on in both create and bind; their
	 * values only need to differ.
	 */
	public static final int TYPE_TOP = 0;
	public static final int TYPE_JIANLI = 1;
	
	public ZhiweiDetailAdapter(BaseActivity mContext,PersonMarketPositionDetailEntity mEntity){
		this.mContext = mContext;
		this.mInflater = LayoutInflater.from(mContext);
		this.mDetailEntity = mEntity;
		// The resume list is taken once here, and getItemCount calls size on it, so the entity
		// must supply a list, which may be empty.
		this.mList = mEntity.getResumeMapList();
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		switch (viewType) {
		case TYPE_TOP:
			holder = new DetailHolder(mInflater.inflate(R.layout.item_zhiwei_detail_top, parent,false));
			break;
		case TYPE_JIANLI:
			holder = new JianliHolder(mInflater.inflate(R.layout.item_news_detail_jianli, parent,false));
			break;
		// Unknown types fall back to the resume layout; this branch cannot be reached with the two
		// codes getItemViewType returns.
		default:
			holder = new JianliHolder(mInflater.inflate(R.layout.item_news_detail_jianli, parent,false));
			break;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (getItemViewType(position)) {
		case TYPE_TOP:
			DetailHolder detailHolder = (DetailHolder) holder;
			// A null or empty position name shows a fixed placeholder instead of a blank header.
			if(!TextUtils.isEmpty(mDetailEntity.getPositionName())){
				detailHolder.mPositionNameTV.setText(mDetailEntity.getPositionName());
			}else{
				detailHolder.mPositionNameTV.setText("职位名称为空");
			}
			detailHolder.mYaoqiuTV.setText(mDetailEntity.getOfficeRequire());
			// Province, city and district values are joined directly with no separator, so "A",
			// "B" and "C" display as "ABC".
			detailHolder.mAddressTV.setText(mDetailEntity.getAreaProvinceValue()+mDetailEntity.getAreaCityValue()+mDetailEntity.getAreaDistrictValue());
			detailHolder.mClassifyTV.setText(ConvertUtil.getIstance().getClassifyById(mDetailEntity.getIndustryCategory()));
			detailHolder.mXinziTV.setText("薪资："+mDetailEntity.getSalaryBegin()+"至"+mDetailEntity.getSalaryEnd());
			detailHolder.mReceiveResumeNumTV.setText(mDetailEntity.getResumeCount()+"份");
			detailHolder.mWorkAgeTV.setText("工龄："+mDetailEntity.getWorkAge()+"年");
			break;
		case TYPE_JIANLI:
			JianliHolder jianliHolder = (JianliHolder) holder;
			// position 0 is the detail header, so resumes start at index position - 1
			final ResumeMapListBean entity = mList.get(position-1);
			jianliHolder.mNameTV.setText(entity.getResumeInfoName());
			GlideUtil.loadAvatar(mContext, entity.getResumeInfoAvatarUrl(),jianliHolder.mAvatarIV);
			jianliHolder.mHopeXinziTV.setText(entity.getExpectSalary()+"元");
			jianliHolder.mAddressTV.setText(entity.getAreaProvinceValue()+entity.getAreaCityValue()+entity.getAreaDistrictValue());
			jianliHolder.mSelfCommentTV.setText(entity.getSelfEvaluation());
			
			// The handler captures this row's final entity, so the resume id sent is the one bound
			// at this position.
			RxView.clicks(jianliHolder.mRootLayout).subscribe(new Consumer<Object>() {
				@Override
				public void accept(@NonNull Object o) throws Exception {
					Intent IT = new Intent(mContext,FindPersonDetailActivity.class);
					IT.putExtra("resumeId", entity.getResumeInfoId());
					mContext.startActivity(IT);
				}
			});
			break;

		default:
			break;
		}
	}
	
	@Override
	public int getItemViewType(int position) {
		// With three resumes, getItemCount returns 4. Position 0 is the header, and positions 1 to
		// 3 are resumes reading list indices 0 to 2.
		return position==0 ? TYPE_TOP : TYPE_JIANLI;
	}

	@Override
	public int getItemCount() {
		// An empty resume list still yields one row, the header.
		return mList.size()+1;
	}
	
	/**
	 * Header holder, whose text views are filled only from mDetailEntity.
	 */
	class DetailHolder extends RecyclerView.ViewHolder{
		
		@BindView(R.id.mPositionNameTV)
		TextView mPositionNameTV;
		@BindView(R.id.mXinziTV)
		TextView mXinziTV;
		@BindView(R.id.mClassifyTV)
		TextView mClassifyTV;
		@BindView(R.id.mAddressTV)
		TextView mAddressTV;
		@BindView(R.id.mWorkAgeTV)
		TextView mWorkAgeTV;
		@BindView(R.id.mYaoqiuTV)
		TextView mYaoqiuTV;
		@BindView(R.id.mReceiveResumeNumTV)
		TextView mReceiveResumeNumTV;
		
		public DetailHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}
	
	/**
	 * Resume row holder, where mRootLayout receives the click that opens the detail screen.
	 */
	class JianliHolder extends RecyclerView.ViewHolder{
		
		@BindView(R.id.mRootLayout)
		LinearLayout mRootLayout;
		@BindView(R.id.mAvatarIV)
		AvatarImageView mAvatarIV;
		@BindView(R.id.mAddressTV)
		TextView mAddressTV;
		@BindView(R.id.mHopeXinziTV)
		TextView mHopeXinziTV;
		@BindView(R.id.mRightLayout)
		LinearLayout mRightLayout;
		@BindView(R.id.mNameTV)
		TextView mNameTV;
		@BindView(R.id.mSelfCommentTV)
		TextView mSelfCommentTV;
		
		public JianliHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}

}
