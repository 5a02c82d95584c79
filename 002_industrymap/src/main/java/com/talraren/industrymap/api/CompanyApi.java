package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.CompanyCountEntity;
import com.talraren.industrymap.entity.CompanyEntity;
import com.talraren.industrymap.entity.DistrictCompanyEntity;
import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.SearchCompanyEntity;
import com.talraren.industrymap.entity.post.PostCompanyCertifiedEntity;
import com.talraren.industrymap.entity.post.PostCompanyLogoEntity;
import com.talraren.industrymap.entity.post.PostSaveCompanyEntity;
import com.talraren.industrymap.entity.post.PostSearchCompanyEntity;
import com.talraren.industrymap.entity.post.PostUpdateCompanyEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 企业接口
 *
 */
public interface CompanyApi {

    /**
     * 企业认证
     */
    @POST("company/companyCertified")
    Observable<HttpResult<String>> companyCertified(
            @Body PostCompanyCertifiedEntity entity
    );


    /**
     * 企业认证-保存企业
     */
    @POST("company/saveCompany")
    Observable<HttpResult<String>> saveCompany(
            @Body PostSaveCompanyEntity entity
    );


    /**
     * 企业认证-修改保存的企业
     */
    @POST("company/updateCompany")
    Observable<HttpResult<String>> updateCompany(
            @Body PostUpdateCompanyEntity entity
    );

    /**
     * 根据用户Id获取企业
     */
    @GET("company/getCompanyByUserId")
    Observable<HttpResult<CompanyEntity>> getCompanyByUserId(
            @Query("userId") String userId
    );

    /**
     * 根据企业id获取企业信息
     */
    @GET("company/getCompanyByParam2")
    Observable<HttpResult<CompanyEntity>> getCompanyByParam2(
            @Query("companyId") String companyId,
            @Query("userId") String userId
    );

    /**
     * 根据企业id获取企业信息
     */
    @GET("company/getCompanyById")
    Observable<HttpResult<CompanyEntity>> getCompanyById(
            @Query("companyId") String companyId
    );


    /**
     * 根据城市代码查询城市企业统计
     */
    @GET("company/getCompanyCityList")
    Observable<HttpResult<List<CompanyCountEntity>>> getCompanyCityList(
            @Query("cityAdCode") String cityAdCode
    );

    /**
     * 根据地区code,搜索地区企业
     */
    @GET("company/getCompanyDistrictList")
    Observable<HttpResult<List<DistrictCompanyEntity>>> getCompanyDistrictList(
            @Query("districtAdCode") String districtAdCode
    );


    /**
     * 根据省份代码查询省内企业统计
     */
    @GET("company/getCompanyProvinceList")
    Observable<HttpResult<List<CompanyCountEntity>>> getCompanyProvinceList(
            @Query("provinceAdCode") String provinceAdCode
    );

    /**
     * 全国企业统计
     */
    @GET("company/getCompanyCountryList")
    Observable<HttpResult<List<CompanyCountEntity>>> getCompanyCountryList();

    /**
     * 搜索企业
     */
    @POST("company/searchCompany")
    Observable<HttpResult<List<SearchCompanyEntity>>> searchCompany(
            @Body PostSearchCompanyEntity entity
    );

    /**
     * 修改企业logo
     */
    @POST("company/updateCompanyLogoImg")
    Observable<HttpResult<String>> updateCompanyLogoImg(
            @Body PostCompanyLogoEntity entity
    );


}
