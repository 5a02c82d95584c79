/*
 * Retrofit service for two OAuth calls: exchanging an authorization code for an access token, then
 * fetching the user profile. The second call needs an access_token and openid, so it can only run
 * after a token has been obtained.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.WXLoginEntity;
import com.talraren.industrymap.entity.WXUserEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 网络接口
 */
public interface IWXApi {

    /**
     * This is a form-encoded POST, and unlike the other services it returns the raw entity with no
     * HttpResult wrapper.
     */
    @FormUrlEncoded
    @POST("sns/oauth2/access_token")
    Observable<WXLoginEntity> getWXAccessToken(
            @Field("appid") String appid,
            @Field("secret") String secret,
            @Field("code") String code,
            @Field("grant_type") String grant_type
    );

    @FormUrlEncoded
    @POST("sns/userinfo")
    Observable<WXUserEntity> getWXUserInfo(
            @Field("access_token") String access_token,
            @Field("openid") String openid
    );
}
