/*
 * Lists the user's groups under a header that has an "apply and notice" entry and a "create group"
 * entry. The list is loaded from the backend on every onStart, on swipe refresh and on
 * refreshData. setDataGroupList replaces the contents of mList in place, because the adapter
 * shares that list, and saves the groups through GroupDao. The header's invite tip is shown by
 * getInvited when stored invite messages exist; hideInvited deletes those messages and tells
 * MainActivity and the parent MessageFragment. Creating a group first asks the backend whether the
 * user may do so.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.db.GroupDao;
import com.talraren.industrymap.db.InviteMessgeDao;
import com.talraren.industrymap.entity.message.GroupBean;
import com.talraren.industrymap.entity.message.InviteMessage;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.ui.fragment.MessageFragment;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.talraren.industrymap.widget.message.ContactItemView;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 聊天页面的群组
 */
public class GroupListFragment extends Fragment implements View.OnClickListener, RefreshDataCallBack {
	private ListView mListView;
	private List<GroupBean.Group> mList;
	private GroupListAdapter mAdapter;
	private ContactItemView headview_apply;
	private ContactItemView headview_crateGroup;
	private TextView headview_tv_contact_invited;
	private SwipeRefreshLayout swipeRefreshLayout;
	private List<EMGroup> list_emGroups;

	/**
	 * Every message stops the refresh spinner; only what 0 also reloads the locally cached
	 * chat-server groups.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			swipeRefreshLayout.setRefreshing(false);
			switch (msg.what) {
				case 0:
					refresh();
					break;

				default:
					break;
			}
		}
	};
	private InviteMessgeDao inviteMessgeDao;
	private ProgressDialog progressDialog;
	/**
	 * Static and set in onCreateView, so it points at the most recently created instance of this
	 * fragment.
	 */
	public static RefreshDataCallBack refreshDataCallBack;

	private void refresh() {
		list_emGroups = EMClient.getInstance().groupManager().getAllGroups();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.fragment_group_list, null);
		refreshDataCallBack=this;

		if(progressDialog==null){
			progressDialog = new ProgressDialog(getActivity());
		}

