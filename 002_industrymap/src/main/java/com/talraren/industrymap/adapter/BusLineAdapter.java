/*
 * Lists the bus route options from a route search: one row per bus path, with a title and
 * description built by AMapUtil. Tapping a row opens the bus route detail screen, passing that
 * path and the whole search result as extras. Rows reuse their views through a ViewHolder kept in
 * the view's tag.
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

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.activity.daohang.BusRouteDetailActivity;
import com.talraren.industrymap.util.AMapUtil;

import java.util.List;

public class BusLineAdapter extends BaseAdapter {
    /**
     * getCount and getItem read this public list directly, so changes to it show once the adapter
     * is told to refresh.
     */
    public List<BusPath> list;
    private Context context;
    private BusRouteResult mResult;

    public BusLineAdapter(Context context, List<BusPath> list, BusRouteResult result) {
        super();
        this.context = context;
        this.list = list;
        mResult = result;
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
        // A row view is inflated only when none is offered for reuse. Its child views are looked
        // up once and kept in the tag, and later binds read them back from there.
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
        final BusPath busPath = (BusPath) getItem(position);
        holder.mTitleTV.setText(AMapUtil.getBusPathTitle(busPath));
        holder.mDesTV.setText(AMapUtil.getBusPathDes(busPath));
        // The listener is set again on every bind, replacing the one for the row's previous path,
        // so a tap always opens the path now shown.
        holder.mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent IT = new Intent(context,BusRouteDetailActivity.class);
                // Passing the path and the result as Intent extras means both must be Parcelable
                // or Serializable types for these putExtra calls.
                IT.putExtra("path", busPath);

                IT.putExtra("result", mResult);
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
