/*
 * Shows another user's profile as a read-only screen. initData reads the "userId" extra and
 * getUserInfo requests that user through UserApi on the shared Retrofit instance, turning the
 * response into a PersonEntity with HttpResultFunc. The observer passes the entity to fillData,
 * which writes each field into the bound views. Empty fields get the text "未填写" (not filled), and
 * a failed request is only logged, so the views keep their layout text. The request must run after
 * userId is set, and fillData needs the view fields already bound.
 */
package com.talraren.industrymap.ui.activity.task;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PersonEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class ChakanPersonInfoActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
    @BindView(R.id.mNameTV)
    TextView mNameTV; //姓名
    @BindView(R.id.mVerifyTV)
    TextView mVerifyTV;
    @BindView(R.id.mCompanyNameTV)
    TextView mCompanyNameTV; //公司名称
    @BindView(R.id.mClassifyTV)
    TextView mClassifyTV; //行业分类
    @BindView(R.id.mPositionTV)
    TextView mPositionTV; //职位
    @BindView(R.id.mEmailTV)
    TextView mEmailTV; //邮箱
    @BindView(R.id.mCompanyAddressTV)
    TextView mCompanyAddressTV; //公司地址

    /**
     * Set only in initData from the "userId" extra. It is null if the caller passed no such extra,
     * and it is sent to the request as it is.
     */
    private String userId;


    @Override
    protected int getContentView() {
        return  R.layout.activity_chakan_personinfo;
    }

    @Override
    protected void initView() {
        // The back action finishes the activity. The title text "个人信息" means personal information.
        mTitleBarView.setTitleBar(true, true, false, "个人信息", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
    }

    @Override
    protected void initData() {
        // This must come before getUserInfo, because the request reads the field rather than
        // taking it as an argument.
        userId = getIntent().getStringExtra("userId");
        getUserInfo();
    }

    private void getUserInfo() { //获取用户数据
        RetrofitUtil.getInstance().getRetrofit().create(UserApi.class)
                .getUserByUserId2("", userId)
                .map(new HttpResultFunc<PersonEntity>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<PersonEntity>normalSchedulers())
                .subscribe(new Observer<PersonEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NonNull PersonEntity entity) {
                        // fillData runs once for each emitted entity. It overwrites every view, so
                        // a repeat emission only refreshes the screen.
                        fillData(entity);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // No retry and no message to the user: the screen stays as laid out in
                        // XML.
                        Logger.e(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void fillData(PersonEntity entity) {
        GlideUtil.load(this, entity.getPhotoFullPath(), mAvatarIV);
        mNameTV.setText(entity.getUserName());
        //认证状态显示
        if (TextUtils.isEmpty(CommonUtil.showText(entity.getCertifiedState()))) {
            mVerifyTV.setText("未认证");
        } else {
            if ("4".equals(CommonUtil.showText(entity.getCertifiedState()))) {
                mVerifyTV.setText("已认证");
            } else {
                mVerifyTV.setText("未认证");
            }
        }
        //公司名称显示
        if (TextUtils.isEmpty(CommonUtil.showText(entity.getCompanyName()))) {
            mCompanyNameTV.setText("未填写");
        } else {
            mCompanyNameTV.setText(entity.getCompanyName());
        }
        //公司行业显示
        if (TextUtils.isEmpty(CommonUtil.showText(entity.getCompanyIndustry()))) {
            mClassifyTV.setText("未填写");
        } else {
            // The industry field holds an id, not display text. ConvertUtil turns it into the
            // classification name to show.
            mClassifyTV.setText(ConvertUtil.getIstance().getClassifyById(entity.getCompanyIndustry()));
        }
        //职位显示
        if (TextUtils.isEmpty(CommonUtil.showText(entity.getPosition()))) {
            mPositionTV.setText("未填写");
        } else {
            mPositionTV.setText(entity.getPosition());
        }
        //邮箱显示
        if (TextUtils.isEmpty(CommonUtil.showText(entity.getEmail()))) {
            mEmailTV.setText("未填写");
        } else {
            mEmailTV.setText(entity.getEmail());
        }

        // The address view shows the area address value, with the same "未填写" fallback as the
        // fields above.
        if (TextUtils.isEmpty(CommonUtil.showText(entity.getAreaAddress()))) {
            mCompanyAddressTV.setText("未填写");
        } else {
            mCompanyAddressTV.setText(entity.getAreaAddress());
        }
    }
}
