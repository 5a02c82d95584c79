package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.CustomerServerDetailEntity;
import com.talraren.industrymap.entity.CustomerServerEntity;
import com.talraren.industrymap.entity.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 客服接口
 */
public interface CustomerServeApi {

    /**
     * 查找客服列表
     */
    @GET("customerServe/findCustomerServeList")
    Observable<HttpResult<List<CustomerServerEntity>>> findCustomerServeList(
            @Query("currPage") String currPage,
            @Query("pageSize") String pageSize
    );

    /**
     * 查找客服信息
     */
    @GET("customerServe/getCustomerServeByParam")
    Observable<HttpResult<List<CustomerServerDetailEntity>>> getCustomerServeByParam(
            @Query("easemobUserName") String easemobUserName
    );
}
