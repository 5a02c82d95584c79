/*
 * Loads the current user's group applications from the server and shows them through
 * GroupApplyAdapter. initView creates the list and the adapter first, and initData then starts the
 * request, so the response refills that same list. A progress dialog covers the request and is
 * dismissed on both the success and failure paths.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.app.ProgressDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.GroupApply;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupApplyNoticeActivity extends BaseActivity{
	
	private ListView listview;
	/**
	 * Shared by reference with the adapter, so it must be changed in place, never replaced, for
	 * the adapter to see new items.
	 */
	private List<GroupApply.Data> list; 
	private GroupApplyAdapter groupApplyAdapter;
	private TextView notice_textView;
	private ProgressDialog progressDialog;
	
	@Override
	protected int getContentView() {
		return R.layout.activity_group_apply_notice;
	}
	
	@Override
	protected void initView() {
		((TextView) findViewById(R.id.tv_title_base_center)).setText("群组申请");
		progressDialog = new ProgressDialog(this);
		
		list = new ArrayList<GroupApply.Data>();
		listview = (ListView) findViewById(R.id.activity_group_appply_notice_listview);
		notice_textView = (TextView) findViewById(R.id.activity_group_appply_notice_textView);
		
		groupApplyAdapter = new GroupApplyAdapter(this, list);
		listview.setAdapter(groupApplyAdapter);
	}
	
	@Override
	protected void initData() {
		getGroupApplyData();
	}
	
	private void getGroupApplyData() {
		progressDialog.setMessage("正在更新群组申请...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		
		Map header = CreatRequsetParam.getHeadparam();
		String userId = SpUtil.getIstance().getUser().getUserId();
		// The signed string "userId=<id>" is also appended to the URL, so both must match exactly.
		String signature = SignUtil.createSignSHA12(header, "userId=" + userId);
		RequestParams params = CreatRequsetParam.getParam(header, "userId=" + userId, signature);
		NetUtils.getInstance().getDataFromNet2(Constants.URL_GROUP_GET_MEMBER_LIST + "userId=" + userId, params, new NetUtils.NetRequestListener() {
			@Override
			public void onSuccess(String result) {
				if (BaseUtils.getStatuFromData(result)) {
					setGroupApply(result);
				}else {
					showLocalApply();
					BaseUtils.toastShow(getApplicationContext(), BaseUtils.getMsgFromData(result));
				}
				// Dismissed after either branch, so the dialog does not stay up when the status is
				// false.
				progressDialog.dismiss();
			}
			
			@Override
			public void onStart() {
				
			}
			
			@Override
			public void onFailure(String msg) {
				BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
				showLocalApply();
				progressDialog.dismiss();
			}
		});
	}
	
	private void showLocalApply() {
	}
	
	private void setGroupApply(String result) {
		
		// Clearing first drops any earlier load, so entries are not duplicated when the data is
		// loaded again.
		list.clear();
		
		Gson gson = new Gson();
		// Gson maps the whole response body onto GroupApply; a body that is not valid JSON throws
		// here.
		GroupApply groupApply = gson.fromJson(result, GroupApply.class);
		List<GroupApply.Data> list2 = groupApply.getData();
		
		// The response may have no data array, in which case the list stays empty.
		if (list2 != null) {
			list.addAll(list2);
		}
		
		// The adapter reads the shared list directly, so notifying it is enough to redraw the
		// rows.
		groupApplyAdapter.notifyDataSetChanged();
	}

}
