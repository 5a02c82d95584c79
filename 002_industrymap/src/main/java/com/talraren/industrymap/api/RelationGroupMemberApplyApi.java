package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.RelationGroupMemberApplyEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 关系群成员申请api
 */
public interface RelationGroupMemberApplyApi {

    /**
     * 申请进群
     *
     * @param relationGroupId
     * @param applyUserId
     * @param applyAdditionalMsg
     * @return
     */
    @GET("relationGroup/applyJoinRelationGroup")
    Observable<HttpResult<String>> applyJoinRelationGroup(@Query("relationGroupId") String relationGroupId,
                                                          @Query("applyUserId") String applyUserId,
                                                          @Query("applyAdditionalMsg") String applyAdditionalMsg);

    /**
     * 关系群管理员同意加群申请
     *
     * @param relationGroupMemberApplyId
     * @param relationUserId
     * @param approvalReplyMsg
     * @return
     */
    @GET("relationGroup/approvalConfirmJoinRelationGroup")
    Observable<HttpResult<String>> approvalConfirmJoinRelationGroup(@Query("relationGroupMemberApplyId") String relationGroupMemberApplyId,
                                                                    @Query("relationUserId") String relationUserId,
                                                                    @Query("approvalReplyMsg") String approvalReplyMsg);

    /**
     * 关系群管理员拒绝加群申请
     *
     * @param relationGroupMemberApplyId
     * @param relationUserId
     * @param approvalReplyMsg
     * @return
     */
    @GET("relationGroup/approvalCancelJoinRelationGroup")
    Observable<HttpResult<String>> approvalCancelJoinRelationGroup(@Query("relationGroupMemberApplyId") String relationGroupMemberApplyId,
                                                                   @Query("relationUserId") String relationUserId,
                                                                   @Query("approvalReplyMsg") String approvalReplyMsg);

    /**
     * 查询最近的群申请消息列表
     *
     * @param userId :当前登录用户id（群主）
     * @return
     */
    @GET("relationGroup/findRelationGroupMemberApplyAndNoticeList")
    Observable<HttpResult<List<RelationGroupMemberApplyEntity>>> findRelationGroupMemberApplyAndNoticeList(@Query("userId") String userId);
}
