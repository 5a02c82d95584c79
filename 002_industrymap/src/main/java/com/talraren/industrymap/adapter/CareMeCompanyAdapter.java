/*
 * Feeds a RecyclerView one inflated item_care_me_company row per list entry; the entries
 * themselves are never read, so only the size of the list shapes what appears.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.CareMeCompanyEntity;

import java.util.List;

/**
 * 关注我的公司：CareMeCompanyEntity has no fields yet, so each row shows the item layout as it is.
 */
public class CareMeCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<CareMeCompanyEntity> mList;

    public CareMeCompanyAdapter(Context context, List<CareMeCompanyEntity> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the row take the parent's layout
        // params, while RecyclerView does the attaching itself.
        return new ItemHolder(mInflater.inflate(R.layout.item_care_me_company, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
