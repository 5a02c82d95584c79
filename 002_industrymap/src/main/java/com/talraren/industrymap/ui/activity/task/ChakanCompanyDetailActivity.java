/*
 * Shows one company's profile and opens in-app navigation to it. initData reads the company id
 * from the intent, hides the root layout, shows a loading dialog and requests the company. Success
 * reveals the layout, stores the result in companyEntity and passes it to fillData, which fills
 * each view and falls back to placeholder text for blank values. The navigation click handler set
 * up in initView reads companyEntity, which is assigned only when the request succeeds.
 */
package com.talraren.industrymap.ui.activity.task;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ImageGridAdapter;
import com.talraren.industrymap.api.CompanyApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CompanyEntity;
import com.talraren.industrymap.entity.DaoHangEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.daohang.DaohangActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChakanCompanyDetailActivity extends BaseActivity {


    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView; // 标题栏
    @BindView(R.id.mRootLayout)
    LinearLayout mRootLayout; //根容器
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV; //头像
    @BindView(R.id.mVerifyStateTV)
    TextView mVerifyStateTV; //认证状态
    @BindView(R.id.mCompanyNameTV)
    TextView mCompanyNameTV; //公司名称
    @BindView(R.id.mCompanyAddressTV)
    TextView mCompanyAddressTV; //所在地区
    @BindView(R.id.mMainScaleAndHangyeTV)
    TextView mMainScaleAndHangyeTV; //规模和行业
    @BindView(R.id.mCompanyDesTV)
    TextView mCompanyDesTV; //公司简介
    @BindView(R.id.mDaohangTV)
    TextView mDaohangTV; //导航
    @BindView(R.id.mMainScopeTV)
    TextView mMainScopeTV;   //主营业务
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView; //图片


    /**
     * Taken from the "companyId" intent extra and sent as the first argument of the company
     * request.
     */
    private String companyId;
    /**
     * Set from the request result just before fillData runs; read by fillData's coordinate check
     * and by the navigation click handler.
     */
    private CompanyEntity companyEntity;


    @Override
    protected int getContentView() {
        return R.layout.activity_company_detail;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true,true,false,"企业详情",0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        },null);


        // Copies the coordinates, city, district, address and company name into a DaoHangEntity
        // and starts DaohangActivity with it under the "shop" extra.
        RxView.clicks(mDaohangTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(ChakanCompanyDetailActivity.this, DaohangActivity.class);
                DaoHangEntity entity = new DaoHangEntity();
                entity.setLat(companyEntity.getLatitude());
                entity.setLng(companyEntity.getLongitude());
                entity.setArea(companyEntity.getAreaDistrictValue());
                entity.setCity(companyEntity.getAreaCityValue());
                entity.setAddr(companyEntity.getCompanyAddress());
                entity.setShopname(companyEntity.getCompanyName());
                IT.putExtra("shop", entity);
                startActivity(IT);
            }
        });
    }

    @Override
    protected void initData() {
        companyId = getIntent().getStringExtra("companyId");

        // The root layout stays hidden until the request succeeds, so unfilled views are never
        // shown; on failure it remains hidden and only a toast appears.
        mRootLayout.setVisibility(View.GONE);

        if (TextUtils.isEmpty(CommonUtil.showText(companyId))){
            ToastUtil.showToast("未知公司");
            finish();
        }

        // The loading dialog is dismissed in both onNext and onError; onComplete does nothing.
        showLoadingDialog("加载中...");
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyApi.class)
                .getCompanyByParam2(companyId,"")
                .map(new HttpResultFunc<CompanyEntity>())
                .compose(this.<CompanyEntity>bindToLifecycle())
                .compose(RxUtil.<CompanyEntity>normalSchedulers())
                .subscribe(new Observer<CompanyEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CompanyEntity entity) {

                        Logger.e(entity.toString());
                        // -- 视图变为可见
                        mRootLayout.setVisibility(View.VISIBLE);
                        dismissLoadingDialog();
                        // companyEntity must be assigned before fillData runs, because fillData's
                        // latitude/longitude check reads this field rather than its parameter.
                        companyEntity = entity;
                        fillData(entity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Fills every profile view from the response, testing text values after CommonUtil.showText
     * and substituting placeholders such as 未填写 or 未认证 when they are blank.
     */
    private void fillData(CompanyEntity entity) {

        // -- 头像
        GlideUtil.load(this,entity.getCompanyLogoImgUrlFullPath(),mAvatarIV);
        // -- 公司名称
        mCompanyNameTV.setText(entity.getCompanyName());
        // -- 认证状态
        if (TextUtils.isEmpty(CommonUtil.showText(entity.getCompanyCertifiedState()))){
            mVerifyStateTV.setText("未认证");
        }else {
            // Only a state of "4" shows 已认证; a blank state or any other value, such as "2", shows
            // 未认证.
            if ("4".equals(CommonUtil.showText(entity.getCompanyCertifiedState()))){
                mVerifyStateTV.setText("已认证");
            }else {
                mVerifyStateTV.setText("未认证");
            }
        }

        // -- 规模和行业
        if (TextUtils.isEmpty(CommonUtil.showText(entity.getCompanyNature())) && TextUtils.isEmpty(CommonUtil.showText(entity.getCompanyScale()))){
            // Nature and scale are joined with three spaces. A blank nature becomes 企业性质未知, and
            // scale gets its own placeholder only when nature is blank too; for example, a blank
            // nature with scale "50人" gives 企业性质未知   50人. Whenever nature is present, the last
            // branch prints scale as returned.
            mMainScaleAndHangyeTV.setText("企业性质未知"+"   "+"企业规模未知");
        }else if (TextUtils.isEmpty(CommonUtil.showText(entity.getCompanyNature()))){
            mMainScaleAndHangyeTV.setText("企业性质未知"+"   "+ entity.getCompanyScale());
        }else {
            mMainScaleAndHangyeTV.setText(entity.getCompanyNature()+"   "+entity.getCompanyScale());
        }

        // -- 公司简介
        if (!TextUtils.isEmpty(CommonUtil.showText(entity.getCompanyIntroduction()))){
            mCompanyDesTV.setText(entity.getCompanyIntroduction());
        }else{
            mCompanyDesTV.setText("未填写");
        }

        // -- 公司地址
        mCompanyAddressTV.setText(entity.getAreaProvinceValue()+entity.getAreaCityValue()+entity.getAreaDistrictValue());
        // -- 主营业务
        if (!TextUtils.isEmpty(CommonUtil.showText(entity.getMainScope()))){
            mMainScopeTV.setText(entity.getMainScope());
        }else {
            mMainScopeTV.setText("未填写");
        }

        // The grid is shown only for a non-null, non-empty image list; each entry adds its
        // full-path URL, in list order, to the ImageGridAdapter.
        if (entity.getCompanyImgList()!=null && entity.getCompanyImgList().size()>0){
            mPicRecyclerView.setVisibility(View.VISIBLE);

            List<String> mPicList = new ArrayList<>();
            for (int i=0 ;i<entity.getCompanyImgList().size();i++){
                mPicList.add(entity.getCompanyImgList().get(i).getCompanyImgUrlFullPath());
            }

            mPicRecyclerView.setAdapter(new ImageGridAdapter(this,mPicList));
        }else {
            mPicRecyclerView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(companyEntity.getLatitude()) || TextUtils.isEmpty(companyEntity.getLongitude())){ // -- 纬度经度为空，隐藏导航按钮；不为空，显示导航按钮
            mDaohangTV.setVisibility(View.GONE);
        }else {
            mDaohangTV.setVisibility(View.VISIBLE);
        }
    }

}
