/*
 * Shows the user's saved business cards in two places: a paged list and a card carousel. Data is
 * fetched from the server 20 items per page. initViews finds the views and binds the list adapter
 * to list_card. initData wires the handlers: a tap opens a card's detail, a long press asks before
 * deleting, pull-to-refresh starts again at page 1, and load-more fetches the next page. It then
 * requests page 1. getCollectData signs and sends each request; on success setList merges the page
 * into list_card and redraws the carousel, and on failure the page counter is stepped back.
 * list_card is shared by the adapter and every handler, while cardListBean holds only the most
 * recent response.
 */
package com.talraren.industrymap.ui.fragment.card;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.AcceptCardPagerAdapter;
import com.talraren.industrymap.adapter.CardClipAdapter;
import com.talraren.industrymap.entity.message.CardPagerListBean;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.activity.person.CardDetailActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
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

public class CardClipFragment extends BaseFragment {

    /**
     * Collects every page loaded so far; the adapter reads this same list, so it is changed in
     * place and never replaced.
     */
    private List<CardPagerListBean.Data> list_card;//名片收藏夹列表
    private CardClipAdapter cardClipAdapter;
    /**
     * Shown when a list request starts and dismissed on every outcome of that request, including
     * inside setList.
     */
    private Dialog loading;
    /**
     * Starts at 1 and is raised before a request; it is stepped back when that request fails, so
     * it names the last page asked for.
     */
    private int currPage = 1;// 当前页码
    /**
     * The last parsed response; onLoad reads its page count, and the carousel shows only its data,
     * meaning the latest page rather than the whole list.
     */
    private CardPagerListBean cardListBean;

    private HorizontalInfiniteCycleViewPager hicvp_accpet_card_page;
    private TextView tv_accept_card_page;
    private ListView listView;
    private MySwipeRefreshLayout swipeRefreshLayout;

    public static CardClipFragment newInstance() {
        CardClipFragment fragment = new CardClipFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_clip;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        list_card = new ArrayList<>();

        hicvp_accpet_card_page = (HorizontalInfiniteCycleViewPager) mBaseView.findViewById(R.id.hicvp_accept_card_page);
        tv_accept_card_page = (TextView) mBaseView.findViewById(R.id.tv_accept_card_page);
        swipeRefreshLayout = (MySwipeRefreshLayout) mBaseView.findViewById(R.id.pager_accept_card_swipeRefreshLayout);
        listView = (ListView) mBaseView.findViewById(R.id.pager_accept_card_list);

        // 创建自定义加载框
        loading = BaseUtils.createLoadingDialog(mContext, R.string.loading);

        cardClipAdapter = new CardClipAdapter(mContext, list_card);
        listView.setAdapter(cardClipAdapter);
    }

