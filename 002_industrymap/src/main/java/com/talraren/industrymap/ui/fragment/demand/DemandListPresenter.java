/*
 * Fetches one page of the user's published tasks for the view, using the query entity exactly as
 * the view built it. The response is unwrapped by HttpResultFunc and scheduled by
 * RxUtil.normalSchedulers. The outcome is forwarded to the attached view, and the loading dialog
 * is dismissed on both paths. The presenter keeps no paging state; page numbers and list handling
 * stay in the view.
 */
package com.talraren.industrymap.ui.fragment.demand;

import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PublishTaskEntity;
import com.talraren.industrymap.entity.post.PostFindMyPublishTaskEntity;
import com.talraren.industrymap.mvp.base.BasePresenter;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DemandListPresenter extends BasePresenter<DemandListContact.View> implements DemandListContact.Presenter {

    @Override
    public void getDemandList(PostFindMyPublishTaskEntity entity){
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(TaskApi.class)
                .findPublishTaskList(entity)
                .map(new HttpResultFunc<List<PublishTaskEntity>>())
                .compose(RxUtil.<List<PublishTaskEntity>>normalSchedulers())
                .subscribe(new Observer<List<PublishTaskEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PublishTaskEntity> list) {
                        // The list is passed on before the loading dialog is dismissed, so the
                        // view has already updated its rows when the dialog goes away.
                        mView.getSuccess(list);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any failure, including one raised while unwrapping the server response,
                        // reaches the view as its message only.
                        mView.dismissLoadingDialog();
                        mView.getFail(e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });

    }


}
