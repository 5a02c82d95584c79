/*
 * Shows a bottom dialog with five choice rows and a cancel row, each wired to a click stream in
 * initView. A choice row reports its fixed index, 0 to 4, through SelectSearchTypeListener and
 * then dismisses. Cancel only dismisses. The chosen row is not stored anywhere, so the index is
 * the whole result.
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

@SuppressLint("ValidFragment")
public class SelectSearchTypeDialog extends BaseBottomDialog {

    private BaseActivity mContext;

    @BindView(R.id.mReason1TV)
    TextView mReason1TV;
    @BindView(R.id.mReason2TV)
    TextView mReason2TV;
    @BindView(R.id.mReason3TV)
    TextView mReason3TV;
    @BindView(R.id.mReason4TV)
    TextView mReason4TV;
    @BindView(R.id.mReason5TV)
    TextView mReason5TV;
    @BindView(R.id.mCancleTV)
    TextView mCancleTV;

    /**
     * May be null. Each choice handler checks it and still dismisses when it is absent, so the
     * dialog closes either way.
     */
    private SelectSearchTypeListener mListener;

    public SelectSearchTypeDialog(BaseActivity activity, SelectSearchTypeListener listener) {
        mContext = activity;
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_search_type;
    }

    /**
     * Relies on the six TextViews being bound before it runs, since each is passed straight to
     * RxView.clicks.
     */
    @Override

    public void initView(View v) {
        // The indices follow row order: mReason1TV sends 0, and so on up to mReason5TV, which
        // sends 4.
        RxView.clicks(mReason1TV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (mListener != null) {
                    mListener.select(0);
                }
                dismiss();
            }
        });

        RxView.clicks(mReason2TV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (mListener != null) {
                    mListener.select(1);
                }
                dismiss();
            }
        });

        RxView.clicks(mReason3TV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (mListener != null) {
                    mListener.select(2);
                }
                dismiss();
            }
        });

        RxView.clicks(mReason4TV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (mListener != null) {
                    mListener.select(3);
                }
                dismiss();
            }
        });

        RxView.clicks(mReason5TV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (mListener != null) {
                    mListener.select(4);
                }
                dismiss();
            }
        });

        // Closes without calling the listener, so a cancel produces no result for the caller.
        RxView.clicks(mCancleTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                dismiss();
            }
        });
    }

    /**
     * Receives the 0-based index of the tapped row.
     */
    public interface SelectSearchTypeListener {
        void select(int type);
    }
}
