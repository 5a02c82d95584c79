/*
 * Serves the demand list by waiting 200 ms and then handing a fixed list of six blank
 * MyDemandEntity objects to the attached view.
 */
package com.talraren.industrymap.mvp.presenter;

import com.talraren.industrymap.entity.MyDemandEntity;
import com.talraren.industrymap.mvp.base.BasePresenter;
import com.talraren.industrymap.mvp.contact.DemandListContact;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的需求测试
 */

public class DemandListPresenter extends BasePresenter<DemandListContact.View> implements DemandListContact.Presenter {

    @Override
    public void getDemandList(int status, String ordertype, String keywords, int curPage, final int pageSize) {
        // timer emits once after 200 ms on RxJava's computation scheduler, so accept runs off the
        // calling thread.
        Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception { //假数据
                // The filter and paging arguments play no part; every call yields the same six
                // default-constructed entries.
                List<MyDemandEntity> mList = new ArrayList<>();
                mList.add(new MyDemandEntity());
                mList.add(new MyDemandEntity());
                mList.add(new MyDemandEntity());
                mList.add(new MyDemandEntity());
                mList.add(new MyDemandEntity());
                mList.add(new MyDemandEntity());
                getView().getSuccess(mList);
            }
        });
    }
}
