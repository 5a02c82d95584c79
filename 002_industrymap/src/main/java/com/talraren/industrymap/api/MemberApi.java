package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.MemberEntity;
import com.talraren.industrymap.entity.PayResultEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 会员
 */
public interface MemberApi {


    /**
     * 查询会员配置信息（个人会员）
     */
    @GET("member/findMemberPersonalList")
    Observable<HttpResult<List<MemberEntity>>> findMemberPersonalList(

    );


    /**
     * 查询会员配置信息（企业会员）
     */
    @GET("member/findMemberCompanyList")
    Observable<HttpResult<List<MemberEntity>>> findMemberCompanyList(

    );


    /**
     * 创建会员预定单(购买个人会员)
     */
    @GET("member/createPrePayOrderForPersonalMember")
    Observable<HttpResult<String>> createPrePayOrderForPersonalMember(
            @Query("memberConfigId") String memberConfigId,
            @Query("userId") String userId
    );


    /**
     * 创建会员预定单(购买企业会员)
     */
    @GET("member/createPrePayOrderForCompanyMember")
    Observable<HttpResult<String>> createPrePayOrderForCompanyMember(
            @Query("memberConfigId") String memberConfigId,
            @Query("userId") String userId
    );

    /**
     * 获取订单支付签名信息(购买个人会员)
     */
    @GET("member/getPayOrderSignStrForPersonalMember")
    Observable<HttpResult<String>> getPayOrderSignStrForPersonalMember(
            @Query("payTradeNumber") String payTradeNumber,
            @Query("payType") String payType
    );


    /**
     * 获取订单支付签名信息(购买企业会员)
     */
    @GET("member/getPayOrderSignStrForCompanyMember")
    Observable<HttpResult<String>> getPayOrderSignStrForCompanyMember(
            @Query("payTradeNumber") String payTradeNumber,
            @Query("payType") String payType
    );


    /**
     * 查询支付订单结果(购买个人会员)
     */
    @GET("member/queryPayResultForPersonalMember")
    Observable<HttpResult<PayResultEntity>> queryPayResultForPersonalMember(
            @Query("payTradeNumber") String payTradeNumber
    );


    /**
     * 查询支付订单结果(购买企业会员)
     */
    @GET("member/queryPayResultForCompanyMember")
    Observable<HttpResult<PayResultEntity>> queryPayResultForCompanyMember(
            @Query("payTradeNumber") String payTradeNumber
    );


    /**
     * 保存支付订单结果(购买个人会员)
     */
    @GET("member/savePersonalMemberRechargeRecord")
    Observable<HttpResult<String>> savePersonalMemberRechargeRecord(
            @Query("payTradeNumber") String payTradeNumber
    );


    /**
     * 保存支付订单结果(购买企业会员)
     */
    @GET("member/saveCompanyMemberRechargeRecord")
    Observable<HttpResult<String>> saveCompanyMemberRechargeRecord(
            @Query("payTradeNumber") String payTradeNumber
    );


    /**
     * 查询用户发布企业会员身份
     */
    @GET("member/getPublishMemberCompanyIdentityStatus")
    Observable<HttpResult<String>> getPublishMemberCompanyIdentityStatus(
            @Query("userId") String userId
    );
}
