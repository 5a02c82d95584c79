/*
 * Shows the user's business card and refreshes it from the server each time the fragment resumes.
 * getUserCardInfo shows a loading dialog and takes one of three paths. If the server reports
 * status "500" with code businessCard_noExist_error, addCard requests default template "1" and
 * setData shows the locally stored person fields. On success, setList fills the views from the
 * server card and copies its certified state into local storage. On any other reply or a network
 * failure, setData is used. Two buttons open the personal-info screen and the verification screen;
 * which verification path is taken depends on the stored certified state.
 */
package com.talraren.industrymap.ui.fragment.card;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.PersonEntity;
import com.talraren.industrymap.entity.message.MyCardBean;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.activity.person.PersonVerifyActivity;
import com.talraren.industrymap.ui.activity.person.PersonalInfoActivity;
import com.talraren.industrymap.ui.fragment.message.RefreshDataCallBack;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.lidroid.xutils.http.RequestParams;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的名片界面
 *
 */
public class MyCardFragment extends BaseFragment  implements RefreshDataCallBack {

    private Activity activity2;
    /**
     * A new dialog is created for each request. onStart shows it, and every outcome dismisses it.
     */
    private Dialog loading;
    /**
     * Static reference to the instance most recently built by initViews, through which refreshData
     * can be reached from outside.
     */
    public static RefreshDataCallBack refreshDataCallBack;
    /** 名片展示 */
    private ImageView iv_avatar;
    private TextView tv_state;
    private TextView tv_name;
    private TextView tv_company;
    private TextView tv_company_address;
    private TextView tv_industry;
    private TextView tv_phone;
    private TextView tv_mail;
    private TextView tv_post;

    private MyCardBean cardListBean;
    /**
     * 跳转界面
     */
    private TextView tv_release_card_page;
    private TextView tv_add;
    private TextView tv_auth;


