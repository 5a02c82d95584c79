/*
 * Renders group join applications in a list and lets a group manager accept or decline pending
 * ones. Each row's look depends on two fields of its item: the manager mark and the apply state
 * string. The labels in getView show that "0" is pending, "1" refused and "2" agreed. Accepting or
 * declining first calls the Hyphenate group manager; only when that succeeds is the matching
 * server endpoint notified and the row's buttons switched to a final label on the UI thread. The
 * item's state is written before the SDK call, so a later redraw of the row shows the new state.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.GroupApply;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GroupApplyAdapter extends BaseAdapter {

	/**
	 * Held as an Activity rather than a plain Context because the SDK callbacks use runOnUiThread
	 * to update row buttons.
	 */
	private Activity mContext;
	/**
	 * Raw list shared with the owning screen; getView casts every element to GroupApply.Data.
	 */
	private List mList;

	public GroupApplyAdapter(Activity context, List list) {
		mList = list;
		mContext = context;
	}


	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// View-holder reuse: a recycled row keeps its holder in the view tag, so the findViewById
		// lookups run once per inflated row.
		ViewHolder holder = null;
		if (convertView == null ) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_friend_apply_listview, null);
			holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
			holder.name =  (TextView) convertView.findViewById(R.id.name);
			holder.agree = (Button) convertView.findViewById(R.id.agree);
			holder.message = (TextView) convertView.findViewById(R.id.message);
			holder.refuse = (Button) convertView.findViewById(R.id.refuse);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// 获得数据
		final GroupApply.Data apply = (GroupApply.Data) getItem(position);
		GlideUtil.load(mContext, apply.getPhoto(), holder.avatar);
		String managerMark = apply.getManagerMark();
		// parseBoolean returns true only for "true" in any letter case; null, "1" or any other
		// text gives the plain member's view.
		boolean isManager = Boolean.parseBoolean(managerMark);

		holder.name.setText(apply.getUserName());

		// A plain member's row only reports the outcome of their own request. The refuse button is
		// reused as a disabled label, and no click handlers are set.
		if (!isManager) { // 为普通群成员
			
			if ("1".equals(apply.getRelationGroupMemberApplyState())) {

				holder.message.setText("对方拒绝您的加群请求");
				holder.refuse.setVisibility(View.VISIBLE);
				holder.agree.setVisibility(View.INVISIBLE);
				holder.refuse.setBackground(null);
				holder.refuse.setText("已拒绝");
				holder.refuse.setEnabled(false);
				
			}else if ("2".equals(apply.getRelationGroupMemberApplyState())) {
				
				holder.message.setText("对方同意您的加群请求");
				holder.refuse.setVisibility(View.VISIBLE);
				holder.agree.setVisibility(View.INVISIBLE);
				holder.refuse.setBackground(null);
				holder.refuse.setText("已同意");
				holder.refuse.setEnabled(false);
				
			}else if ("0".equals(apply.getRelationGroupMemberApplyState())) {

				// Pending: both buttons are hidden, because the member can only wait.
				holder.message.setText("您已发送了请求，等待对方回应");
				holder.agree.setVisibility(View.GONE);
				holder.refuse.setVisibility(View.GONE);
				
			}

		} else { // 管理员
			
			holder.message.setText("申请加群组");
			holder.refuse.setVisibility(View.VISIBLE);
			// Only pending applications get live buttons. The text, colours and enabled flags are
			// reset because a recycled row may earlier have been turned into a disabled label.
			if ("0".equals(apply.getRelationGroupMemberApplyState())) {
				
				holder.agree.setText("同意");
				holder.refuse.setText("拒绝");
				holder.agree.setVisibility(View.VISIBLE);
				holder.refuse.setVisibility(View.VISIBLE);
				holder.agree.setEnabled(true);
				holder.refuse.setEnabled(true);
				holder.agree.setBackgroundColor(mContext.getResources().getColor(R.color.voip_interface_text_color));
				holder.refuse.setBackgroundColor(mContext.getResources().getColor(R.color.voip_interface_text_color));
				
				// A final copy is needed for the anonymous listeners; it points at this row's
				// buttons, so the SDK callbacks can change them later.
				final ViewHolder itemHolder = holder;
				
				holder.agree.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						agreeApply(itemHolder.agree, itemHolder.refuse, apply);
					}
				});
				
				holder.refuse.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						refuseApply(itemHolder.agree, itemHolder.refuse, apply);
					}
				});				
			}else if ("2".equals(apply.getRelationGroupMemberApplyState())) {
				
				// Applications that were already handled show only a disabled label in place of
				// the refuse button.
				holder.agree.setVisibility(View.INVISIBLE);
				holder.refuse.setBackground(null);
				holder.refuse.setText("已同意");
				holder.refuse.setEnabled(false);
			}else if ("1".equals(apply.getRelationGroupMemberApplyState())) {
				
				holder.agree.setVisibility(View.INVISIBLE);
				holder.refuse.setBackground(null);
				holder.refuse.setText("已拒绝");
				holder.refuse.setEnabled(false);
				
			}

		}

		return convertView;
	}
	
	/**
	 * 同意申请
	 * @param data
	 */
	private void agreeApply(final Button agree, final Button refuse, final GroupApply.Data data) {
		// The item's state is changed before the SDK answers; onError sets it back to pending so
		// the admin can try again.
		data.setRelationGroupMemberApplyState("2");
		// Arguments are the applicant's user id and the chat group id.
		EMClient.getInstance().groupManager().asyncAcceptApplication(data.getMemberApplyUserId(), data.getImGroupId(), new EMCallBack() {

			@Override
			public void onSuccess() {

				// The server is told only after the SDK has accepted; a failing server call does
				// not undo the SDK acceptance.
				addGroupFromServer(data);
				// View changes go through runOnUiThread so they run on the main thread, whatever
				// thread the callback uses. Clearing the listener stops a second decision on the
				// same row.
				mContext.runOnUiThread(new Runnable() {
					public void run() {
						agree.setVisibility(View.GONE);
						refuse.setBackground(null);
						refuse.setText("已同意");
						refuse.setOnClickListener(null);
					}
				});
			}

			@Override
			public void onError(int i, String s) {
				
				data.setRelationGroupMemberApplyState("0");
				BaseUtils.toastShow(mContext, s);
			}

			@Override
			public void onProgress(int i, String s) {
				
			}
		});
	}
	
	/**
	 * 拒绝申请
	 * @param data
	 */
	private void refuseApply(final Button agree, final Button refuse, final GroupApply.Data data) {
		// The state is set to refused up front and kept even when the decline fails.
		data.setRelationGroupMemberApplyState("1");
		// The empty string is the decline reason passed to the SDK.
		EMClient.getInstance().groupManager().asyncDeclineApplication(data.getMemberApplyUserId(), data.getImGroupId(),"", new EMCallBack() {
			
			@Override
			public void onSuccess() {

				// The refusal is reported to the server only once the SDK decline has succeeded.
				refuseFriendFromServer(data);
				mContext.runOnUiThread(new Runnable() {
					public void run() {
						agree.setVisibility(View.INVISIBLE);
						refuse.setBackground(null);
						refuse.setText("已拒绝");
						refuse.setOnClickListener(null);
					}
				});
			}
			
			@Override
			public void onError(int i, String s) {
				
				BaseUtils.toastShow(mContext, s);
			}
			
			@Override
			public void onProgress(int i, String s) {
				
			}
		});
	}
	
	/**
	 * Both server calls send the application id and the current user's id as relationUserId. They
	 * are sorted by TreeMap and signed like the other requests, and they differ only in the
	 * endpoint.
	 */
	private void addGroupFromServer(GroupApply.Data data) {
		Map<Object, Object> map = new TreeMap<Object, Object>();
		map.put("relationGroupMemberApplyId", data.getRelationGroupMemberApplyId());
		map.put("relationUserId", SpUtil.getIstance().getUser().getUserId());
		String sortParam = SignUtil.getQueryString(map);
		Map headers = CreatRequsetParam.getHeadparam();
		String sortsignature = SignUtil.createSignSHA12(headers, sortParam);
		RequestParams params = CreatRequsetParam.getParam(headers, sortParam, sortsignature);
		NetUtils.getInstance().getDataFromNet2(Constants.URL_GROUP_MEMBER_APPROVAL + sortParam, params, new NetUtils.NetRequestListener() {

			@Override
			public void onStart() {
				
			}

			@Override
			public void onSuccess(String result) {

				// A true status shows a fixed success message; a false status shows the server's
				// own message text.
				boolean Statu = BaseUtils.getStatuFromData(result);
				if(Statu){
					BaseUtils.toastShow(mContext, "操作成功！");
				}else{
					BaseUtils.toastShow(mContext, BaseUtils.getMsgFromData(result));
				}
				
			}

			@Override
			public void onFailure(String msg) {
				// A network failure leaves the SDK decision and the row's label as they are; only
				// a toast is shown.
				BaseUtils.toastShow(mContext, "访问服务器失败！");
			}
		});
	}
	
	private void refuseFriendFromServer(GroupApply.Data data) {
		
		Map<Object, Object> map = new TreeMap<Object, Object>();
		map.put("relationGroupMemberApplyId", data.getRelationGroupMemberApplyId());
		map.put("relationUserId", SpUtil.getIstance().getUser().getUserId());
		String sortParam = SignUtil.getQueryString(map);
		Map headers = CreatRequsetParam.getHeadparam();
		String sortsignature = SignUtil.createSignSHA12(headers, sortParam);
		RequestParams params = CreatRequsetParam.getParam(headers, sortParam, sortsignature);
		NetUtils.getInstance().getDataFromNet2(Constants.URL_GROUP_MEMBER_REFUSE + sortParam, params, new NetUtils.NetRequestListener() {

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(String result) {

				boolean Statu = BaseUtils.getStatuFromData(result);
				if(Statu){
					BaseUtils.toastShow(mContext, "操作成功！");
				}else{
					BaseUtils.toastShow(mContext, BaseUtils.getMsgFromData(result));
				}

			}

			@Override
			public void onFailure(String msg) {
				BaseUtils.toastShow(mContext, "访问服务器失败！");
			}
		});

		
	}
	
	/**
	 * Caches one row's views; it is created once per inflated row and stored in that row's tag.
	 */
	class ViewHolder {
		public ImageView avatar;
		public Button agree;
		public TextView message;
		public TextView name;
		public Button refuse;
	}
}
