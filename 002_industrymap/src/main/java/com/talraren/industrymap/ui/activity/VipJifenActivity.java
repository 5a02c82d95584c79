/*
 * Shows a points screen with the avatar and name from stored profile data, a total fetched from
 * the server, two tabs that switch between two content panels, and a web view loading a fixed
 * rules page. BaseActivity calls getContentView, initView and initData. initData reads the "type"
 * extra and fetches either the personal total (0) or the company total (any other value). Each
 * request writes its result into mJifenTV. Tab state lives in curType: click handlers set it and
 * initPage draws it.
 */
package com.talraren.industrymap.ui.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.IntegralApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.X5WebView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VipJifenActivity extends BaseActivity {

    @BindView(R.id.mBackIV)
    ImageView       mBackIV;
    @BindView(R.id.mBackLayout)
    RelativeLayout  mBackLayout;
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
    @BindView(R.id.mNickNameTV)
    TextView        mNickNameTV;
    @BindView(R.id.mJifenTV)
    TextView        mJifenTV;
    @BindView(R.id.mPage1TV)
    TextView        mPage1TV;
    @BindView(R.id.mPage1Line)
    View            mPage1Line;
    @BindView(R.id.mPage1Layout)
    RelativeLayout  mPage1Layout;
    @BindView(R.id.mPage2TV)
    TextView        mPage2TV;
    @BindView(R.id.mPage2Line)
    View            mPage2Line;
    @BindView(R.id.mPage2Layout)
    RelativeLayout  mPage2Layout;
    @BindView(R.id.mPage1ContentLayout)
    LinearLayout    mPage1ContentLayout;
    @BindView(R.id.mPage2ContentLayout)
    LinearLayout    mPage2ContentLayout;
    @BindView(R.id.mWebView)
    X5WebView mWebView;
    /**
     * curType 0 shows the first tab and any other value shows the second; it starts at 0, so the
     * first render selects page 1.
     */
    private int curType = 0;
    /**
     * Holds the "type" intent extra, which picks which total is requested in initData.
     */
    private int type    = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_vip_jifen;
    }

    @Override
    protected void initView() {
        // Each tab click sets curType and then redraws through initPage, so clicking the tab
        // already selected just reapplies the same styling.
        RxView.clicks(mPage1Layout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        curType = 0;
                        initPage();
                    }
                });
        RxView.clicks(mPage2Layout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        curType = 1;
                        initPage();
                    }
                });
        RxView.clicks(mBackLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        finish();
                    }
                });
    }

    @Override
    protected void initData() {
        // A missing extra yields 0, so the personal total is requested by default.
        type = getIntent().getIntExtra("type", 0);
        // SpUtil's getPersonInfo() and getUser() results are dereferenced directly, so both must
        // be non-null here or this throws a NullPointerException.
        GlideUtil.loadAvatar(this, SpUtil.getIstance()
                .getPersonInfo()
                .getPhotoFullPath(), mAvatarIV);
        mNickNameTV.setText(SpUtil.getIstance()
                .getUser()
                .getUserName());
        // The two branches differ only in the endpoint called and the label put in front of the
        // value.
        if (type==0){
            getUserTotalIntegral();
        }else {
            getCompanyTotalIntegral();
        }
        // Draws the tab for curType's current value, which is 0 unless a tab click has already
        // run.
        initPage();
        // The rules page is loaded once, whichever tab or type is active.
        mWebView.loadUrl(Constants.URL_INTEGRAL_RULE);
    }

    /**
     * Builds an IntegralApi service, requests the company total keyed by the stored user id, and
     * maps the response through HttpResultFunc into the String that onNext receives.
     * bindToLifecycle ties the stream to the activity lifecycle, so a result arriving after
     * teardown does not reach the views.
     */
    private void getCompanyTotalIntegral() {
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(IntegralApi.class)
                .getCompanyTotalIntegral(SpUtil.getIstance()
                        .getUser()
                        .getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Shows the value behind the company label, replacing any text already in
                        // mJifenTV.
                        mJifenTV.setText("企业积分："+s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same chain as getCompanyTotalIntegral, but it calls the personal endpoint and uses the
     * personal label.
     */
    private void getUserTotalIntegral() {
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(IntegralApi.class)
                .getUserTotalIntegral(SpUtil.getIstance()
                        .getUser()
                        .getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Shows the value behind the personal label.
                        mJifenTV.setText("个人积分："+s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Gives the selected tab txt_blue text and a txt_blue underline, and gives the other tab
     * txt_black text and a white line. It shows the matching content panel and sets the other to
     * GONE, so the hidden panel takes no layout space. For example, with curType 1 page 2 turns
     * blue, mPage2ContentLayout becomes VISIBLE and mPage1ContentLayout becomes GONE.
     */
    private void initPage() {
        if (curType == 0) {
            mPage1TV.setTextColor(ContextCompat.getColor(this, R.color.txt_blue));
            mPage1Line.setBackgroundColor(ContextCompat.getColor(this, R.color.txt_blue));
            mPage2TV.setTextColor(ContextCompat.getColor(this, R.color.txt_black));
            mPage2Line.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            mPage1ContentLayout.setVisibility(View.VISIBLE);
            mPage2ContentLayout.setVisibility(View.GONE);
        } else {
            mPage2TV.setTextColor(ContextCompat.getColor(this, R.color.txt_blue));
            mPage2Line.setBackgroundColor(ContextCompat.getColor(this, R.color.txt_blue));
            mPage1TV.setTextColor(ContextCompat.getColor(this, R.color.txt_black));
            mPage1Line.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            mPage2ContentLayout.setVisibility(View.VISIBLE);
            mPage1ContentLayout.setVisibility(View.GONE);
        }
    }
}
