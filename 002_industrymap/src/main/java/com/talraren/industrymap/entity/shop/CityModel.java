package com.talraren.industrymap.entity.shop;

/**
 * 城市Model
 */
public class CityModel {
}