    public static MyCardFragment newInstance() {
        MyCardFragment fragment = new MyCardFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycard;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        refreshDataCallBack = this;
        tv_release_card_page = (TextView) mBaseView.findViewById(R.id.tv_release_card_page);

        iv_avatar = (ImageView) mBaseView.findViewById(R.id.my_card_page_imageView);
        tv_name = (TextView) mBaseView.findViewById(R.id.my_card_page_tv_name);
        tv_state = (TextView) mBaseView.findViewById(R.id.my_card_page_tv_state);
        tv_company = (TextView) mBaseView.findViewById(R.id.my_card_page_tv_company);
        tv_company_address = (TextView) mBaseView.findViewById(R.id.my_card_page_tv_company_address);
        tv_industry = (TextView) mBaseView.findViewById(R.id.my_card_page_tv_industry);
        tv_phone = (TextView) mBaseView.findViewById(R.id.my_card_page_tv_phone);
        tv_mail = (TextView) mBaseView.findViewById(R.id.my_card_page_tv_mail);
        tv_post = (TextView) mBaseView.findViewById(R.id.my_card_page_tv_post);
        tv_add = (TextView) mBaseView.findViewById(R.id.tv_release_card_page_tv_add);
        tv_auth = (TextView) mBaseView.findViewById(R.id.tv_release_card_page_tv_auth);


        tv_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                mContext.startActivity(intent);
            }
        });
        tv_auth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                Intent intent = new Intent(mContext, PersonVerifyActivity.class);
                // Certified state "2" only shows a waiting toast and opens nothing. States "4" and
                // "3" open verification with that number as the "state" extra. Any other value,
                // null included, opens it without an extra. setList keeps this stored state
                // current.
                if ("2".equals(SpUtil.getIstance().getPersonInfo().getCertifiedState())) {
                    ToastUtil.showToast("正在处理中...请您耐心等候。");
                } else if ("4".equals(SpUtil.getIstance().getPersonInfo().getCertifiedState())) {
                    intent.putExtra("state", 4);
                    mContext.startActivity(intent);
                } else if ("3".equals(SpUtil.getIstance().getPersonInfo().getCertifiedState())) {
                    intent.putExtra("state", 3);
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume means edits made on the info or verify screens appear on
        // return.
        getUserCardInfo();
    }

    /**
     * 获取用户信息
     */

    private void getUserCardInfo() {
        // The response callbacks dismiss this same field, so a second request started before the
        // first finishes replaces the reference.
        loading = BaseUtils.createLoadingDialog(mContext, R.string.loading);
        Map<String, String> map = new TreeMap<String, String>();
        map.put("userId", SpUtil.getIstance()
                .getUser().getUserId());
        NetUtils.getInstance().getDataFromNet3(Constants.URL_CARD_GET_INFO_USERID, map,
                new NetUtils.NetRequestListener() {

                    @Override
                    public void onSuccess(String data) {
                        loading.dismiss();
                        // If parsing fails, both stay null; the "500" check then fails and the
                        // decision falls to getStatuFromData.
                        String status = null;
                        String code = null;
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            status = jsonObject.getString("status");
                            code = jsonObject.getString("code");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if ("500".equals(status) && "businessCard_noExist_error".equals(code)) {
                            // setData runs immediately with local values, without waiting for the
                            // addCard response.
                            addCard();
                            setData();
                        } else if (BaseUtils.getStatuFromData(data)) {
                            setList(data);
                        } else {
                            setData();
                        }
                    }

                    @Override
                    public void onStart() {
                        loading.show();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On a network failure, locally stored values are shown before the error
                        // toast.
                        setData();
                        loading.dismiss();
                        BaseUtils.toastShow(mContext, R.string.card_fail);
                    }

                });

    }

    private void setList(String data) {
        cardListBean = new Gson().fromJson(data, MyCardBean.class);
        // Every card field comes from the server response except industry, which is converted from
        // the locally stored person's company industry.
        AppHelper.getInstance().getBitmapUtils().display(iv_avatar, cardListBean.getData().getPhoto());
        tv_company.setText(cardListBean.getData().getCompanyName());
        tv_company_address.setText(cardListBean.getData().getAreaAddress());
        tv_mail.setText(cardListBean.getData().getEmail());
        tv_post.setText(cardListBean.getData().getPosition());
        tv_name.setText(cardListBean.getData().getUserName());
        tv_phone.setText(cardListBean.getData().getMobile());
        tv_industry.setText(ConvertUtil.getIstance().getClassifyById(SpUtil.getIstance().
                getPersonInfo().getCompanyIndustry()));
        ConvertUtil.getIstance().getCompanyState("2");
        // Copies the server certified state into the stored person record, so the verify button
        // reads the fresh state.
        PersonEntity person = SpUtil.getIstance().getPersonInfo();
        // The person record is read, changed and written back in full, so its other stored fields
        // are kept.
        person.setCertifiedState(cardListBean.getData().getCertifiedState());
        SpUtil.getIstance().setPersonInfo(person);
        tv_state.setText(ConvertUtil.getIstance().getCompanyState(cardListBean.getData().getCertifiedState()));
        // onSuccess has already dismissed the dialog before calling this method.
        loading.dismiss();
    }

    /*从sp本地获取数据*/

    private void setData() {

        if (!TextUtils.isEmpty(SpUtil.getIstance().getPersonInfo().getUserName())) {
            tv_name.setText(SpUtil.getIstance().getPersonInfo().getUserName());
        }
        if (!TextUtils.isEmpty(SpUtil.getIstance().getPersonInfo().getPhoto())) {
            AppHelper.getInstance().getBitmapUtils().display(iv_avatar,
                    SpUtil.getIstance().getPersonInfo().getPhotoFullPath());
        }
        if (!TextUtils.isEmpty(SpUtil.getIstance().getPersonInfo().getCompanyName())) {
            tv_company.setText(SpUtil.getIstance().getPersonInfo().getCompanyName());
        }
        if (!TextUtils.isEmpty(SpUtil.getIstance().getPersonInfo().getPosition())) {
            tv_post.setText(SpUtil.getIstance().getPersonInfo().getPosition());
        }
        if (!TextUtils.isEmpty(SpUtil.getIstance().getPersonInfo().getMobile())) {
            tv_phone.setText(SpUtil.getIstance().getPersonInfo().getMobile());
        }
        if (!TextUtils.isEmpty(SpUtil.getIstance().getPersonInfo().getEmail())) {
            tv_mail.setText(SpUtil.getIstance().getPersonInfo().getEmail());
        }
        if (!TextUtils.isEmpty(SpUtil.getIstance().getPersonInfo().getAreaAddress())) {
            tv_company_address.setText(SpUtil.getIstance().getPersonInfo().getAreaAddress());
        }
        if (!TextUtils.isEmpty(SpUtil.getIstance().getPersonInfo().getCompanyIndustry())) {
            tv_industry.setText(ConvertUtil.getIstance().getClassifyById(SpUtil.getIstance().
                    getPersonInfo().getCompanyIndustry()));
        }
        if (!TextUtils.isEmpty(SpUtil.getIstance().getPersonInfo().getCertifiedState())) {
            tv_state.setText(ConvertUtil.getIstance().
                    getCompanyState(SpUtil.getIstance().getPersonInfo().getCertifiedState()));
        } else {
            tv_state.setText("未认证");
        }
    }

    /**
     * 设置默认名片模板
     */
    private void addCard() {
        Map<Object, Object> param = new TreeMap<Object, Object>();
        param.put("userId", SpUtil.getIstance().getUser().getUserId());
        param.put("businessCardTemplate", "1");
        String data = SignUtil.getQueryString(param);
        Map<String, String> header = CreatRequsetParam.getHeadparam();
        String signstring = SignUtil.createSignSHA12(header, data);
        RequestParams requestParams = CreatRequsetParam.getParam(header, data,
                signstring);

        // The signed data is sent both appended to the URL and inside requestParams alongside the
        // signature.
        NetUtils.getInstance().getDataFromNet2(Constants.URL_CARD_SAVE+data, requestParams,
                new NetUtils.NetRequestListener() {

                    @Override
                    public void onStart() {
                    }


                    @Override
                    public void onFailure(String msg) {
                        BaseUtils.toastShow(mContext, "访问服务器失败！");
                    }


                    @Override
                    public void onSuccess(String data) {
                        if (BaseUtils.getStatuFromData(data)) {

                        }
                    }
                });
    }

    /**
     * 接口回调 刷新数据
     *
     * @param msg
     */
    @Override
    public void refreshData(String msg) {
        initData();
    }


}
