/*
 * Describes the bundled city database: its file names, its table and its columns. Whole-list reads
 * and keyword searches are passed on to DbManager. DbHelper.copyCityDdFile uses DB_PATH, DB_NAME,
 * ASSETS_NAME and BUFFER_SIZE to copy the asset file into place.
 */
package com.talraren.industrymap.db;

import android.content.Context;
import android.os.Environment;

import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.entity.City;

import java.io.File;
import java.util.List;

public class CityDao {

    /**
     * 新建的数据库文件路径
     */
    public static final String DB_PATH = File.separator + "data"
            + Environment.getDataDirectory().getAbsolutePath() + File.separator
            + BaseApp.mApp.getPackageName() + File.separator + "databases"
            + File.separator;
    /**
     * This name is joined to DB_PATH to give the copy target. With the usual /data data directory,
     * DB_PATH reads /data/data/<package>/databases/, so the file lands at
     * .../databases/china_cities.db.
     */
    public static final String DB_NAME = "china_cities.db"; // 保存的数据库文件名
    public static final String ASSETS_NAME = "china_cities.db"; // 已初化数据库文件名

    public static final String TABLE_NAME = "city"; // 表名

    public static final String NAME = "name"; // 地名
    public static final String PINYIN = "pinyin"; // 拼音
    public static final String CODE = "code"; // 地区代码
    public static final String LAT = "lat"; // 纬度
    public static final String LNG = "lng"; // 经度

    /**
     * Size in bytes of each chunk in DbHelper's asset copy loop.
     */
    public static final int BUFFER_SIZE = 1024;

    public CityDao(Context context) {
    }

    public List<City> getAllCities() {
        return DbManager.getInstance().getAllCities();
    }

    public List<City> searchCity(String keyword) {
        return DbManager.getInstance().searchCity(keyword);
    }

}
