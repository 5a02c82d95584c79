/*
 * Retrofit service for app-wide configuration, here the newest Android version.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.VersionEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CommonApi {

    /**
     * Takes no parameters and emits the wrapped VersionEntity.
     */
    @GET("appConf/getNewestAndroidVersion")
    Observable<HttpResult<VersionEntity>> getNewestAndroidVersion();
}
