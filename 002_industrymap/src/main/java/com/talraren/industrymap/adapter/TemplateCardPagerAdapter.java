/*
 * Serves business-card pages to a ViewPager, one page per CardPagerListBean.Data entry.
 * instantiateItem picks a layout from the entry's template, fills the avatar, selection mark and
 * contact text, adds the view to the container and returns that same view as the page key. views
 * maps each position to the view currently instantiated there, so getView(position) can reach a
 * live page. getItemPosition reports every page as gone whenever the list is non-empty, so
 * notifyDataSetChanged makes the pager rebuild all visible pages. destroyItem removes a page from
 * the container and drops its map entry only if it is still the current view for that position.
 */
package com.talraren.industrymap.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.CardPagerListBean;
import com.talraren.industrymap.widget.message.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TemplateCardPagerAdapter extends PagerAdapter {

	private Activity mActivity;
	private LayoutInflater mLayoutInflater;
	// 数据
	private ArrayList<CardPagerListBean.Data> data;

	/**
	 * Keyed by pager position. It holds only pages that have been instantiated and not yet
	 * destroyed.
	 */
	private Map<Integer, View> views = new HashMap<Integer, View>();

	public TemplateCardPagerAdapter(Activity activity,
			ArrayList<CardPagerListBean.Data> data) {
		mActivity = activity;
		mLayoutInflater = LayoutInflater.from(mActivity);
		views.clear();
		this.data = data;
	}

	/**
	 * data must be non-null. The list is stored, not copied, so changes by the caller show up here
	 * after notifyDataSetChanged.
	 */
	public int getCount() {
		return data.size();
	}
	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager destroy and re-instantiate each page on
		// notifyDataSetChanged, so changed fields such as isSelete are redrawn. With an empty list
		// the default from the superclass is used.
		return data.size() > 0 ? POSITION_NONE : super.getItemPosition(object);
	}

	/**
	 * 载入布局
	 */

	public Object instantiateItem(ViewGroup container, final int position) {
		// Stays null unless one of the three template checks matches.
		View view = null;
		// Templates "1", "2" and "3" pick their own layout; any other value falls back to the
		// first layout.
		if ("1".equals(data.get(position).getBusinessCardTemplate())) {
			view = mLayoutInflater.inflate(R.layout.item_card_one_new, container, false);
			// The map is set below to the view made now, so getView(position) returns the
			// view that is in the container.
			if (!views.containsKey(position)) {
				views.put(position, view);
			}
		}

		if ("2".equals(data.get(position).getBusinessCardTemplate())) {
			view = mLayoutInflater.inflate(R.layout.item_card_two_new, container, false);
			if (!views.containsKey(position)) {
				views.put(position, view);
			}
		}

		if ("3".equals(data.get(position).getBusinessCardTemplate())) {
			view = mLayoutInflater.inflate(R.layout.item_card_three_new, container, false);
			if (!views.containsKey(position)) {
				views.put(position, view);
			}
		}
		if (view == null) {
			view = mLayoutInflater.inflate(R.layout.item_card_one_new, container, false);
		}
		// This put runs for every template, including the fallback, so it always replaces whatever
		// the earlier branches stored for this position.
		views.put(position, view);
		CircleImageView tv_item_card_avatar = (CircleImageView) view.findViewById(R.id.tv_item_card_avatar);//头像
		TextView tv_item_card_name = (TextView) view.findViewById(R.id.tv_item_card_name);//姓名
		TextView tv_item_card_position = (TextView) view.findViewById(R.id.tv_item_card_position);//职位

		ImageView imageView_state = (ImageView) view.findViewById(R.id.imageView_state);//状态

		TextView tv_item_card_company = (TextView) view.findViewById(R.id.tv_item_card_company);//公司
		TextView tv_item_card_address = (TextView) view.findViewById(R.id.tv_item_card_address);//地址
		TextView tv_item_card_phone = (TextView) view.findViewById(R.id.tv_item_card_phone);//手机号码
		TextView tv_item_card_email = (TextView) view.findViewById(R.id.tv_item_card_email);//邮箱





		// A null or empty photo shows the default head image. Otherwise the URL is loaded through
		// the app's BitmapUtils.
		if (!TextUtils.isEmpty(data.get(position).getPhoto())) {
			AppHelper.getInstance().getBitmapUtils().display(tv_item_card_avatar, data.get(position).getPhoto());
		} else {
			tv_item_card_avatar.setImageResource(R.drawable.myself_head_default);
		}

		// Shown only for a selected card. GONE removes the mark from the layout entirely.
		if (data.get(position).isSelete()) {
			imageView_state.setVisibility(View.VISIBLE);
		} else {
			imageView_state.setVisibility(View.GONE);
		}

		tv_item_card_name.setText(data.get(position).getUserName());
		tv_item_card_position.setText(data.get(position).getPosition());
		tv_item_card_company.setText(data.get(position).getCompanyName());

		tv_item_card_address.setText(data.get(position).getAreaAddress());
		tv_item_card_phone.setText(data.get(position).getMobile());
		tv_item_card_email.setText(data.get(position).getEmail());


		// The pager needs the page view in the container before instantiateItem returns. The
		// returned view is the key that isViewFromObject compares against.
		container.addView(view);
		return view;
	}

	/**
	 * Returns the view cached in views for the position, or null if that page is not
	 * currently instantiated.
	 */
	public View getView(int postion) {
		return views.get(postion);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Works because instantiateItem returns the page view itself as its key object.
		return view.equals(object);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// object is the view that instantiateItem returned for this page.
		container.removeView((View) object);
		// The identity check keeps a newer view stored for the same position from being removed
		// when an older page is destroyed.
		if (views.get(position) == object) {
			views.remove(position);
		}
	}

}
