/*
 * Presenter contract: attachView binds a view and detachView releases it.
 */
package com.talraren.industrymap.mvp.base;

/**
 * presenter基类接口
 */

public interface IPresenter<T extends IView> {
    void attachView(T view);

    void detachView();
}
