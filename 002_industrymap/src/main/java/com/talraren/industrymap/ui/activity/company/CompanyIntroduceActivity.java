/*
 * Sets up navigation for a company introduction screen. initView configures the title bar, hides
 * mRootLayout and throttles three buttons to one click per second. The verification and edit-info
 * buttons both open CompanyVerifyActivity with the company id, and person management opens
 * PersonManageActivity with no extras. The title bar's right icon opens CompanyNotifyListActivity.
 * initData is empty, and no code in this class fills the text views or shows mRootLayout again, so
 * the verify and edit taps stay inert while companyEntity is null.
 */
package com.talraren.industrymap.ui.activity.company;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.CompanyEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 企业介绍页面
 */

public class CompanyIntroduceActivity extends BaseActivity {


    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRootLayout)
    RelativeLayout mRootLayout;
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
    @BindView(R.id.mVerifyStateTV)
    TextView mVerifyStateTV;
    @BindView(R.id.mCompanyNameTV)
    TextView mCompanyNameTV;
    @BindView(R.id.mCompanyDesTV)
    TextView mCompanyDesTV;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;
    @BindView(R.id.mPersonManageTV)
    TextView mPersonManageTV;
    @BindView(R.id.mEditInfoTV)
    TextView mEditInfoTV;

    /**
     * This field is never assigned in this class; both click handlers that call getCompanyId()
     * ignore taps while it is null.
     */
    private CompanyEntity companyEntity;
    @BindView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_company_introduce;
    }

    @Override
    protected void initView() {
        // The left action finishes the screen, and the right action, drawn with icon_laba, opens
        // the notice list.
        mTitleBarView.setTitleBar(true, true, true, "企业介绍", R.drawable.icon_laba, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent IT = new Intent(CompanyIntroduceActivity.this, CompanyNotifyListActivity.class);
                // The notice list gets an empty string as companyId, not the id of a loaded
                // company.
                IT.putExtra("companyId", "");
                CompanyIntroduceActivity.this.startActivity(IT);
            }
        });
        mRootLayout.setVisibility(View.GONE);
        // throttleFirst passes the first click of each one-second window and drops the rest, so a
        // double tap starts only one activity.
        RxView.clicks(mVerifyStateTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (companyEntity == null) {
                    return;
                }
                Intent IT = new Intent(CompanyIntroduceActivity.this, CompanyVerifyActivity.class);
                IT.putExtra("companyId", companyEntity.getCompanyId());
                CompanyIntroduceActivity.this.startActivity(IT);
            }
        });

        RxView.clicks(mPersonManageTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Unlike the other two buttons, this one needs no companyEntity and opens even
                // when nothing is loaded.
                CompanyIntroduceActivity.this.startActivity(new Intent(CompanyIntroduceActivity.this, PersonManageActivity.class));
            }
        });

        RxView.clicks(mEditInfoTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (companyEntity == null) {
                    return;
                }
                // Uses the same target and extra as the verification click.
                Intent IT = new Intent(CompanyIntroduceActivity.this, CompanyVerifyActivity.class);
                IT.putExtra("companyId", companyEntity.getCompanyId());
                CompanyIntroduceActivity.this.startActivity(IT);
            }
        });

    }

    /**
     * Does nothing, so the screen keeps the state initView left it in.
     */
    @Override
    protected void initData() {


    }
}
