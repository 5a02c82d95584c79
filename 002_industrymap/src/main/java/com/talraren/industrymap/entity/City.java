/*
 * Pairs a city name with its pinyin spelling. Both are plain strings, set one at a time through
 * setters and null until then.
 */
package com.talraren.industrymap.entity;

/**
 * City row of the bundled city database (china_cities.db).
 */
public class City {

    private String name;
    private String pinyin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
