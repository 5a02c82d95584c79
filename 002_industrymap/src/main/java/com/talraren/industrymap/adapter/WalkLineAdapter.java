/*
 * Lists walking route choices in a ListView, with a title and description for each LineEntity. A
 * tap on a row opens WalkRouteDetailActivity with the whole WalkRouteResult and the path at the
 * row's position. The code therefore requires row i of list to describe path i of
 * mResult.getPaths(). Rows are reused through a ViewHolder kept in the view's tag.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.route.WalkRouteResult;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.LineEntity;
import com.talraren.industrymap.ui.activity.daohang.WalkRouteDetailActivity;

import java.util.List;

public class WalkLineAdapter extends BaseAdapter {
    private Context context;
    /**
     * Public and stored by reference, so outside changes show up after notifyDataSetChanged.
     */
    public List<LineEntity> list;

    WalkRouteResult mResult;

    public WalkLineAdapter(Context context, List<LineEntity> list, WalkRouteResult mResult) {
        this.context = context;
        this.list = list;
        this.mResult = mResult;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The position serves as the id, so ids are stable only while the list order does not
        // change.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row gets its views looked up once and cached in the tag. A reused row takes them
        // back from getTag.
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

        LineEntity info = (LineEntity) getItem(position);
        holder.mTitleTV.setText(info.getTitle());
        holder.mDesTV.setText(info.getDesc());
        // A new listener is set on every call so a reused row opens the path for its current
        // position, not the one it first showed.
        holder.mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent IT = new Intent(context, WalkRouteDetailActivity.class);
                IT.putExtra("result", mResult);
                // The cast picks the Parcelable overload of putExtra. The index is the row
                // position, so a list longer than getPaths() throws here on tap.
                IT.putExtra("path", (Parcelable) mResult.getPaths().get(position));
                context.startActivity(IT);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView mTitleTV;
        TextView mDesTV;
        RelativeLayout mRootLayout;
    }
}
