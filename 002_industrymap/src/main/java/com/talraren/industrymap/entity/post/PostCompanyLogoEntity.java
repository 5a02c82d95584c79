/*
 * Pairs a company id with a logo image URL. Both are plain strings with unchecked setters and stay
 * null until set.
 */
package com.talraren.industrymap.entity.post;

public class PostCompanyLogoEntity {
    private String companyId;
    private String companyLogoImgUrl;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyLogoImgUrl() {
        return companyLogoImgUrl;
    }

    public void setCompanyLogoImgUrl(String companyLogoImgUrl) {
        this.companyLogoImgUrl = companyLogoImgUrl;
    }
}
