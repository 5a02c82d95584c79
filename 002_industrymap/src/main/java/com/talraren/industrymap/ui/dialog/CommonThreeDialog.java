/*
 * Presents a message with three choices and reports the chosen one to a CommonThreeListener. The
 * constructor only keeps the listener and the message. initView attaches a click subscription to
 * each of the three buttons and then shows the message. Every button calls exactly one listener
 * method and then dismisses the dialog, so the listener must be non-null before any click.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.BaseDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

@SuppressLint("ValidFragment")
public class CommonThreeDialog extends BaseDialog {


    @BindView(R.id.mContentTV)
    TextView mContentTV;
    @BindView(R.id.mZhifuTV)
    TextView mZhifuTV;
    @BindView(R.id.mFinishTV)
    TextView mFinishTV;
    @BindView(R.id.mCancleTV)
    TextView mCancleTV;


    private BaseActivity mContext;
    private String content;
    private CommonThreeListener commonListener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_common_three;
    }

    public CommonThreeDialog(BaseActivity mContext, CommonThreeListener commonListener, String content) {
        this.mContext = mContext;
        this.commonListener = commonListener;
        this.content = content;
    }

    @Override
    public void initView(View view) {
        // Within each handler the listener is called first and dismiss second. If the listener
        // throws, the dialog stays open.
        RxView.clicks(mZhifuTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                commonListener.zhifu();
                dismiss();
            }
        });
        RxView.clicks(mFinishTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                commonListener.toFinish();
                dismiss();
            }
        });
        RxView.clicks(mCancleTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                commonListener.cancle();
                dismiss();
            }
        });
        mContentTV.setText(content);
    }


    /**
     * Reports false for the base dialog's outside-cancel setting, the same value CommonDialog and
     * InputWeikuanDialog return.
     */
    @Override
    public boolean getCancelOutside() {
        return false;
    }


    /**
     * One callback per button: zhifu for mZhifuTV, toFinish for mFinishTV, and cancle for
     * mCancleTV.
     */
    public interface CommonThreeListener {

        void zhifu();

        void toFinish();

        void cancle();
    }

}
