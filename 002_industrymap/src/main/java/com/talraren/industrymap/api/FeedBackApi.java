package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.post.PostFeedBackEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 意见反馈接口
 */
public interface FeedBackApi {

    /**
     * 意见反馈
     */
    @POST("feedBack/saveFeedBack")
    Observable<HttpResult<String>> saveFeedBack(
            @Body PostFeedBackEntity entity
    );
}
