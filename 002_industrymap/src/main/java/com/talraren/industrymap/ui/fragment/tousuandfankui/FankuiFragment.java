/*
 * Feedback form: the user types content and a contact way, and pressing the send label posts them
 * as a feedback record along with the stored user's id. initViews wires the click to send and
 * attaches length warnings to both inputs. send validates the text, builds a PostFeedBackEntity
 * and submits it through the FeedBackApi service created from RetrofitUtil's Retrofit. On success
 * a thank-you toast is shown and mContext is finished; on failure the error message is toasted and
 * the form stays open with its text.
 */
package com.talraren.industrymap.ui.fragment.tousuandfankui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.FeedBackApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.post.PostFeedBackEntity;
import com.talraren.industrymap.ui.BaseFragment;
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

public class FankuiFragment extends BaseFragment {

  @BindView(R.id.mContentET) EditText mContentET;
  @BindView(R.id.mPhoneET) EditText mPhoneET;
  @BindView(R.id.mSendTV) TextView mSendTV;

  /**
   * Factory for the feedback page; the fragment takes no arguments.
   */
  public static FankuiFragment newInstance() {
    FankuiFragment fragment = new FankuiFragment();
    Bundle args = new Bundle();
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_fankui;
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    // Each click on mSendTV runs send directly; all validation happens there, not here.
    RxView.clicks(mSendTV).subscribe(new Consumer<Object>() {
      @Override public void accept(@NonNull Object o) throws Exception {
        send();
      }
    });
    RxTextView.textChanges(mContentET).subscribe(new Consumer<CharSequence>() {
      @Override public void accept(@NonNull CharSequence charSequence) throws Exception {
        // The check reads the field rather than charSequence and uses >= 400. The warning
        // therefore fires once the text reaches 400 characters, and again on every further change
        // while it stays at or above that. It only warns and does not block input.
        if (mContentET.getText().toString().length() >= 400){
          ToastUtil.showToast("内容字数不能超过400字");
        }
      }
    });
    RxTextView.textChanges(mPhoneET).subscribe(new Consumer<CharSequence>() {
      @Override public void accept(@NonNull CharSequence charSequence) throws Exception {
        // Same pattern with a bound of 11: typing the 11th character of a phone number already
        // triggers the toast.
        if (mPhoneET.getText().toString().length() >= 11){
          ToastUtil.showToast("联系方式长度超限制");
        }
      }
    });
  }

  @Override protected void initData() {

  }

  private void send(){


    // Trimming first means input of only spaces counts as empty and is rejected. Content is
    // checked before the contact, so with both empty only the content toast appears.
    String content = mContentET.getText().toString().trim();
    if (TextUtils.isEmpty(content)){
      ToastUtil.showToast("内容不能为空");
      return;
    }
    String phone = mPhoneET.getText().toString().trim();
    if (TextUtils.isEmpty(phone)){
      ToastUtil.showToast("联系方式不能为空");
      return;
    }
    PostFeedBackEntity postFeedBackEntity = new PostFeedBackEntity();
    postFeedBackEntity.setContactWay(phone);
    postFeedBackEntity.setFeedBackContent(content);
    // The user id comes from the user stored in SpUtil at the moment of submission.
    postFeedBackEntity.setFeedBackUserId(SpUtil.getIstance().getUser().getUserId());
    // The response passes through HttpResultFunc, is bound to mContext's lifecycle so it can be
    // dropped if that host goes away, and then gets RxUtil's normal schedulers before reaching the
    // observer.
    RetrofitUtil.getInstance().getRetrofit().create(FeedBackApi.class)
        .saveFeedBack(postFeedBackEntity)
        .map(new HttpResultFunc<String>())
        .compose(mContext.<String>bindToLifecycle())
        .compose(RxUtil.<String>normalSchedulers())
        .subscribe(new Observer<String>() {
          @Override public void onSubscribe(@NonNull Disposable d) {

          }

          @Override public void onNext(@NonNull String s) {
            ToastUtil.showToast("感谢您的反馈");
            // One successful submission closes the whole page by finishing mContext.
            mContext.finish();
          }

          @Override public void onError(@NonNull Throwable e) {
            // Shows the throwable's message; a null message is concatenated as the text null.
            ToastUtil.showToast("提交失败：" + e.getMessage());
          }

          @Override public void onComplete() {

          }
        });
  }
}
