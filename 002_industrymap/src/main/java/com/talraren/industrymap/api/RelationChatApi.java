/*
 * Declares the Retrofit endpoints under the relative path prefix relationChat/ for friend
 * relations: two list lookups, deletion by user pair or by relation id, a paged fuzzy search, a
 * friend-info fetch and an alias change. Every one of the seven methods is a GET whose arguments
 * travel as URL query parameters, including the calls that delete or rename, so no request body is
 * ever sent. Each call yields an RxJava Observable of HttpResult wrapping its payload: a list of
 * entities, a single FriendInfoEntity or a String.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.FriendInfoEntity;
import com.talraren.industrymap.entity.FriendRelationEntity;
import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.SearchFriendEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation, so the relative paths resolve against the base URL of the
 * Retrofit instance, and the Observable return type needs an RxJava 2 call adapter registered
 * there. Calling a method only builds the Observable; the request runs when it is subscribed, and
 * runs again on each further subscription. String arguments passed as null are left out of the
 * query, while the int queryUserId and the paging ints are always sent; text such as
 * beChangeUserAlias or the search param is percent-encoded by Retrofit, so callers pass it raw.
 */
public interface RelationChatApi {

    /**
     * 查询好友关系 （私聊）
     *
     * @param queryUserId :查询用户（好友id）
     * @return
     */
    @GET("relationChat/findRelationChatList")
    Observable<HttpResult<List<FriendRelationEntity>>> findRelationChatList(@Query("queryUserId") String queryUserId);


    /**
     * 查询（某公司所有员工、非认证用户）的好友关系（私聊）
     *
     * @param companyId
     * @param queryUserId
     * @return
     */
    @GET("relationChat/findNotExistsCompanyAuthorityValidRelationChatList")
    Observable<HttpResult<List<FriendRelationEntity>>> findNotExistsCompanyAuthorityValidRelationChatList(@Query("companyId") String companyId,
                                                                                                          @Query("queryUserId") int queryUserId);

    /**
     * 删除好友关系（根据用户id）
     *
     * @param userId
     * @param friendId
     * @return
     */
    @GET("relationChat/deleteRelationChat")
    Observable<HttpResult<String>> deleteRelationChat(@Query("userId") String userId, @Query("friendId") String friendId);

    /**
     * 删除好友关系（根据关系id）
     *
     * @param relationChatId
     * @return
     */
    @GET("relationChat/deleteRelationChatById")
    Observable<HttpResult<String>> deleteRelationChatById(@Query("relationChatId") String relationChatId);

    /**
     * 模糊搜索好友
     *
     * @param param
     * @param pageSize
     * @param currPage
     * @return
     */
    @GET("relationChat/searchRelationChat")
    Observable<HttpResult<List<SearchFriendEntity>>> searchRelationChat(@Query("param") String param,
                                                                        @Query("pageSize") int pageSize,
                                                                        @Query("currPage") int currPage);

    /**
     * 获取好友信息（根据用户id）
     *
     * @param userId
     * @return
     */
    @GET("relationChat/getUserInfoByUserId")
    Observable<HttpResult<FriendInfoEntity>> getUserInfoByUserId(@Query("userId") String userId);

    /**
     * 修改好友别名
     *
     * @param changeUserId
     * @param beChangeUserId
     * @param beChangeUserAlias
     * @return
     */
    @GET("relationChat/changeRelationChatAlias")
    Observable<HttpResult<String>> changeRelationChatAlias(@Query("changeUserId") String changeUserId,
                                                           @Query("beChangeUserId") String beChangeUserId,
                                                           @Query("beChangeUserAlias") String beChangeUserAlias);

}
