/*
 * Shows driving route options between the user's position and a shop, and can hand the shop's
 * location to another map app. findViews reads the shop from the arguments, wires the hand-off
 * button and starts a search from AppHelper's stored position. DaoHangChangeEvent posts search
 * again with a new position in the chosen direction. initMap reuses the two LatLonPoint fields and
 * sends an asynchronous drive query. Its answer arrives in onDriveRouteSearched, which turns each
 * path into a title naming up to two roads plus a time and length line.
 */
package com.talraren.industrymap.ui.fragment.daohang;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.CarLineAdapter;
import com.talraren.industrymap.entity.DaoHangEntity;
import com.talraren.industrymap.entity.LineEntity;
import com.talraren.industrymap.entity.StepEntity;
import com.talraren.industrymap.entity.event.DaoHangChangeEvent;
import com.talraren.industrymap.util.AMapUtil;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 导航驾车路线Fragment
 * 
 */
@SuppressLint("InflateParams")
public class CarLineFragment extends Fragment implements RouteSearch.OnRouteSearchListener {
	AutoLayoutActivity mContext;
	// 根View
	View mBaseView;
	// ListView
	ListView mListView;
	// 使用其他地图导航
	TextView mUseOtherMapTV;
	// 来自与那个商家
	DaoHangEntity mShopInfo;
	// 路线Adapter
	CarLineAdapter mAdapter;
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
	 * Stores the shop under "shop"; initMap reads its coordinates, so the fragment has to be built
	 * this way.
	 */
	public static CarLineFragment newInstance(
            DaoHangEntity shop) {
		CarLineFragment fragment = new CarLineFragment();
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
                R.layout.fragment_car_line, null);
		// Unregistered in onDestroyView, so the subscription lives as long as each view instance.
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
		mUseOtherMapTV = (TextView) mBaseView
				.findViewById(R.id.mUseOtherMapTV);
		// Opens a geo: URI with any app that handles ACTION_VIEW. The URI holds the shop's
		// latitude and longitude plus a q= query made by joining city, area and address.
		mUseOtherMapTV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					Uri mUri = Uri.parse("geo:" + mShopInfo.getLat() + ","+ mShopInfo.getLng() + "?q="+ mShopInfo.getCity() + mShopInfo.getArea() + mShopInfo.getAddr());
					Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
					mContext.startActivity(mIntent);
				} catch (Exception e) {
					ToastUtil.showToast("手机中未安装相关地图软件");
				}
			}
		});

		initMap(true,CommonUtil.getDouble(AppHelper.getInstance().getLatitude()),
				CommonUtil.getDouble(AppHelper.getInstance().getLongitude()));

	}

	/**
	 * qu true routes from (lat, lon) to the shop, and false routes from the shop to (lat, lon).
	 * Both point fields are changed in place, so the values set here are the ones the query
	 * carries, and the field initializers never reach a search.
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
		// Each call makes a new RouteSearch with this fragment as listener; the drive answer comes
		// back asynchronously in onDriveRouteSearched.
		mRouteSearch = new RouteSearch(mContext);
		mRouteSearch.setRouteSearchListener(this);
		fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
		RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
				0, null, null, "");
		// 第一个参数表示路径规划的起点和终点，第二个参数表示计算路径的模式，
		// 第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
		mRouteSearch.calculateDriveRouteAsyn(query);

	}
	/**
	 * QU and FAN set the direction for the event's coordinates; other types leave the current
	 * routes unchanged.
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
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
		// The list is rebuilt only for code 1000 with at least one path. For other codes or an
		// empty result, the list is hidden if an earlier search set an adapter, and no message is
		// shown.
		if (rCode == 1000) {
			if (null != result && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				List<LineEntity> list = new ArrayList<>();
				for (int i = 0; i < result.getPaths().size(); i++) {
					DrivePath drivePath = result.getPaths().get(i);
					List<StepEntity> roads = new ArrayList<>();
					List<DriveStep> steps = drivePath.getSteps();
					// Steps without a road name are skipped, so a path made only of unnamed steps
					// ends with an empty road list.
					for (int j = 0; j < steps.size(); j++) {
						DriveStep step = steps.get(j);
						if (!TextUtils.isEmpty(step.getRoad())) {
							StepEntity mStepEntity = new StepEntity(step.getRoad(),step.getDistance());
							roads.add(mStepEntity);
						}
					}
					// Roads are sorted by StepEntity's own ordering, and the first two entries
					// name the route. For roads A, B, C the title is 途径A和B, for A alone it is 途径A,
					// and with no roads it is 途径未知路.
					Collections.sort(roads);
					// The path's distance and duration are cast to int, dropping any fraction,
					// before AMapUtil formats them.
					int dis = (int) drivePath.getDistance();
					int dur = (int) drivePath.getDuration();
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
				// The adapter gets the built entries in path order together with the full result,
				// so row i corresponds to path i.
				mAdapter = new CarLineAdapter(mContext, list,result);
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

	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
	}

	@Override
	public void onRideRouteSearched(RideRouteResult result, int rCode) {
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
	}
}
