/*
 * Shows public-transport route options between the user's position and a shop, in either
 * direction. The shop comes in as a serialized argument. onCreateView registers with EventBus and
 * calls findViews, which starts a first search from the position AppHelper holds. initMap rewrites
 * the two shared LatLonPoint fields and sends an asynchronous bus query. onBusRouteSearched then
 * fills the ListView, and each DaoHangChangeEvent repeats the search with a new position.
 */
package com.talraren.industrymap.ui.fragment.daohang;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.BusLineAdapter;
import com.talraren.industrymap.entity.DaoHangEntity;
import com.talraren.industrymap.entity.LineEntity;
import com.talraren.industrymap.entity.event.DaoHangChangeEvent;
import com.talraren.industrymap.util.AMapUtil;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *导航公交路线Fragment
 *
 */
@SuppressLint("InflateParams")
public class BusLineFragment extends Fragment implements RouteSearch.OnRouteSearchListener {
	AutoLayoutActivity mContext;
	//根View
	View mBaseView;
	//ListView
	ListView mListView;
	//来自与那个商家
	DaoHangEntity mShopInfo;
	//路线Adapter
	BusLineAdapter mAdapter;
	//起点
	private LatLonPoint mStartPoint = new LatLonPoint(39.942295, 116.335891);//起点，
    // 116.335891,39.942295
	//终点
    private LatLonPoint mEndPoint = new LatLonPoint(36.673935, 117.039273);//终点，
    // 117.039273,36.673935
	//路线搜索
    RouteSearch mRouteSearch;
    /**
     * Start and end pair for the latest query; initMap rebuilds it on every call from the two
     * point fields.
     */
    RouteSearch.FromAndTo fromAndTo;
    
    /**
     * Create the fragment through this method. initMap reads the shop's coordinates, so the "shop"
     * argument must be present before the view is created.
     */
    public static BusLineFragment newInstance(DaoHangEntity  shop) {
		BusLineFragment fragment = new BusLineFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("shop", shop);
		fragment.setArguments(bundle);
		return fragment;
	}
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = (AutoLayoutActivity) getActivity();
		mBaseView = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_bus_line, null);
		// The guard keeps a repeated onCreateView on the same instance from registering twice; the
		// matching unregister is in onDestroy.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		findViews();
		return mBaseView;
	}



	private void findViews() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			mShopInfo = (DaoHangEntity ) bundle.getSerializable("shop");
		}
		mListView = (ListView) mBaseView.findViewById(R.id.mListView);

		initMap(true,CommonUtil.getDouble(AppHelper.getInstance().getLatitude()),
				CommonUtil.getDouble(AppHelper.getInstance().getLongitude()));
	}

	/**
	 * qu true plans from (lat, lon) to the shop, and false plans from the shop to (lat, lon). For
	 * example, an event at 30.5, 114.3 with qu false makes the shop the start and 30.5, 114.3 the
	 * end. The shared point objects are changed in place, so the field initializers never reach a
	 * query.
	 */
	private void  initMap(boolean qu,double lat,double lon){

		Log.e("",lat+"-------------------"+lon);
		if (qu){
			mStartPoint.setLatitude(lat);
			mStartPoint.setLongitude(lon);
			mEndPoint.setLatitude(CommonUtil.getDouble(mShopInfo.getLat()));
			mEndPoint.setLongitude(CommonUtil.getDouble(mShopInfo.getLng()));
            fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        }else {
            mEndPoint.setLatitude(lat);
            mEndPoint.setLongitude(lon);
            mStartPoint.setLatitude(CommonUtil.getDouble(mShopInfo.getLat()));
            mStartPoint.setLongitude(CommonUtil.getDouble(mShopInfo.getLng()));
            fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        }
		// A new RouteSearch is made on each call, and the answer arrives later through
		// onBusRouteSearched, not as a return value.
		mRouteSearch = new RouteSearch(mContext);
        mRouteSearch.setRouteSearchListener(this);
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo,
				0, AppHelper.getInstance()
				.getCityName(), 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
        mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
	}
	
	
	/**
	 * QU and FAN set the direction for the new position the event carries; other types are
	 * ignored.
	 */
	@Subscribe
	public void onEventMainThread(DaoHangChangeEvent event) {
		Log.e("",event.getLat()+"-----------------------"+event.getLon());
		switch (event.getType()) {
		case QU: // 去
			initMap(true,event.getLat(),event.getLon());
			break;
		case FAN: // 返
			initMap(false,event.getLat(),event.getLon());
			break;
		default:
			break;
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}



	/**
	 * The list is filled only for code 1000 with at least one path; the adapter receives the raw
	 * paths and the whole result.
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
		if (rCode == 1000) {
			if (null != result && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				List<LineEntity> list = new ArrayList<>();
				for (int i = 0; i < result.getPaths().size(); i++) {
					BusPath busPath = result.getPaths().get(i);
					LineEntity entity = new LineEntity(AMapUtil.getBusPathTitle(busPath), AMapUtil.getBusPathDes(busPath));
					list.add(entity);
				}
				mAdapter = new BusLineAdapter(mContext, result.getPaths(), result);
				mListView.setAdapter(mAdapter);
				mListView.setVisibility(View.VISIBLE);
			} else {
				ToastUtil.showToast("没有找到公交路线");
				if (mAdapter != null){
					mListView.setVisibility(View.GONE);
				}
			}
		} else {
			ToastUtil.showToast("没有找到公交路线");
			if (mAdapter != null){
				mListView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
	}
	
	@Override
	public void onRideRouteSearched(RideRouteResult result, int rCode) {
	}
	
	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
	}
}
