/*
 * Lets the user send feedback text with a contact detail to the server. A click on the send view
 * runs send, which checks both inputs, builds a PostFeedBackEntity with the signed-in user's id
 * from SpUtil and posts it through FeedBackApi. Success shows a toast and closes the screen, and
 * failure shows the error message.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.FeedBackApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.post.PostFeedBackEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mPhoneET)
    EditText mPhoneET;
    @BindView(R.id.mContentET)
    EditText mContentET;
    @BindView(R.id.mSendTV)
    TextView mSendTV;

    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "意见反馈", R.drawable.icon_eye, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        RxView.clicks(mSendTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                send();
            }
        });
    }

    private void send() {
        // Content is checked before the contact, so with both empty only the content message is
        // shown. Trimming makes input that is only whitespace count as empty.
        String content = mContentET.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("内容不能为空");
            return;
        }
        String phone = mPhoneET.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("联系方式不能为空");
            return;
        }

        PostFeedBackEntity entity = new PostFeedBackEntity();
        entity.setContactWay(phone);
        entity.setFeedBackContent(content);
        // The user id is read from the user stored in SpUtil at the moment of sending.
        entity.setFeedBackUserId(SpUtil.getIstance().getUser().getUserId());

        // HttpResultFunc maps the response to a String that is used only to signal success.
        RetrofitUtil.getInstance().getRetrofit().create(FeedBackApi.class)
                .saveFeedBack(entity)
                .map(new HttpResultFunc<String>())
                .compose(bindToLifecycle())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        ToastUtil.showToast("提交成功");
                        // finish runs right after the toast, so the screen closes on the first
                        // successful result.
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The screen stays open on failure, so the user can retry with the same
                        // text.
                        ToastUtil.showToast("提交失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext when the request completes, and this is where the
                        // loading dialog is dismissed.
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Nothing is loaded up front; all work starts from the send click.
     */
    @Override
    protected void initData() {
    }
}
