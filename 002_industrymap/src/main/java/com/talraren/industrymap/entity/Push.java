package com.talraren.industrymap.entity;

/**
 * Public fields with no accessors; each stays null until assigned directly.
 */
public class Push {

    public String customValue;//帖子id
    public String companyAuthState;//公司认证状态
    public String customLabel;//附加语
    public String customType;//附加类型
}
