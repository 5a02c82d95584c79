/*
 * Lists friend requests in a ListView and lets the current user accept or decline requests sent to
 * them. getView compares the signed-in user's id with each request's userId to tell sent requests
 * from received ones. Sent ones show the other party and a read-only status, while pending
 * received ones get agree and refuse buttons. A tap first sends a signed request to the server,
 * and only on a successful response does agreeApply or refuseApply update the request, the chat
 * SDK, the stored data and the buttons. States are strings: "0" pending, "1" refused, "2" agreed.
 */
package com.talraren.industrymap.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.FriendApply;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FriendApplyAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, read colors, and reach the application context for toasts.
     */
    private BaseActivity activity;
    private List<FriendApply> applys;
    /**
     * Caller-owned list that agreeApply appends accepted requests' friend ids to.
     */
    private List<String> applyList;

    public FriendApplyAdapter(BaseActivity activity, List<FriendApply> datas, List<String> list) {
        super();
        this.activity = activity;
        this.applys = datas;
        this.applyList = list;
    }

    /**
     * 获取item个数
     */
    @Override
    public int getCount() {
        return applys.size();
    }

    /**
     * 获取item
     */
    @Override
    public Object getItem(int position) {
        return applys.get(position);
    }

    /**
     * 获取item的索引 id
     */
    @Override
    public long getItemId(int arg0) {
        // The row position is returned as the id.
        return arg0;
    }

    /**
     * 获取List每个索引的View
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new row is inflated and its views looked up once, then the holder
        // kept as its tag is reused for later positions.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_friend_apply_listview, null);
            holder = new ViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.agree = (Button) convertView.findViewById(R.id.agree);
            holder.message = (TextView) convertView.findViewById(R.id.message);
            holder.refuse = (Button) convertView.findViewById(R.id.refuse);
            convertView.setTag(holder);/*必须使用setTag存放一个ViewHolder对象实例*/
        } else {
            holder = (ViewHolder) convertView.getTag();/*从convertView中取得Tag即实例的ViewHolder*/
        }
        final FriendApply apply = (FriendApply) getItem(position);

        // A final copy so the click listeners below can capture this row's holder.
        final ViewHolder holderRef = holder;
        //判断此好友申请是否是当前用户的申请

        String userId = SpUtil.getIstance().getUser().getUserId();
        // The sender of a request is stored as userId, so a match means the current user sent this
        // one and the row shows the friend's photo and name; otherwise it shows the sender's.
        if (userId.equals(applys.get(position).getUserId())) {//请求好友的发出方写的是userId
            AppHelper.getInstance().getBitmapUtils().display(holder.avatar, applys.get(position).getFriendPohtoFullPath());
            holder.name.setText(applys.get(position).getFriendName());

            if ("1".equals(applys.get(position).getRelationChatApplyState())) {//拒绝
                holder.message.setText("对方拒绝您的请求");
                // INVISIBLE keeps the agree button's space, and the refuse button is reused
                // without background and disabled as a status label.
                holder.agree.setVisibility(View.INVISIBLE);
                holder.refuse.setVisibility(View.VISIBLE);
                holder.refuse.setBackground(null);
                holder.refuse.setText("已拒绝");
                holder.refuse.setEnabled(false);

            } else if ("2".equals(applys.get(position).getRelationChatApplyState())) {//同意
                holder.message.setText("对方同意您的请求");
                holder.agree.setVisibility(View.INVISIBLE);
                holder.refuse.setVisibility(View.VISIBLE);
                holder.refuse.setBackground(null);
                holder.refuse.setText("已同意");
                holder.refuse.setEnabled(false);

            } else if ("0".equals(applys.get(position).getRelationChatApplyState())) {//等待回应
                holder.message.setText("您已发送了请求，等待对方回应");
                // Pending sent requests hide both buttons with GONE, so neither takes space.
                holder.agree.setVisibility(View.GONE);
                holder.refuse.setVisibility(View.GONE);
            }

        } else {
            AppHelper.getInstance().getBitmapUtils().display(holder.avatar, applys.get(position).getUserPohtoFullPath());
            holder.name.setText(applys.get(position).getUserName());
            // Received rows show no message text; the buttons carry the state instead.
            holder.message.setText("");
            // A recycled row may have had its buttons disabled or stripped of background, so this
            // case resets text, visibility, enabled state and color before attaching listeners.
            if ("0".equals(applys.get(position).getRelationChatApplyState())) {//等待处理
                holder.agree.setText("同意");
                holder.refuse.setText("拒绝");
                holder.agree.setVisibility(View.VISIBLE);
                holder.refuse.setVisibility(View.VISIBLE);
                holder.agree.setEnabled(true);
                holder.refuse.setEnabled(true);
                holder.agree.setBackgroundColor(activity.getResources().getColor(R.color.voip_interface_text_color));
                holder.refuse.setBackgroundColor(activity.getResources().getColor(R.color.voip_interface_text_color));
                holder.agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this row's buttons and request, so the later
                        // server reply updates this row.
                        addFriendFromServer(holderRef.agree, holderRef.refuse, apply);

                    }
                });
                holder.refuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refuseFriendFromServer(holderRef.agree, holderRef.refuse, apply);
                    }
                });
            } else if ("2".equals(applys.get(position).getRelationChatApplyState())) {//同意
                holder.agree.setVisibility(View.INVISIBLE);
                holder.refuse.setVisibility(View.VISIBLE);
                holder.refuse.setBackground(null);
                holder.refuse.setText("已同意");
                holder.refuse.setEnabled(false);

            }
            // Refused received requests show the same disabled "已拒绝" label as refused sent ones.
            if ("1".equals(applys.get(position).getRelationChatApplyState())) {//拒绝
                holder.agree.setVisibility(View.INVISIBLE);
                holder.refuse.setVisibility(View.VISIBLE);
                holder.refuse.setBackground(null);
                holder.refuse.setText("已拒绝");
                holder.refuse.setEnabled(false);

            }

        }

        return convertView;
    }

    /**
     * save
     */
    private void agreeApply(Button agree, Button refuse, FriendApply apply) {
        // Runs only after the server confirmed: marks the request agreed and adds the sender as an
        // EaseUser to the in-memory friend map and the model before accepting in the SDK.
        apply.setRelationChatApplyState("2");
        EaseUser user = new EaseUser(apply.getUserId());
        user.setAvatar(apply.getUserPohtoFullPath());
        user.setNickname(apply.getUserName());
        AppHelper.getInstance().getFriendsList().put(user.getUsername(), user);
        AppHelper.getInstance().getModel().addFriend(user);
        try {
            // 调用sdk的同意方法
            EMClient.getInstance().contactManager().acceptInvitation(user.getUsername());

        } catch (HyphenateException e) {
            // The exception is only printed, so the stored request, the id list and the buttons
            // below are updated even if the SDK call throws.
            e.printStackTrace();
        }
        AppHelper.getInstance().getModel().saveApply(apply);
        // Records the request's friendId in the caller's list.
        applyList.add(apply.getFriendId());
        agree.setVisibility(View.INVISIBLE);
        refuse.setBackground(null);
        refuse.setText("已同意");
        // Removing the listener means a tap on the status label sends nothing to the server.
        refuse.setOnClickListener(null);


    }

    /**
     * refuse
     */
    private void refuseApply(Button agree, Button refuse, FriendApply apply) {
        // Unlike agreeApply, the request is saved before the SDK call and no friend is added
        // anywhere.
        apply.setRelationChatApplyState("1");
        EaseUser user = new EaseUser(apply.getUserId());
        AppHelper.getInstance().getModel().saveApply(apply);
        try {
            // 调用sdk的拒绝方法
            EMClient.getInstance().contactManager().declineInvitation(user.getUsername());

        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        agree.setVisibility(View.INVISIBLE);
        refuse.setBackground(null);
        refuse.setText("已拒绝");
        refuse.setOnClickListener(null);

    }

    /**
     * 从服务器上接受好友请求
     */
    private void addFriendFromServer(final Button agree, final Button refuse, final FriendApply apply) {
        // A TreeMap keeps keys in sorted order, so the query string built from it, and the
        // signature over it, come out in a fixed order.
        Map<Object, Object> map = new TreeMap<>();
        map.put("relationChatApplyId", apply.getRelationChatApplyId());
        String data = SignUtil.getQueryString(map);
        Map headparam = CreatRequsetParam.getHeadparam();
        // The signature covers the header parameters and the query string; the same string is also
        // appended to the URL.
        String signSHA12 = SignUtil.createSignSHA12(headparam, data);
        RequestParams param = CreatRequsetParam.getParam(headparam, data, signSHA12);
        NetUtils.getInstance().getDataFromNet2(Constants.URL_CONFIRM_FRIEND + data, param, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // getStatuFromData decides success from the body; on false the server's message is
                // shown and the row stays pending, so the user can tap again.
                boolean flag = BaseUtils.getStatuFromData(result);
                if (flag) {
                    agreeApply(agree, refuse,apply);
                    BaseUtils.toastShow(activity.getApplicationContext(), "添加好友成功!");
                } else {
                    BaseUtils.toastShow(activity.getApplicationContext(), BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onFailure(String msg) {
                // A network failure only shows a toast; buttons and state stay pending.
                BaseUtils.toastShow(activity.getApplicationContext(), "访问服务器失败！");
            }
        });
    }

    /**
     * 从服务器上拒绝别人的好友请求
     */
    private void refuseFriendFromServer(final Button agree, final Button refuse, final FriendApply apply) {
        Map<Object, Object> map = new TreeMap<>();
        map.put("relationChatApplyId", apply.getRelationChatApplyId());
        // Refusing also sends friendId, which accepting does not.
        map.put("friendId", apply.getFriendId());
        String data = SignUtil.getQueryString(map);
        Map headparam = CreatRequsetParam.getHeadparam();
        String signSHA12 = SignUtil.createSignSHA12(headparam, data);
        RequestParams param = CreatRequsetParam.getParam(headparam, data, signSHA12);
        NetUtils.getInstance().getDataFromNet2(Constants.URL_CANCEL_FRIEND + data, param, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                boolean flag = BaseUtils.getStatuFromData(result);
                if (flag) {
                    // Unlike accepting, success shows no toast; the changed label is the only
                    // feedback.
                    refuseApply(agree, refuse,apply);
                } else {
                    BaseUtils.toastShow(activity.getApplicationContext(), BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onFailure(String msg) {
                BaseUtils.toastShow(activity.getApplicationContext(), "访问服务器失败！");
            }
        });
    }

    /**
     * Kept as the row view's tag so findViewById runs once per inflated row.
     */
    class ViewHolder {
        public ImageView avatar;// 头像
        public TextView name;// 名字
        public Button agree;// 同意按钮
        public Button refuse;// 拒绝按钮
        public TextView message;// 申请状态描述
    }
}
