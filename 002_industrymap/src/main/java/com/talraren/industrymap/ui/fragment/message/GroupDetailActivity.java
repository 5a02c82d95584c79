/*
 * Shows one group's details and lets the current user apply to join it. initView reads the group
 * id from the intent and asks the backend for the detail. showGroupDetail then fills in the name,
 * introduction and owner, takes the chat-server group id, and sets isJoin by checking whether the
 * user is in the member list. When isJoin is true, a button click runs addGroup, which sends the
 * application to the backend; only if the backend accepts it does addToGroup send the join request
 * to the chat server through EMClient. The progress dialog that addGroup creates is dismissed by
 * whichever callback ends this chain.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.GroupDetail;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.talraren.industrymap.widget.message.SingleTipDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 群组详情页
 */
public class GroupDetailActivity extends BaseActivity {

    private TextView tv_name;//群组名称
    private TextView tv_admin;//群主
    private Button btn_add_group;//申请加入群组
    private TextView tv_introduction;//群介绍
    /**
     * Chat-server group id taken from the detail response; it stays null until the detail has
     * loaded, and while null addToGroup sends nothing.
     */
    private String groupid;
    private ProgressDialog progressDialog;
    /**
     * True only when the current user was not found among the members; false sends a click to the
     * "already joined" dialog instead of addGroup.
     */
    private boolean isJoin;
    private ProgressBar progressBar;

