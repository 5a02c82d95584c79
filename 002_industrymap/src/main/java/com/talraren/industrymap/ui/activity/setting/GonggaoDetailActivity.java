/*
 * Shows one notice, whose id arrives as the gonggaoId intent extra, with its title, time, content
 * and a four-column grid of images. initView hides the whole layout, and initData reads the id and
 * requests the detail for the signed-in user. onNext stores the entity, reveals the layout and
 * calls fillData, which reads that stored entity. On error the layout stays hidden and the message
 * is shown as a toast.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ImageGridAdapter;
import com.talraren.industrymap.api.OaNotifyApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.GonggaoDetailEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.CommonUtil;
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

public class GonggaoDetailActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRootLayout)
    LinearLayout mRootLayout;
    @BindView(R.id.mGonggaoTitleTV)
    TextView mGonggaoTitleTV;
    @BindView(R.id.mTimeTV)
    TextView mTimeTV;
    @BindView(R.id.mContentTV)
    TextView mContentTV;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;

    private String gonggaoId;
    /**
     * Set in onNext before fillData reads it; it is null until a detail arrives.
     */
    private GonggaoDetailEntity mDetailEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_gonggao_detail;
    }

    @Override
    protected void initView() {
        // The layout stays hidden until a detail is received, so empty labels are never shown, and
        // an error keeps it hidden.
        mRootLayout.setVisibility(View.GONE);
        mTitleBarView.setTitleBar(true, true, false, "公告详情", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which is passed to the request unchanged.
        gonggaoId = getIntent().getStringExtra("gonggaoId");
        getGonggaoDetail();
    }

    private void getGonggaoDetail(){
        RetrofitUtil.getInstance().getRetrofit().create(OaNotifyApi.class)
                .getNotifyDetail(gonggaoId, SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<GonggaoDetailEntity>())
                .compose(bindToLifecycle())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new Observer<GonggaoDetailEntity>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull GonggaoDetailEntity entity) {
                mDetailEntity = entity;
                mRootLayout.setVisibility(View.VISIBLE);
                fillData();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(e.getMessage());
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void fillData() {
        mGonggaoTitleTV.setText(mDetailEntity.getTitle());
        mTimeTV.setText(mDetailEntity.getCreateDate());
        mContentTV.setText(mDetailEntity.getContent());

        // The image paths arrive as one comma-separated string, passed through CommonUtil.showText
        // before splitting; for example "a.jpg,b.jpg" yields two grid cells.
        String[] pic = CommonUtil.showText(mDetailEntity.getOaNotifyImgsFullPath()).split(",");
        // Splitting an empty string gives one empty element, not zero, so the emptiness check on
        // the text is what hides the grid.
        if (pic.length == 0 || TextUtils.isEmpty(CommonUtil.showText(mDetailEntity.getOaNotifyImgsFullPath()))) {
            mPicRecyclerView.setVisibility(View.GONE);
        } else {
            mPicRecyclerView.setVisibility(View.VISIBLE);
            List<String> mPicList = new ArrayList<>();
            // Pieces are copied in order. split drops trailing empty pieces, but an empty piece
            // between two commas is kept.
            for (int i = 0; i < pic.length; i ++) {
                mPicList.add(pic[i]);
            }
            mPicRecyclerView.setAdapter(new ImageGridAdapter(this, mPicList));
        }
    }
}
