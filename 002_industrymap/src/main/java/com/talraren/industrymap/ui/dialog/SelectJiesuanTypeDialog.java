/*
 * Offers two fixed choices in a bottom dialog, each label paired with code "0" or "1", and reports
 * the tapped one to the listener passed in. The constructor fills mList from the two arrays. Once
 * mListView is bound, initView shows the list through a TaskCommonFilterAdapter and handles taps.
 * Each tap rechecks the list so only the tapped entity is checked, calls the listener, then closes
 * the dialog after a short delay.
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

/**
 * 结算方式选择
 */
@SuppressLint("ValidFragment")
public class SelectJiesuanTypeDialog extends BaseBottomDialog {

    @BindView(R.id.mListView)
    ListView mListView;
    private BaseActivity mContext;
    private List<TaskCommonFilterEntity> mList = new ArrayList<>();
    private final String[] classifyItems = {"线下结算", "线上平台结算",};
    /**
     * Matched to classifyItems by index; the loop uses classifyItems.length, so this array must
     * hold at least as many codes when entries are added.
     */
    private final String[] classifyItemsVaule = {"0", "1"};
    private TaskCommonFilterAdapter mAdapter;
    private SelectJiesuanTypeListener mListener;

    public SelectJiesuanTypeDialog(BaseActivity context, SelectJiesuanTypeListener listener) {
        mContext = context;
        for (int i = 0; i < classifyItems.length; i++) {
            // Example: i = 1 builds an entity from code "1" and the second label, with false as
            // its last argument.
            mList.add(new TaskCommonFilterEntity(classifyItemsVaule[i], classifyItems[i], false));
        }
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_task_classify;
    }

    @Override
    public void initView(View v) {
        mAdapter = new TaskCommonFilterAdapter(mContext, mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The loop both sets and clears flags, so a check left from an earlier tap is
                // removed. The listener must not be null, and it is called before the refresh.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    TaskCommonFilterEntity item = (TaskCommonFilterEntity) mAdapter.getItem(i);
                    if (i == position) {
                        item.setCheck(true);
                        mListener.select(item);
                    } else {
                        item.setCheck(false);
                    }
                }
                // Refresh first so the check mark is drawn, then dismiss 200 ms later on the main
                // thread.
                mAdapter.notifyDataSetChanged();
                Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        dismiss();
                    }
                });
            }
        });
    }

    public interface SelectJiesuanTypeListener {
        void select(TaskCommonFilterEntity entity);
    }

}
