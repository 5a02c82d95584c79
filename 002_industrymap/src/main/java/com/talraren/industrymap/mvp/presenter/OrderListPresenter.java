/*
 * Serves the order list by waiting 200 ms and then handing a fixed list of six blank MyOrderEntity
 * objects to the attached view.
 */
package com.talraren.industrymap.mvp.presenter;

import com.talraren.industrymap.entity.MyOrderEntity;
import com.talraren.industrymap.mvp.base.BasePresenter;
import com.talraren.industrymap.mvp.contact.OrderListContact;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的订单Presenter
 */

public class OrderListPresenter extends BasePresenter<OrderListContact.View> implements OrderListContact.Presenter {

    @Override
    public void getOrderList(int status, String ordertype, String keywords, int curPage, final int pageSize) {
        // timer emits once after 200 ms on RxJava's computation scheduler, so accept runs off the
        // calling thread.
        Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception { //假数据
                // The filter and paging arguments play no part; every call yields the same six
                // default-constructed entries.
                List<MyOrderEntity> mList = new ArrayList<>();
                mList.add(new MyOrderEntity());
                mList.add(new MyOrderEntity());
                mList.add(new MyOrderEntity());
                mList.add(new MyOrderEntity());
                mList.add(new MyOrderEntity());
                mList.add(new MyOrderEntity());
                getView().getSuccess(mList);
            }
        });
    }
}
