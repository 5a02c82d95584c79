/*
 * Shows a bottom dialog listing four fixed options, built in the constructor as
 * TaskCommonFilterEntity rows from two parallel arrays. initView wraps them in a
 * TaskCommonFilterAdapter. A tap checks only that row, hands its entity to the listener, refreshes
 * the list and dismisses 200 ms later.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.TaskCommonFilterAdapter;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.BaseBottomDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("ValidFragment")
public class SelectQiuZhiStateDialog extends BaseBottomDialog {

    private BaseActivity mContext;

    private SelectQiuzhiStateListener mListener;

    @BindView(R.id.mListView)
    ListView mListView;

    private List<TaskCommonFilterEntity> mList = new ArrayList<>();

    private final String[] stateItems = {"离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "在职-暂不考虑"};
    /**
     * Codes pair with labels by index. The constructor reads this array for every label index, so
     * it must be at least as long as stateItems.
     */
    private final String[] stateItemsVaule = {"1", "2", "3","4"};

    private TaskCommonFilterAdapter mAdapter;

    /**
     * Field initializers run before this body, so both arrays are filled when the loop reads them.
     * Every row starts unchecked.
     */
    public SelectQiuZhiStateDialog(BaseActivity context, SelectQiuzhiStateListener listener) {
        mContext = context;
        for (int i = 0; i < stateItems.length; i++) {
            mList.add(new TaskCommonFilterEntity(stateItemsVaule[i], stateItems[i], false));
        }
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_task_classify;
    }

    @Override
    public void initView(View v) {
        mAdapter = new TaskCommonFilterAdapter(mContext,mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Leaves exactly one row checked. Tapping position 1 checks the row with code "2",
                // calls select once with it, and unchecks rows 0, 2 and 3.
                for (int i =0; i < mAdapter.getCount(); i++){
                    TaskCommonFilterEntity entity = (TaskCommonFilterEntity) mAdapter.getItem(i);
                    if (i == position){
                        entity.setCheck(true);
                        mListener.select(entity);
                    }else{
                        entity.setCheck(false);
                    }
                }
                mAdapter.notifyDataSetChanged();

                // Observable.timer emits on RxJava's computation scheduler, so observeOn brings
                // dismiss back to the main thread after the list has redrawn.
                Observable.timer(200,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        dismiss();
                    }
                });
            }
        });
    }

    public interface SelectQiuzhiStateListener{
        void select(TaskCommonFilterEntity entity);
    }

}
