/*
 * Carries the three strings of a company certification request: the company key, the certification
 * image reference and the creating user's id. Accessors only pass references through, so null and
 * empty values reach the reader unchanged.
 */
package com.talraren.industrymap.entity.post;

public class PostCompanyCertifiedEntity {
    private String companyId;       //公司主键
    private String companyCertifiedImgUrl;            //认证图片名称
    private String createUserId;                //请求者id

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyCertifiedImgUrl() {
        return companyCertifiedImgUrl;
    }

    public void setCompanyCertifiedImgUrl(String companyCertifiedImgUrl) {
        this.companyCertifiedImgUrl = companyCertifiedImgUrl;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }
}
