/*
 * Lists point-redeemable goods in a pull-to-refresh ListView and opens the goods detail screen for
 * the tapped row. initView wires the views and shows a loading overlay, and initData sends the
 * first page request. The network callback either fills the adapter through setData or shows an
 * error. setData hides both overlays and stops the refresh spinner; onFailure also stops the
 * spinner and swaps the loading overlay for the load-failed layout. currPage is only ever set to 1
 * in this class, so each successful response replaces the list rather than extending it.
 */
package com.talraren.industrymap.ui.activity.shop;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.shop.IntegralActivityAdapter;
import com.talraren.industrymap.entity.shop.IntegralGoodsListBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.widget.shop.MySwipeRefreshLayout;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class IntegralGoodActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ListView mListView;
    private MySwipeRefreshLayout mySwipeRefreshLayout;
    private RelativeLayout layout_load_fail;
    private RelativeLayout layout_loading;
    private List<IntegralGoodsListBean.DataBean> mList;
    private IntegralGoodsListBean integralGoodsListBean;
    private IntegralActivityAdapter mAdapter;
    /**
     * Sent as the currPage parameter; the value 1 makes setData clear the existing rows before
     * adding new ones.
     */
    private int currPage = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_good;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        TextView base_title = (TextView) findViewById(R.id.tv_title_base_center);
        base_title.setText(getIntent().getStringExtra("title"));

        layout_loading = (RelativeLayout) findViewById(R.id.layout_loading);
        layout_load_fail = (RelativeLayout) findViewById(R.id.layout_load_fail);

        layout_loading.setVisibility(View.VISIBLE);//加载动画
        mySwipeRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.activity_integral_good_mySwipeRefreshLayout);
        //加载圆圈颜色
        mySwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright);
        mySwipeRefreshLayout.setOnRefreshListener(this);
        mListView = (ListView) findViewById(R.id.activity_integral_good_listView);

        mAdapter = new IntegralActivityAdapter(mList, getApplicationContext());
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's goodsId is the only extra passed on; the list has no header
                // row, so position indexes mList directly.
                Intent intent = new Intent(IntegralGoodActivity.this.getApplicationContext(), IntegralGoodsDetailActivity.class);
                intent.putExtra("goodsId", mList.get(position).getGoodsId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getIntegralGood();
    }

    /**
     * 获取积分商品数据
     */
    private void getIntegralGood() {
        // TreeMap keeps the parameters in key order; pageSize is sent as the string "20", while
        // currPage is sent as an int.
        Map<String, Object> map = new TreeMap<>();
        map.put("pageSize", "20");
        map.put("currPage", currPage);
        NetUtils.getInstance().getDataFromNet3(getGoodsListUrl(), map, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                Logger.e(result);
                // A response whose status check fails only shows its message in a toast; the list
                // and overlays are left as they were.
                if (BaseUtils.getStatuFromData(result)) {
                    setData(result);
                } else {
                    BaseUtils.toastShow(getApplicationContext(), BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onFailure(String msg) {
                Logger.e(msg);
                layout_loading.setVisibility(View.GONE);
                layout_load_fail.setVisibility(View.VISIBLE);
                mySwipeRefreshLayout.setRefreshing(false);
                BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
            }
        });

    }

    /**
     * Protected, so a subclass can point the same screen at another goods-list endpoint.
     */
    protected String getGoodsListUrl() {
        return Constants.URL_GOODS_FIND_GOODSLIST;
    }

    /**
     * 设置积分商品数据
     */
    private void setData(String data) {
        mySwipeRefreshLayout.setRefreshing(false);
        // Rows are cleared only for page 1; a response for any later page would be appended after
        // the existing rows.
        if (currPage == 1) {
            mAdapter.getData().clear();
        }
        integralGoodsListBean = new Gson().fromJson(data, IntegralGoodsListBean.class);
        //将从网络中获取的数据添加到List中
        mAdapter.getData().addAll(integralGoodsListBean.getData());
        //更新UI
        mAdapter.notifyDataSetChanged();
        layout_load_fail.setVisibility(View.GONE);
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always reloads from page 1, which makes setData drop the current rows
        // before adding the new ones.
        currPage = 1;
        getIntegralGood();
    }

}
