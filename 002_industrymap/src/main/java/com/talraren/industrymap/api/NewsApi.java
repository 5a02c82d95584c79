package com.talraren.industrymap.api;

import com.talraren.industrymap.entity.HttpResult;
import com.talraren.industrymap.entity.NewsCommentEntity;
import com.talraren.industrymap.entity.NewsDetailEntity;
import com.talraren.industrymap.entity.NewsEntity;
import com.talraren.industrymap.entity.post.PostSaveNewsCommentEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 新闻接口
 */
public interface NewsApi {

    /**
     * 发表新闻的评论
     */
    @POST("news/saveNewsComment")
    Observable<HttpResult<String>> saveNewsComment(
            @Body PostSaveNewsCommentEntity entity
    );



    /**
     * 点赞新闻评论
     */
    @GET("news/saveSupportForPeopleComment")
    Observable<HttpResult<String>> saveSupportForPeopleComment(
            @Query("newsCommentId") String newsCommentId,
            @Query("supportUserId") String supportUserId
    );

    /**
     * 新闻点赞
     */
    @GET("news/saveNewsSupport")
    Observable<HttpResult<String>> saveNewsSupport(
            @Query("newsId") String newsId,
            @Query("userId") String userId
    );

    /**
     * 根据新闻id 获取新闻详情
     */
    @GET("news/getNewsByNewsId")
    Observable<HttpResult<NewsDetailEntity>> getNewsByNewsId(
            @Query("newsId") String newsId,
            @Query("userId") String userId,
            @Query("browseFlag") String browseFlag
    );

    /**
     * 根据新闻id 获取新闻评论列表
     */
    @GET("news/findNewsCommentListByNewsId")
    Observable<HttpResult<List<NewsCommentEntity>>> findNewsCommentListByNewsId(
            @Query("newsId") String newsId,
            @Query("pageSize") int pageSize,
            @Query("currPage") int currPage
    );

    /**
     * 根据页面大小，获取新闻列表
     */
    @GET("news/findNewsList")
    Observable<HttpResult<List<NewsEntity>>> findNewsList(
            @Query("pageSize") int pageSize,
            @Query("currPage") int currPage
    );
}
