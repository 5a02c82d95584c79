/*
 * Presents seven fixed labels in a bottom dialog, each paired by index with a code from "0" to
 * "6", and hands the chosen entry to the listener given at construction. The constructor builds
 * mList. initView needs mListView already bound; it puts mList behind a TaskCommonFilterAdapter
 * and installs the click handler. A tap leaves only the tapped entry checked, reports it, redraws
 * the list and then closes the dialog.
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
public class SelectGonglingDialog extends BaseBottomDialog {

    @BindView(R.id.mListView)
    ListView mListView;
    private BaseActivity mContext;
    private List<TaskCommonFilterEntity> mList;
    private final String[] typeItems = {"不限", "无经验", "1年以下", "1-3年", "3-5年", "5-10年", "10年以上"};
    /**
     * Parallel to typeItems: the constructor loops over typeItems.length, so this array needs at
     * least as many codes; position 3 becomes code "3" with the fourth label.
     */
    private final String[] typeItemsVaule = {"0", "1", "2", "3", "4", "5", "6"};
    private TaskCommonFilterAdapter mAdapter;
    private SelectGonglingListener mListener;

    public SelectGonglingDialog(BaseActivity context, SelectGonglingListener listener) {
        mContext = context;
        mList = new ArrayList<>();
        for (int i = 0; i < typeItems.length; i++) {
            // Each entity starts with false as its last argument; setCheck in the click handler is
            // what later marks one.
            mList.add(new TaskCommonFilterEntity(typeItemsVaule[i], typeItems[i], false));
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
                // Resets every other entry, so no check mark survives from earlier taps. The
                // listener must be non-null and is called again if the same row is tapped twice.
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
                // The 200 ms delay keeps the new check mark visible before closing; the timer
                // callback runs on the main thread.
                Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        dismiss();
                    }
                });
            }
        });
    }

    public interface SelectGonglingListener {
        void select(TaskCommonFilterEntity entity);
    }
}
