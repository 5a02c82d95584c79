/*
 * Complaint form: the user enters a title and content, and pressing the complain label posts them
 * as a complaint record along with the stored user's id. initViews wires the click to complain.
 * initData installs the title input restriction and the length warnings for both fields. complain
 * validates both texts, builds a PostComplainEntity and sends it through ComplainApi. Success
 * shows a thank-you toast and finishes mContext; failure toasts the error and leaves the form
 * open.
 */
package com.talraren.industrymap.ui.fragment.tousuandfankui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.ComplainApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.post.PostComplainEntity;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TousuFragment extends BaseFragment {

  @BindView(R.id.mTitleET) EditText mTitleET;
  @BindView(R.id.mContentET) EditText mContentET;
  @BindView(R.id.mComplainTV) TextView mComplainTV;

  /**
   * Factory for the complaint page; no arguments are placed on the fragment.
   */
  public static TousuFragment newInstance() {
    TousuFragment fragment = new TousuFragment();
    Bundle args = new Bundle();
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_tousu;
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    // Clicks go straight to complain, which does all the checking.
    RxView.clicks(mComplainTV).subscribe(new Consumer<Object>() {
      @Override public void accept(@NonNull Object o) throws Exception {
        complain();
      }
    });
  }

  @Override protected void initData() {
    // Applies CommonUtil's restriction to the title with 40, the same bound the warning below
    // uses.
    CommonUtil.setEditTextInhibitInputSpeChat(mTitleET,40);
    RxTextView.textChanges(mTitleET).subscribe(new Consumer<CharSequence>() {
      @Override public void accept(@NonNull CharSequence charSequence) throws Exception {
        // Warns when the title length is 40 or more, on every change while it stays there.
        // Reaching exactly 40 characters is enough to show it.
        if (mTitleET.getText().toString().length() >= 40){
          ToastUtil.showToast("投诉标题字数不能超过40字");
        }
      }
    });

    RxTextView.textChanges(mContentET).subscribe(new Consumer<CharSequence>() {
      @Override public void accept(@NonNull CharSequence charSequence) throws Exception {
        // Content uses a bound of 400 the same way; it warns but does not stop typing.
        if (mContentET.getText().toString().length() >= 400){
          ToastUtil.showToast("投诉内容字数不能超过400字");
        }
      }
    });
  }

  private void complain(){
    // The title is trimmed and checked before the content, so a title of only spaces is rejected
    // first even when content is filled.
    String title = mTitleET.getText().toString().trim();
    if (TextUtils.isEmpty(title)){
      ToastUtil.showToast("标题不能为空");
      return;
    }
    String content = mContentET.getText().toString().trim();
    if (TextUtils.isEmpty(content)){
      ToastUtil.showToast("内容不能为空");
      return;
    }
    PostComplainEntity postComplainEntity = new PostComplainEntity();
    postComplainEntity.setComplainContent(content);
    postComplainEntity.setComplainTitle(title);
    // Reads the user id from the user saved in SpUtil when the complaint is sent.
    postComplainEntity.setComplainUserId(SpUtil.getIstance().getUser().getUserId());
    // Same chain as the feedback form: HttpResultFunc on the response, lifecycle binding to
    // mContext, then RxUtil's normal schedulers.
    RetrofitUtil.getInstance().getRetrofit().create(ComplainApi.class)
        .saveComplain(postComplainEntity)
        .map(new HttpResultFunc<String>())
        .compose(mContext.<String>bindToLifecycle())
        .compose(RxUtil.<String>normalSchedulers())
        .subscribe(new Observer<String>() {
          @Override public void onSubscribe(@NonNull Disposable d) {

          }

          @Override public void onNext(@NonNull String s) {
            ToastUtil.showToast("感谢您的反馈");
            // One successful submission ends the page by finishing mContext.
            mContext.finish();
          }

          @Override public void onError(@NonNull Throwable e) {
            // Failure keeps the entered text so the user can retry; a null message shows as the
            // text null.
            ToastUtil.showToast("提交失败：" + e.getMessage());
          }

          @Override public void onComplete() {

          }
        });
  }
}
