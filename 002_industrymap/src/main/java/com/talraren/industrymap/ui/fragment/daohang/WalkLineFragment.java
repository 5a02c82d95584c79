/*
 * Lists walking route options between the user's position and a shop, in either direction. The
 * shop comes from the fragment arguments. onCreateView registers for DaoHangChangeEvent, and
 * findViews starts a search from AppHelper's stored position. Each initMap call rewrites the two
 * shared point fields and sends an asynchronous walk query. onWalkRouteSearched then builds one
 * title and description per path for WalkLineAdapter.
 */
package com.talraren.industrymap.ui.fragment.daohang;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.WalkLineAdapter;
import com.talraren.industrymap.entity.DaoHangEntity;
import com.talraren.industrymap.entity.LineEntity;
import com.talraren.industrymap.entity.StepEntity;
import com.talraren.industrymap.entity.event.DaoHangChangeEvent;
import com.talraren.industrymap.util.AMapUtil;
import com.talraren.industrymap.util.CommonUtil;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 导航步行路线Fragment
 * 
 */
@SuppressLint("InflateParams")
public class WalkLineFragment extends Fragment implements RouteSearch.OnRouteSearchListener {
	AutoLayoutActivity mContext;
	// 根View
	View mBaseView;
	// ListView
	ListView mListView;
	// 来自与那个商家
	DaoHangEntity mShopInfo;
	// 路线Adapter
	WalkLineAdapter mAdapter;
	// 起点
	private LatLonPoint mStartPoint = new LatLonPoint(39.942295, 116.335891);//起点，
	// 116.335891,39.942295
	// 终点
	private LatLonPoint mEndPoint = new LatLonPoint(36.673935, 117.039273);//终点，
	// 117.039273,36.673935
	// 路线搜索
	RouteSearch mRouteSearch;
	RouteSearch.FromAndTo fromAndTo;

	/**
	 * The "shop" argument stored here is required, because initMap reads its coordinates.
	 */
	public static WalkLineFragment newInstance(DaoHangEntity shop) {
		WalkLineFragment fragment = new WalkLineFragment();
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
		// Registration pairs with the unregister in onDestroyView, so each newly created view
		// registers again.
		EventBus.getDefault().register(this);
		findViews();
		return mBaseView;
	}

	private void findViews() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			mShopInfo = (DaoHangEntity) bundle.getSerializable("shop");
		}
		mListView = (ListView) mBaseView.findViewById(R.id.mListView);

		initMap(true,CommonUtil.getDouble(AppHelper.getInstance().getLatitude()),
				CommonUtil.getDouble(AppHelper.getInstance().getLongitude()));
	}

	/**
	 * qu true walks from (lat, lon) to the shop, and false from the shop back to (lat, lon). The
	 * point objects are reused, so the values written here are the ones the query sends.
	 */
	private void  initMap(boolean qu,double lat,double lon){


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
		mRouteSearch = new RouteSearch(mContext);
		mRouteSearch.setRouteSearchListener(this);
		fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
		// 第一个参数表示路径规划的起点和终点，第二个参数表示步行模式
		RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
		// A new RouteSearch is created on each call, and the answer arrives later in
		// onWalkRouteSearched.
		mRouteSearch.calculateWalkRouteAsyn(query);

	}


	/**
	 * QU and FAN repeat the search in the given direction for the event's coordinates; other types
	 * are ignored.
	 */
	@Subscribe
	public void onEventMainThread(DaoHangChangeEvent event) {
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
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
	}

	@Override
	public void onRideRouteSearched(RideRouteResult result, int rCode) {
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
		// The list is rebuilt only for code 1000 with at least one path. For an empty result or
		// another code, the list is hidden when an adapter already exists, and no message is
		// shown.
		if (rCode == 1000) {
			if (null != result && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				List<LineEntity> list = new ArrayList<>();
				for (int i = 0; i < result.getPaths().size(); i++) {
					WalkPath walkPath = result.getPaths().get(i);
					List<StepEntity> roads = new ArrayList<>();
					List<WalkStep> steps = walkPath.getSteps();
					for (int j = 0; j < steps.size(); j++) {
						WalkStep step = steps.get(j);
						// Only steps with a road name take part in the title, and each one carries
						// its step distance.
						if (!TextUtils.isEmpty(step.getRoad())) {
							StepEntity mStepEntity = new StepEntity(step.getRoad(),step.getDistance());
							roads.add(mStepEntity);
						}
					}
					// After sorting by StepEntity's natural order, the first two roads form the
					// title: roads X, Y, Z give 途径X和Y, one road gives 途径X and none gives 途径未知路.
					// The loop below only logs the sorted order.
					Collections.sort(roads);
					for (int j = 0; j < roads .size(); j++) {
						Log.e("",roads.get(j).getDistance()+"--"+roads.get(j).getRoad());
					}
					// The totals are truncated to int before AMapUtil formats them into the "time
					// | length" description.
					int dis = (int) walkPath.getDistance();
					int dur = (int) walkPath.getDuration();
					String title = "";
					if (roads .size() > 1){
						title = "途径"+roads.get(0).getRoad()+"和"+roads.get(1).getRoad();
					}else if (roads .size() > 0){
						title = "途径"+roads.get(0).getRoad();
					}else {
						title = "途径未知路";
					}

					String des = AMapUtil.getFriendlyTime(dur) + " | "+ AMapUtil.getFriendlyLength(dis);
					LineEntity entity = new LineEntity(title,des);
					list.add(entity);
				}
				// Rows follow path order, so the adapter can map row i back to path i in the
				// result it also receives.
				mAdapter = new WalkLineAdapter(mContext, list,result);
				mListView.setAdapter(mAdapter);
				mListView.setVisibility(View.VISIBLE);
			} else {
				if (mAdapter != null){
					mListView.setVisibility(View.GONE);
				}
			}
		} else {
			if (mAdapter != null){
				mListView.setVisibility(View.GONE);
			}
		}
	}
}
