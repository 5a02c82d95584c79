/*
 * Lists the current user's delivery addresses, and either opens one for editing or returns it to
 * the caller, depending on the "type" extra. initData requests the list with the user's id through
 * NetUtils, parses the JSON with Gson into Address and passes its data to AddressListAdapter. The
 * add button, pull-to-refresh and a result code of 200 from AddAddressActivity all lead to
 * initData, so the list reloads after each successful save.
 */
package com.talraren.industrymap.ui.activity.shop;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.shop.AddressListAdapter;
import com.talraren.industrymap.entity.shop.Address;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * @describe：收货地址
 */

public class AddressListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ListView mListView;
    private Button mBtn_add;
    private AddressListAdapter mAdapte;
    private int mType;//0展示列表，1选择选择地址

    @Override
    protected int getContentView() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView() {
        mType = getIntent().getIntExtra("type", 0);
        TextView mTitleCenter = (TextView) findViewById(R.id.tv_title_base_center);
        mTitleCenter.setText("收货地址");

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_addressList_sw);
        mListView = (ListView) findViewById(R.id.activity_addressList_listView);
        mBtn_add = (Button) findViewById(R.id.activity_addressList_btn_add);
        mBtn_add.setOnClickListener(this);
        mAdapte = new AddressListAdapter(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);
        mListView.setAdapter(mAdapte);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new TreeMap<>();
        // The only request parameter is the saved user's id; the TreeMap keeps parameter keys in
        // sorted order.
        map.put("userId", SpUtil.getIstance().getUser().getUserId());
        NetUtils.getInstance().getDataFromNet3(Constants.URL_GOODS_DELIVERYADDRESS, map, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                // The refresh spinner is stopped on both success and failure, so a pull-to-refresh
                // never stays spinning.
                mSwipeRefreshLayout.setRefreshing(false);
                if (BaseUtils.getStatuFromData(result)) {
                    setData(result);
                } else {
                    // A failed status shows the server's message and leaves the current list
                    // unchanged.
                    BaseUtils.toastShow(getApplicationContext(), BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onFailure(String errMsg) {
                mSwipeRefreshLayout.setRefreshing(false);
                BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_addressList_btn_add:
                //添加地址
                Intent intent = new Intent(getApplicationContext(), AddAddressActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 reloads. requestCode is not checked, so a 200 from either an add or
        // an edit refreshes the list.
        if (resultCode == 200) {
            //添加地址成功
            initData();
        }
    }

    private void setData(String result) {
        // The whole response body is parsed as Address, and its data list is passed to the
        // adapter.
        Address address = new Gson().fromJson(result, Address.class);
        mAdapte.setData(address.getData());
    }

    @Override
    public void onRefresh() {
        // The spinner is switched on explicitly before reloading, and initData's callbacks switch
        // it off.
        mSwipeRefreshLayout.setRefreshing(true);
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mType == 0) {
            //修改地址
            Intent intent = new Intent(getApplicationContext(), AddAddressActivity.class);
            intent.putExtra("type", 1);
            // The selected DataBean travels as a Serializable extra, which AddAddressActivity
            // reads back with getSerializableExtra.
            intent.putExtra("addressbean", (Address.DataBean) mAdapte.getItem(position));
            startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent();
            Address.DataBean dataBean = (Address.DataBean) mAdapte.getItem(position);
            intent.putExtra("address", dataBean);
            // Selection mode returns the tapped address under "address" with result code 200, then
            // closes.
            setResult(200, intent);
            finish();
        }
    }
}
