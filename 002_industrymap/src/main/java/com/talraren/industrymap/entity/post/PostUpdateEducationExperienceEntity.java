/*
 * Holds one education entry for a resume: its own id, the user and resume ids, school, education
 * level, major and study start and end, all set as strings.
 */
package com.talraren.industrymap.entity.post;

/**
 * 教育经历
 */
public class PostUpdateEducationExperienceEntity {

    private String educationExperienceId;
    private String userId;
    private String resumeInfoId;
    private String schoolName;
    private String education;
    private String major;
    /**
     * Start and end are independent strings; nothing here checks their format or that the end
     * falls after the start.
     */
    private String studyTimeStart;
    private String studyTimeEnd;

    public void setEducationExperienceId(String educationExperienceId) {
        this.educationExperienceId = educationExperienceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setResumeInfoId(String resumeInfoId) {
        this.resumeInfoId = resumeInfoId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setStudyTimeStart(String studyTimeStart) {
        this.studyTimeStart = studyTimeStart;
    }

    public void setStudyTimeEnd(String studyTimeEnd) {
        this.studyTimeEnd = studyTimeEnd;
    }
}
