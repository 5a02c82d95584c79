/*
 * Holds a company search: a name term, a provinceAdCode and paging values, all strings stored
 * without parsing.
 */
package com.talraren.industrymap.entity.post;

/**
 * 搜索企业
 */
public class PostSearchCompanyEntity {

    private String companyName;
    private String provinceAdCode;
    /**
     * Page values are not checked for zero, negatives or non-numeric text here.
     */
    private String currPage;
    private String pageSize;

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setProvinceAdCode(String provinceAdCode) {
        this.provinceAdCode = provinceAdCode;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
