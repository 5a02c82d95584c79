/*
 * Caches a row's child views by id in a SparseArray kept as the row's tag, so findViewById runs
 * only once per id for each recycled row.
 */
package com.talraren.industrymap.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * ListView行的控件缓存：以SparseArray保存在行的tag里
 */
public class BaseViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        // Any other object already in the tag makes this cast fail, so rows that use this helper
        // must leave their tag alone.
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            convertView.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = convertView.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
