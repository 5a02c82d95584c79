package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.GonggaoDetailEntity;
import com.talraren.industrymap.entity.GonggaoEntity;
import com.talraren.industrymap.entity.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 公告接口
 */
public interface OaNotifyApi {


    /**
     * 根据页面大小，查询公告列表
     */
    @GET("oaNotify/findNotifyList")
    Observable<HttpResult<List<GonggaoEntity>>> findNotifyList(
            @Query("currPage") int currPage,
            @Query("pageSize") int pageSize,
            @Query("userId") String userId
    );

    /**
     * 公告详情
     */
    @GET("oaNotify/getNotifyDetail")
    Observable<HttpResult<GonggaoDetailEntity>> getNotifyDetail(
            @Query("notifyId") String notifyId,
            @Query("userId") String userId
    );


}
