/*
 * Loading-dialog callbacks that every view offers so presenters can show progress.
 */
package com.talraren.industrymap.mvp.base;

public interface IView {

    /**
     * 显示等待框
     * @param msg
     */
    void showLoadingDialog(String msg);

    /**
     * 消失等待框
     */
    void dismissLoadingDialog();
}
