/*
 * Retrofit service that loads the home page data in a single GET combining user, location and
 * paging.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HomeIndexEntity;
import com.talraren.industrymap.entity.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 首页接口
 */
public interface HomePageApi {

    /**
     * Every argument becomes a query parameter. lonlat travels as one string, and pageSize comes
     * before currPage.
     */
    @GET("homePage/index")
    Observable<HttpResult<HomeIndexEntity>> index(
            @Query("userId") String userId,                 //用户id
            @Query("adCode") String adCode,                 // 城市编码
            @Query("lonlat") String lonlat,                 //经纬度
            @Query("pageSize") int pageSize,
            @Query("currPage") int currPage
    );
}