    @Override
    protected int getContentView() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected void initView() {
        tv_name = (TextView) findViewById(R.id.name);
        tv_admin = (TextView) findViewById(R.id.tv_admin);
        btn_add_group = (Button) findViewById(R.id.btn_add_to_group);
        tv_introduction = (TextView) findViewById(R.id.tv_introduction);
        progressBar = (ProgressBar) findViewById(R.id.activity_group_detail_loading);

        // This must be read before getGroupDetail, which builds its query from it; if the extra is
        // missing, string concatenation puts the text "null" into the query.
        relationGroupId=getIntent().getStringExtra("RelationGroupId");

        getGroupDetail();

        btn_add_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isJoin starts false and is set only by showGroupDetail, so a click before the
                // detail arrives shows the "already joined" dialog.
                if(isJoin){
                    addGroup();
                }else {
                    creatSingleDialog("您已加入该群!",false);
                }

            }
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * Runs only after the backend has accepted the application, and sends st6 as the request text
     * to the chat server. The SDK reports back off the UI thread, so both outcomes switch to the
     * UI thread before touching the dialog or views.
     */
    public void addToGroup() {
        getResources().getString(R.string.Is_sending_a_request);
        String st6 = getResources().getString(R.string.Request_to_join);
        getResources().getString(R.string.send_the_request_is);
        getResources().getString(R.string.Join_the_group_chat);
        final String st9 = getResources().getString(R.string.Failed_to_join_the_group_chat);

        if (groupid != null) {
            EMClient.getInstance().groupManager().getGroup(groupid);
            EMClient.getInstance().groupManager().asyncApplyJoinToGroup(groupid, st6, new EMCallBack() {
                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            // The dialog is built with isFinish true, so confirming it closes the
                            // activity; the button is also disabled so a second application cannot
                            // be sent.
                            creatSingleDialog("已发出群组申请请求！",true);
                            btn_add_group.setEnabled(false);
                        }
                    });
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(final int i, final String s) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            // The message shown is st9 followed by the SDK's error text s.
                            creatSingleDialog(st9 + s,false);
                        }
                    });

                }
            });

        }
    }
    private GroupDetail groupDetail;
    private String relationGroupId;
    /**
     * Needs groupDetail already parsed, so it is called only from the success branch of
     * getGroupDetail.
     */
    private void showGroupDetail() {
        groupid=groupDetail.getImGroupId();
        List<GroupDetail.RelationGroupMemberListBean> memberList = groupDetail.getRelationGroupMemberList();
        tv_name.setText(groupDetail.getGroupName());
        tv_introduction.setText(groupDetail.getDescription());

        //当前用户不在成员列表中时才可申请加入
        isJoin=true;
        for (int i=0;i<memberList.size();i++){
            if(SpUtil.getIstance().getUser().getUserId().equals(memberList.get(i).getMemberUserId())){
                isJoin=false;
                break;
            }
        }
        //查找 memberAuthoritySign 为 3 的成员
        for (int i=0;i<memberList.size();i++){
           // The loop does not break, so if several members carry sign "3", the alias of the last
           // one is shown.
           if(memberList.get(i).getMemberAuthoritySign().equals("3")){
               tv_admin.setText(memberList.get(i).getMemberAlias());
           }
        }


    }

    public void back(View view) {
        finish();
    }

    /**
     * Signs the query string together with the header params, then sends it both appended to the
     * URL and packed into RequestParams. The spinner is hidden on both outcomes; when the status
     * is false nothing else changes on screen.
     */
    private void getGroupDetail() {

        Map map = CreatRequsetParam.getHeadparam();
        String param1="relationGroupId="+relationGroupId;
        String signSHA12 = SignUtil.createSignSHA12(map, param1);
        RequestParams param = CreatRequsetParam.getParam(map,  param1, signSHA12);
        NetUtils.getInstance().getDataFromNet2(Constants.URL_GROUP_DETAIL+param1, param, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(String result) {
                progressBar.setVisibility(View.GONE);

                if (BaseUtils.getStatuFromData(result)) {
                    Gson gson = new Gson();
                    groupDetail = gson.fromJson(BaseUtils.getDataFromData(result), GroupDetail.class);
                    showGroupDetail();
                }

            }

            @Override
            public void onFailure(String msg) {
                progressBar.setVisibility(View.GONE);
            }
        });


    }

    /*
   申请加群
    */
    private void addGroup() {
        // The dialog is created before the request so that every callback path, including
        // addToGroup's, has a dialog to dismiss.
        createProgressDialog();
        // A TreeMap iterates its keys in sorted order, here applyAdditionalMsg, applyUserId,
        // relationGroupId, which gives the query string a fixed key order.
        Map upParams = new TreeMap();
        upParams.put("relationGroupId", relationGroupId);//相关群ID
        upParams.put("applyUserId", SpUtil.getIstance().getUser().getUserId());//申请人用户ID
        upParams.put("applyAdditionalMsg", "");//申请附加信息
        String params = SignUtil.getQueryString(upParams);
        Map map = CreatRequsetParam.getHeadparam();
        // 生成加密签名

        String signSHA12 = SignUtil.createSignSHA12(map, params);
        RequestParams param = CreatRequsetParam.getParam(map, params, signSHA12);
        NetUtils.getInstance().getDataFromNet2(Constants.URL_GROUP_MEMBER_APPLY+params, param, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {

                // On success the dialog stays open, because addToGroup dismisses it in its own
                // callbacks; on failure it is closed here and the server's message is shown.
                if (BaseUtils.getStatuFromData(result)) {
                    addToGroup();
                } else {
                    progressDialog.dismiss();
                    creatSingleDialog(BaseUtils.getMsgFromData(result),false);
                }

            }

            @Override
            public void onFailure(String msg) {
                progressDialog.dismiss();
                creatSingleDialog(BaseUtils.getMsgFromData("访问服务器失败"),false);
            }
        });

    }
    /**
     * Each call makes a new dialog and replaces the field, so callbacks dismiss the one that was
     * shown most recently.
     */
    private void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        String st1 = "正在发出好友请求....";
        progressDialog.setMessage(st1);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * 创建dialog
     * @param text
     * @param isFinish
     */
    private void creatSingleDialog(String text,final boolean isFinish) {
        // Shows a single-button tip; when isFinish is true, pressing the button also finishes the
        // activity.
        SingleTipDialog.Builder builder = new SingleTipDialog.Builder(this);
        builder.setMessage(text);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which){
                dialog.dismiss();
                if(isFinish){
                    finish();
                }
            }
        });
        builder.create().show();
    }
}
