/*
 * Retrofit service for business cards, where each method is a GET request that sends its arguments
 * as URL query parameters. Each call returns an RxJava Observable that performs the request when
 * subscribed and emits the decoded HttpResult. Saving sends the card template as a query string,
 * not as a request body.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.BusinessCardEntity;
import com.talraren.industrymap.entity.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Lookup by card id yields one entity, while lookup by user id yields a list.
 */
public interface BusinessCardApi {

    /**
     * 保存名片
     */
    @GET("businessCard/saveBusinessCard")
    Observable<HttpResult<String>> saveBusinessCard(
            @Query("userId") String userId,
            @Query("businessCardTemplate") String businessCardTemplate
    );

    /**
     * 根据名片id 获取 名片详情
     */
    @GET("businessCard/getBusinessCardById")
    Observable<HttpResult<BusinessCardEntity>> getBusinessCardById(
            @Query("businessCardId") String businessCardId
    );

    /**
     * 根据用户id 获取 名片列表
     */
    @GET("businessCard/getBusinessCardByUserId")
    Observable<HttpResult<List<BusinessCardEntity>>> getBusinessCardByUserId(
            @Query("userId") String userId
    );
}
