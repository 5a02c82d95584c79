/*
 * Declares the user account endpoints as Retrofit methods returning RxJava Observables of
 * HttpResult. They cover password and SMS-code login, SMS-code password recovery and password
 * change, and personal and enterprise registration. They also cover token checks and removal,
 * profile and visibility updates, real-name certification, and user lookups. SMS codes are
 * requested through three separate GET calls, one each for login, registration and recovery, each
 * keyed only by the mobile number. Only the two login calls return a UserEntity; the lookups
 * return PersonEntity, the random list a List of RandomUserEntity, and every other call a String.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.PersonEntity;
import com.talraren.industrymap.entity.RandomUserEntity;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.post.PostEnterpriseMobileRegisterEntity;
import com.talraren.industrymap.entity.post.PostModifyPassWordEntity;
import com.talraren.industrymap.entity.post.PostPersonalMobileRegisterEntity;
import com.talraren.industrymap.entity.post.PostSaveUserIdCardCertifiedEntity;
import com.talraren.industrymap.entity.post.PostUpdateUserEntity;
import com.talraren.industrymap.entity.post.PostUserAppLoginEntity;
import com.talraren.industrymap.entity.post.PostVerifyCodeLoginEntity;
import com.talraren.industrymap.entity.post.PostVerifyCodeRecoverEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {
    //个人客户端登录
    @POST("user/userAppLogin")
    Observable<HttpResult<UserEntity>> userAppLogin(@Body PostUserAppLoginEntity postUserAppLoginEntity);

    //手机验证码登录
    @POST("user/verifyCodeLogin")
    Observable<HttpResult<UserEntity>> verifyCodeLogin(@Body PostVerifyCodeLoginEntity postVerifyCodeLoginEntity);

    //验证码找回密码
    @POST("user/verifyCodeRecover")
    Observable<HttpResult<String>> verifyCodeRecover(@Body PostVerifyCodeRecoverEntity postVerifyCodeRecoverEntity);

    //修改密码
    @POST("user/modifyPassWord")
    Observable<HttpResult<String>> modifyPassWord(@Body PostModifyPassWordEntity postModifyPassWordEntity);

    //移除token
    @GET("user/removeVerifyToken")
    Observable<HttpResult<String>> removeVerifyToken(@Query("token") String token);

    //手机注册
    @POST("user/personalMobileRegister")
    Observable<HttpResult<String>> personalMobileRegister(@Body PostPersonalMobileRegisterEntity postMobileRegisterEntity);
  
    //企业账号注册
    @POST("user/enterpriseMobileRegister")
    Observable<HttpResult<String>> enterpriseMobileRegister(@Body PostEnterpriseMobileRegisterEntity postEnterpriseMobileRegisterEntity);
  
   //校验客户端token
   @GET("user/verifyAppToken")
   Observable<HttpResult<String>> verifyAppToken(@Query("token") String token);

    //得到登录验证码
    @GET("user/getMobileLoginSN")
    Observable<HttpResult<String>> getMobileLoginSN(@Query("mobile") String mobile);
    //得到注册验证码
    @GET("user/getMobileRegisterSN")
    Observable<HttpResult<String>> getMobileRegisterSN(@Query("mobile") String mobile);

    //得到找回密码验证码
    @GET("user/getMobileRecoverSN")
    Observable<HttpResult<String>> getMobileRecoverSN(@Query("mobile") String mobile);

    //更新用户公开状态
    @GET("user/updateUserVisibleMark")
    Observable<HttpResult<String>> updateUserVisibleMark(@Query("userId") String userId,@Query("visibleMark") String visibleMark);

  //更新用户
    @POST("user/updateUser")
    Observable<HttpResult<String>> updateUser(@Body PostUpdateUserEntity postUpdateUserEntity);

    //随机得到用户列表
    @GET("user/getRandomUserList")
    Observable<HttpResult<List<RandomUserEntity>>> getRandomUserList(@Query("excludeUserId") String excludeUserId,@Query("quantity") Integer quantity);

    //个人实名认证
    @POST("user/idCardCertified/saveUserIdCardCertified")
    Observable<HttpResult<String>> saveUserIdCardCertified(@Body PostSaveUserIdCardCertifiedEntity postSaveUserIdCardCertifiedEntity);

    //用户信息查询
    @GET("user/getUserByUserId")
    Observable<HttpResult<PersonEntity>> getUserByUserId(@Query("seeUserId") String seeUserId,@Query("userId") String userId);

    //用户信息查询2
    @GET("user/getUserByUserId2")
    Observable<HttpResult<PersonEntity>> getUserByUserId2(@Query("seeUserId") String seeUserId,@Query("userId") String userId);
}
