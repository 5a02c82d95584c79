/*
 * Shows one company notification's title, content and attached images. initData reads the list
 * entry passed under the "entity" extra, keeps the layout hidden, and requests the full detail
 * using the entry's notification id, record id and the stored user id. On success the detail is
 * stored and fillData writes it into the views. On failure only a toast is shown and the layout
 * stays hidden.
 */
package com.talraren.industrymap.ui.activity.company;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ImageGridAdapter;
import com.talraren.industrymap.api.CompanyOaNotifyApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CompanyOaNotifyDetailEntity;
import com.talraren.industrymap.entity.CompanyOaNotifyEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CompanyOaNotifyDetailActivity extends BaseActivity {
    @BindView(R.id.mRootLayout)
    LinearLayout mRootLayout;
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mNotifyTitleTV)
    TextView mNotifyTitleTV;
    @BindView(R.id.mContentTV)
    TextView mContentTV;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;
    /**
     * entity is the summary passed in from the list and supplies the ids for the request;
     * detailEntity is the server's full response that fillData reads.
     */
    private CompanyOaNotifyDetailEntity detailEntity;
    private CompanyOaNotifyEntity entity;

    @Override
    protected int getContentView() {
        return R.layout.activity_company_oa_notify_detail;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "通知详情", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        // Images are laid out four per row.
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    protected void initData() {
        // Stays hidden until the detail arrives, so empty views are not shown while loading or
        // after a failure.
        mRootLayout.setVisibility(View.GONE);
        // Assumes the caller put a CompanyOaNotifyEntity under "entity"; getExtras and the cast
        // depend on it.
        entity = (CompanyOaNotifyEntity) getIntent().getExtras().get("entity");
        getDetailInfo();
    }

    private void getDetailInfo() {
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyOaNotifyApi.class)
                .getOaNotifyDetail(entity.getOaNotifyId(), entity.getOaNotifyRecordId(), SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<CompanyOaNotifyDetailEntity>())
                .compose(this.<CompanyOaNotifyDetailEntity>bindToLifecycle())
                .compose(RxUtil.<CompanyOaNotifyDetailEntity>normalSchedulers())
                .subscribe(new Observer<CompanyOaNotifyDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CompanyOaNotifyDetailEntity entity) {
                        Logger.e(entity.toString());
                        mRootLayout.setVisibility(View.VISIBLE);
                        detailEntity = entity;
                        fillData();
                        Logger.e(entity.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        ToastUtil.showToast("获取失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs only after onNext has set detailEntity.
     */
    private void fillData() {
        mNotifyTitleTV.setText(detailEntity.getTitle());
        mContentTV.setText(detailEntity.getContent());
        // A null or empty image path string hides the grid entirely.
        if (TextUtils.isEmpty(detailEntity.getOaNotifyImgsFullPath())) {
            mPicRecyclerView.setVisibility(View.GONE);
        } else {
            mPicRecyclerView.setVisibility(View.VISIBLE);
            // image paths come as one comma-separated string
            String[] pic = detailEntity.getOaNotifyImgsFullPath().split(",");
            // Example: "a.jpg,b.jpg" becomes two paths shown as two grid cells; String.split drops
            // trailing empty strings, so "a.jpg," yields one.
            List<String> mPicList = new ArrayList<>();
            for (int i = 0; i < pic.length; i++) {
                mPicList.add(pic[i]);
            }
            mPicRecyclerView.setAdapter(new ImageGridAdapter(this,mPicList));
        }
    }
}
