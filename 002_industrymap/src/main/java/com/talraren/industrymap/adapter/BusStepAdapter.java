/*
 * Lists the steps of one bus path. A riding step shows a bus icon and the name of its first bus
 * line, and a walking step shows a walk icon and the distance in whole metres. Row views are
 * reused through a ViewHolder kept in the tag.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.BusStep;
import com.talraren.industrymap.R;

import java.util.List;

public class BusStepAdapter extends BaseAdapter {
    public List<BusStep> list;
    private Context context;

    public BusStepAdapter(Context context, List<BusStep> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated only when there is no view to reuse, and its icon and text views
            // are cached in the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_step, null);
            holder.mIconIV = (ImageView) convertView.findViewById(R.id.mIconIV);
            holder.mDescTV = (TextView) convertView.findViewById(R.id.mDescTV);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BusStep busPath = (BusStep) getItem(position);
        // The bus case is tested first. When a step has bus lines, only the first line's name is
        // shown.
        if (busPath.getBusLine() != null && busPath.getBusLines().size() > 0) {
            holder.mIconIV.setImageResource(R.drawable.ic_daohang_step_bus);
            holder.mDescTV.setText(busPath.getBusLines().get(0).getBusLineName());
        } else if(busPath.getWalk() != null && busPath.getWalk().getDistance() > 0){
            holder.mIconIV.setImageResource(R.drawable.ic_daohang_step_walk);
            // The distance is cast to int, which drops the fraction: a walk of 152.8 m shows as
            // 步行152米.
            holder.mDescTV.setText("步行" + (int)busPath.getWalk().getDistance() + "米");
        }
        return convertView;
    }

    class ViewHolder {
        TextView mDescTV;
        ImageView mIconIV;
    }

}
