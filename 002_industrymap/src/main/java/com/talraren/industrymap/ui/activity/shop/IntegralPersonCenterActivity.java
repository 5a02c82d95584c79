/*
 * Shows the logged-in user's name, avatar and total points in a list header, above a paged list of
 * that user's purchase records. getData sends the user id, page size and currPage. setData clears
 * the rows for page 1, appends the returned records and refreshes the header from the same
 * response. Pull-to-refresh reloads page 1, and load-more advances currPage against the page count
 * of the last response. A result code of 200 from the order detail screen also reloads page 1, and
 * both network callbacks reset the refresh and load-more indicators.
 */
package com.talraren.industrymap.ui.activity.shop;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.shop.IntegralPersonDealAdapter;
import com.talraren.industrymap.entity.shop.GoodDealBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.shop.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 积分个人中心
 */
public class IntegralPersonCenterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, MySwipeRefreshLayout.OnLoadListener {
    private IntegralPersonDealAdapter mAdapter;
    private View headView;
    private MySwipeRefreshLayout mySwipeRefreshLayout;
    private ListView mListView;
    /**
     * Handed to IntegralPersonDealAdapter in initView; setData edits it in place and then notifies
     * the adapter.
     */
    private List<GoodDealBean.DataBean.GoodsBuyListBean> mList;
    private TextView mTv_integral, mTv_name;//积分，用户名
    private AvatarImageView imageView;
    /**
     * The latest parsed response; it stays null until the first success, and onLoad reads its page
     * count.
     */
    private GoodDealBean mGoodDealBean;
    private int currPage = 1; //分页

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_person_center;
    }

    @Override
    protected void initView() {
        // Must run first: it creates headView, which addHeaderView needs, and it also wires the
        // swipe layout's listeners.
        initHeadView();
        ((TextView) findViewById(R.id.tv_title_base_center)).setText("个人中心");
        mList = new ArrayList<>();
        mListView = (ListView) findViewById(R.id.activity_integral_person_center_listView);
        mListView.addHeaderView(headView);
        mAdapter = new IntegralPersonDealAdapter(mList, getApplicationContext());
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header row reports an id of -1 and is skipped; for data rows the id is used
                // as the mList index, which requires the adapter's getItemId to return the row
                // position.
                if (id >= 0) {
                    String goodsBuyId = mList.get((int) id).getGoodsBuyId();
                    Intent intent = new Intent(IntegralPersonCenterActivity.this, OrderDetaliActivity.class);
                    intent.putExtra("goodsBuyId", goodsBuyId);
                    // Request code 100 is sent, but onActivityResult checks only the result code.
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 初始化头部视图
     */
    private void initHeadView() {
        // Inflated without a parent because the ListView attaches it later as a header.
        headView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_integral_person_center_headview, null);
        imageView = (AvatarImageView) headView.findViewById(R.id.activity_integral_person_center_iv);
        mTv_integral = (TextView) headView.findViewById(R.id.activity_integral_person_center_tv_integral);
        mTv_name = (TextView) headView.findViewById(R.id.activity_integral_person_center_tv_name);
        // The swipe layout belongs to the activity layout, not the header, so it is looked up on
        // the activity.
        mySwipeRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.activity_integral_person_center_mySwipeRefreshLayout);
        mySwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright);
        mySwipeRefreshLayout.setOnRefreshListener(this);
        mySwipeRefreshLayout.setOnLoadListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 200 reloads from page 1 whatever the request code was, replacing both
        // the list rows and the header data.
        if (resultCode == 200) { //刷新个人中心
            currPage = 1;
            getData();
        }
    }

    private void getData() {
        Map<String, Object> map = new TreeMap<>();
        // Reads the id of the stored user, so a user must have been saved before this screen
        // loads.
        map.put("buyUserId", SpUtil.getIstance().getUser().getUserId());
        map.put("pageSize", "20");
        map.put("currPage", currPage);
        NetUtils.getInstance().getDataFromNet3(Constants.URL_GOODBUY_FIND_GOODSBUY_LIST, map, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (BaseUtils.getStatuFromData(result)) {
                    setData(result);
                } else {
                    ToastUtil.showToast(BaseUtils.getMsgFromData(result));
                }
                // Both indicators are reset after either outcome of a successful call, so a failed
                // status does not leave the spinner running.
                mySwipeRefreshLayout.setRefreshing(false);
                mySwipeRefreshLayout.setLoading(false);
            }

            @Override
            public void onFailure(String msg) {
                mySwipeRefreshLayout.setRefreshing(false);
                mySwipeRefreshLayout.setLoading(false);
                BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
            }
        });
    }

    private void setData(String data) {
        // For page 1 the old rows are removed; for later pages the new records are appended after
        // the existing ones.
        if (currPage == 1) {
            mList.clear();
        }
        mGoodDealBean = new Gson().fromJson(data, GoodDealBean.class);
        mList.addAll(mGoodDealBean.getData().getGoodsBuyList());
        mAdapter.notifyDataSetChanged();
        mTv_name.setText(mGoodDealBean.getData().getUserName());
        // The avatar is loaded only when a photo is returned; otherwise the view keeps whatever it
        // already showed.
        if (mGoodDealBean.getData().getPhoto() != null) {
            GlideUtil.load(this, mGoodDealBean.getData().getPhoto(), imageView);
        }
        mTv_integral.setText(mGoodDealBean.getData().getUserTotalIntegral() + "积分");
    }

    @Override
    public void onRefresh() {
        // Any load-more footer state is cleared before restarting at page 1.
        mySwipeRefreshLayout.setLoading(false);
        currPage = 1;
        getData();
    }

    @Override
    public void onLoad() {
        // currPage is raised before the check; past the last page it stays raised, and the bottom
        // message shows instead of a request. If load-more fires before any data has arrived,
        // mGoodDealBean is still null and only the footer is reset.
        if (mGoodDealBean == null) {
            mySwipeRefreshLayout.setLoading(false);
            return;
        }
        currPage++;
        // Example: with countPage 3 and currPage 3, the increment makes 4, which fails this check
        // and shows the bottom message; a later refresh resets currPage to 1.
        if (currPage <= mGoodDealBean.getPage().getCountPage()) {
            mySwipeRefreshLayout.setLoading(true);
            getData();
        } else {
            mySwipeRefreshLayout.setLoading(true, "我是有底线的哦！");
        }
    }
}
