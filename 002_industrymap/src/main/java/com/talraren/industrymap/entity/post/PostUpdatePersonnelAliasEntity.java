/*
 * Holds a change to a company member's alias: the company, the operator making the change, the
 * member's user id and the new alias.
 */
package com.talraren.industrymap.entity.post;

/**
 * 修改企业成员备注
 */
public class PostUpdatePersonnelAliasEntity {

    private String companyId;
    /**
     * The operator and the member are separate ids, so the request names both who acts and whose
     * alias changes.
     */
    private String operatorUserId;
    private String userId;
    private String userAlias;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setOperatorUserId(String operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }
}
