/*
 * Retrofit service that submits a complaint, with the PostComplainEntity serialized as the POST
 * request body by the configured converter.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.post.PostComplainEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ComplainApi {

    /**
     * 新增投诉信息
     */
    @POST("complain/saveComplain")
    Observable<HttpResult<String>> saveComplain(
            @Body PostComplainEntity entity
    );

}
