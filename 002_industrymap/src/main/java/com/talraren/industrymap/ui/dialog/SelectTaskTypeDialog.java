/*
 * Shows a bottom dialog listing three fixed task types as TaskCommonFilterEntity rows with codes
 * "1" to "3". A tap in initView checks that row alone, passes its entity to the listener,
 * refreshes the adapter and dismisses after 200 ms. The list is created in the constructor and
 * reused by each adapter that initView builds.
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
public class SelectTaskTypeDialog extends BaseBottomDialog {

    private BaseActivity mContext;

    private SelectTaskTypeListener mListener;

    @BindView(R.id.mListView)
    ListView mListView;

    private List<TaskCommonFilterEntity> mList;

    private final String[] typeItems = {"外包加工", "采购买卖", "设备维修"};
    private final String[] typeItemsVaule = {"1", "2", "3"};

    private TaskCommonFilterAdapter mAdapter;

    /**
     * Builds mList here rather than at the field, after the label and code arrays have been set by
     * their initializers. Each row starts unchecked.
     */
    public SelectTaskTypeDialog(BaseActivity context, SelectTaskTypeListener listener) {
        mContext = context;
        mList = new ArrayList<>();
        for (int i = 0; i < typeItems.length; i++) {
            mList.add(new TaskCommonFilterEntity(typeItemsVaule[i], typeItems[i], false));
        }
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_task_type;
    }

    @Override
    public void initView(View v) {
        mAdapter = new TaskCommonFilterAdapter(mContext,mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For a tap at position 2, the row with code "3" becomes checked and is reported,
                // while rows 0 and 1 are cleared. select runs before notifyDataSetChanged, so the
                // list on screen still shows the old state while the listener runs.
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

                // Observable.timer runs on RxJava's computation scheduler, so observeOn returns to
                // the main thread before dismiss.
                Observable.timer(200,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        dismiss();
                    }
                });
            }
        });
    }

    public interface SelectTaskTypeListener{
        void select(TaskCommonFilterEntity entity);
    }

}
