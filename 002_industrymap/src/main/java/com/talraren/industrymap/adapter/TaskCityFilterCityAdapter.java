/*
 * Renders each string of the list as a row with a display name and a check image, reusing
 * convertView when one is given. The check shows on rows whose raw string contains the text last
 * passed to setSelectText, and that call also triggers a redraw. With no selection, every check
 * stays hidden.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.R;

import java.util.List;

/**
 * 需求城市筛选市区
 */
public class TaskCityFilterCityAdapter extends HandyBaseAdapter<String> {
    private String selectText = "";

    public TaskCityFilterCityAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_task_city_filter_city, viewGroup, false);
        }
        String name = getItem(position);
        TextView mNameTV = BaseViewHolder.get(convertView, R.id.mNameTV);
        // A raw value such as "A,B,1" shows as "A,B": only the part after the last comma is
        // dropped.
        if(name.contains(",")){
            mNameTV.setText(name.substring(0,name.lastIndexOf(",")));
        }else{
            mNameTV.setText(name);
        }
        ImageView mDuihaoIV = BaseViewHolder.get(convertView, R.id.mDuihaoIV);
        if(TextUtils.isEmpty(selectText)){
            mDuihaoIV.setVisibility(View.INVISIBLE);
        }else {
            // Matching is a substring test on the raw string, so several rows can be checked at
            // once. For example, selection "A" checks both "A,1" and "AB,2".
            if(name.contains(selectText)){
                mDuihaoIV.setVisibility(View.VISIBLE);
            }else{
                mDuihaoIV.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    public void setSelectText(String text){
        this.selectText = text;
        notifyDataSetChanged();
    }
}
