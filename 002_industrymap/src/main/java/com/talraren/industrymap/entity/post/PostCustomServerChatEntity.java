package com.talraren.industrymap.entity.post;

/**
 * 客服消息
 */
public class PostCustomServerChatEntity {

}
