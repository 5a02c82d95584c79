/*
 * Retrofit service for bookmarking business cards, listing a user's bookmarks page by page, and
 * removing them. Every call is a GET with query parameters, and each returns an Observable of
 * HttpResult. Adding a bookmark takes the card id, but removing one takes a separate collection
 * record id, so the two ids must not be confused.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.BusinessCardCollectionEntity;
import com.talraren.industrymap.entity.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The list call takes pageSize before currPage, both sent as ints, so callers must keep that
 * argument order to avoid swapping the two values.
 */
public interface BusinessCardCollectionApi {

    /**
     * 添加收藏
     */
    @GET("businessCardCollection/addBusinessCardCollection")
    Observable<HttpResult<String>> addBusinessCardCollection(
            @Query("businessCardId") String businessCardId,
            @Query("collectUserId") String collectUserId
    );


    /**
     * 取消收藏
     */
    @GET("businessCardCollection/deleteBusinessCardCollection")
    Observable<HttpResult<String>> deleteBusinessCardCollection(
            @Query("businessCardCollectionId") String businessCardCollectionId,
            @Query("collectUserId") String collectUserId
    );

    /**
     * 查询我收藏的名片列表
     */
    @GET("businessCardCollection/findBusinessCardCollectionListByUserId")
    Observable<HttpResult<List<BusinessCardCollectionEntity>>> findBusinessCardCollectionListByUserId(
            @Query("collectUserId") String collectUserId,
            @Query("pageSize") int pageSize,
            @Query("currPage") int currPage
    );
}
