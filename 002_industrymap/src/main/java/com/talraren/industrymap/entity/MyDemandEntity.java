package com.talraren.industrymap.entity;

/**
 * 我的需求
 */
public class MyDemandEntity {
}
