/*
 * Defines the contract between the order list fragment and its presenter: the presenter takes a
 * request entity, and the view gets back the task list or an error message.
 */
package com.talraren.industrymap.ui.fragment.order;

import com.talraren.industrymap.entity.AcceptTaskEntity;
import com.talraren.industrymap.entity.post.PostFindMyAcceptTaskEntity;
import com.talraren.industrymap.mvp.base.IPresenter;
import com.talraren.industrymap.mvp.base.IView;

import java.util.List;

public class OrderListContact {
    public interface View extends IView {

        void getFail(String error);

        void getSuccess(List<AcceptTaskEntity> list);
    }


    public interface Presenter extends IPresenter<OrderListContact.View> {
        void getOrderList(PostFindMyAcceptTaskEntity entity);
    }
}
