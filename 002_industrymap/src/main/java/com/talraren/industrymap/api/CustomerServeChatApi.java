package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.post.PostCustomServerChatEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 客服留言接口
 */
public interface CustomerServeChatApi {

    /**
     * 客服留言
     */
    @POST("customerServeChat/customerServeChatSaveOrUpdate")
    Observable<HttpResult<String>> customerServeChatSaveOrUpdate(
            @Body PostCustomServerChatEntity entity
    );
}
