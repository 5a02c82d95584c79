/*
 * Declares the resume endpoints under resume/. Four POST methods save or update the basic info,
 * job experience, education experience and other-info sections from request-body objects. Three
 * GET methods delete by id strings. Further GET methods read a resume by resume id, by user id, or
 * together with a browse record, and fetch the browse list and a company with its jobs. Each Post
 * entity is serialised as the request body by the converter configured on the Retrofit instance.
 * searchResume also posts a body but returns a list of FindPersonEntity. Every method returns an
 * Observable of HttpResult, and no request runs until that Observable is subscribed.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.CompanyDetailsAndJobEntity;
import com.talraren.industrymap.entity.FindPersonEntity;
import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.ResumeEntity;
import com.talraren.industrymap.entity.WhoBrowseMyResumeEntity;
import com.talraren.industrymap.entity.post.PostSearchResumeEntity;
import com.talraren.industrymap.entity.post.PostUpdateEducationExperienceEntity;
import com.talraren.industrymap.entity.post.PostUpdateJobExperienceEntity;
import com.talraren.industrymap.entity.post.PostUpdateResumeInfoEntity;
import com.talraren.industrymap.entity.post.PostUpdateResumeOthereEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getResumeBrowseList takes boxed Integer paging values, so a null currPage or pageSize is left
 * out of the query entirely rather than sent as a number, unlike the primitive int paging
 * parameters elsewhere; a null userId is dropped the same way. getResumeById and
 * getBrowseResumeByResumeInfoId both take resumeInfoId and return ResumeEntity, and differ only in
 * path and the extra userId parameter. Each of the three delete methods sends a single string
 * under a plural parameter name, passed through unchanged apart from URL encoding.
 */
public interface ResumeApi {
    /**
     * 保存或更新基本信息
     *
     * @param postUpdateResumeInfoEntity
     * @return
     */
    @POST("resume/updateResumeInfo")
    Observable<HttpResult<String>> updateResumeInfo(@Body PostUpdateResumeInfoEntity postUpdateResumeInfoEntity);

    /**
     * 保存或更新工作经历
     *
     * @param postUpdateJobExperienceEntity
     * @return
     */
    @POST("resume/updateJobExperience")
    Observable<HttpResult<String>> updateJobExperience(@Body PostUpdateJobExperienceEntity postUpdateJobExperienceEntity);


    /**
     * 保存或更新教育经历
     *
     * @param postUpdateEducationExperienceEntity
     * @return
     */
    @POST("resume/updateEducationExperience")
    Observable<HttpResult<String>> updateEducationExperience(@Body PostUpdateEducationExperienceEntity postUpdateEducationExperienceEntity);


    /**
     * 保存或更新其他信息
     *
     * @param postUpdateResumeOthereEntity
     * @return
     */
    @POST("resume/updateResumeOther")
    Observable<HttpResult<String>> updateResumeOther(@Body PostUpdateResumeOthereEntity postUpdateResumeOthereEntity);

    /**
     * 根据简历基本信息id获取简历信息
     *
     * @param resumeInfoId
     * @return
     */
    @GET("resume/getResumeById")
    Observable<HttpResult<ResumeEntity>> getResumeById(@Query("resumeInfoId") String resumeInfoId);

    /**
     * 搜索简历
     *
     * @param postSearchResumeEntity
     * @return
     */
    @POST("resume/searchResume")
    Observable<HttpResult<List<FindPersonEntity>>> searchResume(@Body PostSearchResumeEntity postSearchResumeEntity);


    /**
     * 根据工作经历id删除工作经历
     *
     * @param jobExperienceIds
     * @return
     */
    @GET("resume/deleteJobExperienceIds")
    Observable<HttpResult<String>> deleteJobExperienceIds(@Query("jobExperienceIds") String jobExperienceIds);

    /**
     * 根据教育经历id删除教育经历
     *
     * @param educationExperienceIds
     * @return
     */
    @GET("resume/deleteEducationExperienceIds")
    Observable<HttpResult<String>> deleteEducationExperienceIds(@Query("educationExperienceIds") String educationExperienceIds);


    /**
     * 根据其他信息id删除简历其他信息
     *
     * @param resumeOtherIds
     * @return
     */
    @GET("resume/deleteResumeOtherIds")
    Observable<HttpResult<String>> deleteResumeOtherIds(@Query("resumeOtherIds") String resumeOtherIds);

    /**
     * 根据用户id获取简历信息
     *
     * @param userId
     * @return
     */
    @GET("resume/getResumeByUserId")
    Observable<HttpResult<ResumeEntity>> getResumeByUserId(@Query("userId") String userId);

    /**
     * 点击查看简历，同时保存用户的足迹。
     *
     * @param resumeInfoId
     * @param userId
     * @return
     */
    @GET("resume/getBrowseResumeByResumeInfoId")
    Observable<HttpResult<ResumeEntity>> getBrowseResumeByResumeInfoId(@Query("resumeInfoId") String resumeInfoId,
                                                                       @Query("userId") String userId);


    /**
     * 查询谁看过我的简历
     *
     * @param currPage
     * @param pageSize
     * @param userId
     * @return
     */
    @GET("resume/getResumeBrowseList")
    Observable<HttpResult<List<WhoBrowseMyResumeEntity>>> getResumeBrowseList(@Query("currPage") Integer currPage,
                                                                              @Query("pageSize") Integer pageSize,
                                                                              @Query("userId") String userId);

    /**
     * 查看岗位时，同时获取企业信息
     *
     * @param companyId
     * @return
     */
    @GET("resume/getCompanyDetailsAndJob")
    Observable<HttpResult<CompanyDetailsAndJobEntity>> getCompanyDetailsAndJob(@Query("companyId") String companyId);


}
