/*
 * Lists three fixed labels in a bottom dialog, paired by index with codes "1" to "3", and reports
 * the tapped entry to the listener from the constructor. The constructor builds mList from the
 * parallel arrays. initView needs mListView bound; it displays the list through a
 * TaskCommonFilterAdapter and handles taps. A tap leaves just that entry checked, calls the
 * listener, redraws the list and closes the dialog after 200 ms.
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
 * 配送运费类型
 */
@SuppressLint("ValidFragment")
public class SelectPeiSongTypeDialog extends BaseBottomDialog {

    @BindView(R.id.mListView)
    ListView mListView;
    private BaseActivity mContext;
    private List<TaskCommonFilterEntity> mList = new ArrayList<>();
    private final String[] classifyItems = {"甲方承担运费", "乙方承担运费", "双方承担运费",};
    /**
     * Codes here start at "1", so list position 0 maps to code "1" and position 2 to "3". This
     * array must be at least as long as classifyItems.
     */
    private final String[] classifyItemsVaule = {"1", "2", "3"};
    private TaskCommonFilterAdapter mAdapter;
    private SelectPeiSongTypeListener mListener;

    public SelectPeiSongTypeDialog(BaseActivity context, SelectPeiSongTypeListener listener) {
        mContext = context;
        for (int i = 0; i < classifyItems.length; i++) {
            // Every entity is built with false as its last argument; only the click handler later
            // calls setCheck(true).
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
                // Clears every other row's flag so one check mark remains. The listener must be
                // non-null and fires again if the same row is tapped twice.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    TaskCommonFilterEntity item = (TaskCommonFilterEntity) mAdapter.getItem(i);
                    if (i == position) {
                        item.setCheck(true);
                        mListener.select(item);
                    } else {
                        item.setCheck(false);
                    }
                }
                // Redraw before the 200 ms timer so the choice is visible; dismiss then runs on
                // the main thread.
                mAdapter.notifyDataSetChanged();
                Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new  Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        dismiss();
                    }
                });
            }
        });
    }

    public interface SelectPeiSongTypeListener {
        void select(TaskCommonFilterEntity entity);
    }
}
