/*
 * Runs the accepted-task request for OrderItem1Fragment. It sends the entity through TaskApi,
 * unwraps the response with HttpResultFunc, and reports to the attached view mView. The view must
 * already be attached, because both callbacks use mView without a check.
 */
package com.talraren.industrymap.ui.fragment.order;

import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.AcceptTaskEntity;
import com.talraren.industrymap.entity.post.PostFindMyAcceptTaskEntity;
import com.talraren.industrymap.mvp.base.BasePresenter;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderListContact.View> implements OrderListContact.Presenter {

    @Override
    public void getOrderList(PostFindMyAcceptTaskEntity entity) {
        RetrofitUtil.getInstance().getRetrofit()
                .create(TaskApi.class)
                .findAcceptTaskList(entity)
                .map(new HttpResultFunc<List<AcceptTaskEntity>>())
                .compose(RxUtil.<List<AcceptTaskEntity>>normalSchedulers())
                .subscribe(new Observer<List<AcceptTaskEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull List<AcceptTaskEntity> list) {
                        // The list goes to the view before the loading dialog closes; the view's
                        // getSuccess also handles empty or null lists.
                        mView.getSuccess(list);
                        mView.dismissLoadingDialog();

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // The dialog closes before getFail runs. onComplete does nothing, so the
                        // view's getSuccess and getFail are what stop the refresh indicators.
                        mView.dismissLoadingDialog();
                        mView.getFail(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
