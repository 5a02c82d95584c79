/*
 * Declares the task-protocol HTTP endpoints as Retrofit methods, each returning an RxJava
 * Observable of an HttpResult wrapper around the response data. The calls fall into three groups.
 * Party B can view, receive, finish and cancel a task. Party A can publish, finish and revoke one.
 * The third group covers three payment kinds: A's deposit, B's deposit and task remittance. Each
 * payment kind has its own create call, sign-string call and result query, and the latter two take
 * a payTradeNumber, so no endpoint is shared between kinds. No request is sent until the returned
 * Observable is subscribed.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.PayResultEntity;
import com.talraren.industrymap.entity.TaskProtocolEntity;
import com.talraren.industrymap.entity.TaskProtocolMoneyAndUserEntity;
import com.talraren.industrymap.entity.post.PostPrePayOrderForA;
import com.talraren.industrymap.entity.post.PostPublishTaskProtocolEntity;
import com.talraren.industrymap.entity.post.TaskDakuanEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TaskProtocolApi {
    //乙方查看甲方的服务信息
    @GET("taskProtocol/getAlreadySignProtocolParam")
    Observable<HttpResult<TaskProtocolMoneyAndUserEntity>> getAlreadySignProtocolParam(@Query("taskId") String taskId);
    //乙方任务接收
    @GET("taskProtocol/receiveTaskProtocol")
    Observable<HttpResult<String>> receiveTaskProtocol(@Query("partyBUserId") String partyBUserId,@Query("taskProtocolId") String taskProtocolId);
    //乙方任务完成
    @GET("taskProtocol/finishTaskForReceive")
    Observable<HttpResult<String>> finishTaskForReceive(@Query("partyBUserId") String partyBUserId,@Query("taskId") String taskId);
    //乙方查看订单
    @GET("taskProtocol/getTaskProtocolByPartyBUserId")
    Observable<HttpResult<TaskProtocolEntity>> getTaskProtocolByPartyBUserId(@Query("partyBUserId") String partyBUserId,@Query("taskId") String taskId);



    //甲发布任务
    @POST("taskProtocol/publishTaskProtocol")
    Observable<HttpResult<String>> publishTaskProtocol(@Body PostPublishTaskProtocolEntity postPublishTaskProtocolEntity);
    //甲方任务完成
    @GET("taskProtocol/finishTaskForPublish")
    Observable<HttpResult<String>> finishTaskForPublish(@Query("partyAUserId") String partyAUserId,@Query("taskId") String taskId);
    //甲方撤回任务发布
    @GET("taskProtocol/revokePublishTaskProtocol")
    Observable<HttpResult<String>> revokePublishTaskProtocol(@Query("partyAUserId") String partyAUserId,@Query("taskProtocolId") String taskProtocolId);


    //乙方取消申请服务
    @GET("taskProtocol/cancelTaskProtocol")
    Observable<HttpResult<String>> cancelTaskProtocol(@Query("partyBUserId") String partyBUserId,@Query("taskProtocolId") String taskProtocolId);
    //甲方为服务支付定金
    @POST("taskProtocol/createPrePayOrderForPayDepositA")
    Observable<HttpResult<String>> createPrePayOrderForPayDepositA(@Body PostPrePayOrderForA postPrePayOrderForA);
    //乙方为服务支付定金
    @GET("taskProtocol/createPrePayOrderForPayDepositB")
    Observable<HttpResult<String>> createPrePayOrderForPayDepositB(@Query("partyBUserId") String partyBUserId,@Query("taskProtocolId") String taskProtocolId);
    //任务打款为实际打款到账
    @POST("taskProtocol/createPrePayOrderForTaskRemittanceRecord")
    Observable<HttpResult<String>> createPrePayOrderForTaskRemittanceRecord(@Body TaskDakuanEntity taskDakuanEntity);

    //获取为服务支付定金的支付SDK签名串
    @GET("taskProtocol/getPayOrderSignStrForPayDepositA")
    Observable<HttpResult<String>> getPayOrderSignStrForPayDepositA(@Query("payTradeNumber") String payTradeNumber,@Query("payType") String payType);
    //获取为服务支付定金的支付SDK签名串
    @GET("taskProtocol/getPayOrderSignStrForPayDepositB")
    Observable<HttpResult<String>> getPayOrderSignStrForPayDepositB(@Query("payTradeNumber") String payTradeNumber,@Query("payType") String payType);
    //获取任务打款的支付SDK签名串
    @GET("taskProtocol/getPayOrderSignStrForTaskRemittanceRecord")
    Observable<HttpResult<String>> getPayOrderSignStrForTaskRemittanceRecord(@Query("payTradeNumber") String payTradeNumber,@Query("payType") String payType);

    //查询A-B支付结果
    @GET("taskProtocol/queryPayResultForPayDepositA")
    Observable<HttpResult<PayResultEntity>> queryPayResultForPayDepositA(@Query("payTradeNumber") String payTradeNumber);
    //查询B-A支付结果
    @GET("taskProtocol/queryPayResultForPayDepositB")
    Observable<HttpResult<PayResultEntity>> queryPayResultForPayDepositB(@Query("payTradeNumber") String payTradeNumber);
    //查询A-B打款支付结果
    @GET("taskProtocol/queryPayResultForTaskRemittanceRecord")
    Observable<HttpResult<PayResultEntity>> queryPayResultForTaskRemittanceRecord(@Query("payTradeNumber") String payTradeNumber);
  
}
