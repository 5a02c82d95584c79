/*
 * Serves as a form screen that either publishes a new job position or edits an existing one,
 * depending on whether the launching intent carries a "zhiweiId" extra. initView picks the title
 * and button label for the mode, wires the pick rows to three selection dialogs, and wires the
 * submit button to verify; in edit mode it also starts loading the record. initData builds those
 * dialogs, and their callbacks store the chosen work-age entry, industry entry and area codes in
 * fields. getZhiweiDetail feeds fillData, which writes the loaded record into the views and into
 * those same fields. verify reads the views plus those fields, builds a save or update request,
 * and the matching network method shows a toast and closes the screen on success.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.PersonnelMarketApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ChinaCity;
import com.talraren.industrymap.entity.PersonMarketPositionDetailEntity;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.entity.post.PostSavePersonMarketPositionEntity;
import com.talraren.industrymap.entity.post.PostUpdatePersonMarketPositionEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.WebActivity;
import com.talraren.industrymap.ui.dialog.SelectDiquDialog;
import com.talraren.industrymap.ui.dialog.SelectGonglingDialog;
import com.talraren.industrymap.ui.dialog.SelectTaskClassifyDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 发布职位
 */
public class PublicZhiweiActivity extends BaseActivity{
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mNameET)
    EditText mNameET;
    @BindView(R.id.mGonglingTV)
    TextView mGonglingTV;
    @BindView(R.id.mGonglingLayout)
    RelativeLayout mGonglingLayout;
    @BindView(R.id.mSalaryStartET)
    EditText mSalaryStartET;
    @BindView(R.id.mSalaryEndET)
    EditText mSalaryEndET;
    @BindView(R.id.mXinziLayout)
    RelativeLayout mXinziLayout;
    @BindView(R.id.mAddressTV)
    TextView mAddressTV;
    @BindView(R.id.mAddressLayout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.mClassifyTV)
    TextView mClassifyTV;
    @BindView(R.id.mClassifyLayout)
    RelativeLayout mClassifyLayout;
    @BindView(R.id.mZhiweiYaoqiuET)
    EditText mZhiweiYaoqiuET;
    @BindView(R.id.mTiaoKuanTV)
    TextView mTiaoKuanTV;
    @BindView(R.id.mPublicTV)
    TextView mPublicTV;
    @BindView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;
    /**
     * Id of the position being edited, read from the "zhiweiId" extra. An empty or null value
     * means a new position, and this single test decides the title, the button label, whether
     * details are loaded, and whether verify sends an update or a save.
     */
    private String zhiweiId;
    /**
     * The three dialogs are assigned in initData but shown from click handlers registered in
     * initView, so they must exist before the user taps any row.
     */
    private SelectDiquDialog mDiquDialog;
    private SelectGonglingDialog mGonglingDialog;
    private SelectTaskClassifyDialog mClassifyDialog;

    /**
     * Chosen work-age and industry entries; only their ids are sent. Each stays null until a
     * dialog callback or fillData sets it, and verify refuses to submit while either is null.
     */
    private TaskCommonFilterEntity mGonglingEntity;
    private TaskCommonFilterEntity mClassifyEntity;

    /**
     * Area codes sent with the request. They start empty and are set either by the area dialog
     * callback or by fillData; areaDistrict is left empty for the province case handled in
     * initData.
     */
    private String areaProvince = "";
    private String areaCity = "";
    private String areaDistrict = "";

    /**
     * Record loaded in edit mode; it is kept only so fillData can copy its values into the form.
     */
    private PersonMarketPositionDetailEntity mDetailEntity;
    @Override
    protected int getContentView() {
        return R.layout.activity_public_zhiwei;
    }

    @Override
    protected void initView() {
        // A missing extra gives null, which TextUtils.isEmpty treats the same as an empty string,
        // so both cases open the screen in publish mode.
        zhiweiId =getIntent().getStringExtra("zhiweiId");
        if(TextUtils.isEmpty(zhiweiId)){
            mTitleBarView.setTitleBar(true, true, false, "发布职位", 0, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            },null);
            mPublicTV.setText("立即发布");
        }else{
            mTitleBarView.setTitleBar(true, true, false, "修改职位", 0, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            },null);
            mPublicTV.setText("立即修改");
            // Loads asynchronously, so the form is filled only after the request returns; anything
            // typed before then is overwritten by fillData.
            getZhiweiDetail();
        }
        // Opens the terms page, which is bundled as an HTML file under the app's assets, in
        // WebActivity with a fixed title.
        RxView.clicks(mTiaoKuanTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT =new Intent(PublicZhiweiActivity.this,WebActivity.class);
                IT.putExtra("url","file:///android_asset/html/taskTerms.html");
                IT.putExtra("title","任务协议");
                startActivity(IT);
            }
        });
        RxView.clicks(mGonglingLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mGonglingDialog.show(getSupportFragmentManager());
            }
        });
        RxView.clicks(mAddressLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The level is set to 1 on every open, so each showing starts from the same level
                // regardless of earlier picks.
                mDiquDialog.setCurLevel(1);
                mDiquDialog.show(getSupportFragmentManager());
            }
        });
        RxView.clicks(mClassifyLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mClassifyDialog.show(getSupportFragmentManager());
            }
        });
        RxView.clicks(mPublicTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                verify();
            }
        });
        CommonUtil.setEditTextInhibitInputSpeChat(mNameET,40);
        // This watcher only warns and never trims the text. It fires once the length reaches 40,
        // so typing the 40th character already shows the toast. RxBinding also emits the current
        // text on subscribe, and it emits again when fillData sets the text.
        RxTextView.textChanges(mNameET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if(mNameET.getText().toString().length()>= 40){
                    ToastUtil.showToast("职位名称不能超过40字");
                }
            }
        });
        // Same warn-only check for the requirement field, triggered at 1000 characters or more.
        RxTextView.textChanges(mZhiweiYaoqiuET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if(mZhiweiYaoqiuET.getText().toString().length()>= 1000){
                    ToastUtil.showToast("职位要求不能超过1000字");
                }
            }
        });

        // Salary limits count characters, not numeric value: a 20-character entry warns even if
        // the number it holds is small. Neither salary field is blocked here.
        RxTextView.textChanges(mSalaryStartET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if(mSalaryStartET.getText().toString().length()>= 20){
                    ToastUtil.showToast("薪资超限制金额");
                }
            }
        });

        RxTextView.textChanges(mSalaryEndET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if(mSalaryEndET.getText().toString().length()>= 20){
                    ToastUtil.showToast("薪资超限制金额");
                }
            }
        });
    }

    /**
     * Checks fields in a fixed order (name, work age, both salaries, address, industry,
     * requirement) and stops at the first failure with a single toast. Only when every check
     * passes does it build a request from the trimmed values.
     */
    private void verify(){
        String name = mNameET.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            ToastUtil.showToast("职位名称不能为空");
            return;
        }
        if(mGonglingEntity == null){
            ToastUtil.showToast("工龄要求不能为空");
            return;
        }
        String salaryStart = mSalaryStartET.getText().toString().trim();
        String salaryEnd = mSalaryEndET.getText().toString().trim();
        if(TextUtils.isEmpty(salaryStart)||TextUtils.isEmpty(salaryEnd)){
            ToastUtil.showToast("请输入薪资起始点");
            return;
        }
        // The address is validated by the label text rather than the area codes. The dialog
        // callback and fillData always set the label and the codes together.
        String address = mAddressTV.getText().toString().trim();
        if(TextUtils.isEmpty(address)){
            ToastUtil.showToast("地址不能为空");
            return;
        }
        if(mClassifyEntity == null){
            ToastUtil.showToast("行业不能为空");
            return;
        }
        String yaoqiu = mZhiweiYaoqiuET.getText().toString().trim();
        if(TextUtils.isEmpty(yaoqiu)){
            ToastUtil.showToast("职位要求不能为空");
            return;
        }
        // The update request carries the same fields as the save request, plus personnelMarketId
        // taken from zhiweiId.
        if(!TextUtils.isEmpty(zhiweiId)){
            //更新
            PostUpdatePersonMarketPositionEntity requestParams =new PostUpdatePersonMarketPositionEntity();
            requestParams.setPositionName(name);
            requestParams.setPersonnelMarketId(zhiweiId);
            requestParams.setWorkAge(mGonglingEntity.getId());
            requestParams.setIndustryCategory(mClassifyEntity.getId());
            requestParams.setAreaCity(areaCity);
            requestParams.setAreaDistrict(areaDistrict);
            requestParams.setAreaProvince(areaProvince);
            requestParams.setIdMark("1");
            requestParams.setOfficeRequire(yaoqiu);
            requestParams.setSalaryBegin(salaryStart);
            requestParams.setSalaryEnd(salaryEnd);
            // The publisher id is read from the stored user at submit time, not when the screen
            // opens.
            requestParams.setPublishUserId(SpUtil.getIstance().getUser().getUserId());
            updateZhiwei(requestParams);
        }else{
            //保存
            PostSavePersonMarketPositionEntity requestParams =new PostSavePersonMarketPositionEntity();
            requestParams.setPositionName(name);
            requestParams.setWorkAge(mGonglingEntity.getId());
            requestParams.setIndustryCategory(mClassifyEntity.getId());
            requestParams.setAreaCity(areaCity);
            requestParams.setAreaDistrict(areaDistrict);
            requestParams.setAreaProvince(areaProvince);
            requestParams.setIdMark("1");
            requestParams.setOfficeRequire(yaoqiu);
            requestParams.setSalaryBegin(salaryStart);
            requestParams.setSalaryEnd(salaryEnd);
            requestParams.setPublishUserId(SpUtil.getIstance().getUser().getUserId());
            publicZhiwei(requestParams);
        }
    }


    /**
     * Sends the save request. HttpResultFunc maps the response to its String payload,
     * bindToLifecycle ends the subscription along with the activity, and normalSchedulers applies
     * the shared threading. On success the screen toasts and finishes. On error it shows the
     * message and keeps the form open so the user can submit again.
     */
    private void publicZhiwei(PostSavePersonMarketPositionEntity requestParams){
        PersonnelMarketApi api = RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class);
        api.savePersonnelMarketPosition(requestParams).map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe( new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtil.showToast("发布成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("发布失败："+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Uses the same pipeline as publicZhiwei but calls the update endpoint and shows
     * update-specific toasts.
     */
    private void updateZhiwei(PostUpdatePersonMarketPositionEntity updatePersonMarketPositionEntity){
        PersonnelMarketApi api = RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class);
        api.updatePersonnelMarket(updatePersonMarketPositionEntity).map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe( new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtil.showToast("更新成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("更新失败："+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates each selection dialog once. The dialog callbacks are the only place, besides
     * fillData, that change the selection fields.
     */
    @Override
    protected void initData() {
        mDiquDialog =new SelectDiquDialog(this, new SelectDiquDialog.SelectDiquListener() {
            @Override
            public void onSuccess(ChinaCity mProvince, ChinaCity mCity, ChinaCity mArea) {
                // When the province name contains "行政区", only the province and city are shown, and
                // areaDistrict is reset to "" so a district from an earlier pick is not sent.
                // mArea is not read in this branch.
                if(mProvince.getName().contains("行政区")){
                    mAddressTV.setText(mProvince.getName()+mCity.getName());

                    areaProvince = mProvince.getAdCode();
                    areaCity = mCity.getAdCode();
                    areaDistrict = "";
                }else{
                    mAddressTV.setText(mProvince.getName()+mCity.getName()+mArea.getName());
                    areaProvince = mProvince.getAdCode();
                    areaCity = mCity.getAdCode();
                    areaDistrict = mArea.getAdCode();
                }

            }
        });
        mGonglingDialog =new SelectGonglingDialog(this, new SelectGonglingDialog.SelectGonglingListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mGonglingEntity =entity;
                mGonglingTV.setText(entity.getName());
            }
        });
        mClassifyDialog =new SelectTaskClassifyDialog(this, new SelectTaskClassifyDialog.SelectTaskClassifyListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mClassifyEntity =entity;
                mClassifyTV.setText(entity.getName());
            }
        });

    }

    /**
     * Fetches the record for zhiweiId. On success it stores the record and fills the form. On
     * error it only shows the message, leaving the fields as they are.
     */
    private void getZhiweiDetail(){
        PersonnelMarketApi api = RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class);
        api.getMyPersonnelMarketDetail(zhiweiId).map(new HttpResultFunc<PersonMarketPositionDetailEntity>())
                .compose(this.<PersonMarketPositionDetailEntity>bindToLifecycle())
                .compose(RxUtil.<PersonMarketPositionDetailEntity>normalSchedulers())
                .subscribe(new Observer<PersonMarketPositionDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NonNull PersonMarketPositionDetailEntity personMarketPositionDetailEntity) {
                        // Logs the whole loaded record at error level through Logger.
                        Logger.e(personMarketPositionDetailEntity.toString());
                        mDetailEntity =personMarketPositionDetailEntity;
                        fillData();
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Rebuilds the work-age and industry entries from the stored ids, looking up their display
     * names in ConvertUtil. This makes verify see them as selected without the user reopening the
     * dialogs.
     */
    private void fillData() {

        mNameET.setText(mDetailEntity.getPositionName());
        mGonglingEntity =new TaskCommonFilterEntity(mDetailEntity.getWorkAge(), ConvertUtil.getIstance().getWorkAgeById(mDetailEntity.getWorkAge()),true);
        mGonglingTV.setText(mGonglingEntity.getName());
        mSalaryStartET.setText(mDetailEntity.getSalaryBegin());
        mSalaryEndET.setText(mDetailEntity.getSalaryEnd());
        areaProvince = mDetailEntity.getAreaProvince();
        areaCity = mDetailEntity.getAreaCity();
        areaDistrict = mDetailEntity.getAreaDistrict();
        // The label joins the three region names directly, while the matching codes are stored
        // separately in the area fields above.
        mAddressTV.setText(mDetailEntity.getAreaProvinceValue()+mDetailEntity.getAreaCityValue()+mDetailEntity.getAreaDistrictValue());
        mClassifyEntity =new TaskCommonFilterEntity(mDetailEntity.getIndustryCategory(), ConvertUtil.getIstance().getClassifyById(mDetailEntity.getIndustryCategory()),true);
        mClassifyTV.setText(mClassifyEntity.getName());
        mZhiweiYaoqiuET.setText(mDetailEntity.getOfficeRequire());
    }
}
