/*
 * Shows one red packet advert, chosen by the redPacketAdvertId extra, and lets the user deposit
 * the amount received. initData fetches the detail for that id and the current user, stores it in
 * mDetailEntity and calls fillData. fillData picks the amount message from the receive state and
 * fills in the advert text, image grid, link and contact views. The root layout stays hidden until
 * the detail arrives. Tapping mCunruYueTV calls cunruYue, which sends the record id from
 * mDetailEntity to depositBalance and closes the screen on success.
 */
package com.talraren.industrymap.ui.activity.redpacket;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ImageGridAdapter;
import com.talraren.industrymap.api.RedPacketAdvertApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.RedPacketDetailEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OpenRedPacketActivity extends BaseActivity {
    @BindView(R.id.mCloseIV)
    ImageView mCloseIV;

    @BindView(R.id.mRootLayout)
    LinearLayout mRootLayout;

    @BindView(R.id.mMoneyTV)
    TextView mMoneyTV;

    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;

    @BindView(R.id.mAdTitleTV)
    TextView mAdTitleTV;

    @BindView(R.id.mAdContentTV)
    TextView mAdContentTV;

    @BindView(R.id.mCunruYueTV)
    TextView mCunruYueTV;

    @BindView(R.id.mGuanwangUrlTV)
    TextView mGuanwangUrlTV;

    @BindView(R.id.mContactWayTV)
    TextView mContactWayTV;

    /**
     * Read from the launching Intent in initData; getStringExtra returns null when the extra is
     * absent.
     */
    private String redPacketAdvertId;

    /**
     * Set only in onNext of the detail request; both fillData and cunruYue read from it.
     */
    private RedPacketDetailEntity mDetailEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_open_redpacket;
    }

    @Override
    protected void initView() {
        RxView.clicks(mCloseIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                finish();
            }
        });

        // Advert images are laid out four per row.
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(OpenRedPacketActivity.this, 4));

        RxView.clicks(mCunruYueTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                cunruYue();
            }
        });
    }

    @Override
    protected void setStatusBar() {
    }

    @Override
    protected void initData() {
        // Kept hidden until the detail arrives so no half-filled card is shown; on error it stays
        // hidden and only the message is logged.
        mRootLayout.setVisibility(View.GONE);

        redPacketAdvertId = getIntent().getStringExtra("redPacketAdvertId");
        // Requests the advert detail for this id and the current user's id from SpUtil, maps the
        // response through HttpResultFunc and binds the subscription to the activity lifecycle.
        RetrofitUtil.getInstance().getRetrofit().create(RedPacketAdvertApi.class)
                .getRedPacketAdvertById(redPacketAdvertId, SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<RedPacketDetailEntity>())
                .compose(this.<RedPacketDetailEntity>bindToLifecycle())
                .compose(RxUtil.<RedPacketDetailEntity>normalSchedulers())
                .subscribe(new Observer<RedPacketDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        
                    }

                    @Override
                    public void onNext(@NonNull RedPacketDetailEntity entity) {
                        Logger.e(entity.toString());
                        // The entity must be stored before fillData runs, because fillData reads
                        // only from mDetailEntity.
                        mDetailEntity=entity;
                        mRootLayout.setVisibility(View.VISIBLE);
                        fillData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void cunruYue(){
        // The deposit uses the record id from the loaded detail, not redPacketAdvertId.
        String redPacketRecordId=mDetailEntity.getRedPacketRecordId();
        RetrofitUtil.getInstance().getRetrofit().create(RedPacketAdvertApi.class).
                depositBalance(redPacketRecordId).
                map(new HttpResultFunc<String>()).
                compose(this.<String>bindToLifecycle()).
                compose(RxUtil.<String>normalSchedulers()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                      Logger.e(result.toString());
                      ToastUtil.showToast("存入余额成功");
                      // The screen closes only after the deposit call succeeds. On error the toast
                      // shows the message and the screen stays open, so the button can be tapped
                      // again.
                      finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        ToastUtil.showToast("存入失败："+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
      }

    private void fillData(){
        // Receive state "1" shows the amount and reveals the deposit button; for example, 5.00
        // gives 您收到5.00元红包. States "2" and "3" show fixed messages, and any other value, null
        // included, shows the expired message. In every case other than "1" the button is hidden.
        if("1".equals(mDetailEntity.getRedPacketReceiveState())){
            mMoneyTV.setText("您收到"+mDetailEntity.getCurrentAmount()+"元红包");
            mCunruYueTV.setVisibility(View.VISIBLE);
        }else if ("2".equals(mDetailEntity.getRedPacketReceiveState())){
            mMoneyTV.setText("该红包您已领取");
            mCunruYueTV.setVisibility(View.GONE);
        }else if ("3".equals(mDetailEntity.getRedPacketReceiveState())){
            mMoneyTV.setText("该红包已抢完");
            mCunruYueTV.setVisibility(View.GONE);
        } else{
            mMoneyTV.setText("该红包已过期");
            mCunruYueTV.setVisibility(View.GONE);
        }
        mAdTitleTV.setText(mDetailEntity.getAdvertTitle());
        mAdContentTV.setText(mDetailEntity.getAdvertContent());
        // The image field is a comma-separated list: "a.jpg,b.jpg" becomes two grid cells.
        // String.split drops trailing empty pieces, so "a.jpg," also gives one cell. An empty or
        // null field leaves the grid without an adapter.
        if (!TextUtils.isEmpty(mDetailEntity.getAdvertImgsFullPath())) {
            String[] imgs = mDetailEntity.getAdvertImgsFullPath().split(",");
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                imgList.add(imgs[i]);
            }
            mPicRecyclerView.setAdapter(new ImageGridAdapter(OpenRedPacketActivity.this, imgList));
        }
        // The link and contact rows each hide when CommonUtil.showText of their value is empty.
        // Otherwise the raw value is shown after its label.
        if(TextUtils.isEmpty(CommonUtil.showText(mDetailEntity.getAdvertLink()))){
            mGuanwangUrlTV.setVisibility(View.GONE);
        }else{
            mGuanwangUrlTV.setVisibility(View.VISIBLE);
            mGuanwangUrlTV.setText("我要了解："+mDetailEntity.getAdvertLink());
        }
        if(TextUtils.isEmpty(CommonUtil.showText(mDetailEntity.getContactWay()))){
            mContactWayTV.setVisibility(View.GONE);
        }else{
            mContactWayTV.setVisibility(View.VISIBLE);
            mContactWayTV.setText("联系我们："+mDetailEntity.getContactWay());
        }
    }
}
