/*
 * Full-screen popup with two lists: provinces on the left and the current province's cities on the
 * right. The caller owns all three lists; tapping a province refills the shared city list in place
 * from the SparseArray entry at that province's position, and tapping a city, or a province
 * without cities, reports the string and closes. Tapping the background closes without a choice.
 */
package com.talraren.industrymap.ui.dialog.taskfilter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.TaskCityFilterCityAdapter;
import com.talraren.industrymap.adapter.TaskCityFilterProvinceAdapter;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 任务筛选的城市下拉框：左列省，右列该省的城市（"名称,区划代码"）；
 * 选中城市（或没有城市的省）后回调并关闭
 */
public class TaskCityFilterDialog extends PopupWindow {

    /**
     * Keyed by province position in mProvinceList, not by any province code: key 0 must hold the
     * first province's cities.
     */
    private SparseArray<LinkedList<String>> mProvinceAndCityList;
    private ArrayList<String> mProvinceList;
    /**
     * The same list object the caller passed and the city adapter shows, so clearing and refilling
     * it changes what both see.
     */
    private LinkedList<String> mCityList;
    private TaskCityFilterListener mListener;
    private TaskCityFilterProvinceAdapter mProvinceAdapter;
    private TaskCityFilterCityAdapter mCityAdapter;

    public TaskCityFilterDialog(Context context, SparseArray<LinkedList<String>> provinceAndCityList,
                                ArrayList<String> provinceList, LinkedList<String> cityList,
                                TaskCityFilterListener listener) {
        super(View.inflate(context, R.layout.dialog_task_filter_city, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.mProvinceAndCityList = provinceAndCityList;
        this.mProvinceList = provinceList;
        this.mCityList = cityList;
        this.mListener = listener;
        // PopupWindow handles outside touches only when a background is set, so a fully
        // transparent one is used.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);

        View view = getContentView();
        ListView mProvinceLV = (ListView) view.findViewById(R.id.mProvinceLV);
        ListView mCityLV = (ListView) view.findViewById(R.id.mCityLV);
        mProvinceAdapter = new TaskCityFilterProvinceAdapter(context, mProvinceList);
        mCityAdapter = new TaskCityFilterCityAdapter(context, mCityList);
        mProvinceLV.setAdapter(mProvinceAdapter);
        mCityLV.setAdapter(mCityAdapter);
        // Highlights the first province on open; the cities shown at first are whatever list the
        // caller passed, not rebuilt here.
        if (!mProvinceList.isEmpty()) {
            mProvinceAdapter.setSelectText(mProvinceList.get(0));
        }

        mProvinceLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String province = mProvinceList.get(position);
                mProvinceAdapter.setSelectText(province);
                // Tapping the third province reads key 2; a null or empty entry makes the province
                // name itself the answer.
                LinkedList<String> cities = mProvinceAndCityList.get(position);
                if (cities == null || cities.isEmpty()) {
                    mListener.selected(province);
                    dismiss();
                    return;
                }
                mCityList.clear();
                // Refilled in place, so the adapter keeps the same list and notifyDataSetChanged
                // is enough.
                mCityList.addAll(cities);
                mCityAdapter.notifyDataSetChanged();
            }
        });
        mCityLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String city = mCityList.get(position);
                mCityAdapter.setSelectText(city);
                // The callback receives the city entry exactly as stored in the list.
                mListener.selected(city);
                dismiss();
            }
        });
        // mBgView is the area outside the two lists; tapping it closes the popup with no callback.
        view.findViewById(R.id.mBgView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface TaskCityFilterListener {
        void selected(String name);
    }
}
