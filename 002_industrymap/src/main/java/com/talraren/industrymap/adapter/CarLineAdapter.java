/*
 * Lists the driving route options, one row per LineEntity with a ready-made title and description.
 * Tapping a row opens the car route detail screen with the whole driving result and the path at
 * the same index. Row views are reused through a ViewHolder kept in the tag.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.route.DriveRouteResult;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.LineEntity;
import com.talraren.industrymap.ui.activity.daohang.CarRouteDetailActivity;

import java.util.List;

public class CarLineAdapter extends BaseAdapter {
    public List<LineEntity> list;
    /**
     * The result is held so a tap can pass it whole and also pick its path by row index.
     */
    DriveRouteResult mResult;
    private Context context;


    public CarLineAdapter(Context context, List<LineEntity> list, DriveRouteResult result) {
        super();
        this.context = context;
        this.list = list;
        this.mResult = result;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The row is inflated only when there is no view to reuse; its title, description and root
        // views are then cached in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_line, null);
            holder.mTitleTV = (TextView) convertView.findViewById(R.id.mTitleTV);
            holder.mDesTV = (TextView) convertView.findViewById(R.id.mDesTV);
            holder.mRootLayout = (RelativeLayout) convertView.findViewById(R.id.mRootLayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LineEntity info = (LineEntity) getItem(position);
        holder.mTitleTV.setText(info.getTitle());
        holder.mDesTV.setText(info.getDesc());
        // The listener is replaced on every bind, so a tap uses the position of the row as it is
        // now shown.
        holder.mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent IT = new Intent(context, CarRouteDetailActivity.class);
                IT.putExtra("result", mResult);
                // The path comes from the result by row position, so the entity list must follow
                // the same order as the result's paths and be no longer than them. For example,
                // row 2 opens getPaths().get(2).
                IT.putExtra("path", mResult.getPaths().get(position));
                context.startActivity(IT);
            }
        });
        return convertView;
    }

    class ViewHolder {
        RelativeLayout mRootLayout;
        TextView mTitleTV;
        TextView mDesTV;
    }

}
