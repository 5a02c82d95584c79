/*
 * Shows the current user's wallet balance and links to the bill list, recharge and withdraw
 * screens. initView hides the content and wires the title bar's back and "明细" actions plus the two
 * row clicks. Every onResume requests the wallet for the user id held by SpUtil. Only a non-null
 * result makes the content visible and shows the balance.
 */
package com.talraren.industrymap.ui.activity.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.WalletApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.WalletEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRootLayout)
    LinearLayout mRootLayout;
    @BindView(R.id.mBalanceTV)
    TextView mBalanceTV;
    @BindView(R.id.mRechargeLayout)
    RelativeLayout mRechargeLayout;
    @BindView(R.id.mWithdrawLayout)
    RelativeLayout mWithdrawLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_mywallet;
    }

    @Override
    protected void initView() {
        // The content stays hidden until a wallet arrives in onNext, so a failed or empty load
        // leaves only the title bar visible.
        mRootLayout.setVisibility(View.GONE);
        mTitleBarView.setTitleBar(true, true, false, "我的钱包", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        // The title bar's extra text opens the bill list.
        mTitleBarView.setMoreText("明细");
        mTitleBarView.setMoreTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyWalletActivity.this, WalletBillListActivity.class));
            }
        });

        //充值
        RxView.clicks(mRechargeLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                // Recharge and withdraw open their own screens; the balance is reloaded by
                // onResume when the user comes back.
                startActivity(new Intent(MyWalletActivity.this, WalletRechargeActivity.class));
            }
        });
        //提现
        RxView.clicks(mWithdrawLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                startActivity(new Intent(MyWalletActivity.this, WalletWithdrawActivity.class));
            }
        });
    }

    /**
     * Nothing is loaded here because onResume, which also runs after the first start, performs the
     * request.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the shown balance current after the recharge, withdraw
        // or bill screens return.
        getWalletInfo();
    }

    private void getWalletInfo() {
        RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class)
                .getWalletByOwnUserId(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<WalletEntity>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<WalletEntity>normalSchedulers())
                .subscribe(new Observer<WalletEntity>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull WalletEntity entity) {
                        // A null wallet shows a failure toast and leaves the content hidden.
                        if (entity != null) {
                            mRootLayout.setVisibility(View.VISIBLE);
                            Logger.e(entity.toString());
                            // Concatenating with "" turns whatever getBalance returns into its
                            // string form for the TextView.
                            mBalanceTV.setText(entity.getBalance() + "");
                        } else {
                            ToastUtil.showToast("加载失败");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // On error the exception message is shown as a toast, and the content
                        // keeps whatever visibility it had.
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
