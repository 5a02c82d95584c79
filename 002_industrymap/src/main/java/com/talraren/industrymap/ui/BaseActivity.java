package com.talraren.industrymap.ui;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.talraren.industrymap.widget.LoadingDialog;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * Activity基类：设置布局、绑定控件，然后依次调用initView()和initData()
 */
public abstract class BaseActivity extends AutoLayoutActivity {

    /**
     * Kept before initView, so map screens can pass it to their MapView there.
     */
    protected Bundle savedInstanceState;

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(getContentView());
        // Bound fields must be set before initView reads them.
        ButterKnife.bind(this);
        setStatusBar();
        initView();
        initData();
    }

    /**
     * 布局id
     */
    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 默认状态栏：使用主题的colorPrimaryDark着色；全屏页面重写此方法为空即可
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue value = new TypedValue();
            if (getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimaryDark, value, true)) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(value.data);
            }
        }
    }

    /**
     * 显示等待框
     */
    public void showLoadingDialog(String msg) {
        // A dialog still held by a FragmentManager (shown, or its show still pending) is reused.
        if (mLoadingDialog != null && mLoadingDialog.getFragmentManager() != null) {
            mLoadingDialog.setTitle(msg);
            return;
        }
        mLoadingDialog = new LoadingDialog(this, msg);
        mLoadingDialog.show(getSupportFragmentManager());
    }

    /**
     * 消失等待框；没有显示时调用也无妨
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.getFragmentManager() != null) {
                mLoadingDialog.dismissAllowingStateLoss();
            }
            mLoadingDialog = null;
        }
    }

    /**
     * 加载失败页"重试"的点击事件（布局里的onClick）：重新加载数据
     */
    public void retry(View v) {
        initData();
    }

    /**
     * 标题栏返回键的点击事件（布局里的onClick）
     */
    public void titleLeftBack(View v) {
        finish();
    }
}
