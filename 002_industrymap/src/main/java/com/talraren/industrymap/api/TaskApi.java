/*
 * Declares the task endpoints under task/ for two parallel flows, resource tasks and demand tasks.
 * Each flow has save, shelf-state change, filtered list, fetch by id, update and delete calls. The
 * interface also covers the user's published and accepted task lists and their details, plus an
 * identity-status check for publishing. Saves and updates post a body entity: resource tasks use
 * PostResourceTaskEntity to save and PostUpdateResourceTaskEntity to update, while demand tasks
 * use PostDemandTaskEntity for both. The two filtered-list methods take the same eight query
 * parameters and differ only in path and element type. findPublishTaskList and findAcceptTaskList
 * send their filters as POST bodies rather than query strings. Every method returns an Observable
 * of HttpResult.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.AcceptTaskDetailEntity;
import com.talraren.industrymap.entity.AcceptTaskEntity;
import com.talraren.industrymap.entity.DemandTaskDetailEntity;
import com.talraren.industrymap.entity.DemandTaskEntity;
import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.PublishTaskDetailEntity;
import com.talraren.industrymap.entity.PublishTaskEntity;
import com.talraren.industrymap.entity.ResourcesTaskDetailEntity;
import com.talraren.industrymap.entity.ResourcesTaskEntity;
import com.talraren.industrymap.entity.post.PostDemandTaskEntity;
import com.talraren.industrymap.entity.post.PostFindMyAcceptTaskEntity;
import com.talraren.industrymap.entity.post.PostFindMyPublishTaskEntity;
import com.talraren.industrymap.entity.post.PostResourceTaskEntity;
import com.talraren.industrymap.entity.post.PostUpdateResourceTaskEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The two shelf-state methods take the same arguments in opposite order:
 * updateShelfStateForResourceFlow is (taskId, shelfState) and updateShelfStateForDemandFlow is
 * (shelfState, taskId). A caller switching between flows must reorder them; the compiler catches a
 * swap only because one is a String and the other an int. In both findTaskList methods, each of
 * the six filter strings (taskType, taskTitle, industryCategory, adCode, areaType, taskSort) is
 * omitted from the URL when null, while pageSize and currPage are ints and always sent. For
 * example, passing null for all six with 10 and 1 yields a query holding only pageSize=10 and
 * currPage=1. Text such as taskTitle is percent-encoded by Retrofit, so callers pass it raw.
 * getTaskForDemandFlowById, getTaskDetailForPublish and getTaskDetailForReceive take userId
 * alongside taskId, whereas getTaskForResourceFlowById takes taskId alone.
 */
public interface TaskApi {

    /**
     * 保存发布资源任务
     *
     * @param postResourceTaskEntity
     * @return
     */
    @POST("task/saveTaskForResourceFlow")
    Observable<HttpResult<String>> saveTaskForResourceFlow(@Body PostResourceTaskEntity postResourceTaskEntity);

    /**
     * 资源任务上架接口
     *
     * @param taskId
     * @param shelfState
     * @return
     */
    @GET("task/updateShelfStateForResourceFlow")
    Observable<HttpResult<String>> updateShelfStateForResourceFlow(@Query("taskId") String taskId,
                                                                   @Query("shelfState") int shelfState);

    /**
     * 推荐资源任务
     *
     * @param taskType
     * @param taskTitle
     * @param industryCategory
     * @param adCode
     * @param areaType
     * @param taskSort
     * @param pageSize
     * @param currPage
     * @return
     */
    @GET("task/findTaskListForResourceFlow")
    Observable<HttpResult<List<ResourcesTaskEntity>>> findTaskListForResourceFlow(@Query("taskType") String taskType,
                                                                                  @Query("taskTitle") String taskTitle,
                                                                                  @Query("industryCategory") String industryCategory,
                                                                                  @Query("adCode") String adCode,
                                                                                  @Query("areaType") String areaType,
                                                                                  @Query("taskSort") String taskSort,
                                                                                  @Query("pageSize") int pageSize,
                                                                                  @Query("currPage") int currPage);

    /**
     * 根据资源任务id获取任务
     *
     * @param taskId
     * @return
     */
    @GET("task/getTaskForResourceFlowById")
    Observable<HttpResult<ResourcesTaskDetailEntity>> getTaskForResourceFlowById(@Query("taskId") String taskId);


