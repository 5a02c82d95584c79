/*
 * Shows one business card fetched from the server by the id passed in the Intent, and lets the
 * user add it to their collection. initView reads the Intent extras and builds the shared loading
 * dialog. initData then starts the detail request, and its success path parses the JSON and
 * inflates one of three card templates into the page. Both the detail request and the collect
 * request, which is sent from the title-bar button, use that same loading dialog. They show it
 * when the request starts and dismiss it on every outcome.
 */
package com.talraren.industrymap.ui.activity.person;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.CardPagerListBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.widget.message.CircleImageView;
import com.talraren.industrymap.widget.message.SingleTipDialog;

import java.util.Map;
import java.util.TreeMap;

/**
 * @description 个人名片详情
 */
public class CardDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the card id; its value is sent as "businessCardId" in both requests.
     */
    public static final String CARD_ID = "card_id";
    /**
     * Intent extra key; when it is false or missing, the collect button is made visible once the
     * card has loaded.
     */
    public static final String IS_SEND = "is_send";

    private RelativeLayout rl_card_detail;
    /**
     * Holds the inflated card template; it is still null after construction, and the fallback
     * check in setCardDetail relies on that.
     */
    private View view;

    private TextView tv_item_card_name;
    private TextView tv_item_card_position;
    private TextView tv_item_card_company;
    private TextView tv_item_card_address;
    private TextView tv_item_card_phone;
    private TextView tv_item_card_email;
    private TextView tv_item_card_fax;
    private CircleImageView tv_item_card_avatar;

    private TextView tv_title_base_right;
    /**
     * Parsed server data for the card on screen; it stays null until the detail request succeeds.
     */
    private CardPagerListBean.Data cardDetail;

    private String cardId;
    private boolean isSend;
    private Dialog loadingDialog;


    @Override
    protected int getContentView() {
        return R.layout.activity_card_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_base_center)).setText(R.string.card_detail);
        // If the extra is missing this is null, and the null is put into the request map as it is.
        cardId = getIntent().getStringExtra(CARD_ID);
        isSend = getIntent().getBooleanExtra(IS_SEND, false);
        tv_title_base_right = (TextView) findViewById(R.id.tv_title_base_right);
        // Only the text and listener are set here; the one visibility change is made after a
        // successful load.
        tv_title_base_right.setText(R.string.card_detail_collection);
        tv_title_base_right.setOnClickListener(this);
        // Created here because both requests call show and dismiss on it, so initView must run
        // before initData.
        loadingDialog = BaseUtils.createLoadingDialog(this, R.string.loading);
    }

    @Override
    protected void initData() {

        getCardDetail();
    }

    //获取名片详情
    private void getCardDetail() {
        // A TreeMap keeps the parameters ordered by key name.
        final Map<String, Object> map = new TreeMap<>();
        map.put("businessCardId", cardId);
        NetUtils.getInstance().getDataFromNet3(Constants.URL_CARD_GET_INFO_CARDID, map, new NetUtils.NetRequestListener() {
            @Override
            public void onSuccess(String result) {
                // Dismissed first, so the dialog closes even when parsing or the status check
                // below fails.
                loadingDialog.dismiss();
                // A request can reach the network and still be rejected; in that case the server's
                // message is shown as a toast.
                boolean b = BaseUtils.getStatuFromData(result);
                if (b) {
                    String dataFromData = BaseUtils.getDataFromData(result);
                    setCardDetail(dataFromData);
                } else {
                    BaseUtils.toastShow(CardDetailActivity.this, BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onStart() {
                loadingDialog.show();

            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.dismiss();
                BaseUtils.toastShow(CardDetailActivity.this, R.string.card_detail_fail);
            }
        });
    }

    //设置
    private void setCardDetail(String dataFromData) {
        // Deserialises only the data part of the response into the same bean used by the card
        // list.
        cardDetail = new Gson().fromJson(dataFromData, CardPagerListBean.Data.class);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Templates "1", "2" and "3" each pick a layout; any other value falls back to the first.
        if ("1".equals(cardDetail.getBusinessCardTemplate())) {
            view = layoutInflater.inflate(R.layout.item_card_one_new, null);
        }

        if ("2".equals(cardDetail.getBusinessCardTemplate())) {
            view = layoutInflater.inflate(R.layout.item_card_two_new, null);

        }
        if ("3".equals(cardDetail.getBusinessCardTemplate())) {
            view = layoutInflater.inflate(R.layout.item_card_three_new, null);

        }
        // This fallback catches a template value other than "1", "2" or "3", including a null one.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_card_one_new, null);
        }

        rl_card_detail = (RelativeLayout) findViewById(R.id.rl_card_detail);
        // The template fills the container. The lookups below search the whole activity, so every
        // template must define all of these ids.
        rl_card_detail.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        tv_item_card_avatar = (CircleImageView) findViewById(R.id.tv_item_card_avatar);
        tv_item_card_name = (TextView) findViewById(R.id.tv_item_card_name);
        tv_item_card_position = (TextView) findViewById(R.id.tv_item_card_position);
        tv_item_card_company = (TextView) findViewById(R.id.tv_item_card_company);
        tv_item_card_address = (TextView) findViewById(R.id.tv_item_card_address);
        tv_item_card_phone = (TextView) findViewById(R.id.tv_item_card_phone);
        tv_item_card_email = (TextView) findViewById(R.id.tv_item_card_email);
        tv_item_card_fax = (TextView) findViewById(R.id.tv_item_card_fax);
        
        // An empty or missing photo URL shows the default head image instead of starting a
        // download.
        if (!TextUtils.isEmpty(cardDetail.getPhoto())) {
            AppHelper.getInstance().getBitmapUtils().display(tv_item_card_avatar, cardDetail.getPhoto());
        } else {
            tv_item_card_avatar.setImageResource(R.drawable.myself_head_default);
        }
        tv_item_card_name.setText(cardDetail.getUserName());
        tv_item_card_position.setText(cardDetail.getPosition());
        tv_item_card_company.setText(cardDetail.getCompanyName());
        tv_item_card_address.setText(cardDetail.getAreaAddress());
        tv_item_card_phone.setText(cardDetail.getMobile());
        tv_item_card_email.setText(cardDetail.getEmail());

        // A card opened in send mode (isSend true) keeps the collect button at its layout
        // visibility.
        if (!isSend) {
            tv_title_base_right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> map = new TreeMap<>();
        map.put("businessCardId", cardId);
        map.put("collectUserId", SpUtil.getIstance().getUser().getUserId());
        NetUtils.getInstance().getDataFromNet3(Constants.URL_CARD_ADD_COLLECT, map, new NetUtils.NetRequestListener() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                boolean b = BaseUtils.getStatuFromData(result);
                if (b) {
                    // A successful collect shows a one-button tip dialog; pressing OK only
                    // dismisses it.
                    SingleTipDialog.Builder builder = new SingleTipDialog.Builder(CardDetailActivity.this);
                    builder.setMessage(R.string.card_detail_collection_success);
                    builder.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();

                } else {
                    BaseUtils.toastShow(CardDetailActivity.this, BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onStart() {
                loadingDialog.show();

            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.dismiss();
                BaseUtils.toastShow(CardDetailActivity.this, R.string.card_detail_collection_fail);
            }
        });
    }
}
