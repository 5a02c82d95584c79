/*
 * Shows the cards the current user has collected, both in a cycling view pager and in a paged list
 * view, fed by the same signed server query. initView must run before initData, because the
 * request callbacks use the views, the adapter and list_card that it creates. Pull-down refresh
 * resets to page 1 and pull-up loads the next page while pages remain. Long-press deletes a
 * collection on the server and then removes it from list_card. The list shows every page loaded so
 * far, but the pager is rebuilt from cardListBean, which holds only the latest response.
 */
package com.talraren.industrymap.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.CardPagerListBean;
import com.talraren.industrymap.entity.shop.BasePager;
import com.talraren.industrymap.ui.activity.person.CardDetailActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.talraren.industrymap.widget.message.DoubleTipDialog;
import com.talraren.industrymap.widget.message.HorizontalInfiniteCycleViewPager;
import com.talraren.industrymap.widget.shop.MySwipeRefreshLayout;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 收藏的名片界面
 *
 */
public class AcceptCardPager extends BasePager {

    private HorizontalInfiniteCycleViewPager hicvp_accpet_card_page;
    private TextView tv_accept_card_page;
    private CardPagerListBean cardListBean;
    private  Dialog loading;
    /**
     * Accumulates the loaded pages; it backs cardClipAdapter, and the click handlers index it by
     * list position.
     */
    private List<CardPagerListBean.Data> list_card;
    private MySwipeRefreshLayout swipeRefreshLayout;
    private ListView listView;
    private CardClipAdapter cardClipAdapter;
    /**
     * One-based page number. Refresh sets it back to 1, onLoad increments it, and setList clears
     * the list when it is 1.
     */
    private int currPage=1;

    public AcceptCardPager(Activity activity) {
        super(activity);
    }

    @Override
    public View initView() {
        // Created before the adapter so that the adapter, setList and the click handlers all share
        // one list instance.
        list_card=new ArrayList<>();
        View view = View.inflate(activity, R.layout.pager_accept_card, null);
        hicvp_accpet_card_page = (HorizontalInfiniteCycleViewPager) view.findViewById(R.id.hicvp_accept_card_page);
        tv_accept_card_page = (TextView) view.findViewById(R.id.tv_accept_card_page);

        swipeRefreshLayout=(MySwipeRefreshLayout)view.findViewById(R.id.pager_accept_card_swipeRefreshLayout);
        listView=(ListView)view.findViewById(R.id.pager_accept_card_list);
        // Shown in onStart; dismissed on network failure, on a false status, or at the end of
        // setList.
        loading = BaseUtils.createLoadingDialog(activity, R.string.loading);

        cardClipAdapter=new CardClipAdapter(activity,list_card);
        listView.setAdapter(cardClipAdapter);

        setListener();
        return view;
    }

    @Override
    public void initData() {
        // The TreeMap keeps the keys in sorted order, so the query string has a fixed order. That
        // same string is both signed and appended to the URL.
        Map<Object,Object> map =new TreeMap<>();
        map.put("collectUserId",SpUtil.getIstance().getUser().getUserId());
        map.put("pageSize",20);
        map.put("currPage",currPage);
        String querystring= SignUtil.getQueryString(map);

        Map headparam = CreatRequsetParam.getHeadparam();
        String signSHA1 = SignUtil.createSignSHA12(headparam,querystring);
        RequestParams param= CreatRequsetParam.getParam(headparam,querystring,signSHA1);
        NetUtils.getInstance().getDataFromNet2(Constants.URL_CARD_GET_COLLECT+querystring,param,new NetUtils.NetRequestListener() {
            @Override
            public void onSuccess(String result) {
                // On a false status, only the pager is hidden and the empty text is shown;
                // list_card keeps its earlier items.
                if (BaseUtils.getStatuFromData(result)) {
                    setList(result);
                }
                else {
                    loading.dismiss();
                    showNoCard();
                }
                // Both flags are cleared after every response so the refresh and load gestures can
                // fire again.
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setLoading(false);
            }

            @Override
            public void onStart() {
                loading.show();

            }

            @Override
            public void onFailure(String msg) {
                loading.dismiss();
                BaseUtils.toastShow(activity,R.string.card_fail);
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setLoading(false);
            }
        });

    }

