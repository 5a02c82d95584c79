/*
 * Declares the endpoints under talk/ for talk entries, their comments and their likes. Two POST
 * calls save an entry or a comment from body entities. Two GET calls record a like by a
 * supportUserId on an entry or on a comment. Three GET calls read the home feed, one entry's
 * detail and a page of its comments. Every method returns an Observable of HttpResult, carrying
 * either a String result or the matching entity type.
 */
package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.TalkCommentEntity;
import com.talraren.industrymap.entity.TalkDetailEntity;
import com.talraren.industrymap.entity.TalkIndexEntity;
import com.talraren.industrymap.entity.post.PostSaveTalkCommentEntity;
import com.talraren.industrymap.entity.post.PostSaveTalkEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * talkHome and findTalkCommentListByTalkId both take pageSize before currPage. Because these are
 * primitive ints they are always sent, so a caller cannot leave paging out. getTalkById likewise
 * sends browseFlag as a plain int that is always present in the query. The two like calls share
 * the supportUserId parameter name but hit different paths and carry different ids, talkId versus
 * talkCommentId. String arguments passed as null are omitted from the URL.
 */
public interface TalkApi {

    /**
     * 保存找人
     *
     * @param postSaveTalkEntity
     * @return
     */
    @POST("talk/saveTalk")
    Observable<HttpResult<String>> saveTalk(@Body PostSaveTalkEntity postSaveTalkEntity);


    /**
     * 保存找人评论
     *
     * @param postSaveTalkCommentEntity
     * @return
     */
    @POST("talk/saveTalkComment")
    Observable<HttpResult<String>> saveTalkComment(@Body PostSaveTalkCommentEntity postSaveTalkCommentEntity);


    /**
     * 找人评论点赞
     *
     * @param supportUserId
     * @param talkCommentId
     * @return
     */
    @GET("talk/saveSupportForPeopleComment")
    Observable<HttpResult<String>> saveSupportForPeopleComment(@Query("supportUserId") String supportUserId,
                                                               @Query("talkCommentId") String talkCommentId);


    /**
     * 找人点赞
     *
     * @param supportUserId
     * @param talkId
     * @return
     */
    @GET("talk/saveTalkSupport")
    Observable<HttpResult<String>> saveTalkSupport(@Query("supportUserId") String supportUserId,
                                                   @Query("talkId") String talkId);


    /**
     * 找人首页
     *
     * @param userId
     * @param pageSize
     * @param currPage
     * @return
     */
    @GET("talk/talkHome")
    Observable<HttpResult<TalkIndexEntity>> talkHome(@Query("userId") String userId,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("currPage") int currPage);

    /**
     * 获取找人详细
     *
     * @param userId
     * @param talkId
     * @param browseFlag
     * @return
     */
    @GET("talk/getTalkById")
    Observable<HttpResult<TalkDetailEntity>> getTalkById(@Query("userId") String userId,
                                                         @Query("talkId") String talkId,
                                                         @Query("browseFlag") int browseFlag);


    /**
     * 根据找人id查询找人评论列表
     *
     * @param talkId
     * @param pageSize
     * @param currPage
     * @return
     */
    @GET("talk/findTalkCommentListByTalkId")
    Observable<HttpResult<List<TalkCommentEntity>>> findTalkCommentListByTalkId(@Query("talkId") String talkId,
                                                                                @Query("pageSize") int pageSize,
                                                                                @Query("currPage") int currPage);

}
