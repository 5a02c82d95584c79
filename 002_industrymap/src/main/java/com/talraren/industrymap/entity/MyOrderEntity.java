package com.talraren.industrymap.entity;

/**
 * 我的接单
 */
public class MyOrderEntity {
}