    private void setListener()
    {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, CardDetailActivity.class);
                intent.putExtra("card_id", list_card.get(position).getBusinessCardId());
                intent.putExtra("is_send", true);
                activity.startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The collection id and position are captured now because the delete runs later,
                // from the dialog callback.
                final String businessCardCollectionId=list_card.get(position).getBusinessCardCollectionId();
                DoubleTipDialog.Builder builder = new DoubleTipDialog.Builder(activity);
                builder.setMessage("您确定要删除这个收藏的名片？");
                // The positive button carries the cancel label and only dismisses the dialog; the
                // negative button carries the confirm label and runs deleteCard.
                builder.setPositiveButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });

                builder.setNegativeButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteCard(businessCardCollectionId,position);

                            }
                        });

                builder.create().show();


                // Returning true consumes the long press, so the item click that opens the detail
                // screen does not also fire.
                return true;
            }
        });
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // With the page reset to 1, setList clears list_card before adding, so the list is
                // replaced rather than appended to.
                currPage=1;
                initData();
            }
        });
        //上拉加载更多
        swipeRefreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {

            @Override
            public void onLoad() {
                // The next page is only fetched after some page has loaded and while currPage is
                // below countPage from the last response. Example: with countPage "3", currPage 2
                // fetches page 3, and at 3 the "no more" toast is shown. A non-numeric countPage
                // makes parseInt throw NumberFormatException.
                if (cardListBean != null && currPage < Integer.parseInt(cardListBean.page.getCountPage())) {
                    currPage++;
                    initData();
                    // The loading flag is cleared right away; the request callbacks clear it again
                    // when the response arrives.
                    swipeRefreshLayout.setLoading(false);
                } else {
                    BaseUtils.toastShow(activity.getApplicationContext(), "没有更多内容了");
                    swipeRefreshLayout.setLoading(false);
                }
            }
        });
    }
    /**删除收藏**/
    private void deleteCard(String businessCardCollectionId, final int position)
    {
        Map param = new TreeMap<>();
        param.put("businessCardCollectionId",businessCardCollectionId);
        param.put("collectUserId",SpUtil.getIstance().getUser().getUserId());
        NetUtils.getInstance().getDataFromNet3(Constants.URL_CARD_DELETE_COLLECT, param, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                if (BaseUtils.getStatuFromData(result)){
                    BaseUtils.toastShow(activity,"删除成功！");
                    // Only list_card and the list view change here; the pager keeps the adapter
                    // built from cardListBean until the next setCard.
                    list_card.remove(position);
                    cardClipAdapter.notifyDataSetChanged();
                }
                else
                    BaseUtils.toastShow(activity,"删除失败！,"+BaseUtils.getMsgFromData(result));
            }

            @Override
            public void onFailure(String msg) {
                BaseUtils.toastShow(activity,"访问服务器失败！");
            }
        });

    }
    private void setList(String data)
    {
        // Page 1 replaces the contents and later pages append; for example, two pages of 20 leave
        // 40 items in list_card.
        if(currPage==1){
            list_card.clear();
        }
        cardListBean = gson.fromJson(data, CardPagerListBean.class);
        // Adds nothing if data is missing from the response; setCard then shows the empty message.
        if (cardListBean.data != null) {
            list_card.addAll(cardListBean.data);
        }
        cardClipAdapter.notifyDataSetChanged();
        // The pager gets a new adapter built from cardListBean, so it shows only this response's
        // items, not the accumulated list.
        setCard();

        loading.dismiss();
    }
    public void updateList(int mPosition)
    {
        // mPosition indexes the latest response's data, not list_card, and the list view is not
        // notified.
        cardListBean.data.remove(mPosition);
        setCard();
    }

    private void setCard() {
        // A null or empty data list falls through to showNoCard.
        if (cardListBean.data!= null &&cardListBean.data.size()>0) {
            hicvp_accpet_card_page.setAdapter(new AcceptCardPagerAdapter(activity, cardListBean));
            hicvp_accpet_card_page.setVisibility(View.VISIBLE);
            tv_accept_card_page.setVisibility(View.GONE);
        } else {
            showNoCard();
        }
    }
    /**
     * Only the pager and the empty text change visibility; the list view and its contents are left
     * as they are.
     */
    private void showNoCard(){
        hicvp_accpet_card_page.setVisibility(View.GONE);
        tv_accept_card_page.setVisibility(View.VISIBLE);
        tv_accept_card_page.setText("暂无名片");
    }

}
