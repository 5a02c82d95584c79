/*
 * A bottom dialog offers a one-choice list whose rows have codes "1" through "8", each labelled by
 * ConvertUtil.getXueliById, and passes the tapped row to a listener. The constructor builds all
 * rows before any view exists. initView then binds them to a ListView through
 * TaskCommonFilterAdapter. A tap leaves only that row checked, refreshes the list, calls the
 * listener and then dismisses the dialog 200 ms later on the main thread.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.TaskCommonFilterAdapter;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.widget.BaseBottomDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 选择学历：编码 1 到 8，名称取自 ConvertUtil.getXueliById
 */
@SuppressLint("ValidFragment")
public class SelectXueliDialog extends BaseBottomDialog {

    /**
     * Used only in initView, as the context for the adapter.
     */
    private BaseActivity mContext;

    private SelectXueliListener mListener;

    private ListView mListView;

    /**
     * Filled once by the constructor and shared with the adapter, so check flags changed here show
     * after notifyDataSetChanged.
     */
    private List<TaskCommonFilterEntity> mList = new ArrayList<>();

    private TaskCommonFilterAdapter mAdapter;

    /**
     * The rows must exist before initView runs, because the adapter is created over this same
     * list.
     */
    public SelectXueliDialog(BaseActivity context, SelectXueliListener listener) {
        mContext = context;
        for (int i = 1; i <= 8; i++) {
            String code = String.valueOf(i);
            // Each row starts unchecked (false); the check is only set later by a tap.
            mList.add(new TaskCommonFilterEntity(code, ConvertUtil.getIstance().getXueliById(code), false));
        }
        // The listener must not be null, because onItemClick calls it with no check.
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_task_classify;
    }

    /**
     * The layout from getLayoutRes must contain a ListView with id mListView, or the cast or the
     * setAdapter call fails.
     */
    @Override
    public void initView(View v) {
        mListView = (ListView) v.findViewById(R.id.mListView);
        mAdapter = new TaskCommonFilterAdapter(mContext, mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row is rewritten so exactly one stays checked: a tap on position 2 after
                // an earlier tap on 5 leaves only row 2 checked.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheck(i == position);
                }
                mAdapter.notifyDataSetChanged();
                // The listener gets the entity object held in mList, whose check flag is already
                // set to true.
                mListener.select(mList.get(position));

                // 稍等一下再关闭，让勾选先显示出来
                Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    // Runs on the main thread because of observeOn, so dismiss touches the dialog
                    // from the UI thread after the 200 ms timer fires.
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        dismiss();
                    }
                });
            }
        });
    }

    /**
     * Called once per tap, before the dialog closes.
     */
    public interface SelectXueliListener {
        void select(TaskCommonFilterEntity entity);
    }
}
