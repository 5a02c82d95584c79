/*
 * Lists ChinaCity entries by name for picking a province, city or district; one adapter serves
 * every level because each level uses the same entity.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.ChinaCity;

import java.util.List;

/**
 * 选择地区（省、市、区县）
 */
public class SelectDiquAdapter extends HandyBaseAdapter<ChinaCity> {

    public SelectDiquAdapter(Context context, List<ChinaCity> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // Inflates only when no recycled row is passed in.
            convertView = mInflater.inflate(R.layout.item_select_diqu, viewGroup, false);
        }
        TextView mNameTV = BaseViewHolder.get(convertView, R.id.mNameTV);
        // Only the name is shown; the code and coordinates stay in the entity.
        mNameTV.setText(getItem(position).getName());
        return convertView;
    }
}