    @Override
    protected void initData() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, CardDetailActivity.class);
                // position indexes list_card, the list the adapter shows, so the id matches the
                // row that was tapped.
                intent.putExtra("card_id", list_card.get(position).getBusinessCardId());
                intent.putExtra("is_send", true);
                mContext.startActivity(intent);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                String businessCardCollectionId = list_card.get(position).getBusinessCardCollectionId();
                DoubleTipDialog.Builder builder = new DoubleTipDialog.Builder(mContext);
                builder.setMessage("您确定要删除这个收藏的名片？");
                // The positive slot carries the cancel label and only closes the dialog; deletion
                // is attached to the negative slot, which carries the confirm label.
                builder.setPositiveButton("取消", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("确定", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The position captured at the long press is passed on, so the row is
                        // removed from list_card by index once the server confirms.
                        deleteCard(businessCardCollectionId, position);
                    }
                });
                builder.create().show();
                return true;
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes setList clear the list before adding, so a refresh
                // replaces the contents rather than appending to them.
                currPage = 1;
                getCollectData();
            }
        });

        swipeRefreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // cardListBean is null until the first successful response, so nothing more is
                // loaded before then; the page count is parsed as text, so a null or non-numeric
                // count throws here.
                if (cardListBean != null && currPage < Integer
                        .parseInt(cardListBean.page.getCountPage())) {
                    // For example, with page 2 of 3 loaded this asks for page 3; if that request
                    // fails, currPage drops back to 2, so the next pull asks for page 3 again.
                    currPage++;
                    getCollectData();
                    // The loading indicator is cleared at once here, and again when the request
                    // ends.
                    swipeRefreshLayout.setLoading(false);
                } else {
                    BaseUtils.toastShow(mContext, "没有更多内容了");
                    swipeRefreshLayout.setLoading(false);
                }
            }
        });
        getCollectData();
    }

    /**
     * 获取收藏名片
     */
    private void getCollectData() {
        // The TreeMap walks its keys in sorted order (collectUserId, currPage, pageSize), so any
        // string built by iterating it always comes out in that fixed order.
        Map<Object, Object> map = new TreeMap<Object, Object>();
        map.put("collectUserId", SpUtil.getIstance().getUser().getUserId());
        map.put("pageSize", 20);
        map.put("currPage", currPage);

        String data = SignUtil.getQueryString(map);
        Map headparam = CreatRequsetParam.getHeadparam();
        // The signature covers the header parameters and this query string, and the same string is
        // appended to the URL, so both must come from this one value.
        String signSHA12 = SignUtil.createSignSHA12(headparam, data);
        RequestParams param = CreatRequsetParam.getParam(headparam, data, signSHA12);
        // The request URL is the collect endpoint followed directly by the query string.
        NetUtils.getInstance().getDataFromNet2(Constants.URL_CARD_GET_COLLECT + data, param, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {
                loading.show();
            }

            @Override
            public void onSuccess(String result) {
                // On a success status, setList dismisses the loading dialog itself; the other
                // branch has to do it here.
                if (BaseUtils.getStatuFromData(result)) {
                    setList(result);
                } else {
                    loading.dismiss();
                    // The rollback applies only above page 1, so currPage never falls below 1; for
                    // example, a failed page 3 falls back to 2.
                    if (currPage > 1) {
                        currPage--;
                    }
                    // This only switches the carousel to the placeholder text; cards already in
                    // list_card stay in the list.
                    showNoCard();
                }
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setLoading(false);
            }

            @Override
            public void onFailure(String msg) {
                loading.dismiss();
                if (currPage > 1) {
                    currPage--;
                }
                ToastUtil.showToast(R.string.card_fail);
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setLoading(false);
            }
        });
    }

    /**
     * 删除收藏的名片
     *
     * @param businessCardCollectionId 收藏名片的id
     * @param position                 收藏的名片在List集合中的位置
     */
    private void deleteCard(String businessCardCollectionId, final int position) {
        Map map = new TreeMap();
        map.put("businessCardCollectionId", businessCardCollectionId);
        map.put("collectUserId", SpUtil.getIstance().getUser().getUserId());

        // Unlike the list fetch, this call shows no loading dialog, because onStart does nothing.
        NetUtils.getInstance().getDataFromNet3(Constants.URL_CARD_DELETE_COLLECT, map, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (BaseUtils.getStatuFromData(result)) {
                    BaseUtils.toastShow(mContext, "删除成功！");
                    // Only list_card is changed; the carousel, which is built from cardListBean,
                    // keeps showing the card until the next load.
                    list_card.remove(position);
                    cardClipAdapter.notifyDataSetChanged();
                } else {
                    BaseUtils.toastShow(mContext, "删除失败！,"
                            + BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onFailure(String msg) {
                BaseUtils.toastShow(mContext, "访问服务器失败！");
            }
        });
    }

    /**
     * 设置名片列表
     */
    private void setList(String data) {
        // Page 1 replaces the list and later pages append to it; for example, a refresh clears it
        // and adds up to 20 cards, and page 2 then adds up to 20 more.
        if (currPage == 1) {
            list_card.clear();
        }
        // This replaces the previous response, so onLoad checks the page count that was most
        // recently received.
        cardListBean = new Gson().fromJson(data, CardPagerListBean.class);
        // A response without data adds nothing, but the adapter is still refreshed and the
        // carousel falls back to the placeholder.
        if (cardListBean.data != null) {
            list_card.addAll(cardListBean.data);
        }
        cardClipAdapter.notifyDataSetChanged();
        setCard();
        loading.dismiss();
    }

    /**
     * 更新名片夹
     */
    public void updateList(int position) {
        // This needs a previous successful load; position indexes the last page held in
        // cardListBean, not list_card, and only the carousel is redrawn.
        cardListBean.data.remove(position);
        setCard();
    }

    /**
     * 设置收到的名片
     */
    private void setCard() {
        // A new carousel adapter is built on every call, and the carousel is shown only when the
        // latest page has at least one card.
        if (cardListBean.data != null && cardListBean.data.size() > 0) {
            hicvp_accpet_card_page.setAdapter(new AcceptCardPagerAdapter(mContext, cardListBean));
            hicvp_accpet_card_page.setVisibility(View.VISIBLE);
            tv_accept_card_page.setVisibility(View.GONE);
        } else {
            showNoCard();
        }
    }

    /**
     * Hides the carousel and shows the empty-state text in its place; the ListView is left as it
     * is.
     */
    private void showNoCard() {
        hicvp_accpet_card_page.setVisibility(View.GONE);
        tv_accept_card_page.setVisibility(View.VISIBLE);
        tv_accept_card_page.setText("暂无名片");
    }
}
