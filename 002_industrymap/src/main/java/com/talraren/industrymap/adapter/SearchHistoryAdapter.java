/*
 * Shows each stored search string as one row of a ListView.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talraren.industrymap.R;

import java.util.List;

/**
 * 搜索历史
 */
public class SearchHistoryAdapter extends HandyBaseAdapter<String> {

    public SearchHistoryAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Reuses a recycled row when the ListView offers one and inflates item_search_history only
        // otherwise.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_search_history, viewGroup, false);
        }
        TextView mContentTV = BaseViewHolder.get(convertView, R.id.mContentTV);
        // getItem returns the raw string, so the text is shown unchanged.
        mContentTV.setText(getItem(position));
        return convertView;
    }
}
