package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.MyRelationGroupEntity;
import com.talraren.industrymap.entity.RelationGroupDetailEntity;
import com.talraren.industrymap.entity.message.CreatGroup;
import com.talraren.industrymap.entity.post.PostCreateRelationGroupEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 关系群接口
 */
public interface RelationGroupApi {
    /**
     * 创建关系群
     *
     * @param postCreateRelationGroupEntity
     * @return
     */
    @POST("relationGroup/createRelationGroup")
    Observable<HttpResult<String>> createRelationGroup(@Body PostCreateRelationGroupEntity postCreateRelationGroupEntity);

    /**
     * 创建群
     *
     * @param postCreateRelationGroupEntity
     * @return
     */
    @POST("relationGroup/createRelationGroup2")
    Observable<HttpResult<String>> createRelationGroup2(@Body CreatGroup postCreateRelationGroupEntity);

    /**
     * 关系群管理员添加群成员(批量)
     *
     * @param relationGroupId
     * @param addUserIds
     * @param operationUserId
     * @return
     */
    @GET("relationGroup/addMemberToRelationGroup2")
    Observable<HttpResult<String>> addMemberToRelationGroup2(@Query("relationGroupId") String relationGroupId,
                                                             @Query("addUserIds") String addUserIds,
                                                             @Query("operationUserId") String operationUserId);

    /**
     * 关系群管理员添加群成员(单个)
     *
     * @param relationGroupId
     * @param addUserId
     * @param operationUserId
     * @return
     */
    @GET("relationGroup/addMemberToRelationGroup")
    Observable<HttpResult<String>> addMemberToRelationGroup(@Query("relationGroupId") String relationGroupId,
                                                            @Query("addUserId") String addUserId,
                                                            @Query("operationUserId") String operationUserId);

    /**
     * 关系群管理员移除群成员
     *
     * @param relationGroupId
     * @param removeUserId
     * @param operationUserId
     * @return
     */
    @GET("relationGroup/removeRelationGroupMember")
    Observable<HttpResult<String>> removeRelationGroupMember(@Query("relationGroupId") String relationGroupId,
                                                             @Query("removeUserId") String removeUserId,
                                                             @Query("operationUserId") String operationUserId);


    /**
     * 关系群管理员添加群管理员
     *
     * @param relationGroupId
     * @param addAdminUserId
     * @param operationUserId
     * @return
     */
    @GET("relationGroup/addRelationGroupAdmin")
    Observable<HttpResult<String>> addRelationGroupAdmin(@Query("relationGroupId") String relationGroupId,
                                                         @Query("addAdminUserId") String addAdminUserId,
                                                         @Query("operationUserId") String operationUserId);

    /**
     * 关系群管理员取消群管理员
     *
     * @param relationGroupId
     * @param cancelUserId
     * @param operationUserId
     * @return
     */
    @GET("relationGroup/cancelRelationGroupAdmin")
    Observable<HttpResult<String>> cancelRelationGroupAdmin(@Query("relationGroupId") String relationGroupId,
                                                            @Query("cancelUserId") String cancelUserId,
                                                            @Query("operationUserId") String operationUserId);


    /**
     * 关系群管理员修改成员别名
     *
     * @param relationGroupId
     * @param beChangeUserId
     * @param beChangeUserAlias
     * @param operationUserId
     * @return
     */
    @GET("relationGroup/changeRelationGroupMemberAlias")
    Observable<HttpResult<String>> changeRelationGroupMemberAlias(@Query("relationGroupId") String relationGroupId,
                                                                  @Query("beChangeUserId") String beChangeUserId,
                                                                  @Query("beChangeUserAlias") String beChangeUserAlias,
                                                                  @Query("operationUserId") String operationUserId);

    /**
     * 关系群管理员修改群信息
     *
     * @param relationGroupId
     * @param groupName
     * @param groupPicture
     * @param description
     * @param operationUserId
     * @return
     */
    @GET("relationGroup/updateRelationGroup")
    Observable<HttpResult<String>> updateRelationGroup(@Query("relationGroupId") String relationGroupId,
                                                       @Query("groupName") String groupName,
                                                       @Query("groupPicture") String groupPicture,
                                                       @Query("description") String description,
                                                       @Query("operationUserId") String operationUserId);

    /**
     * 关系群主解散群
     *
     * @param relationGroupId
     * @param operationUserId
     * @return
     */
    @GET("relationGroup/dissolutionRelationGroup")
    Observable<HttpResult<String>> dissolutionRelationGroup(@Query("relationGroupId") String relationGroupId,
                                                            @Query("operationUserId") String operationUserId);

    /**
     * 关系群成员退群
     *
     * @param relationGroupId
     * @param quitUserId
     * @return
     */
    @GET("relationGroup/quitRelationGroup")
    Observable<HttpResult<String>> quitRelationGroup(@Query("relationGroupId") String relationGroupId,
                                                     @Query("quitUserId") String quitUserId);

    /**
     * 获取当前用户是否可以创建关系群
     *
     * @param createGroupUserId :创建群人(id)
     * @return
     */
    @GET("relationGroup/verifyCreateRelationGroup")
    Observable<HttpResult<String>> verifyCreateRelationGroup(@Query("createGroupUserId") String createGroupUserId);

    /**
     * 查询我的关系群列表
     *
     * @param userId
     * @return
     */
    @GET("relationGroup/findMyRelationGroupListByUserId")
    Observable<HttpResult<List<MyRelationGroupEntity>>> findMyRelationGroupListByUserId(@Query("userId") String userId);


    /**
     * 获取关系群详情
     *
     * @param relationGroupId
     * @return
     */
    @GET("relationGroup/getRelationGroupById")
    Observable<HttpResult<RelationGroupDetailEntity>> getRelationGroupById(@Query("relationGroupId") String relationGroupId);


    /**
     * 搜索关系群（群名称或群号）
     *
     * @param groupNumber
     * @param groupName
     * @return
     */
    @GET("relationGroup/searchRelationGroup")
    Observable<HttpResult<List<MyRelationGroupEntity>>> searchRelationGroup(@Query("groupNumber") String groupNumber,
                                                                            @Query("groupName") String groupName);


}
