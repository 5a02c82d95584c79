package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.CompanyAndJobsEntity;
import com.talraren.industrymap.entity.FindJobDetailEntity;
import com.talraren.industrymap.entity.FindJobEntity;
import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.PersonMarketPositionDetailEntity;
import com.talraren.industrymap.entity.PersonMarketPositionEntity;
import com.talraren.industrymap.entity.ReceiveResumeEntity;
import com.talraren.industrymap.entity.ToudiHistoryEntity;
import com.talraren.industrymap.entity.WhoBrowseMyResumeEntity;
import com.talraren.industrymap.entity.post.PostPersonalMarketHomeEntity;
import com.talraren.industrymap.entity.post.PostSavePersonMarketPositionEntity;
import com.talraren.industrymap.entity.post.PostUpdatePersonMarketPositionEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 人才市场
 *
 */
public interface PersonnelMarketApi {

    /**
     * 根据用户ID查询发布人才信息
     */
    @GET("personnelMarket/getPersonnelMarketListForUserId")
    Observable<HttpResult<List<PersonMarketPositionEntity>>> getPersonnelMarketListForUserId(
            @Query("publishUserId") String userId
    );


    /**
     * 根据人才市场ID查询人才市场
     */
    @GET("personnelMarket/getBrowsePersonnelMarketDetailById")
    Observable<HttpResult<FindJobDetailEntity>> getBrowsePersonnelMarketDetailById(
            @Query("accessUserId") String accessUserId,
            @Query("personnelMarketId") String personnelMarketId
    );


    /**
     * 根据人才市场id获取人才市场详情
     */
    @GET("personnelMarket/getMyPersonnelMarketDetail")
    Observable<HttpResult<PersonMarketPositionDetailEntity>> getMyPersonnelMarketDetail(
            @Query("personnelMarketId") String personnelMarketId
    );


    /**
     * 保存招人信息
     */
    @POST("personnelMarket/savePersonnelMarketPosition")
    Observable<HttpResult<String>> savePersonnelMarketPosition(
            @Body PostSavePersonMarketPositionEntity entity
    );

    /**
     * 更新招人信息
     */
    @POST("personnelMarket/updatePersonnelMarket")
    Observable<HttpResult<String>> updatePersonnelMarket(
            @Body PostUpdatePersonMarketPositionEntity entity
    );


    /**
     * 修改招人信息的上下线状态
     */
    @GET("personnelMarket/updateOnLineStateByPersonnelMarketId")
    Observable<HttpResult<String>> updateOnLineStateByPersonnelMarketId(
            @Query("onLineState") String onLineState,
            @Query("personnelMarketId") String personnelMarketId
    );


    /**
     * 人才市场首页
     */
    @POST("personnelMarket/personnelMarketHome")
    Observable<HttpResult<List<FindJobEntity>>> personnelMarketHome(
            @Body PostPersonalMarketHomeEntity entity
    );


    /**
     * 获取人才市场，企业身份
     */
    @GET("personnelMarket/getPublishPersonnelMarketCompanyIdentityStatus")
    Observable<HttpResult<List<String>>> getPublishPersonnelMarketCompanyIdentityStatus(
            @Query("userId") String userId
    );

    /**
     * 查询发送简历投递列表
     */
    @GET("personnelMarket/getDeliveryForUserId")
    Observable<HttpResult<List<ToudiHistoryEntity>>> getDeliveryForUserId(
            @Query("userId") String userId
    );

    /**
     * 查询收到简历投递列表
     */
    @GET("personnelMarket/findReceiveResumeList")
    Observable<HttpResult<List<ReceiveResumeEntity>>> findReceiveResumeList(
            @Query("userId") String userId
    );


    /**
     * 查询企业招聘详情
     */
    @GET("resume/getCompanyDetailsAndJob")
    Observable<HttpResult<CompanyAndJobsEntity>> getCompanyDetailsAndJob(
            @Query("companyId") String companyId
    );


    /**
     * 更新简历可见状态
     */
    @GET("resume/updateUserVisibleMark")
    Observable<HttpResult<String>> updateUserVisibleMark(
            @Query("resumeInfoId") String resumeInfoId,
            @Query("visibleMark") String visibleMark
    );


    /**
     * 查询谁浏览了我的简历
     */
    @GET("resume/getResumeBrowseList")
    Observable<HttpResult<List<WhoBrowseMyResumeEntity>>> getResumeBrowseList(
            @Query("userId") String userId
    );


    /**
     * 投递简历
     */
    @GET("personnelMarket/savePersonnelMarketDelivery")
    Observable<HttpResult<String>> savePersonnelMarketDelivery(
            @Query("deliveryUserId") String deliveryUserId,
            @Query("personnelMarketId") String personnelMarketId
    );
}
