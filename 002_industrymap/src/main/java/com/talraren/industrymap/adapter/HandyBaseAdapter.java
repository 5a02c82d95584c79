/*
 * Base for ListView adapters: holds the context, an inflater made from it and the data list, and
 * answers count, item and id lookups, leaving only getView to subclasses.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView适配器基类：保存context、inflater和数据，子类只需实现getView
 */
public abstract class HandyBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Kept by reference, so changes the caller makes to the list show after notifyDataSetChanged.
     */
    protected List<T> mDatas;

    public HandyBaseAdapter(Context context, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // Throws for a null list, but ListView only asks for positions below getCount, which is 0
        // in that case.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