    /**
     * 修改资源任务
     *
     * @param postUpdateResourceTaskEntity
     * @return
     */
    @POST("task/updateTaskForResourceFlow")
    Observable<HttpResult<String>> updateTaskForResourceFlow(@Body PostUpdateResourceTaskEntity postUpdateResourceTaskEntity);

    /**
     * 删除资源任务
     *
     * @param taskId
     * @return
     */
    @GET("task/deleteTaskForResourceFlow")
    Observable<HttpResult<String>> deleteTaskForResourceFlow(@Query("taskId") String taskId);


    /**
     * 保存发布需求任务
     *
     * @param postDemandTaskEntity
     * @return
     */
    @POST("task/saveTaskForDemandFlow")
    Observable<HttpResult<String>> saveTaskForDemandFlow(@Body PostDemandTaskEntity postDemandTaskEntity);


    /**
     * 需求任务上架接口
     *
     * @param shelfState
     * @param taskId
     * @return
     */
    @GET("task/updateShelfStateForDemandFlow")
    Observable<HttpResult<String>> updateShelfStateForDemandFlow(@Query("shelfState") int shelfState,
                                                                 @Query("taskId") String taskId);


    /**
     * 推荐需求任务
     *
     * @param taskType
     * @param taskTitle
     * @param industryCategory
     * @param adCode
     * @param areaType
     * @param taskSort
     * @param pageSize
     * @param currPage
     * @return
     */
    @GET("task/findTaskListForDemandFlow")
    Observable<HttpResult<List<DemandTaskEntity>>> findTaskListForDemandFlow(@Query("taskType") String taskType,
                                                                             @Query("taskTitle") String taskTitle,
                                                                             @Query("industryCategory") String industryCategory,
                                                                             @Query("adCode") String adCode,
                                                                             @Query("areaType") String areaType,
                                                                             @Query("taskSort") String taskSort,
                                                                             @Query("pageSize") int pageSize,
                                                                             @Query("currPage") int currPage);


    /**
     * 根据需求任务id获取任务（需求接手作详情接口）
     *
     * @param taskId
     * @param userId
     * @return
     */
    @GET("task/getTaskForDemandFlowById")
    Observable<HttpResult<DemandTaskDetailEntity>> getTaskForDemandFlowById(@Query("taskId") String taskId,
                                                                            @Query("userId") String userId);


    /**
     * 修改需求任务
     *
     * @param postDemandTaskEntity
     * @return
     */
    @POST("task/updateTaskForDemandFlow")
    Observable<HttpResult<String>> updateTaskForDemandFlow(@Body PostDemandTaskEntity postDemandTaskEntity);

    /**
     * 删除需求任务
     *
     * @param taskId
     * @return
     */
    @GET("task/deleteTaskForDemandFlow")
    Observable<HttpResult<String>> deleteTaskForDemandFlow(@Query("taskId") String taskId);

    /**
     * 查询我发布的任务
     *
     * @param postFindMyPublishTaskEntity
     * @return
     */
    @POST("task/findPublishTaskList")
    Observable<HttpResult<List<PublishTaskEntity>>> findPublishTaskList(@Body PostFindMyPublishTaskEntity postFindMyPublishTaskEntity);


    /**
     * 查询发布任务详情
     *
     * @param taskId
     * @param userId
     * @return
     */
    @GET("task/getTaskDetailForPublish")
    Observable<HttpResult<PublishTaskDetailEntity>> getTaskDetailForPublish(@Query("taskId") String taskId, @Query("userId") String userId);

    /**
     * 查询我抢的任务
     *
     * @param postFindMyAcceptTaskEntity
     * @return
     */
    @POST("task/findAcceptTaskList")
    Observable<HttpResult<List<AcceptTaskEntity>>> findAcceptTaskList(@Body PostFindMyAcceptTaskEntity postFindMyAcceptTaskEntity);

    /**
     * 获取当前用户是否是发布任务的认证状态
     *
     * @param userId
     * @return
     */
    @GET("task/getPublishTaskCompanyIdentityStatus")
    Observable<HttpResult<String>> getPublishTaskCompanyIdentityStatus(@Query("userId") String userId);


    /**
     * 查看接手任务(需求/资源)详情
     *
     * @param taskId
     * @param userId
     * @return
     */
    @GET("task/getTaskDetailForReceive")
    Observable<HttpResult<AcceptTaskDetailEntity>> getTaskDetailForReceive(@Query("taskId") String taskId, @Query("userId") String userId);


}
