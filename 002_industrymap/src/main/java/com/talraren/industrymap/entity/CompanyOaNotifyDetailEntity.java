/*
 * Adds nothing to the inherited detail fields except a toString that prints them under this
 * class's name.
 */
package com.talraren.industrymap.entity;

/**
 * 企业通知公告详情
 */
public class CompanyOaNotifyDetailEntity extends GonggaoDetailEntity {

    /**
     * Reads the fields through getters because the parent keeps them private.
     */
    @Override
    public String toString() {
        return "CompanyOaNotifyDetailEntity{" +
                "title='" + getTitle() + '\'' +
                ", createDate='" + getCreateDate() + '\'' +
                ", content='" + getContent() + '\'' +
                ", oaNotifyImgsFullPath='" + getOaNotifyImgsFullPath() + '\'' +
                '}';
    }
}
