/*
 * Full dialog for choosing a region in up to three steps (province, then city, then district), all
 * read from CityIdDao. curLevel holds the current step, and initData rebuilds the list for that
 * step from the entity picked one step earlier. An item click stores the pick and either moves one
 * level down or reports the chosen entities to SelectDiquListener and closes. The title bar's back
 * action moves one level up, or closes the dialog at level 1.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.SelectDiquAdapter;
import com.talraren.industrymap.db.CityIdDao;
import com.talraren.industrymap.entity.ChinaCity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.BaseDialog;
import com.talraren.industrymap.widget.TitleBarView;

import java.util.List;

@SuppressLint("ValidFragment")
public class SelectDiquDialog extends BaseDialog {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mListView)
    ListView mListView;
    private BaseActivity mContext;
    SelectDiquAdapter mAdapter;
    /**
     * Created in initView, so initData must not run before the view is set up.
     */
    private CityIdDao cityIdDb;

    /**
     * Current step: 1 lists provinces, 2 lists cities of provinceEntity, 3 lists districts of
     * cityEntity.
     */
    private int curLevel = 1;
    private SelectDiquListener mListener;
    private ChinaCity provinceEntity;
    private ChinaCity cityEntity;
    private ChinaCity areaEntity;

    public SelectDiquDialog(BaseActivity context,
                            SelectDiquListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void initView(View mRootView) {
        cityIdDb = new CityIdDao(mContext);


        // Going back only changes the level and reloads the list; the stored province and city
        // picks stay until the next click overwrites them.
        mTitleBarView.setTitleBar(true, true, false,
                "选择地区", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (curLevel == 1) {
                            dismiss();
                        } else if (curLevel == 2) {
                            curLevel = 1;
                            initData();
                        } else if (curLevel == 3) {
                            curLevel = 2;
                            initData();
                        }
                    }
                }, null);

        initData();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (curLevel == 1) {
                    provinceEntity = (ChinaCity) mAdapter.getItem(position);
                    // A province whose name contains this text ends the selection at once and is
                    // reported alone, with city and district as null.
                    if (provinceEntity.getName().contains("台湾")) {
                        mListener.onSuccess(provinceEntity, null, null);
                        dismiss();
                    } else {
                        curLevel = 2;
                        initData();
                    }
                } else if (curLevel == 2) {
                    cityEntity = (ChinaCity) mAdapter.getItem(position);
                    // For a province whose name contains this text, the city pick ends the
                    // selection and level 3 is skipped.
                    if (provinceEntity.getName().contains("行政区")) {
                        mListener.onSuccess(provinceEntity, cityEntity, areaEntity);
                        dismiss();
                    } else {
                        curLevel = 3;
                        initData();
                    }
                } else if (curLevel == 3) {
                    areaEntity = (ChinaCity) mAdapter.getItem(position);
                    mListener.onSuccess(provinceEntity, cityEntity, areaEntity);
                    dismiss();
                }
            }
        });
    }

    /**
     * Each call builds a new adapter from a fresh query; levels 2 and 3 key that query by the ad
     * code of the province or city picked before.
     */
    private void initData() {
        if (curLevel == 1) {
            List<ChinaCity> mAllProvinces = cityIdDb.getAllProvinces();
            mAdapter = new SelectDiquAdapter(mContext, mAllProvinces);
            mListView.setAdapter(mAdapter);
        } else if (curLevel == 2) {
            List<ChinaCity> mAllCitys = cityIdDb.getAllCities(provinceEntity.getAdCode());
            mAdapter = new SelectDiquAdapter(mContext, mAllCitys);
            mListView.setAdapter(mAdapter);
        } else if (curLevel == 3) {
            List<ChinaCity> mAllAreas = cityIdDb.getAllDistricts(cityEntity.getAdCode());
            mAdapter = new SelectDiquAdapter(mContext, mAllAreas);
            mListView.setAdapter(mAdapter);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_diqu;
    }

    /**
     * Only sets the field; the list changes on the next initData call. Levels 2 and 3 also need
     * provinceEntity or cityEntity, which only item clicks set.
     */
    public void setCurLevel(int curLevel) {
        this.curLevel = curLevel;
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    public interface SelectDiquListener {
        void onSuccess(ChinaCity provinceEntity, ChinaCity cityEntity, ChinaCity areaEntity);
    }
}
