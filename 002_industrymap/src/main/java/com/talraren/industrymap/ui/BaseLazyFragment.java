package com.talraren.industrymap.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.talraren.industrymap.mvp.base.BasePresenter;
import com.talraren.industrymap.mvp.base.IView;

/**
 * 懒加载的MVP Fragment基类：页面第一次可见时才调用initData()（setLoadEverytime(true)则每次可见都加载）
 */
public abstract class BaseLazyFragment<P extends BasePresenter> extends BaseFragment implements IView {

    protected P mPresenter;

    private boolean isPrepared;
    private boolean isLoaded;
    private boolean loadEverytime;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    protected abstract P initPresenter();

    /**
     * 每次可见时是否都重新加载
     */
    public void setLoadEverytime(boolean loadEverytime) {
        this.loadEverytime = loadEverytime;
    }

    @Override
    void onViewPrepared() {
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!isPrepared || !getUserVisibleHint()) {
            return;
        }
        if (!isLoaded || loadEverytime) {
            isLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        if (mContext != null) {
            mContext.showLoadingDialog(msg);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mContext != null) {
            mContext.dismissLoadingDialog();
        }
    }
}
