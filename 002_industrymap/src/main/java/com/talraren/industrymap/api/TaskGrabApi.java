/*
 * Declares three GET endpoints under taskGrab/ that grab a task, give up a grab and fetch one grab
 * record, each returning an Observable of HttpResult.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.TaskGrabEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * saveTaskGrab takes a grabIdMark string besides taskId and userId, while the give-up and lookup
 * calls address the grab by taskGrabId. Every parameter is a String, so any argument passed as
 * null is dropped from the query.
 */
public interface TaskGrabApi {


    /**
     * 抢任务
     *
     * @param grabIdMark
     * @param taskId
     * @param userId
     * @return
     */
    @GET("taskGrab/saveTaskGrab")
    Observable<HttpResult<String>> saveTaskGrab(@Query("grabIdMark") String grabIdMark,
                                                @Query("taskId") String taskId,
                                                @Query("userId") String userId);


    /**
     * 放弃任务
     *
     * @param taskGrabId
     * @param userId
     * @return
     */
    @GET("taskGrab/deleteTaskGrabById")
    Observable<HttpResult<String>> deleteTaskGrabById(@Query("taskGrabId") String taskGrabId,
                                                      @Query("userId") String userId);


    /**
     * 根据抢任务id查询抢任务详细信息
     *
     * @param taskGrabId
     * @return
     */
    @GET("taskGrab/getTaskGrabById")
    Observable<HttpResult<TaskGrabEntity>> getTaskGrabById(@Query("taskGrabId") String taskGrabId);
}
