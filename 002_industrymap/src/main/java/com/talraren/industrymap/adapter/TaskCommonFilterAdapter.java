/*
 * Binds a list of TaskCommonFilterEntity items to filter rows. Each row shows the item's name, and
 * shows a check mark only when the item is checked. HandyBaseAdapter supplies the inflater and
 * getItem. Rows are inflated only when there is no view to reuse, and their child views are
 * fetched through BaseViewHolder.get.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;

import java.util.List;

/**
 * 任务类 筛选框列表适配器
 */
public class TaskCommonFilterAdapter extends HandyBaseAdapter<TaskCommonFilterEntity> {

    public TaskCommonFilterAdapter(Context context, List<TaskCommonFilterEntity> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // Inflating against viewGroup with attachToRoot false applies the parent's layout
            // params without adding the row, which the list adds itself.
            convertView = mInflater.inflate(R.layout.item_task_common_filter, viewGroup, false);
        }

        TaskCommonFilterEntity entity = (TaskCommonFilterEntity) getItem(position);

        TextView mNameTV = BaseViewHolder.get(convertView, R.id.mNameTV);
        ImageView mDuihaoIV = BaseViewHolder.get(convertView, R.id.mDuihaoIV);

        mNameTV.setText(entity.getName());

        // Visibility is set on both branches because a reused row may still show the previous
        // item's check mark. INVISIBLE keeps the mark's space, so names stay aligned whether or
        // not a row is checked.
        mDuihaoIV.setVisibility(entity.isCheck() ? View.VISIBLE : View.INVISIBLE);

        return convertView;
    }
}
