/*
 * Single-method callback that a screen implements so others can ask it to reload.
 */
package com.talraren.industrymap.ui.fragment.message;

/**
 * 刷新数据的回调（群组列表、我的名片）
 */
public interface RefreshDataCallBack {
    void refreshData(String msg);
}
