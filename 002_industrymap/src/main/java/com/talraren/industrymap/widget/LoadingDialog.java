/*
 * Loading dialog that shows a progress indicator and a title line; its views are bound by
 * LoadingDialog_ViewBinding.
 */
package com.talraren.industrymap.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 加载对话框
 */
@SuppressLint("ValidFragment")
public class LoadingDialog extends BaseDialog {

    @BindView(R.id.mLoadingIndicatorView)
    AVLoadingIndicatorView mLoadingIndicatorView;

    @BindView(R.id.mLoadingTV)
    TextView mLoadingTV;

    private Context mContext;
    private String title;

    public LoadingDialog() {
    }

    public LoadingDialog(Context context, String title) {
        mContext = context;
        this.title = title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initView(View v) {

        // Shows the title stored by the constructor or by an earlier setTitle call.
        mLoadingTV.setText(title);
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
        // Before the views are bound mLoadingTV is null, so the title is only stored here and
        // initView shows it later.
        if (mLoadingTV != null) {
            mLoadingTV.setText(title);
        }
    }
}
