/*
 * Shows another user's profile and offers chat and add-friend actions. initView reads the target
 * user id and a "type" extra, and the type decides which of the two buttons is hidden or
 * clickable. initData fetches the profile. setData fills the text fields and stores mUserBean,
 * which the chat action needs. The add action checks the local friend map first. Only if the user
 * is not already a friend does it call the signed add-friend request, and on success it also adds
 * the contact through the Hyphenate client.
 */
package com.talraren.industrymap.ui.activity.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.UserBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;
import com.lidroid.xutils.http.RequestParams;

import java.util.Map;
import java.util.TreeMap;

/**
 * @desc: 个人详细信息界面
 */
public class PersonDetailsActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTv_add;
    private TextView mTv_char;
    private TextView mTv_company;
    private TextView mTv_company_address;
    private TextView mTv_industry;
    private TextView mTv_mail;
    private TextView mTv_name;
    private TextView mTv_post;
    private TextView mTv_state;
    private ImageView mImageView;
    /**
     * Id of the profile being shown, taken from the intent; it is used for the profile request,
     * the friend-map lookup and the add request.
     */
    private String userId;
    private UserBean mUserBean;
    private String mType;
    private RelativeLayout layout_loading;

    @Override
    protected int getContentView() {
        return R.layout.activity_person_details;
    }


    @Override
    protected void initView() {
        userId = getIntent().getStringExtra("userId");
        mType = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tv_title_base_center)).setText("个人信息");

        layout_loading = (RelativeLayout) findViewById(R.id.layout_loading);
        mImageView = (ImageView) findViewById(R.id.activity_personDetails_imageView);
        mTv_company = (TextView) findViewById(R.id.activity_personDetails_tv_company);
        mTv_company_address = (TextView) findViewById(R.id.activity_personDetails_tv_company_address);
        mTv_industry = (TextView) findViewById(R.id.activity_personDetails_tv_industry);
        mTv_mail = (TextView) findViewById(R.id.activity_personDetails_tv_mail);
        mTv_name = (TextView) findViewById(R.id.activity_personDetails_tv_name);
        mTv_post = (TextView) findViewById(R.id.activity_personDetails_tv_post);
        mTv_state = (TextView) findViewById(R.id.activity_personDetails_tv_state);
        mTv_char = (TextView) findViewById(R.id.activity_personDetails_tv_char);
        mTv_add = (TextView) findViewById(R.id.activity_personDetails_tv_add);

        // With type "2" both buttons are hidden, and with "1" only add stays and is clickable.
        // With "3" both are clickable, and with no type only chat gets a listener, while add stays
        // visible but does nothing. Any other value leaves both buttons visible with no listener.
        if (!TextUtils.isEmpty(mType)) {
            if (mType.equals("2")) {
                mTv_add.setVisibility(View.GONE);
                mTv_char.setVisibility(View.GONE);
            } else if (mType.equals("1")) {
                mTv_char.setVisibility(View.GONE);
                mTv_add.setOnClickListener(this);
            } else if (mType.equals("3")) {
                mTv_add.setOnClickListener(this);
                mTv_char.setOnClickListener(this);
            }
        } else {
            mTv_char.setOnClickListener(this);
        }

    }

    @Override
    protected void initData() {
        getPersonDetails();
    }

    private void getPersonDetails() {
        Map map = new TreeMap();
        // seeUserId is the logged-in viewer and userId is the profile owner.
        map.put("seeUserId", SpUtil.getIstance().getUser().getUserId());
        map.put("userId", userId);
        NetUtils.getInstance().getDataFromNet3(Constants.URL_GET_USER_INFO_NO_TOKEN, map, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // The loading overlay is hidden only on a good status. On a bad status or a
                // network failure it stays, and the add button is hidden so no request is sent for
                // a profile that never loaded.
                if (BaseUtils.getStatuFromData(result)) {
                    setData(result);
                    layout_loading.setVisibility(View.GONE);
                } else {
                    mTv_add.setVisibility(View.GONE);
                    BaseUtils.toastShow(getApplicationContext(), BaseUtils.getMsgFromData(result));
                }

            }

            @Override
            public void onFailure(String msg) {
                mTv_add.setVisibility(View.GONE);
                BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
            }
        });
    }

    private void setData(String data) {
        // Only the data part of the response is parsed; if no good response ever arrives,
        // mUserBean stays null.
        mUserBean = new Gson().fromJson(BaseUtils.getDataFromData(data), UserBean.class);
        // The photo is requested only when a full path is present, so a null path leaves the image
        // view's default content.
        if (mUserBean.getPhotoFullPath() != null) {
            AppHelper.getInstance().getBitmapUtils().display(mImageView, mUserBean.getPhotoFullPath());
        }
        mTv_company.setText(mUserBean.getCompanyName());

        // The company industry value is turned into display text by ConvertUtil rather than shown
        // directly.
        mTv_industry.setText(ConvertUtil.getIstance().getClassifyById(mUserBean.getCompanyIndustry()));

        mTv_company_address.setText(mUserBean.getAreaAddress());
        mTv_mail.setText(mUserBean.getEmail());
        mTv_name.setText(mUserBean.getUserName());
        mTv_post.setText(mUserBean.getPosition());
        // Only the exact string "4" shows 已认证; null or any other state shows 未认证, and the
        // constant-first equals avoids a null dereference.
        mTv_state.setText("4".equals(mUserBean.getCertifiedState()) ? "已认证" : "未认证");

        AppHelper.sendCmdMsgAndStranger(mUserBean.getUserId(), mUserBean.getUserName(), mUserBean.getPhotoFullPath());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This reads mUserBean, which is null until the details request succeeds, so tapping
            // chat before then does nothing.
            case R.id.activity_personDetails_tv_char:
                if (mUserBean == null) {
                    break;
                }
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("userId", mUserBean.getUserId());
                startActivity(intent);
                break;
            case R.id.activity_personDetails_tv_add:
                // The friend map is keyed by user id, so a non-null entry for userId means the
                // server is never called.
                Map<String, EaseUser> friendsList = AppHelper.getInstance().getFriendsList();
                EaseUser easeUser = friendsList.get(userId);
                if (easeUser == null) {
                    addFriendFromServer(userId);
                } else {
                    BaseUtils.toastShow(getApplicationContext(), "已经是您的好友了！");
                }
                break;
        }
    }

    /**
     * Builds the userId and friendId parameters in a TreeMap so the query string has a fixed key
     * order. The same string is then signed, sent as a parameter and appended to the URL, so all
     * three agree.
     */
    private void addFriendFromServer(final String friendId) {

        Map<Object, Object> params = new TreeMap<>();
        params.put("userId", SpUtil.getIstance().getUser().getUserId());
        params.put("friendId", friendId);
        String parameters = SignUtil.getQueryString(params);
        Map headparam = CreatRequsetParam.getHeadparam();
        String sign = SignUtil.createSignSHA12(headparam, parameters);
        RequestParams param = CreatRequsetParam.getParam(headparam, parameters, sign);
        NetUtils.getInstance().getDataFromNet2(Constants.URL_ADD_FRIEND + parameters, param, new NetUtils.NetRequestListener() {
            @Override
            public void onSuccess(String result) {
                if (BaseUtils.getStatuFromData(result)) {
                    try {
                        // The contact is also added on the Hyphenate client with an empty reason.
                        // The add button is disabled only if this call does not throw, but the
                        // success toast is shown either way.
                        EMClient.getInstance().contactManager().addContact(friendId, "");
                        mTv_add.setEnabled(false);
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    BaseUtils.toastShow(getApplicationContext(), R.string.add_friend_success);
                } else {
                    // Any bad status is reported with the add_friend_repeat message, whatever the
                    // server's actual reason.
                    BaseUtils.toastShow(getApplicationContext(), R.string.add_friend_repeat);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String msg) {
                BaseUtils.toastShow(getApplicationContext(), R.string.add_friend_fail);
            }
        });
    }
}
