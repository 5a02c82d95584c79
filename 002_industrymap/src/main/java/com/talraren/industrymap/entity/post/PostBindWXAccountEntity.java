/*
 * Bundles the four strings of a request to bind a WeiXin account to a user: the acting user's id,
 * the account, the real name and the bound mobile. Each field has a plain get/set pair with no
 * checks, so a field never set stays null.
 */
package com.talraren.industrymap.entity.post;

public class PostBindWXAccountEntity {
    private String ownUserId;//请求者id
    private String weiXinAccount;//微信账号
    private String weiXinRealName;
    private String weiXinBindMobile;

    public String getOwnUserId() {
        return ownUserId;
    }

    public void setOwnUserId(String ownUserId) {
        this.ownUserId = ownUserId;
    }

    public String getWeiXinAccount() {
        return weiXinAccount;
    }

    public void setWeiXinAccount(String weiXinAccount) {
        this.weiXinAccount = weiXinAccount;
    }

    public String getWeiXinRealName() {
        return weiXinRealName;
    }

    public void setWeiXinRealName(String weiXinRealName) {
        this.weiXinRealName = weiXinRealName;
    }

    public String getWeiXinBindMobile() {
        return weiXinBindMobile;
    }

    /**
     * Accepts any text here, including null or empty, with no mobile-number format check.
     */
    public void setWeiXinBindMobile(String weiXinBindMobile) {
        this.weiXinBindMobile = weiXinBindMobile;
    }
}
