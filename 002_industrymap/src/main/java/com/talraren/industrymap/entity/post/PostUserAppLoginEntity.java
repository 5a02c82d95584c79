/*
 * Holds a login attempt: login name, password and a version string, each kept exactly as its
 * setter receives it.
 */
package com.talraren.industrymap.entity.post;

/**
 * 登录
 */
public class PostUserAppLoginEntity {

    private String loginName;
    private String loginPassWord;
    private String version;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginPassWord(String loginPassWord) {
        this.loginPassWord = loginPassWord;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
