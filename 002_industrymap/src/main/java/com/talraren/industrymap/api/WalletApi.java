/*
 * Declares wallet endpoints under bus/ as Retrofit methods returning RxJava Observables of
 * HttpResult. They cover account and balance lookup, a paged bill list, binding WeChat or Alipay
 * accounts, balance recharge, and withdrawal with its minimum limit. Amounts, page numbers and
 * page sizes are all passed as Strings, so the interface applies no numeric range or format; a
 * value such as "10.50" reaches the server exactly as given.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.PayResultEntity;
import com.talraren.industrymap.entity.WalletBillEntity;
import com.talraren.industrymap.entity.WalletEntity;
import com.talraren.industrymap.entity.post.PostBindAliAccountEntity;
import com.talraren.industrymap.entity.post.PostBindWXAccountEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Recharge spans several calls: createPrePayOrderForBalanceRecharge takes the amount, owner and
 * payType, while the sign-string, result-query and saveBalanceRecharge calls are keyed by
 * payTradeNumber. withdrawDeposit takes the same three query values as the recharge creation but
 * sits under walletWithdraw. getWalletWithdrawMinimumLimit is the only call here without
 * parameters.
 */
public interface WalletApi {
    //查询钱包账户信息
    @GET("bus/wallet/getWalletByOwnUserId")
    Observable<HttpResult<WalletEntity>> getWalletByOwnUserId(@Query("ownUserId") String ownUserId);

    //查询钱包余额
    @GET("bus/wallet/getWalletBalanceByOwnUserId")
    Observable<HttpResult<String>> getWalletBalanceByOwnUserId(@Query("ownUserId") String ownUserId);

    //查找钱包流水
    @GET("bus/walletBill/findWalletBillList")
    Observable<HttpResult<List<WalletBillEntity>>> findWalletBillList(@Query("currPage") String currPage,@Query("operationUserId") String operationUserId, @Query("pageSize")  String pageSize);
      //绑定微信账号
    @POST("bus/wallet/boundWeiXinAccount")
    Observable<HttpResult<String>> boundWeiXinAccount(@Body PostBindWXAccountEntity postBindWXAccountEntity);
      //绑定支付宝账号
    @POST("bus/wallet/boundAlipayAccount")
    Observable<HttpResult<String>> boundAlipayAccount(@Body PostBindAliAccountEntity postBindAliAccountEntity);

    //获取余额充值的支付SDK签名串
    @GET("bus/wallet/getPayOrderSignStrForBalanceRecharge")
    Observable<HttpResult<String>> getPayOrderSignStrForBalanceRecharge(@Query("payTradeNumber") String payTradeNumber, @Query("payType") String payType);
    //充值流水记录
  @GET("bus/wallet/saveBalanceRecharge")
  Observable<HttpResult<String>> saveBalanceRecharge(@Query("payTradeNumber") String payTradeNumber);

     //充值余额
    @GET("bus/wallet/createPrePayOrderForBalanceRecharge")
    Observable<HttpResult<String>> createPrePayOrderForBalanceRecharge(@Query("amountMoney") String amountMoney, @Query("ownUserId")String ownUserId, @Query("payType")String payType);
    //查询充值支付结果
    @GET("bus/wallet/queryPayResultForBalanceRecharge")
    Observable<HttpResult<PayResultEntity>> queryPayResultForBalanceRecharge(@Query("payTradeNumber") String payTradeNumber);
    //提现余额
    @GET("bus/walletWithdraw/withdrawDeposit")
    Observable<HttpResult<String>> withdrawDeposit(@Query("amountMoney") String amountMoney, @Query("ownUserId")String ownUserId, @Query("payType")String payType);
    //获取提现最低限额
    @GET("bus/walletWithdraw/getWalletWithdrawMinimumLimit")
    Observable<HttpResult<String>> getWalletWithdrawMinimumLimit();
}
