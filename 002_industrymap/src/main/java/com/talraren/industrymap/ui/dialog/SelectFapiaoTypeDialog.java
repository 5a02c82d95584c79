/*
 * Shows a bottom dialog listing three fixed labels, each paired with a code string, and reports
 * the tapped entry to a listener supplied at construction. The constructor builds the entity list
 * from two parallel arrays. initView needs the bound mListView; it wraps that list in a
 * TaskCommonFilterAdapter and installs a click handler. A tap marks only the tapped entity
 * checked, passes it to the listener, refreshes the list and closes the dialog 200 ms later.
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
public class SelectFapiaoTypeDialog extends BaseBottomDialog {

    @BindView(R.id.mListView)
    ListView mListView;
    private BaseActivity mContext;
    /**
     * Created at declaration, so it already exists when the constructor body starts adding to it.
     */
    private List<TaskCommonFilterEntity> mList = new ArrayList<>();
    private final String[] classifyItems = {"不开发票", "增值税发票", "普通发票",};
    /**
     * Read at the same index as classifyItems, so it must be at least as long; index 1 yields code
     * "1" with the second label.
     */
    private final String[] classifyItemsVaule = {"0", "1", "2"};
    private TaskCommonFilterAdapter mAdapter;
    private SelectFapiaoTypeListener mListener;

    public SelectFapiaoTypeDialog(BaseActivity context, SelectFapiaoTypeListener listener) {
        mContext = context;
        for (int i = 0; i < classifyItems.length; i++) {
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
                // Walks every adapter entry so exactly one stays checked. The listener must be
                // non-null, and it is called with the tapped entity even if that entity was
                // already checked.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    TaskCommonFilterEntity item = (TaskCommonFilterEntity) mAdapter.getItem(i);
                    if (i == position) {
                        item.setCheck(true);
                        mListener.select(item);
                    } else {
                        item.setCheck(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // The timer emits on RxJava's computation scheduler; dismiss is observed on the
                // main thread.
                Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        dismiss();
                    }
                });
            }
        });
    }

    public interface SelectFapiaoTypeListener {
        void select(TaskCommonFilterEntity entity);
    }
}
