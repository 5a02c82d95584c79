/*
 * Shows three business-card templates in a cycling pager and lets the user choose one. Each
 * template page is filled from the locally stored person record. initViews builds the adapter over
 * list_data, fills it with addData, wires the listeners, then calls getCard so the server's saved
 * template replaces the selection read from local storage. Tapping the select button sends the
 * current page's template number (thePager + 1) in a signed request. On success, the selection
 * flags, the stored "cardType" and the pager are all updated together.
 */
package com.talraren.industrymap.ui.fragment.card;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.TemplateCardPagerAdapter;
import com.talraren.industrymap.entity.PersonEntity;
import com.talraren.industrymap.entity.message.CardPagerListBean;
import com.talraren.industrymap.entity.message.MyCardBean;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.talraren.industrymap.widget.message.HorizontalInfiniteCycleViewPager;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 名片模块界面
 */
public class CardModelFragment extends BaseFragment {

	private HorizontalInfiniteCycleViewPager horizontalInfiniteCycleViewPager;
	private TextView tv_selete;
	/**
	 * Backing list for the pager adapter. Entries are changed in place and then
	 * notifyDataSetChanged is called, so the list is never replaced after initViews.
	 */
	private ArrayList<CardPagerListBean.Data> list_data;
	private TemplateCardPagerAdapter templateCardPagerAdapter;
	/**
	 * Zero-based index of the page last selected in the pager. The template number sent to the
	 * server is one more, so page 0 maps to "1".
	 */
	private int thePager=0;
	private MyCardBean cardListBean;

	public static CardModelFragment newInstance() {
		CardModelFragment fragment = new CardModelFragment();
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_card_model;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		horizontalInfiniteCycleViewPager = (HorizontalInfiniteCycleViewPager) mBaseView
				.findViewById(R.id.pager_card_template_hicvp);
		tv_selete = (TextView) mBaseView
				.findViewById(R.id.pager_card_template_tv_selete);
		// The list must exist before the adapter is built and before addData fills it.
		list_data=new ArrayList<CardPagerListBean.Data>();
		templateCardPagerAdapter=new TemplateCardPagerAdapter(mContext, list_data);
		horizontalInfiniteCycleViewPager.setAdapter(templateCardPagerAdapter);
		// Local defaults are shown first. When getCard's response arrives, setList may move the
		// selection to the server's saved template.
		addData();
        initListener();
		getCard();
	}

	@Override
	protected void initData() {
	}
	/**
	 * Always builds three entries with templates "1" to "3", each carrying the same person fields.
	 * The entry whose number equals the stored "cardType" is marked; with stored "2", only the
	 * second entry is marked. With nothing stored, the default "" matches none, so no entry is
	 * marked.
	 */
	private void addData(){
		for (int i = 0; i < 3; i++) {
			CardPagerListBean c=new CardPagerListBean();
			CardPagerListBean.Data d=c.new Data();
			PersonEntity user = SpUtil.getIstance().getPersonInfo();
			
			d.setUserName(user.getUserName());
			d.setCompanyName(user.getCompanyName());
			d.setPosition(user.getPosition());
			d.setBusinessCardTemplate(""+(i+1));
			if (("" + (i + 1)).equals(SpUtil.getIstance().getString(
					"cardType", ""))) {
				d.setSelete(true);
			} else {
				d.setSelete(false);
			}
			d.setMobile(user.getMobile());
			d.setEmail(user.getEmail());
			d.setAreaAddress(user.getAreaAddress());
			d.setPhoto(user.getPhotoFullPath());
			list_data.add(d);
		}
		templateCardPagerAdapter.notifyDataSetChanged();
		
	}
	private void initListener()
    {
    	tv_selete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addCard();
			}
		});
    	horizontalInfiniteCycleViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Remembered so that addCard knows which template to save.
				thePager=position;
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});

    }
	/** 设置名片 */
	private void addCard(){
		// TreeMap iterates its keys in sorted order, so the query data is built in the same key
		// order every time.
		Map<Object, Object> map = new TreeMap<Object, Object>();
		map.put("userId", SpUtil.getIstance()
				.getUser().getUserId());
		map.put("businessCardTemplate", thePager+1);
        String data = SignUtil.getQueryString(map);
        Map<String, String> header = CreatRequsetParam.getHeadparam();
        // The signature covers the headers and the same data string that is appended to the save
        // URL.
        String signstring = SignUtil.createSignSHA12(header, data);
        RequestParams requestParams = CreatRequsetParam.getParam(header, data,
                signstring);

		NetUtils.getInstance().getDataFromNet2(Constants.URL_CARD_SAVE+data, requestParams,
				new NetUtils.NetRequestListener() {

					@Override
					public void onSuccess(String data) {
						if (BaseUtils.getStatuFromData(data)) {
							// All flags are cleared first so that only the saved page stays
							// marked. Persisting "cardType" lets addData mark the same page on the
							// next visit.
							for (CardPagerListBean.Data datas : list_data) {
								datas.setSelete(false);
							}
							SpUtil.getIstance().setString("cardType",
									""+(thePager+1));
							list_data.get(thePager).setSelete(true);
							templateCardPagerAdapter.notifyDataSetChanged();
						} else {
							BaseUtils.toastShow(mContext,
									BaseUtils.getMsgFromData(data));
						}

					}

					@Override
					public void onStart() {

					}

					@Override
					public void onFailure(String msg) {
						BaseUtils.toastShow(mContext, "访问服务器失败！");

					}

				});
		
	}
	
	/** 获取名片 */
	public void getCard() {
		Map<String, String> map = new TreeMap<String, String>();
		map.put("userId", SpUtil.getIstance()
				.getUser().getUserId());
		NetUtils.getInstance().getDataFromNet3(Constants.URL_CARD_GET_INFO_USERID, map,
				new NetUtils.NetRequestListener() {

					@Override
					public void onSuccess(String data) {
						if (BaseUtils.getStatuFromData(data)) {
							setList(data);
						} else {
							BaseUtils.toastShow(mContext,
									BaseUtils.getMsgFromData(data));
						}

					}

					@Override
					public void onStart() {
					}

					@Override
					public void onFailure(String msg) {
						BaseUtils.toastShow(mContext, "访问服务器失败！");

					}

				});

	}

	/** 
	 * 判断当前选择的模板
	 * 给当前list设置selete
	 * */
	private void setList(String data) {
		// A non-empty template is a one-based page number: "3" marks index 2 after every flag is
		// cleared. An empty template leaves the flags alone and shows a prompt to choose a
		// template.
		cardListBean = new Gson().fromJson(data, MyCardBean.class);
		if(!TextUtils.isEmpty(cardListBean.getData().getBusinessCardTemplate())){
			for (CardPagerListBean.Data item: list_data) {
				item.setSelete(false);
			}
			String mCardTemplate =cardListBean.getData().getBusinessCardTemplate();
			list_data.get(Integer.parseInt(mCardTemplate)-1).setSelete(true);
			templateCardPagerAdapter.notifyDataSetChanged();

		}else {
			BaseUtils.toastShow(mContext 
					, "您还没有选择一个模板");
		}
	}

}
