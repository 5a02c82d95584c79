/*
 * Shows the logged-in user's friend requests and reloads them every time the screen resumes.
 * getFriendApply shows a progress dialog and sends a signed request carrying the user's id. When
 * the response status is good, setFriendApply parses it and rebuilds the applys list. showApply
 * then shows either that list or the empty-message text. The applys list is the state these steps
 * share, and the dialog is dismissed on each path, including a parse error.
 */
package com.talraren.industrymap.ui.activity.message;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.FriendApplyAdapter;
import com.talraren.industrymap.entity.ApplyBean;
import com.talraren.industrymap.entity.message.FriendApply;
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

/**
 * @desc: 好友申请
 */
public class FriendApplyActivity extends BaseActivity {
    private ListView lv_friend_apply;
    private TextView tv_friend_apply;
    /**
     * Rebuilt from each good response, and its size alone decides whether the list or the empty
     * text is shown.
     */
    private List<FriendApply> applys;
    private FriendApplyAdapter mAdapter;
    /**
     * Nothing in this activity adds to this list; it is handed to every new adapter exactly as it
     * was created.
     */
    private List<String> applyList;
    private ProgressDialog progressDialog;
    private ApplyBean applyBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_friend_apply;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_base_center)).setText("好友申请");

        applys = new ArrayList<>();
        applyList = new ArrayList<>();
        lv_friend_apply = (ListView) findViewById(R.id.lv_friend_apply);
        tv_friend_apply = (TextView) findViewById(R.id.tv_friend_apply);
        // Created once and reused by every getFriendApply call, so repeated resumes show the same
        // dialog again rather than stacking new ones.
        progressDialog = new ProgressDialog(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        // Fetching here rather than in initData means the requests are reloaded each time the
        // activity returns to the foreground, not only when it is first created.
        super.onResume();
        //发送请求
        getFriendApply();
    }

    private void getFriendApply() {
        //先获取服务器数据，更新好友申请表
        progressDialog.setMessage("正在更新好友申请...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        Map headparam = CreatRequsetParam.getHeadparam();

        // The signature covers the header map plus the query text "userId=<id>", and the same id
        // text is appended to the request URL.
        String sign = SignUtil.createSignSHA12(headparam, "userId=" + SpUtil.getIstance().getUser().getUserId());
        RequestParams param = CreatRequsetParam.getParam(headparam, "userId=" + "userId=" + SpUtil.getIstance().getUser().getUserId(), sign);

        NetUtils.getInstance().getDataFromNet2(Constants.URL_APPLY_FRIEND + "userId=" + SpUtil.getIstance().getUser().getUserId(), param, new NetUtils.NetRequestListener() {
            @Override
            public void onSuccess(String result) {
                // On a bad status applys is left untouched, so showApply redraws whatever the
                // previous good load held (or the empty text on a first load) before the server's
                // message is toasted.
                if (BaseUtils.getStatuFromData(result)) {
                    setFriendApply(result);
                } else {
                    showApply();
                    BaseUtils.toastShow(getApplicationContext(), BaseUtils.getMsgFromData(result));
                }
                progressDialog.dismiss();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String msg) {
                // showApply dismisses the progress dialog here as well, so a network failure does
                // not leave it on screen.
                BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
                showApply();
            }
        });

    }

    private void setFriendApply(String data) {

        try {
            // If parsing or copying throws, the catch only dismisses the dialog, and the views
            // keep their previous state.
            applyBean = new Gson().fromJson(data, ApplyBean.class);

            // Clearing first drops entries from earlier loads, so a response whose data is null or
            // empty ends in the empty-message text rather than a stale list.
            applys.clear();
            if (applyBean.data != null && applyBean.data.size() > 0) {
                for (int i = 0; i < applyBean.data.size(); i++) {
                    // Each response entry is copied field by field into a fresh FriendApply, so
                    // the adapter only ever sees FriendApply objects.
                    FriendApply friendApply = new FriendApply();
                    friendApply.setFriendName(applyBean.data.get(i).getFriendName());
                    friendApply.setFriendPohto(applyBean.data.get(i).getFriendPohto());
                    friendApply.setFriendId(applyBean.data.get(i).getFriendId());
                    friendApply.setFriendPohtoFullPath(applyBean.data.get(i).getFriendPohtoFullPath());
                    friendApply.setRelationChatApplyId(applyBean.data.get(i).getRelationChatApplyId());
                    friendApply.setRelationChatApplyState(applyBean.data.get(i).getRelationChatApplyState());
                    friendApply.setUserId(applyBean.data.get(i).getUserId());
                    friendApply.setUserName(applyBean.data.get(i).getUserName());
                    friendApply.setUserPohto(applyBean.data.get(i).getUserPohto());
                    friendApply.setUserPohtoFullPath(applyBean.data.get(i).getUserPohtoFullPath());

                    applys.add(friendApply);
                }
            }

            showApply();
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }


    /**
     * 展示好友申请数据
     */
    private void showApply() {
        //展示
        progressDialog.dismiss();
        // A new adapter is built on each non-empty load, and the list is made visible again
        // after an earlier empty result hid it.
        if (applys.size() > 0) {
            mAdapter = new FriendApplyAdapter(this, applys, applyList);
            lv_friend_apply.setAdapter(mAdapter);
            lv_friend_apply.setVisibility(View.VISIBLE);
            tv_friend_apply.setVisibility(View.GONE);
        } else {
            lv_friend_apply.setVisibility(View.GONE);
            tv_friend_apply.setVisibility(View.VISIBLE);
        }
    }

}
