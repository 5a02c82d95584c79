/*
 * Full-screen popup with one list of filter entries owned by the caller; a tap marks only that
 * entry checked, reports it and closes. Because the check flags are written into the shared
 * entries, the caller's list remembers the pick the next time it is shown.
 */
package com.talraren.industrymap.ui.dialog.taskfilter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.TaskCommonFilterAdapter;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;

import java.util.List;

/**
 * 任务筛选的下拉列表（类别 / 行业分类 / 排序）：选中一项后打勾、回调并关闭
 */
public class TaskCommonFilterDialog extends PopupWindow {

    private List<TaskCommonFilterEntity> mList;
    private TaskCommonFilterAdapter mAdapter;
    private TaskCommonFilterListener mListener;

    public TaskCommonFilterDialog(Context context, List<TaskCommonFilterEntity> list, TaskCommonFilterListener listener) {
        super(View.inflate(context, R.layout.dialog_task_filter_common, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Kept by reference: the check flags set below change the caller's own entities.
        this.mList = list;
        this.mListener = listener;
        // A transparent background is set because PopupWindow reacts to outside touches only when
        // one is present.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);

        View view = getContentView();
        ListView mListView = (ListView) view.findViewById(R.id.mListView);
        mAdapter = new TaskCommonFilterAdapter(context, mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < mList.size(); i++) {
                    // Single choice: tapping position 1 sets only entry 1 checked and all others
                    // unchecked.
                    mList.get(i).setCheck(i == position);
                }
                mAdapter.notifyDataSetChanged();
                // Unlike SelectXueliDialog, this closes right after reporting, with no delay.
                mListener.select(mList.get(position));
                dismiss();
            }
        });
        // 点列表下方的半透明区域关闭
        view.findViewById(R.id.mBgView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface TaskCommonFilterListener {
        void select(TaskCommonFilterEntity entity);
    }
}
