package com.talraren.industrymap.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.db.CityDao;
import com.talraren.industrymap.entity.City;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.SideLetterBar;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * 选择城市：全部城市按拼音首字母分组、右侧字母索引、顶部为当前定位城市，可按名称/拼音搜索；
 * 选中后以 RESULT_OK 和 extra "picked_city" 返回城市名
 */
public class CityPickerActivity extends BaseActivity {

    public static final String KEY_PICKED_CITY = "picked_city";

    @BindView(R.id.mBackIV)
    ImageView mBackIV;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mSearchET)
    EditText mSearchET;
    @BindView(R.id.iv_search_clear)
    ImageView iv_search_clear;
    @BindView(R.id.listview_all_city)
    ListView listviewAllCity;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;
    @BindView(R.id.listview_search_result)
    ListView listviewSearchResult;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    private CityDao cityDao;
    private List<City> mAllCities = new ArrayList<>();
    private List<City> mResultCities = new ArrayList<>();
    private CityListAdapter mCityAdapter;
    private CityListAdapter mResultAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_city_pocker;
    }

    @Override
    protected void initView() {
        RxView.clicks(mBackLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                finish();
            }
        });
        RxView.clicks(iv_search_clear).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mSearchET.setText("");
            }
        });

        // 顶部：当前定位城市
        View locateView = LayoutInflater.from(this).inflate(R.layout.cp_view_locate_city, listviewAllCity, false);
        TextView mLocatedCityTV = (TextView) locateView.findViewById(R.id.tv_located_city);
        final String locatedCity = AppHelper.getInstance().getCityName();
        mLocatedCityTV.setText(locatedCity);
        mLocatedCityTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(locatedCity)) {
                    back(locatedCity);
                }
            }
        });
        listviewAllCity.addHeaderView(locateView, null, false);

        mCityAdapter = new CityListAdapter(mAllCities, true);
        listviewAllCity.setAdapter(mCityAdapter);
        listviewAllCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                back(((City) parent.getItemAtPosition(position)).getName());
            }
        });

        mResultAdapter = new CityListAdapter(mResultCities, false);
        listviewSearchResult.setAdapter(mResultAdapter);
        listviewSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                back(mResultCities.get(position).getName());
            }
        });

        sideLetterBar.setOverlay(tvLetterOverlay);
        sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                listviewAllCity.setSelection(getLetterPosition(letter));
            }
        });

        mSearchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
        cityDao = new CityDao(this);
        mAllCities.addAll(cityDao.getAllCities());
        mCityAdapter.notifyDataSetChanged();
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            iv_search_clear.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            listviewSearchResult.setVisibility(View.GONE);
            return;
        }
        iv_search_clear.setVisibility(View.VISIBLE);
        mResultCities.clear();
        mResultCities.addAll(cityDao.searchCity(keyword));
        mResultAdapter.notifyDataSetChanged();
        listviewSearchResult.setVisibility(mResultCities.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(mResultCities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 字母在列表中的位置（含顶部的定位城市行）；“定位”“热门”回到顶部
     */
    private int getLetterPosition(String letter) {
        for (int i = 0; i < mAllCities.size(); i++) {
            if (getFirstLetter(mAllCities.get(i)).equals(letter)) {
                return i + listviewAllCity.getHeaderViewsCount();
            }
        }
        return 0;
    }

    private static String getFirstLetter(City city) {
        String pinyin = city.getPinyin();
        return TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
    }

    private void back(String city) {
        Intent data = new Intent();
        data.putExtra(KEY_PICKED_CITY, city);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 城市列表；withLetter 时每组第一行显示首字母
     */
    private class CityListAdapter extends BaseAdapter {
        private List<City> mCities;
        private boolean withLetter;

        CityListAdapter(List<City> cities, boolean withLetter) {
            this.mCities = cities;
            this.withLetter = withLetter;
        }

        @Override
        public int getCount() {
            return mCities.size();
        }

        @Override
        public City getItem(int position) {
            return mCities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            City city = mCities.get(position);
            if (withLetter) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(CityPickerActivity.this).inflate(R.layout.cp_item_city_listview, parent, false);
                }
                TextView letterTV = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
                String letter = getFirstLetter(city);
                boolean first = position == 0 || !getFirstLetter(mCities.get(position - 1)).equals(letter);
                letterTV.setText(letter);
                letterTV.setVisibility(first ? View.VISIBLE : View.GONE);
                ((TextView) convertView.findViewById(R.id.tv_item_city_listview_name)).setText(city.getName());
            } else {
                if (convertView == null) {
                    convertView = LayoutInflater.from(CityPickerActivity.this).inflate(R.layout.cp_item_search_result_listview, parent, false);
                }
                ((TextView) convertView.findViewById(R.id.tv_item_result_listview_name)).setText(city.getName());
            }
            return convertView;
        }
    }
}
