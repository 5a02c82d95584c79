package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.PayResultEntity;
import com.talraren.industrymap.entity.RedPacketDetailEntity;
import com.talraren.industrymap.entity.RedPacketEntity;
import com.talraren.industrymap.entity.post.PostPrePayOrderForRedPacket;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 红包广告接口
 */
public interface RedPacketAdvertApi {

    /**
     * 根据当前用户获取红包广告列表
     *
     * @param currPage
     * @param pageSize
     * @return
     */
    @GET("redPacketAdvert/findRedPacketAdvertList")
    Observable<HttpResult<List<RedPacketEntity>>> findRedPacketAdvertList(@Query("currPage") int currPage,
                                                                          @Query("pageSize") int pageSize);

    /**
     * 根据红包广告id获取红包广告
     *
     * @param redPacketAdvertId
     * @param toUserId
     * @return
     */
    @GET("redPacketAdvert/getRedPacketAdvertById")
    Observable<HttpResult<RedPacketDetailEntity>> getRedPacketAdvertById(@Query("redPacketAdvertId") String redPacketAdvertId,
                                                                         @Query("toUserId") String toUserId);

    /**
     * 查询当前用户是否是发布红包广告的认证状态
     *
     * @param userId
     * @return
     */
    @GET("redPacketAdvert/getPublishRedPacketCompanyIdentityStatus")
    Observable<HttpResult<String>> getPublishRedPacketCompanyIdentityStatus(@Query("userId") String userId);

    /**
     * 保存红包广告
     *
     * @param payTradeNumber
     * @return
     */
    @GET("redPacketAdvert/publishRedPacketAdvert")
    Observable<HttpResult<String>> publishRedPacketAdvert(@Query("payTradeNumber") String payTradeNumber);

    /**
     * 支付红包广告 获取签名
     *
     * @param payTradeNumber
     * @param payType
     * @return
     */
    @GET("redPacketAdvert/getPayOrderSignStrForPayRedPacketAdvert")
    Observable<HttpResult<String>> getPayOrderSignStrForPayRedPacketAdvert(@Query("payTradeNumber") String payTradeNumber, @Query("payType") String payType);

    /**
     * 支付成功查询支付是否成功接口
     *
     * @param payTradeNumber
     * @return
     */
    @GET("redPacketAdvert/queryPayResultForPayRedPacketAdvert")
    Observable<HttpResult<PayResultEntity>> queryPayResultForPayRedPacketAdvert(@Query("payTradeNumber") String payTradeNumber);


    /**
     * 创建发布广告支付订单
     *
     * @param postPrePayOrderForRedPacket
     * @return
     */
    @POST("redPacketAdvert/createPrePayOrderForPayRedPacketAdvert")
    Observable<HttpResult<String>> createPrePayOrderForPayRedPacketAdvert(@Body PostPrePayOrderForRedPacket postPrePayOrderForRedPacket);

    /**
     * 广告领取记录入账
     *
     * @param redPacketRecordId 广告领取记录id
     * @return
     */
    @GET("redPacketAdvert/depositBalance")
    Observable<HttpResult<String>> depositBalance(@Query("redPacketRecordId") String redPacketRecordId);
}