		return inflate;
	}



	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The list must exist before initHead hands it to the adapter, and later code must keep
		// this same object because the adapter holds the reference.
		mList = new ArrayList<GroupBean.Group>();

		// Order matters: initView finds mListView, initHead adds the header to it and sets the
		// adapter, and getInvited needs the header's tip view.
		initView();
		initHead();
		initListener();
		getInvited();
		super.onActivityCreated(savedInstanceState);
	}
	
	/*
	   初始化头部view
	    */
	private void initHead() {
		View headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fragment_group_list_head, null);
		headview_apply = (ContactItemView) headView.findViewById(R.id.item_groupList_headview_apply);
		headview_crateGroup = (ContactItemView) headView.findViewById(R.id.item_groupList_headview_crateGroup);
		headview_tv_contact_invited = (TextView) headView.findViewById(R.id.item_groupList_headview_tv_contact_invited);
		mAdapter = new GroupListAdapter(getActivity(), mList);
		mListView.addHeaderView(headView);
		mListView.setAdapter(mAdapter);

		headview_apply.setOnClickListener(this);
		headview_crateGroup.setOnClickListener(this);

	}
	
	private void initView() {
		// Runs asynchronously; its result only fills list_emGroups.
		getGroupFormEMServer();

		mListView = (ListView)getView().findViewById(R.id.fragment_groupList_listView);
		swipeRefreshLayout=(SwipeRefreshLayout)getView().findViewById(R.id.fragment_groupList_swipeRefreshLayout);
		swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getGroupFormEMServer();
				getGroupsData();
			}
		});
	}
	
	private void initListener() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is the header view, so group rows start at 1; tapping the first group
				// gives position 1, which reads mList.get(0).
				if(position!=0){
					Intent intent = new Intent(getActivity(), ChatActivity.class);
					intent.putExtra("chatType", 2);
					intent.putExtra("relationGroupId",mList.get(position-1).getRelationGroupId());
					intent.putExtra("userId",mList.get(position-1).getImGroupId());
					intent.putExtra("userId", mList.get(position-1).getImGroupId());
					startActivityForResult(intent, 0);
				}

			}
		});
	}


 	/*
	获取群列表  api
	 */
	private void getGroupsData(){
		// The list is cleared at once, and the notifyDataSetChanged at the end runs before the
		// response arrives, so the list shows empty until setDataGroupList fills it again.
		mList.clear();
		Map map = CreatRequsetParam.getHeadparam();
		// 生成加密签名
        String param1 = "userId="+SpUtil.getIstance().getUser().getUserId();
        String signSHA12 = SignUtil.createSignSHA12(map, param1);
		RequestParams param = CreatRequsetParam.getParam(map, param1, signSHA12);
		//测试获取环信服务器的数据
		List<EMGroup> grouplist = EMClient.getInstance().groupManager().getAllGroups();
		for (int i = 0; i < grouplist.size(); i++) {
		}
		NetUtils.getInstance().getDataFromNet2(Constants.URL_GROUP_FIND_MYGROUP_LIST+param1, param, new NetUtils.NetRequestListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(String result) {
				if (BaseUtils.getStatuFromData(result)) {
					setDataGroupList(result);
				}
				// The spinner stops whether or not the status is OK.
				swipeRefreshLayout.setRefreshing(false);
			}

			@Override
			public void onFailure(String msg) {
				swipeRefreshLayout.setRefreshing(false);
			}
		});
		mAdapter.notifyDataSetChanged();
	}
	/**
	 * 解析群列表json
	 * @param json
	 */
	private void setDataGroupList(String json) {
		// mList is null after onDestroy, so a response that arrives late returns here without
		// touching views.
		if (mList == null) {
			return;
		}
		mList.clear();
		Gson gson = new Gson();
		// The whole response is parsed as GroupBean, with the groups read from its data field.
		GroupBean groupBean = gson.fromJson(json, GroupBean.class);
		List<GroupBean.Group> data = groupBean.getData();
		mList.addAll(data);
		mAdapter.notifyDataSetChanged();
		//将群组数据保持在本地
		GroupDao groupDao=new GroupDao();
		groupDao.saveGroup(data);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reloads each time the fragment starts, including on return from ChatActivity.
		getGroupsData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mList != null) {
			mList = null;
		}
	}

	/*
	 验证创建群聊
	*/
	private void verificationCreatGroup() {
		// Reuses the dialog created in onCreateView.
		progressDialog.setMessage("加载中...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		Map map = CreatRequsetParam.getHeadparam();
		// 生成加密签名
		String param1="createGroupUserId="+SpUtil.getIstance().getUser().getUserId();
		String signSHA12 = SignUtil.createSignSHA12(map, param1);
		RequestParams param = CreatRequsetParam.getParam(map,param1, signSHA12);
		NetUtils.getInstance().getDataFromNet2(Constants.URL_GROUP_VERIFICATION_CREATE_GROUP+param1, param, new NetUtils.NetRequestListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(String result) {
				progressDialog.dismiss();
				// The response can arrive after the fragment has been detached; getContext is then
				// null, and no UI is shown.
				if (getContext() == null) {
					return;
				}
				if (BaseUtils.getStatuFromData(result)) {
					Intent intent = new Intent(getContext(), NewGroupActivity.class);
					startActivity(intent);
				} else {
					BaseUtils.toastShow(getContext().getApplicationContext(), BaseUtils.getMsgFromData(result));
				}

			}

			@Override
			public void onFailure(String msg) {
				progressDialog.dismiss();
				if (getContext() == null) {
					return;
				}
				BaseUtils.toastShow(getContext().getApplicationContext(), "访问服务器失败！");
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.item_groupList_headview_apply://申请与通知
				// Opens the notice screen and then clears the invite tip and its stored messages.
				Intent intent = new Intent(getContext().getApplicationContext(), GroupApplyNoticeActivity.class);
				getActivity().startActivity(intent);
				hideInvited();

				break;
			case R.id.item_groupList_headview_crateGroup://创建群组
				verificationCreatGroup();
				break;
			default:
				break;
		}
	}

	/**
	 * 刷新数据
	 * @param msg
	 */
	@Override
	public void refreshData(String msg) {
		// Clearing here repeats the clear that getGroupsData does itself.
		mList.clear();
		getGroupsData();
	}


	/**
	 * 显示有邀请将item设置为显示
	 */
	public void showInvited() {
		// The null check covers calls that arrive before initHead has found the tip view.
		if (headview_tv_contact_invited != null){
			headview_tv_contact_invited.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 隐藏邀请设置为隐藏
	 */
	public void hideInvited() {
		// There is no null check here, so this must run after initHead. The casts below require
		// the host to be MainActivity and the parent to be MessageFragment.
		headview_tv_contact_invited.setVisibility(View.GONE);
		if (inviteMessgeDao == null) {
			inviteMessgeDao = new InviteMessgeDao(getActivity());
		}
		List<InviteMessage> messagesList = inviteMessgeDao.getMessagesList();
		for (InviteMessage inviteMessage : messagesList) {
			// Messages whose sender is "action_contact_changed" are kept; all others are deleted.
			if (!inviteMessage.getFrom().equals("action_contact_changed")) {
				inviteMessgeDao.deleteMessage(inviteMessage.getFrom());
			}
		}
		if (messagesList.size() == 0) {

		}
		((MainActivity)getActivity()).dissmisInvited("2");
		((MessageFragment)getParentFragment()).refreshData("2");
	}

	/** 判断是否还有邀请， 显示邀请tip */
	private void getInvited() {
		if (inviteMessgeDao == null) {
			inviteMessgeDao = new InviteMessgeDao(getActivity());
		}
		List<InviteMessage> messagesList = inviteMessgeDao.getMessagesList();
		for (InviteMessage inviteMessage : messagesList) {
			if (!inviteMessage.getFrom().equals("action_contact_changed")) {
				// One such message is enough to show the tip; this method never hides it.
				headview_tv_contact_invited.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 从环信服务器获取群组
	 */
	private void getGroupFormEMServer() {

		// Errors are ignored, so list_emGroups keeps whatever value it had before.
		EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(new EMValueCallBack<List<EMGroup>>() {
					@Override
					public void onSuccess(List<EMGroup> emGroups) {
						list_emGroups=emGroups;
					}

					@Override
					public void onError(int i, String s) {

					}
		});
	}
}
