/*
 * Holds the extra section of a resume: its id, the user and resume ids, a free-text description
 * and a list of annex strings.
 */
package com.talraren.industrymap.entity.post;

import java.util.List;

/**
 * 简历其他信息
 */
public class PostUpdateResumeOthereEntity {

    private String resumeOtherId;
    private String userId;
    private String resumeInfoId;
    private String resumeOtherDescription;
    private List<String> annexList;

    public void setResumeOtherId(String resumeOtherId) {
        this.resumeOtherId = resumeOtherId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setResumeInfoId(String resumeInfoId) {
        this.resumeInfoId = resumeInfoId;
    }

    public void setResumeOtherDescription(String resumeOtherDescription) {
        this.resumeOtherDescription = resumeOtherDescription;
    }

    /**
     * Keeps the passed list itself, so an empty list and a null one stay distinct, and later edits
     * to it show through.
     */
    public void setAnnexList(List<String> annexList) {
        this.annexList = annexList;
    }
}
