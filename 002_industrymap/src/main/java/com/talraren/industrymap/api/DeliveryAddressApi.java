/*
 * Retrofit service that creates or updates a delivery address in one POST call. It sends the shop
 * Address.DataBean itself as the request body.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.shop.Address;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeliveryAddressApi {

    /**
     * 保存或修改收货地址
     */
    @POST("deliveryAddress/saveOrUpdateDeliveryAddress")
    Observable<HttpResult<String>> saveOrUpdateDeliveryAddress(
            @Body Address.DataBean entity
    );

}
