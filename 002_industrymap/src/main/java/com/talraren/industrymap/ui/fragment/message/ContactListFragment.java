/*
 * Shows the user's friends in a swipe-to-refresh list, with a header row for friend requests and a
 * customer-service row, built on the EaseUI contact list base class. A swipe calls getFriends,
 * which fetches the list from the server. setFriendData turns the reply into EaseUser objects,
 * stores them in AppHelper's in-memory map and the model's saved list, and calls refresh, which
 * redraws from a copy of that map. Tapping a contact opens a chat. Long-pressing asks for
 * confirmation, then deleteContact removes the friend locally, on the server and in the chat SDK
 * on a worker thread before updating the list. The parent must be a MessageFragment: its mContext
 * inflates the header, and it is notified of deletions and of cleared invitations.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.db.InviteMessgeDao;
import com.talraren.industrymap.entity.message.Friend;
import com.talraren.industrymap.entity.message.InviteMessage;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.ui.activity.message.FriendApplyActivity;
import com.talraren.industrymap.ui.activity.setting.CustomerServeListActivity;
import com.talraren.industrymap.ui.fragment.MessageFragment;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.talraren.industrymap.widget.message.ContactItemView;
import com.talraren.industrymap.widget.message.DoubleTipDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseContactListFragment;
import com.hyphenate.util.HanziToPinyin;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ContactListFragment extends EaseContactListFragment{
    /**
     * Red marker in the header. newInvited and hideInvited null-check it, so calls that arrive
     * before initView has set it are ignored.
     */
    private TextView tv_contact_invited ;
    private ContactItemView apply_item;
    /**
     * Created lazily by refresh. hideInvited uses it without a check, so a refresh must have run
     * before the friend-request row is tapped.
     */
    private InviteMessgeDao inviteMessgeDao;
    private Friend friendBean;
    private Gson gson;
    @Override
    protected void initView() {
        // listView and swipeRefreshLayout, used below, belong to the base class.
        super.initView();
        gson = new Gson();
        // The header is inflated with the parent MessageFragment's mContext, so this fragment only
        // works nested inside a MessageFragment.
        View headerView = LayoutInflater.from(((MessageFragment)getParentFragment()).mContext).inflate(R.layout.em_contacts_header, null);
        HeaderItemClickListener clickListener =  new HeaderItemClickListener();
        apply_item = (ContactItemView) headerView.findViewById(R.id.apply_item);
        // One listener serves both header rows and tells them apart by view id.
        apply_item.setOnClickListener(clickListener);
        tv_contact_invited = (TextView) headerView.findViewById(R.id.tv_contact_invited);
        headerView.findViewById(R.id.robot_item).setOnClickListener(clickListener);
        //add the header view
        listView.addHeaderView(headerView);
        // Pull-to-refresh reloads from the server. Both callbacks in getFriends stop the spinner
        // again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 获取好友列表
                getFriends();
            }
        });
        registerForContextMenu(listView);
        hideTitleBar();
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // set contact list map
        setContactsMap(AppHelper.getInstance().getModel().getFriendsList());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header added with addHeaderView has null data, so a tap on the header row
                // outside its own clickable items returns null here and is ignored.
                EaseUser user = (EaseUser) listView.getItemAtPosition(position);
                if (user != null) {
                    startActivity(new Intent(getActivity(), ChatActivity.class)
                            .putExtra("userId", user.getUsername()));
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final EaseUser user = (EaseUser) listView.getItemAtPosition(position);
                if (user == null) {
                    return false;
                }
                final DoubleTipDialog.Builder builder = new DoubleTipDialog.Builder(getActivity());
                builder.setMessage("删除好友?");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The user captured at long-press time is deleted, even if the list
                        // changed while the dialog was open.
                        toBeProcessUser = user;
                        deleteContact(toBeProcessUser);
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
    }

    /**
     * refresh ui
     */
    public void refreshContactList(final List<String> applyList) {
        // Resolves each username in applyList through AppHelper.getUserInfo on a worker thread and
        // gives it an index letter. It then appends the user to contactList on the UI thread,
        // where each user triggers its own refresh pass.
        final ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setMessage("刷新好友列表");
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0;i < applyList.size();i++){
                    final EaseUser newUser = AppHelper.getInstance().getUserInfo(applyList.get(i));
                    String headerName = null;
                    // The nick is preferred for the index letter; an empty nick falls back to the
                    // username, whose first character must exist for charAt(0).
                    if (!TextUtils.isEmpty(newUser.getNick())) {
                        headerName = newUser.getNick();
                    } else {
                        headerName = newUser.getUsername();
                    }
                    if (Character.isDigit(headerName.charAt(0))) {
                        newUser.setInitialLetter("#");
                    } else {
                        // Takes the pinyin of the first character and keeps its first letter,
                        // uppercased. For example, a nick starting with 张 gives "ZHANG", then "Z".
                        // A name starting with "9" already became "#" above.
                        newUser.setInitialLetter(HanziToPinyin.getInstance().get(headerName.substring(0, 1)).get(0).target.substring(0, 1).toUpperCase());
                        char header = newUser.getInitialLetter().toLowerCase().charAt(0);
                        // Any result outside a–z after lowercasing, such as a symbol, is filed
                        // under "#".
                        if (header < 'a' || header > 'z') {
                            newUser.setInitialLetter("#");
                        }
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                            contactList.add(newUser);
                            contactListLayout.refresh();
                            refresh();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void refresh() {
        Map<String, EaseUser> m = AppHelper.getInstance().getFriendsList();
        // AppHelper's Hashtable is cloned, a shallow copy sharing the same EaseUser objects. Later
        // changes to that map, such as deleteContact's removal on its worker thread, then don't
        // alter the map handed to the list.
        if (m instanceof Hashtable<?, ?>) {
            m = (Map<String, EaseUser>) ((Hashtable<String, EaseUser>) m).clone();
        }
        setContactsMap(m);
        super.refresh();
        if (inviteMessgeDao == null) {
            inviteMessgeDao = new InviteMessgeDao(getActivity());
        }
        List<InviteMessage> msgs = inviteMessgeDao.getMessagesList();
        // Each stored invitation whose from field is "action_contact_changed" shows the marker.
        // Several such entries only repeat the same call.
        for (InviteMessage inviteMessage : msgs) {
            if (inviteMessage.getFrom().equals("action_contact_changed")) {
                newInvited();
            }
        }
    }

    /**
     * delete contact
     *
     * @param tobeDeleteUser
     */
    public void deleteContact(final EaseUser tobeDeleteUser) {
        String st1 = getResources().getString(R.string.deleting);
        final String st2 = getResources().getString(R.string.Delete_failed);
        final ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setMessage(st1);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 1.删除内存缓存
                // 2.删除数据库
                // 3.删除服务器好友关系。
                // 4.点对点删除
                // 5.刷新
                try {
                    // All steps run in order inside one try. If any of them throws, including the
                    // chat SDK call, the UI update is skipped and st2 is shown with the exception
                    // message. Entries already removed from memory and the model stay removed.
                    AppHelper.getInstance().getFriendsList().remove(tobeDeleteUser.getUsername());
                    AppHelper.getInstance().getModel().deleteFriend(tobeDeleteUser.getUsername());
                    // The server's answer is reported by that method's own toasts. Only an
                    // exception thrown during the call reaches the catch below.
                    deleteContactFromServer(tobeDeleteUser.getUsername());
                    // 删除huanxin 成员关系
                    EMClient.getInstance().contactManager().deleteContact(tobeDeleteUser.getUsername());
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                            // Removal matches the EaseUser object taken at long-press time against
                            // the list's entries.
                            contactList.remove(tobeDeleteUser);
                            contactListLayout.refresh();
                            ((MessageFragment)getParentFragment()).deteleMessage(tobeDeleteUser.getUsername());
                        }
                    });
                } catch (final Exception e) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                            ToastUtil.showToast(st2 + e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 删除好友关系
     */
    private void deleteContactFromServer(String friendId) {
        // TreeMap keeps the keys sorted (friendId, then userId). The query string built from it is
        // both signed and appended to the URL, so it comes out in the same order every time.
        Map<Object, Object> map = new TreeMap<Object, Object>();
        map.put("userId", SpUtil.getIstance().getUser().getUserId());
        map.put("friendId", friendId);
        String data = SignUtil.getQueryString(map);
        Map headparam = CreatRequsetParam.getHeadparam();
        // The signature covers the header parameters and the data string. getParam packs all three
        // into the request.
        String signSHA12 = SignUtil.createSignSHA12(headparam, data);
        RequestParams param = CreatRequsetParam.getParam(headparam,data,signSHA12);
        NetUtils.getInstance().getDataFromNet2(Constants.URL_APPLY_FRIEND_DELETE + data, param,
                new NetUtils.NetRequestListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        if (BaseUtils.getStatuFromData(result)){
                            BaseUtils.toastShow(getActivity().getApplicationContext(),"删除成功！");
                        }else {
                            BaseUtils.toastShow(getActivity().getApplicationContext(),"删除失败," + BaseUtils.getMsgFromData(result));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        BaseUtils.toastShow(getActivity().getApplicationContext(),"访问服务器失败！");
                    }
                });
    }
    /**
     * set head item click listener
     */
    protected class HeaderItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.apply_item:// 好友请求
                    hideInvited();
                    Intent intent = new Intent(getActivity(), FriendApplyActivity.class);
                    // Started through the parent fragment with request code 1, so the result is
                    // delivered to the parent's onActivityResult, not to this fragment.
                    getParentFragment().startActivityForResult(intent,1);
                    break;
                case R.id.robot_item:// 机器人
                    startActivity(new Intent(getActivity(), CustomerServeListActivity.class));
                    break;
            }
        }

    }

    public void newInvited(){
        if (tv_contact_invited!=null)
            tv_contact_invited.setVisibility(View.VISIBLE);
    }

    private void hideInvited(){
        // Deletes the stored "action_contact_changed" invitations and clears the badges on
        // MainActivity and the parent with "1". It hides the marker and deletes the same key once
        // more unconditionally.
        List<InviteMessage> msgs = inviteMessgeDao.getMessagesList();
        for (InviteMessage inviteMessage : msgs) {
            if (inviteMessage.getFrom().equals("action_contact_changed")) {
                inviteMessgeDao.deleteMessage("action_contact_changed");
            }
        }
        if (msgs.size() == 0) {
        }
        ((MainActivity)getActivity()).dissmisInvited("1");
        ((MessageFragment)getParentFragment()).refreshData("1");
        if (tv_contact_invited != null)
            tv_contact_invited.setVisibility(View.GONE);
        inviteMessgeDao.deleteMessage("action_contact_changed");
    }
    private void getFriends(){
        String userId = SpUtil.getIstance().getUser().getUserId();
        // getDataFromNet3 takes the plain map directly, without the signing steps used by
        // deleteContactFromServer.
        Map map = new TreeMap();
        map.put("queryUserId",userId);
        NetUtils.getInstance().getDataFromNet3(Constants.URL_GET_FRIEND_LIST, map, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // The spinner is stopped whether the server reports success or an error message.
                if (BaseUtils.getStatuFromData(result)){
                    setFriendData(result);
                }else {
                    BaseUtils.toastShow(getActivity(), BaseUtils.getMsgFromData(result));
                }
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String msg) {
                swipeRefreshLayout.setRefreshing(false);
                ToastUtil.showToast("服务器登陆失败");
            }
        });
    }

    private void setFriendData(String data){
        // For example, a reply with two entries yields two EaseUser objects keyed by friendId.
        // Each uses the alias as both nick and nickname and the photo as avatar.
        friendBean = gson.fromJson(data, Friend.class);
        // An empty data list leaves AppHelper's map and the saved list untouched, so the old
        // friends stay shown.
        if (friendBean.getData().size() > 0){
            Map<String, EaseUser> friendMap = new Hashtable<String, EaseUser>();
            List<EaseUser> friendList = new ArrayList<EaseUser>();
            for (int i = 0;i < friendBean.getData().size();i++){
                EaseUser f = new EaseUser(friendBean.getData().get(i).getFriendId());
                f.setNick(friendBean.getData().get(i).getFriendAlias());//备注姓名
                f.setNickname(friendBean.getData().get(i).getFriendAlias());
                f.setAvatar(friendBean.getData().get(i).getFriendPhoto());
                friendList.add(f);
                friendMap.put(friendBean.getData().get(i).getFriendId(), f);
            }
            // The in-memory map is replaced as a whole, and the model saves the same users as a
            // list.
            AppHelper.getInstance().setFriendsList(friendMap);
            AppHelper.getInstance().getModel().saveFriendsList(friendList);
        }
        // refresh runs in both cases, redrawing from whatever AppHelper now holds.
        refresh();
    }
}
