/*
 * Renders each string as a row with a display name and a marker view. The marker's background
 * turns txt_blue on rows whose raw string contains the text from setSelectText, and white
 * otherwise. Display and matching follow the same rules as TaskCityFilterCityAdapter, but this
 * adapter colours a view instead of toggling a check image.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talraren.industrymap.R;

import java.util.List;

/**需求筛选
 * 省
 */
public class TaskCityFilterProvinceAdapter extends HandyBaseAdapter<String> {
    private String selectText = "";

    public TaskCityFilterProvinceAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_task_city_filter_province, viewGroup, false);
        }
        String name = getItem(position);
        TextView mNameTV = BaseViewHolder.get(convertView, R.id.mNameTV);
        // The text after the last comma is hidden, so "X,7" shows as "X".
        if(name.contains(",")){
            mNameTV.setText(name.substring(0,name.lastIndexOf(",")));
        }else{
            mNameTV.setText(name);
        }
        View mSelectView = BaseViewHolder.get(convertView, R.id.mSelectView);
        // Both colours are set on every call because convertView may be a reused row still
        // coloured for an earlier item.
        if(TextUtils.isEmpty(selectText)){
            mSelectView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }else {
            if(name.contains(selectText)){
                mSelectView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.txt_blue));
            }else{
                mSelectView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            }
        }
        return convertView;
    }

    public void setSelectText(String text){
        this.selectText = text;
        notifyDataSetChanged();
    }
}
