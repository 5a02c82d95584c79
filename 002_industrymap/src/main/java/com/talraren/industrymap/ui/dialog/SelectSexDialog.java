/*
 * Shows a bottom dialog with two choice rows and a cancel row. Each choice row passes its fixed
 * label string to SelectSexListener.success and dismisses. Cancel only dismisses. All three click
 * streams pass through throttleFirst.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.BaseBottomDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@SuppressLint("ValidFragment")
public class SelectSexDialog extends BaseBottomDialog {

    private BaseActivity mContext;

    @BindView(R.id.mManTV)
    TextView mManTV;
    @BindView(R.id.mWomenTV)
    TextView mWomenTV;
    @BindView(R.id.mCancleTV)
    TextView mCancleTV;

    private SelectSexListener mListener;

    public SelectSexDialog(BaseActivity context, SelectSexListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_sex;
    }

    @Override
    public void initView(View v) {
        // throttleFirst lets the first click through and drops further clicks for one second. For
        // example, taps at 0 ms and 400 ms give a single success call.
        RxView.clicks(mManTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The listener receives the literal label string, not a numeric code.
                mListener.success("男");
                dismiss();
            }
        });

        RxView.clicks(mWomenTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mListener.success("女");
                dismiss();
            }
        });

        RxView.clicks(mCancleTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                dismiss();
            }
        });
    }

    public interface SelectSexListener {
        void success(String sex);
    }

}
