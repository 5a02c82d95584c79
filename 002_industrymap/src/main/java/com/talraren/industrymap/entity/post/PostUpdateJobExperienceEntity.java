/*
 * Holds one work-history entry for a resume: entry id, user and resume ids, company, industry
 * type, job name and description, and the work period, each stored as given.
 */
package com.talraren.industrymap.entity.post;

/**
 * 工作经历
 */
public class PostUpdateJobExperienceEntity {

    /**
     * Parallels the education entry, which is keyed by educationExperienceId instead.
     */
    private String jobExperienceId;
    private String userId;
    private String resumeInfoId;
    private String companyName;
    private String industryType;
    private String jobName;
    private String jobDescription;
    /**
     * The work start and end are unparsed strings with no ordering check, so an end before the
     * start is kept as is.
     */
    private String workTimeStart;
    private String workTimeEnd;

    public void setJobExperienceId(String jobExperienceId) {
        this.jobExperienceId = jobExperienceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setResumeInfoId(String resumeInfoId) {
        this.resumeInfoId = resumeInfoId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public void setWorkTimeStart(String workTimeStart) {
        this.workTimeStart = workTimeStart;
    }

    public void setWorkTimeEnd(String workTimeEnd) {
        this.workTimeEnd = workTimeEnd;
    }
}
