/*
 * A popup with three linked lists for choosing a province, a city and a district, read from
 * CityIdDao. The constructor builds the popup and shows it at once, at the bottom of the anchor's
 * window, at half the screen height. Tapping a province fills the city list and clears the
 * district list. Tapping a city fills the district list. Tapping a district, or a level that has
 * no children, calls finish. finish writes the names and codes into the caller's CityName, puts
 * the joined names into resultView, and dismisses the popup.
 */
package com.talraren.industrymap.widget.shop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.SelectDiquAdapter;
import com.talraren.industrymap.db.CityIdDao;
import com.talraren.industrymap.entity.ChinaCity;
import com.talraren.industrymap.entity.CityName;

import java.util.ArrayList;
import java.util.List;

/**
 * 省 / 市 / 区三列选择弹窗：构造即显示在 anchor 所在窗口底部，选定区县后把
 * “省市区”写入 resultView，并把名称与区划代码写入 cityName
 */
public class CityChoicePopupWindow extends PopupWindow {

    private Activity activity;
    private TextView resultView;
    private CityName cityName;
    private CityIdDao cityIdDao;

    private ListView mProvinceLV;
    private ListView mCityLV;
    private ListView mDistrictLV;

    /**
     * These hold the choice made so far, and finish reads both; every path to finish starts with a
     * province tap, so provinceEntity is set by then.
     */
    private ChinaCity provinceEntity;
    private ChinaCity cityEntity;

    public CityChoicePopupWindow(Activity activity, TextView anchor, TextView resultView, CityName cityName) {
        super(View.inflate(activity, R.layout.popupwindows_city_choice, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels / 2, true);
        this.activity = activity;
        this.resultView = resultView;
        this.cityName = cityName;
        this.cityIdDao = new CityIdDao(activity);

        View view = getContentView();
        mProvinceLV = (ListView) view.findViewById(R.id.mProvinceLV);
        mCityLV = (ListView) view.findViewById(R.id.mCityLV);
        mDistrictLV = (ListView) view.findViewById(R.id.mDistrictLV);

        // On older Android versions a background drawable is needed for outside touches to dismiss
        // the popup.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setOutsideTouchable(true);

        mProvinceLV.setAdapter(new SelectDiquAdapter(activity, cityIdDao.getAllProvinces()));
        mProvinceLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                provinceEntity = (ChinaCity) parent.getItemAtPosition(position);
                // Clearing the city stops a city picked under an earlier province from being
                // written by finish.
                cityEntity = null;
                List<ChinaCity> cities = cityIdDao.getAllCities(provinceEntity.getAdCode());
                // A province with no cities ends the choice there, so city and district are empty
                // in the result.
                if (cities.isEmpty()) {
                    finish(null);
                    return;
                }
                mCityLV.setAdapter(new SelectDiquAdapter(CityChoicePopupWindow.this.activity, cities));
                // The district list is emptied so that districts of the previous city are not
                // shown under the new province.
                mDistrictLV.setAdapter(new SelectDiquAdapter(CityChoicePopupWindow.this.activity, new ArrayList<ChinaCity>()));
            }
        });
        mCityLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityEntity = (ChinaCity) parent.getItemAtPosition(position);
                List<ChinaCity> districts = cityIdDao.getAllDistricts(cityEntity.getAdCode());
                // A city with no districts ends the choice at the city level, with an empty
                // district.
                if (districts.isEmpty()) {
                    finish(null);
                    return;
                }
                mDistrictLV.setAdapter(new SelectDiquAdapter(CityChoicePopupWindow.this.activity, districts));
            }
        });
        mDistrictLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                finish((ChinaCity) parent.getItemAtPosition(position));
            }
        });

        // The popup is shown from inside the constructor, so creating the object is enough to
        // display it; the anchor only supplies the window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 写回选择结果；没有下一级时下一级为空
     */
    private void finish(ChinaCity districtEntity) {
        cityName.province = provinceEntity.getName();
        cityName.provinceAdcode = provinceEntity.getAdCode();
        // Missing levels become empty strings rather than null, so the joined text is, for
        // example, the province and city names with nothing appended for the district.
        cityName.city = cityEntity == null ? "" : cityEntity.getName();
        cityName.cityAdcode = cityEntity == null ? "" : cityEntity.getAdCode();
        cityName.district = districtEntity == null ? "" : districtEntity.getName();
        cityName.districtAdcode = districtEntity == null ? "" : districtEntity.getAdCode();
        resultView.setText(cityName.province + cityName.city + cityName.district);
        dismiss();
    }
}
