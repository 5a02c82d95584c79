package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.CompanyOaNotifyDetailEntity;
import com.talraren.industrymap.entity.CompanyOaNotifyEntity;
import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.post.PostSaveCompanyOaNotifyEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 企业-OA接口
 *
 */
public interface CompanyOaNotifyApi {

    /**
     * 查询OA公告列表
     */
    @GET("companyOaNotify/findCompanyOaNotifyList")
    Observable<HttpResult<List<CompanyOaNotifyEntity>>> findCompanyOaNotifyList(
            @Query("currPage") int currPage,
            @Query("pageSize") int pageSize,
            @Query("userId") String userId
    );

    /**
     * OA公告详情
     */
    @GET("companyOaNotify/getOaNotifyDetail")
    Observable<HttpResult<CompanyOaNotifyDetailEntity>> getOaNotifyDetail(
            @Query("oaNotifyId") String oaNotifyId,
            @Query("oaNotifyRecordId") String oaNotifyRecordId,
            @Query("userId") String userId
    );

    /**
     * 判断用户是否有oa公告
     */
    @GET("companyOaNotify/getExistOaNotifyForUserId")
    Observable<HttpResult<Boolean>> getExistOaNotifyForUserId(
            @Query("userId") String userId
    );


    /**
     * 发布OA消息
     */
    @POST("companyOaNotify/saveOrUpdateCompanyOaNotify")
    Observable<HttpResult<String>> saveCompanyOaNotify(
            @Body PostSaveCompanyOaNotifyEntity entity
    );
}
