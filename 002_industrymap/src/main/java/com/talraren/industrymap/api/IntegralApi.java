/*
 * Retrofit service for points, covering checking and performing the daily sign-in and reading
 * personal or company totals. Each call is a GET that takes only userId and returns
 * HttpResult<String>, so sign-in status and totals arrive as strings that callers must parse or
 * compare.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The company total is also keyed by userId rather than by a company id.
 */
public interface IntegralApi {

    /**
     * 查询今日签到
     */
    @GET("integral/verifyCurrentSignIn")
    Observable<HttpResult<String>> verifyCurrentSignIn(
            @Query("userId") String userId
    );


    /**
     * 每日签到
     */
    @GET("integral/everyDaySignInIntegral")
    Observable<HttpResult<String>> everyDaySignInIntegral(
            @Query("userId") String userId
    );


    /**
     * 查询个人总积分
     */
    @GET("integral/getUserTotalIntegral")
    Observable<HttpResult<String>> getUserTotalIntegral(
            @Query("userId") String userId
    );


    /**
     * 查询企业总积分
     */
    @GET("integral/getCompanyTotalIntegral")
    Observable<HttpResult<String>> getCompanyTotalIntegral(
            @Query("userId") String userId
    );

}
