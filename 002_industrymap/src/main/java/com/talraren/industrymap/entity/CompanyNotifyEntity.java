package com.talraren.industrymap.entity;

/**
 * 企业消息列表实体类
 */
public class CompanyNotifyEntity {
}
