/*
 * Pairs the demand-list screen's callbacks with its presenter request; the presenter fetches a
 * page and answers through getSuccess or getFail.
 */
package com.talraren.industrymap.mvp.contact;

import com.talraren.industrymap.entity.MyDemandEntity;
import com.talraren.industrymap.mvp.base.IPresenter;
import com.talraren.industrymap.mvp.base.IView;

import java.util.List;

/**
 * 我的需求界面接口
 */

public class DemandListContact {

    public interface View extends IView {
        /**
         * Receives one page of demand entities.
         */
        void getSuccess(List<MyDemandEntity> list);

        /**
         * Receives an error message instead of a list.
         */
        void getFail(String msg);
    }

    public interface Presenter extends IPresenter<View> {
        /**
         * 获取我的需求列表
         * @param keywords
         * @param ordertype
         * @param status
         * @param curPage
         * @param pageSize
         */
        void getDemandList(int status, String ordertype, String keywords, int curPage, int pageSize);
    }
}
