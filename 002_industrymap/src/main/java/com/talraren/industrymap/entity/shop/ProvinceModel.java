/*
 * Models a province: its name, its province code and the list of CityModel cities below it. The
 * no-argument constructor leaves all three null, and the three-argument one sets them all. Each
 * field has a getter and setter, and the city list is stored by reference as given.
 */
package com.talraren.industrymap.entity.shop;

import java.util.List;

/**
 * 省份Model
 * @ClassName: ProvinceModel
 */
public class ProvinceModel {
    //省份下级城市List
    private List<CityModel>        cityList;
    //省名
    private String                 name;
    /*省编码*/
    private String                  provinceAdCode;
    
    public ProvinceModel() {
        super();
    }
    
    public ProvinceModel(String name, String provinceAdCode, List<CityModel> cityList) {
        super();
        this.name = name;
        this.provinceAdCode = provinceAdCode;
        this.cityList = cityList;
    }
    
    public String getName() {
        return name;
    }

    public void setProvinceAdCode(String provinceAdCode) {
        this.provinceAdCode = provinceAdCode;
    }

    public String getProvinceAdCode() {
        return provinceAdCode;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public List<CityModel> getCityList() {
        return cityList;
    }
    
    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
    
}
