/*
 * Pairs the order-list screen's callbacks with its presenter request; the presenter fetches a page
 * and answers through getSuccess or getFail.
 */
package com.talraren.industrymap.mvp.contact;

import com.talraren.industrymap.entity.MyOrderEntity;
import com.talraren.industrymap.mvp.base.IPresenter;
import com.talraren.industrymap.mvp.base.IView;

import java.util.List;

/**
 * 我的订单界面接口
 */

public class OrderListContact {

    public interface View extends IView {
        /**
         * Receives one page of order entities.
         */
        void getSuccess(List<MyOrderEntity> list);

        /**
         * Receives an error message instead of a list.
         */
        void getFail(String msg);
    }

    public interface Presenter extends IPresenter<View> {
        /**
         * 获取我的订单列表
         * @param keywords
         * @param ordertype
         * @param status
         * @param curPage
         * @param pageSize
         */
        void getOrderList(int status, String ordertype, String keywords, int curPage, int pageSize);
    }
}
