/*
 * Lets the user type a query and then pick, from a header row, a group search by ID, a group
 * search by name, or a friend search. Typing only updates the header labels and stores the trimmed
 * query in tempStr; no request is sent until a header entry is tapped. A successful response
 * clears the shared list, refills it and sets mType to 1 for groups or 2 for friends, and the list
 * is shown through MessageSearchAdapter. Item taps then cast list entries by mType and open the
 * group or friend detail screen.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.GroupBean;
import com.talraren.industrymap.entity.message.SearchFriendBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.talraren.industrymap.widget.message.MyEditText;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MessageSearchActivity extends BaseActivity implements View.OnClickListener{
    private ListView listView;//列表

    private MyEditText editText;//编辑框

    private TextView cancel;//取消

    private TextView tv_empty;//空数据view

    private ImageView iv_clear;//清除编辑框

    private LinearLayout search_headView_li;//搜索

    private TextView headView_tv_groupName;//查找群组

    private TextView headView_tv_groupNumber;//查找群组

    private TextView headView_tv_friend;//查找好友

    /**
     * Raw list shared by reference with MessageSearchAdapter, which shows whatever clear/addAll
     * leave here. It holds GroupBean.Group items when mType is 1 and SearchFriendBean.DataBean
     * items otherwise.
     */
    private List list = new ArrayList();//搜索结果

    private MessageSearchAdapter messageSearchAdapter;//适配器

    /**
     * Set only when the text is non-empty, so clearing the box keeps the previous query; the
     * header is hidden then, so it cannot be tapped with the old value.
     */
    private String tempStr;//临时查找值

    /**
     * Set to 1 by setData and 2 by setFriendData; the item click handler treats any value other
     * than 1 as friends.
     */
    private int mType;//标识群or好友

    private SearchFriendBean searchFriendBean;//实体类

    //初始化头布局
    private void initHeadView() {
        headView_tv_groupName = (TextView) findViewById(R.id.activity_message_search_headView_tv_groupName);
        headView_tv_groupNumber = (TextView) findViewById(R.id.activity_message_search_headView_tv_groupNumber);
        headView_tv_friend = (TextView) findViewById(R.id.activity_message_search_headView_tv_friend);
        search_headView_li = (LinearLayout) findViewById(R.id.activity_message_search_headView_li);
        headView_tv_groupName.setOnClickListener(this);
        headView_tv_groupNumber.setOnClickListener(this);
        headView_tv_friend.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_message_search;
    }

    @Override
    protected void initView() {
        initHeadView();
        cancel = (TextView) findViewById(R.id.activity_message_serch_cancel);
        tv_empty = (TextView) findViewById(R.id.activity_message_serch_tv_empty);
        editText = (MyEditText) findViewById(R.id.activity_message_serch_editText);
        iv_clear = (ImageView) findViewById(R.id.activity_message_serch_iv_clear);
        listView = (ListView) findViewById(R.id.activity_message_serch_listView);

        iv_clear.setOnClickListener(this);
        cancel.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Labels show the raw text but tempStr stores the trimmed text, so typing " abc "
                // shows " abc " in the labels and searches for "abc".
                if (s.toString().equals("")) {
                    search_headView_li.setVisibility(View.GONE);
                } else {
                    search_headView_li.setVisibility(View.VISIBLE);
                    headView_tv_groupName.setText("找群名称：" + s);
                    headView_tv_groupNumber.setText("找群ID：" + s);
                    headView_tv_friend.setText("找好友：" + s);
                    tempStr = s.toString().trim();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemId returns the position, so list.get((int)id) is the tapped entry; the
                // cast is valid only because mType was set together with the list contents.
                if (mType == 1) {
                    Intent intent = new Intent(MessageSearchActivity.this,GroupDetailActivity.class);
                    GroupBean.Group group = (GroupBean.Group) list.get((int)id);
                    intent.putExtra("RelationGroupId",group.getRelationGroupId());
                    intent.putExtra("ImGroupId",group.getImGroupId());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(MessageSearchActivity.this,FriendDetailActivity.class);
                    SearchFriendBean.DataBean dataBean = (SearchFriendBean.DataBean) list.get((int)id);
                    intent.putExtra("toChatUsername",dataBean.getEasemobUserName());
                    intent.putExtra("photo",dataBean.getPhoto());
                    intent.putExtra("name",dataBean.getUserName());
                    intent.putExtra("userId",dataBean.getUserId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_message_serch_cancel:
                finish();
                break;
            case R.id.activity_message_serch_iv_clear:
                // setText("") fires afterTextChanged, which hides the header; the adapter may
                // still be null if no search has returned yet.
                editText.setText("");
                list.clear();
                if (messageSearchAdapter != null) {
                    messageSearchAdapter.notifyDataSetChanged();
                }
                break;
            // The search type passed here (1 = group number, 2 = group name) is separate from
            // mType, which becomes 1 for either group search.
            case R.id.activity_message_search_headView_tv_groupNumber:  //查找群id
                searchGroup(tempStr, 1);
                break;
            case R.id.activity_message_search_headView_tv_groupName:  //查找群名称
                searchGroup(tempStr, 2);
                break;
            case R.id.activity_message_search_headView_tv_friend:    //查找好友
                searchFriend();
                break;
        }
    }

    /**
     * Builds a signed GET: the parameters go into a TreeMap, so SignUtil sees the keys in sorted
     * order, and a type other than 1 or 2 sends no parameter.
     */
    private void searchGroup(String s, int type) {
        Map<Object, Object> map = new TreeMap<>();     //请求参数
        if (type == 1) {       //查找群id
            map.put("groupNumber", s);
        } else if (type == 2) {   //查找群名称
            map.put("groupName", s);
        }
        // The query string is built first because it is used twice, as input to the signature with
        // the headers and as the suffix of the request URL.
        String data = SignUtil.getQueryString(map);    //参数拼接
        Map headparam = CreatRequsetParam.getHeadparam();  //请求头
        String signSHA12 = SignUtil.createSignSHA12(headparam, data);  //签名
        RequestParams param = CreatRequsetParam.getParam(headparam, data, signSHA12);
        NetUtils.getInstance().getDataFromNet2(Constants.URL_GROUP_SEARCH + data, param, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // Only a success status hides the header; on an error status the server message is
                // toasted and the header stays visible so the user can retry.
                if(BaseUtils.getStatuFromData(result)){
                    setData(result);
                    search_headView_li.setVisibility(View.GONE);
                }else{
                    BaseUtils.toastShow(getApplicationContext(), BaseUtils.getMsgFromData(result));
                }
            }
            @Override
            public void onFailure(String msg) {
                BaseUtils.toastShow(getApplicationContext(),"访问服务器失败！");
            }
        });
    }

    //解析数据
    private void setData(String resule) {
        // A new type-1 adapter is bound before parsing, so even an empty result leaves the list in
        // group mode, with tv_empty shown in place of the list.
        list.clear();
        mType = 1;
        messageSearchAdapter = new MessageSearchAdapter(this,list,1);
        listView.setAdapter(messageSearchAdapter);
        GroupBean groupBean = new Gson().fromJson(resule, GroupBean.class);
        List<GroupBean.Group> data = groupBean.getData();
        list.addAll(data);
        if (list.size() > 0) {
            tv_empty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            messageSearchAdapter.notifyDataSetChanged();
        } else {
            listView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Requests the first page of at most 20 users matching tempStr by name or phone, passing the
     * raw map to getDataFromNet3 with no signing step here.
     */
    private void searchFriend() {
        Map map = new TreeMap();
        map.put("userNameOrPhoneParam", tempStr);
        map.put("pageSize", "20");
        map.put("currPage", "1");
        NetUtils.getInstance().getDataFromNet3(Constants.URL_FRIEND_SEARCH, map, new NetUtils.NetRequestListener() {
                    @Override
                    public void onStart() {}
                    @Override
                    public void onSuccess(String result) {
                        if (BaseUtils.getStatuFromData(result)) {    //成功回调
                            setFriendData(result);
                        } else {
                            BaseUtils.toastShow(getApplicationContext(), BaseUtils.getMsgFromData(result));
                        }
                        // Unlike the group search, the header is hidden after any server reply,
                        // whether or not its status is success.
                        search_headView_li.setVisibility(View.GONE);
                    }
                    @Override
                    public void onFailure(String msg) {
                        BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
                    }
                });
    }
    /**
     * The adapter is replaced only when there are results; when there are none the ListView is
     * hidden, so an older adapter still bound to the same cleared list is never seen.
     */
    private void setFriendData(String data) {
        list.clear();
        mType = 2;
        searchFriendBean = new Gson().fromJson(data, SearchFriendBean.class);
        list.addAll(searchFriendBean.getData());
        if (list.size() > 0) {
            tv_empty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            messageSearchAdapter = new MessageSearchAdapter(this, list,2);
            listView.setAdapter(messageSearchAdapter);
        }else{
            listView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }
}
