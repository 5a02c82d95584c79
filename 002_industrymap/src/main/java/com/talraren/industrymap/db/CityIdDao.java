/*
 * Reads the bundled province, city and district database through DbManager. It walks a three-level
 * tree in which each row's adCode keys its children: provinces first, then the cities under a
 * province id, then the districts under a city id. Apart from plain forwarding, it resolves a
 * province name to its adCode itself. DbHelper.copyCityIdDbFile uses the path, names and buffer
 * size here to copy the asset file before use.
 */
package com.talraren.industrymap.db;

import android.content.Context;
import android.os.Environment;

import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.entity.ChinaCity;
import com.talraren.industrymap.entity.CityNameByMap;

import java.io.File;
import java.util.List;

public class CityIdDao {

    /**
     * 新建的数据库文件路径
     */
    public static String DB_PATH = File.separator + "data"
            + Environment.getDataDirectory().getAbsolutePath() + File.separator
            + BaseApp.mApp.getPackageName() + File.separator + "databases"
            + File.separator;
    /**
     * Target file name under DB_PATH. As in CityDao, DB_PATH resolves to
     * /data/data/<package>/databases/ when the data directory is the usual /data.
     */
    public static final String DB_NAME = "china_city_id.db"; // 保存的数据库文件名
    public static final String ASSETS_NAME = "china_city_id.db"; // 已初化数据库文件名

    public static final String TABLE_NAME_PROVINCE = "provinces"; // 表名
    public static final String TABLE_NAME_CITY = "cities"; // 表名
    public static final String TABLE_NAME_DISTRICT = "districts"; // 表名

    public static final String NAME = "name"; // 地名
    public static final String PINYIN = "pinYin"; // 拼音
    public static final String LAT = "lat"; // 纬度
    public static final String LNG = "lng"; // 经度
    public static final String ADCODE = "adCode"; // 地区代码
    public static final String PARENTADCODE = "parentAdcode"; // 父代码


    public static final int BUFFER_SIZE = 1024;

    public CityIdDao(Context context) {
    }

    public List<ChinaCity> getAllProvinces() {
        return DbManager.getInstance().getAllProvinces();
    }


    /**
     * Loads every province and scans them in order for an exact, case-sensitive name match,
     * returning the first match's adCode or an empty string if none matches. For example, with
     * provinces [A, B], "B" returns B's adCode and "C" returns "". The full list is fetched again
     * on every call.
     */
    public String getProvinceIdByName(String provinceName) {
        List<ChinaCity> list = getAllProvinces();
        for (int i = 0; i < list.size(); i++) {
            ChinaCity provinceBean = list.get(i);
            if (provinceBean.getName().equals(provinceName)) {
                return provinceBean.getAdCode();
            }
        }
        return "";
    }

    public int getProvinceCount() {
        return DbManager.getInstance().getProvinceCount();
    }

    /**
     * provinceID is a province adCode, such as the value getProvinceIdByName returns.
     */
    public List<ChinaCity> getAllCities(String provinceID) {
        return DbManager.getInstance().getAllCities(provinceID);
    }

    public int getCityCount(String provinceID) {
        return DbManager.getInstance().getCityCount(provinceID);
    }


    public List<ChinaCity> getAllDistricts(String CityID) {
        return DbManager.getInstance().getAllDistricts(CityID);
    }

    public int getDistrictCount(String CityID) {
        return DbManager.getInstance().getDistrictCount(CityID);
    }


    public String getParentAdcode(String adCode){
        return DbManager.getInstance().getParentAdcode(adCode);
    }

    /**
     * 根据城市名称查询citycode
     */
    public String getCityCode(String cityName){
        return DbManager.getInstance().getCityCode( cityName);
    }

    /**
     * 根据区县的AdCode查询市的名称
     */
    public CityNameByMap getCityBtDistrictAdCode(String districtAdcode){ return DbManager.getInstance().getCityBtDistrictAdCode(districtAdcode);}

}
