/*
 * Loads the signed-in user's business card through a signed request and shows it in a cycling
 * pager. Tapping the send button returns the card's id, photo and template to the calling screen
 * as an OK result. initView must run before initData, because the request callbacks use the
 * loading dialog and the views it binds. cardListBean is filled only by setList and read by
 * onClick.
 */
package com.talraren.industrymap.ui.activity.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ChooseCardPagerAdapter;
import com.talraren.industrymap.entity.message.MyCardBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.talraren.industrymap.widget.message.HorizontalInfiniteCycleViewPager;
import com.lidroid.xutils.http.RequestParams;

import java.util.Map;
import java.util.TreeMap;

public class ChooseCardActivity extends BaseActivity implements View.OnClickListener {
    private Dialog loading;
    private HorizontalInfiniteCycleViewPager hicvp_choose_card_page;
    private TextView tv_choose_card_page;
    private TextView tv_title_base_right;
    private MyCardBean cardListBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_card;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_base_center)).setText(R.string.card_choose);
        hicvp_choose_card_page =
            ((HorizontalInfiniteCycleViewPager) findViewById(R.id.hicvp_choose_card_page));
        tv_choose_card_page = ((TextView) findViewById(R.id.tv_choose_card_page));
        tv_title_base_right = ((TextView) findViewById(R.id.tv_title_base_right));
        // The send button appears at once but becomes clickable only in setList, once a card has
        // loaded. Tapping it before then, or after an empty result, does nothing.
        tv_title_base_right.setText("发送");
        tv_title_base_right.setVisibility(View.VISIBLE);
        loading = BaseUtils.createLoadingDialog(this, R.string.loading);
    }

    @Override
    protected void initData() {
        // The TreeMap keeps the parameters in key order before they become the query string. That
        // string is both signed and appended to the card URL.
        Map<Object, Object> map = new TreeMap<>();
        map.put("userId", SpUtil.getIstance().getUser().getUserId());
        String data = SignUtil.getQueryString(map);
        Map headparam = CreatRequsetParam.getHeadparam();
        // The signature covers the header parameters together with the query string. Header, data
        // and signature are then packed into one RequestParams.
        String signSHA12 = SignUtil.createSignSHA12(headparam, data);
        RequestParams param = CreatRequsetParam.getParam(headparam, data, signSHA12);
        NetUtils.getInstance().getDataFromNet2(Constants.URL_CARD_GET_INFO_USERID + data,
            param, new NetUtils.NetRequestListener() {
                @Override
                public void onSuccess(String result) {
                    // A reply whose status reports failure is handled like a network failure: the
                    // spinner closes and the failure text replaces the pager.
                    if (BaseUtils.getStatuFromData(result)) {
                        setList(result);
                    } else {
                        loading.dismiss();
                        showNoDataLayout(R.string.card_fail);
                    }
                }

                @Override
                public void onStart() {
                    loading.show();
                }

                @Override
                public void onFailure(String msg) {
                    loading.dismiss();
                    showNoDataLayout(R.string.card_fail);
                }
            });
    }

    private void setList(String data) {
        cardListBean = new Gson().fromJson(data, MyCardBean.class);
        // Null data means the user has no card, which gets its own message rather than the failure
        // text. The spinner is dismissed after either branch.
        if (cardListBean.getData() != null) {
            hicvp_choose_card_page.setAdapter(new ChooseCardPagerAdapter(this,cardListBean));
            tv_title_base_right.setOnClickListener(this);
        } else {
            showNoDataLayout(R.string.card_no);
        }
        loading.dismiss();
    }

    private void showNoDataLayout(int msg) {
        hicvp_choose_card_page.setVisibility(View.GONE);
        tv_choose_card_page.setVisibility(View.VISIBLE);
        tv_choose_card_page.setText(msg);
    }

    @Override
    public void onClick(View v) {
        // getData() is non-null here because this listener is attached only when setList found
        // data. The extras go onto the intent this activity was started with and are handed back
        // with RESULT_OK.
        Intent intent = getIntent();
        intent.putExtra("cardID", cardListBean.getData().getBusinessCardId())
            .putExtra("cardUrl", cardListBean.getData().getPhoto())
            .putExtra("callcardType", cardListBean.getData().getBusinessCardTemplate());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
