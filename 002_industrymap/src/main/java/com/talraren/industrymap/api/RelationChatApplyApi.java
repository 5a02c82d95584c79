/*
 * Declares the friend-request endpoints under relationChatApply/: sending a request, listing
 * recent requests and notices for a user, and accepting or refusing one. All four are GET calls
 * with query parameters, and each returns an Observable of HttpResult.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.FriendApplyEntity;
import com.talraren.industrymap.entity.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * On the wire each argument is bound by the name in its Query annotation, but callers must still
 * pass them in declared order, for example friendId before userId in addRelationChatApply. The
 * refusal message friendApprovalReplyMsg is percent-encoded, and it is dropped from the URL when
 * null.
 */
public interface RelationChatApplyApi {

    /**
     * 添加好友
     *
     * @param friendId
     * @param userId
     * @return
     */
    @GET("relationChatApply/addRelationChatApply")
    Observable<HttpResult<String>> addRelationChatApply(@Query("friendId") String friendId, @Query("userId") String userId);


    /**
     * 查询最近 好友申请列表
     *
     * @param userId
     * @return
     */
    @GET("relationChatApply/findRelationChatApplyAndNoticeList")
    Observable<HttpResult<List<FriendApplyEntity>>> findRelationChatApplyAndNoticeList(@Query("userId") String userId);


    /**
     * 同意好友申请
     *
     * @param relationChatApplyId
     * @return
     */
    @GET("relationChatApply/confirmRelationChatApply")
    Observable<HttpResult<String>> confirmRelationChatApply(@Query("relationChatApplyId") String relationChatApplyId);

    /**
     * 拒绝好友申请
     *
     * @param relationChatId
     * @param friendId
     * @param friendApprovalReplyMsg
     * @return
     */
    @GET("relationChatApply/cancelRelationChatApply")
    Observable<HttpResult<String>> cancelRelationChatApply(@Query("relationChatId") String relationChatId,
                                                           @Query("friendId") String friendId,
                                                           @Query("friendApprovalReplyMsg") String friendApprovalReplyMsg);
}
