/*
 * Write-only request body with four setters and no getters. Its fields are read only by whatever
 * serializes the object, such as a JSON converter.
 */
package com.talraren.industrymap.entity.post;

/**
 * 绑定支付宝账号
 */
public class PostBindAliAccountEntity {

    private String alipayAccount;
    private String alipayRealName;
    private String alipayBindMobile;
    /**
     * The user id travels in the body together with the account details. Any setter left uncalled
     * leaves its field null.
     */
    private String ownUserId;

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAlipayRealName(String alipayRealName) {
        this.alipayRealName = alipayRealName;
    }

    public void setAlipayBindMobile(String alipayBindMobile) {
        this.alipayBindMobile = alipayBindMobile;
    }

    public void setOwnUserId(String ownUserId) {
        this.ownUserId = ownUserId;
    }
}
