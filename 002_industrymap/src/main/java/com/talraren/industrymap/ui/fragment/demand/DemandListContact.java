/*
 * Pairs the demand-list view with its presenter: the presenter sends one query per getDemandList
 * call and answers through exactly one of getSuccess or getFail.
 */
package com.talraren.industrymap.ui.fragment.demand;

import com.talraren.industrymap.entity.PublishTaskEntity;
import com.talraren.industrymap.entity.post.PostFindMyPublishTaskEntity;
import com.talraren.industrymap.mvp.base.IPresenter;
import com.talraren.industrymap.mvp.base.IView;

import java.util.List;

public class DemandListContact {

    public interface View extends IView {

        /**
         * Receives the page's tasks as returned; the list may be empty, and the view decides what
         * an empty page means.
         */
        void getSuccess(List<PublishTaskEntity> list);

        /**
         * Receives the error message of a failed request.
         */
        void getFail(String msg);
    }


    public interface Presenter extends IPresenter<View> {

        //查询用户发布的需求列表
        void getDemandList(PostFindMyPublishTaskEntity entity);
    }
}
