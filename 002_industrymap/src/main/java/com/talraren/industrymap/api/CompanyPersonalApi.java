package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.CompanyPersonEntity;
import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.post.PostUpdatePersonnelAliasEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 企业-人员接口
 *
 */
public interface CompanyPersonalApi {

    /**
     * 解散企业
     */
    @GET("companyPersonnel/destroyCompany")
    Observable<HttpResult<String>> destroyCompany(
            @Query("companyId") String companyId,
            @Query("userId") String userId
    );

    /**
     * 查找员工列表
     */
    @GET("companyPersonnel/findCompanyPersonnelList")
    Observable<HttpResult<List<CompanyPersonEntity>>> findCompanyPersonnelList(
            @Query("companyId") String companyId,
            @Query("currPage") String currPage,
            @Query("pageSize") String pageSize
    );

    /**
     * 员工离职
     */
    @GET("companyPersonnel/personnelQuit")
    Observable<HttpResult<String>> personnelQuit(
            @Query("companyId") String companyId,
            @Query("quitUserId") String quitUserId
    );

    /**
     * 删除员工
     */
    @GET("companyPersonnel/deletePersonnel")
    Observable<HttpResult<String>> deletePersonnel(
            @Query("companyId") String companyId,
            @Query("operatorUserId") String operatorUserId,
            @Query("userId") String userId
    );

    /**
     * 设置管理员
     */
    @GET("companyPersonnel/setAdmin")
    Observable<HttpResult<String>> setAdmin(
            @Query("companyId") String companyId,
            @Query("operatorUserId") String operatorUserId,
            @Query("userId") String userId
    );

    /**
     * 取消管理员
     */
    @GET("companyPersonnel/cancelAdmin")
    Observable<HttpResult<String>> cancelAdmin(
            @Query("companyId") String companyId,
            @Query("operatorUserId") String operatorUserId,
            @Query("userId") String userId
    );

    /**
     * 更新用户别名
     */
    @POST("companyPersonnel/updatePersonnelAlias")
    Observable<HttpResult<String>> updatePersonnelAlias(
            @Body PostUpdatePersonnelAliasEntity entity
    );


    /**
     * 企业转让
     */
    @GET("companyPersonnel/companyTransferUser")
    Observable<HttpResult<String>> companyTransferUser(
            @Query("companyId") String companyId,
            @Query("operationUserId") String operationUserId,
            @Query("transferUserId") String transferUserId
    );

    /**
     * 添加人员
     */
    @GET("companyPersonnel/addPersonnel")
    Observable<HttpResult<String>> addPersonnel(
            @Query("companyId") String companyId,
            @Query("operatorUserId") String operatorUserId,
            @Query("userIds") String userIds
    );
}
