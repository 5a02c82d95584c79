/*
 * Holds a password change request: login name, old password, new password and its repeat, all as
 * plain strings. The class does no comparison of its own between the new password and its repeat,
 * or between the new and old ones; it only stores what its setters receive.
 */
package com.talraren.industrymap.entity.post;

public class PostModifyPassWordEntity {

    /**
     * 登录账号
     */
    private String loginName;

    /**
     * 新-登录密码
     */
    private String loginPassWord;

    /**
     * 老-登录密码
     */
    private String oldLoginPassWord;

    /**
     * 确定新-登录密码
     */
    private String reLoginPassWord;


    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getOldLoginPassWord() {
        return oldLoginPassWord;
    }

    public void setOldLoginPassWord(String oldLoginPassWord) {
        this.oldLoginPassWord = oldLoginPassWord;
    }

    /**
     * Returns the new password, not the old one; the old value comes from getOldLoginPassWord.
     */
    public String getLoginPassWord() {
        return loginPassWord;
    }

    public void setLoginPassWord(String loginPassWord) {
        this.loginPassWord = loginPassWord;
    }

    public String getReLoginPassWord() {
        return reLoginPassWord;
    }

    public void setReLoginPassWord(String reLoginPassWord) {
        this.reLoginPassWord = reLoginPassWord;
    }
}
