/*
 * Builds the points shop home screen: a title bar with back and popup-menu actions, and a list
 * whose header holds an image carousel and four shortcut entries, with time-limited goods filling
 * the rows below. initData inflates the header, attaches it and the adapter, then fires two
 * independent requests: ad images go to the carousel and time-limited goods go to the list. mList
 * is shared with the adapter and refilled in place, and adImage is kept so that carousel clicks
 * can map a position back to a goods id. The points-center and address entries are gated on the
 * "is_login" preference and show a LoginDialog instead when it is false.
 */
package com.talraren.industrymap.ui.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.shop.IntegralActivityAdapter;
import com.talraren.industrymap.entity.shop.ADInfo;
import com.talraren.industrymap.entity.shop.AdImage;
import com.talraren.industrymap.entity.shop.IntegralGoodsListBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.widget.TitleBarView;
import com.talraren.industrymap.widget.shop.ImageCycleView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 商城首页
 */
public class IntegralShopActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled in by the generated view binding class, which looks these ids up in the content
     * layout.
     */
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mListView)
    ListView mListView;

    /**
     * The header is inflated separately rather than bound, because its views live outside the
     * activity's content layout.
     */
    private View headView;
    private ImageCycleView icv_integral;
    private ImageView iv_other;
    private TextView tv_integral_activity;
    private TextView tv_integral_all;
    private TextView tv_integral_new;
    private TextView tv_integral_center;
    /**
     * Shown and dismissed only by the ad request's callbacks; the goods request shows no progress.
     */
    private Dialog loading;
    /**
     * Carousel entries built from the ad response, one per ad item in response order.
     */
    private ArrayList<ADInfo> infos = new ArrayList<ADInfo>();
    /**
     * Kept after parsing so that a carousel click position can be turned back into a goods id.
     */
    private AdImage adImage;
    /**
     * The same list instance the adapter reads, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<IntegralGoodsListBean.DataBean> mList;
    private IntegralActivityAdapter mAdapter;
    private IntegralGoodsListBean integralGoodsBean;
    /**
     * Sent as the currPage parameter of the time-limited goods request.
     */
    private int currPage;

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_shop;
    }

    @Override
    protected void initView() {
        // The first listener closes the screen; the second opens the popup menu anchored under the
        // title bar's more view.
        mTitleBarView.setTitleBar(true, true, true,
                "积分商城", R.drawable.ic_shop_setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopupMenu();
                    }
                });
        // Created once here and reused by the getAd callbacks.
        loading = BaseUtils.createLoadingDialog(this, R.string.loading);
    }

    @Override
    protected void initData() {
        // Must run before addHeaderView so that headView is not null.
        initHeadView();
        mList = new ArrayList<>();
        // Added before setAdapter, which older Android releases require for ListView headers.
        mListView.addHeaderView(headView);
        // The adapter receives mList itself, so later changes to mList followed by
        // notifyDataSetChanged show up in the rows.
        mAdapter = new IntegralActivityAdapter(mList, getApplicationContext());
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), IntegralGoodsDetailActivity.class);
                // The list view has one header view, so list positions are shifted by one;
                // position 0 is the header and item 0 of mList sits at position 1. Clicking the
                // header itself is ignored.
                if (position < mListView.getHeaderViewsCount()) {
                    return;
                }
                intent.putExtra("goodsId", mList.get(position - 1).getGoodsId());
                startActivity(intent);
            }
        });

        // The two requests are independent and may complete in either order; each one updates
        // different views.
        getAd();
        getTimeLimitGoods();
    }

    private void initHeadView() {
        headView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_activity_integral_headview, null);
        icv_integral = (ImageCycleView) headView.findViewById(R.id.icv_integral);
        tv_integral_activity = (TextView) headView.findViewById(R.id.tv_integral_activity);
        tv_integral_all = (TextView) headView.findViewById(R.id.tv_integral_all);

        tv_integral_new = (TextView) headView.findViewById(R.id.tv_integral_new);
        tv_integral_center = (TextView) headView.findViewById(R.id.tv_integral_center);

        tv_integral_activity.setOnClickListener(this);
        tv_integral_all.setOnClickListener(this);
        tv_integral_new.setOnClickListener(this);
        tv_integral_center.setOnClickListener(this);
    }

    private void getAd() {

        Map<String, Object> map = new TreeMap<String, Object>();
        // Asks for the first page with 20 entries per page; the integer values are placed in a
        // sorted TreeMap.
        map.put("pageSize", 20);
        map.put("currPage", 1);
        NetUtils.getInstance().getDataFromNet3(Constants.URL_INTEGRAL_IMAGE_AD, map, new NetUtils.NetRequestListener() {
            @Override
            public void onSuccess(String result) {
                Logger.e(result);
                // Dismissed before the status check, so the dialog closes on both the success and
                // the error branch.
                loading.dismiss();
                boolean status = BaseUtils.getStatuFromData(result);
                if (status) {
                    showAdImage(result);
                } else {
                    ToastUtil.showToast(BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onStart() {
                loading.show();
            }

            @Override
            public void onFailure(String msg) {
                loading.dismiss();
                ToastUtil.showToast("访问服务器失败！");
            }
        });
    }

    private void showAdImage(String result) {
        // For each data item, its full image URL becomes one ADInfo, so carousel position i
        // matches adImage data item i; for example, three ads give three slides at positions 0 to
        // 2.
        adImage = new Gson().fromJson(result, AdImage.class);
        for (int i = 0; i < adImage.getData().size(); i++) {
            ADInfo info = new ADInfo();
            info.setUrl(adImage.getData().get(i).getGoodsImgUrlFullPath());
            infos.add(info);
        }
        // The carousel is only given images when the response contained at least one ad.
        if (infos.size() > 0) {
            icv_integral.setImageResources(infos, mAdCycleViewListener);
        }
    }


    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            Intent intent = new Intent(getApplicationContext(), IntegralGoodsDetailActivity.class);
            // Relies on the carousel order matching adImage's data order; clicking slide 2 opens
            // the goods of data item 2.
            intent.putExtra("goodsId", adImage.getData().get(position).getGoodsId());
            startActivity(intent);
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // A null URL shows the default image directly; otherwise the shared bitmap utility
            // shows a loading placeholder and falls back to the default image on failure.
            if (imageURL != null) {
                AppHelper.getInstance().getBitmapUtils().configDefaultLoadingImage(R.drawable.img_load).configDefaultLoadFailedImage(R.drawable.img_default).display(imageView, imageURL);
            } else {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_default));
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with pushImageCycle in onPause, so the carousel only advances while the screen is
        // in the foreground.
        icv_integral.startImageCycle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        icv_integral.pushImageCycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the carousel again on teardown.
        icv_integral.pushImageCycle();
    }

    @Override
    public void onClick(View v) {
        // "All" and "new" open the same activity and differ only in the title extra passed to it.
        switch (v.getId()) {
            case R.id.tv_integral_activity://限时活动
                Intent intent = new Intent(getApplicationContext(), LimitedTimeGoodActivity.class);
                intent.putExtra("title","限时活动");
                startActivity(intent);
                break;
            case R.id.tv_integral_all://全部商品
                Intent intent2 = new Intent(getApplicationContext(), IntegralGoodActivity.class);
                intent2.putExtra("title","所有商品");
                startActivity(intent2);
                break;
            case R.id.tv_integral_new://新品上架
                Intent intent3= new Intent(getApplicationContext(), IntegralGoodActivity.class);
                intent3.putExtra("title","新品上架");
                startActivity(intent3);
                break;
            case R.id.tv_integral_center://积分中心
                // A missing preference counts as not logged in; the login callback is empty, so
                // after logging in the user has to tap the entry again.
                if(!SpUtil.getIstance().getBoolean("is_login",false)){
                    new LoginDialog(this, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                        }
                    }).show(getSupportFragmentManager());
                }else{
                    startActivity(new Intent(this,IntegralPersonCenterActivity.class));
                }
                break;
            // Opens the same popup menu as the title bar's right-hand listener.
            case R.id.iv_title_base_right:
                showPopupMenu();
                break;
        }
    }

    /**
     * 获取限时商品
     *
     */
    public void getTimeLimitGoods() {
        Map<String, Object> map = new TreeMap<String, Object>();
        // Unlike getAd, pageSize is sent here as the string "20".
        map.put("pageSize", "20");
        map.put("currPage", currPage);
        NetUtils.getInstance().getDataFromNet3(Constants.URL_GOODS_FIND_TIMELIMIT, map, new NetUtils.NetRequestListener() {
            // No loading dialog is tied to this request; only toasts report errors.
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                Logger.e(result);
                boolean ok = BaseUtils.getStatuFromData(result);
                if (ok) {
                    setIntegralGoods(result);
                } else {
                    BaseUtils.toastShow(getApplicationContext(), BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onFailure(String msg) {
                BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
            }
        });
    }

    private void setIntegralGoods(String data) {
        // Clearing first means each response replaces the rows instead of appending to them.
        mList.clear();
        integralGoodsBean = new Gson().fromJson(data, IntegralGoodsListBean.class);
        mList.addAll(integralGoodsBean.getData());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 弹出菜单
     */
    private void showPopupMenu() {

        // Anchoring the menu to the title bar's more view makes it drop down under that button.
        final PopupMenu popupMenu = new PopupMenu(this, mTitleBarView.getMoreView());// 显示在哪个控件下面
        popupMenu.getMenuInflater().inflate(R.menu.integral_popupmenu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.integral_popupMenu_address: //收货地址
                        // The same login gate as the points center: the dialog is shown instead of
                        // the address list.
                        if(!SpUtil.getIstance().getBoolean("is_login",false)){
                            new LoginDialog(IntegralShopActivity.this, new LoginDialog.LoginListener() {
                                @Override
                                public void success() {
                                }
                            }).show(getSupportFragmentManager());
                        }else{
                            Intent intent = new Intent(getApplicationContext(), AddressListActivity.class);
                            // Passes type 0 to the address list screen.
                            intent.putExtra("type", 0);

                            startActivity(intent);
                        }

                        break;

                    default:
                        break;
                }
                return false;
            }
        });
        popupMenu.show();
    }
}
