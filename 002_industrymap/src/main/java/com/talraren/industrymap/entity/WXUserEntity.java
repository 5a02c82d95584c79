package com.talraren.industrymap.entity;

/**
 * 微信用户信息
 */
public class WXUserEntity {
}
