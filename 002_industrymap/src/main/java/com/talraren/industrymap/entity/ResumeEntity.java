/*
 * Holds a user's résumé: personal details, job state, area codes and names at province, city and
 * district level, and three nested lists for education history, work history and other entries
 * with attachment strings. The outer class and all three nested beans implement Serializable, so a
 * whole résumé can go through Java serialization as long as each List held is itself serializable.
 * Every scalar field is a String except viewFrequency, an int, and accessors store and return
 * values as given, with no checks. Each class builds its own toString, and the outer one embeds
 * the lists' output, which in turn uses the beans' toString.
 */
package com.talraren.industrymap.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested beans, so the JVM computes one from the
 * class shape; adding, removing or retyping a field changes it, and data serialized before such a
 * change then fails to deserialize with InvalidClassException.
 */
public class ResumeEntity implements Serializable{


    /**
     * sex : 男  性别
     * areaProvince : 140000
     * selfEvaluation  个人评价
     * viewFrequency : 0
     * jobState : 1  求职状态
     * areaCity : 140100
     * resumeInfoId : 21
     * joinWorkTime : 2015-05-05	 参加工作时间
     * resumeInfoAvatarUrl :  个人头像
     * areaDistrict : 140103
     * areaCityValue :	长沙市
     * userId :  10003 用户id
     * areaProvinceValue : 山西省
     * areaDistrictValue : 天心区
     * resumeInfoName :  真实姓名
     * resumeInfoEducation : 0	最高学历
     * birthTime : 2016-11-06  出生时间
     * resumeEducationExperiencesList : [{"educationExperienceId":"21","studyTimeStart":"1991-09-01","schoolName":"wu","education":"1","studyTimeEnd":"1992-09-01","major":"无"}]    教育背景
     * resumeJobExperiencesList : [{"industryType":"1","workTimeEnd":"2016-06-01","jobExperienceId":"21","workTimeStart":"1992-09-12","companyName":"wu","jobName":"无","jobDescription":"无"}]  工作经历
     * resumeOtherList : [{"resumeOtherDescription": "1","resumeOtherId": "21","annexList": [...]}]	其他信息
     */

    private String sex;
    /**
     * Each area code (areaProvince, areaCity, areaDistrict) and its ...Value display name are set
     * separately; nothing here keeps each pair in step.
     */
    private String areaProvince;
    private String selfEvaluation;
    /**
     * The only primitive field: it starts at 0 rather than null when never set, and toString
     * prints it without quotes.
     */
    private int viewFrequency;
    /**
     * Job-seeking state as a code string, "1" in the sample; nothing in this class interprets it.
     */
    private String jobState;
    private String areaCity;
    private String resumeInfoId;
    /**
     * Year-month-day text; such values order correctly with String.compareTo only while all of
     * them keep the same fixed width, so parse to a date type before any other arithmetic.
     */
    private String joinWorkTime;
    private String resumeInfoAvatarUrl;
    private String areaDistrict;
    private String areaCityValue;
    private String userId;
    private String areaProvinceValue;
    private String areaDistrictValue;
    /**
     * Real name per the header; toString includes it, so logging this object records it.
     */
    private String resumeInfoName;
    /**
     * Highest education as a code string, "0" in the sample; each education entry below carries
     * its own education code in the same text form.
     */
    private String resumeInfoEducation;
    private String birthTime;
    /**
     * The three lists are null until set; their getters return the stored list itself, so changes
     * made through it show up in this object.
     */
    private List<ResumeEducationExperiencesListBean> resumeEducationExperiencesList;
    private List<ResumeJobExperiencesListBean> resumeJobExperiencesList;
    private List<ResumeOtherListBean> resumeOtherList;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAreaProvince() {
        return areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getSelfEvaluation() {
        return selfEvaluation;
    }

    public void setSelfEvaluation(String selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }

    public String getJobState() {
        return jobState;
    }

    public void setJobState(String jobState) {
        this.jobState = jobState;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getResumeInfoId() {
        return resumeInfoId;
    }

    public void setResumeInfoId(String resumeInfoId) {
        this.resumeInfoId = resumeInfoId;
    }

    /**
     * Returns 0 for a résumé whose count was never set, the same as one truly viewed zero times.
     */
    public int getViewFrequency() {
        return viewFrequency;
    }

    public void setViewFrequency(int viewFrequency) {
        this.viewFrequency = viewFrequency;
    }

    public String getJoinWorkTime() {
        return joinWorkTime;
    }

    public void setJoinWorkTime(String joinWorkTime) {
        this.joinWorkTime = joinWorkTime;
    }

    public String getResumeInfoAvatarUrl() {
        return resumeInfoAvatarUrl;
    }

    public void setResumeInfoAvatarUrl(String resumeInfoAvatarUrl) {
        this.resumeInfoAvatarUrl = resumeInfoAvatarUrl;
    }

    public String getAreaDistrict() {
        return areaDistrict;
    }

    public void setAreaDistrict(String areaDistrict) {
        this.areaDistrict = areaDistrict;
    }

    public String getAreaCityValue() {
        return areaCityValue;
    }

    public void setAreaCityValue(String areaCityValue) {
        this.areaCityValue = areaCityValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAreaProvinceValue() {
        return areaProvinceValue;
    }

    public void setAreaProvinceValue(String areaProvinceValue) {
        this.areaProvinceValue = areaProvinceValue;
    }

    public String getAreaDistrictValue() {
        return areaDistrictValue;
    }

    public void setAreaDistrictValue(String areaDistrictValue) {
        this.areaDistrictValue = areaDistrictValue;
    }

    public String getResumeInfoName() {
        return resumeInfoName;
    }

    public void setResumeInfoName(String resumeInfoName) {
        this.resumeInfoName = resumeInfoName;
    }

    public String getResumeInfoEducation() {
        return resumeInfoEducation;
    }

    public void setResumeInfoEducation(String resumeInfoEducation) {
        this.resumeInfoEducation = resumeInfoEducation;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public List<ResumeEducationExperiencesListBean> getResumeEducationExperiencesList() {
        return resumeEducationExperiencesList;
    }

    public void setResumeEducationExperiencesList(List<ResumeEducationExperiencesListBean> resumeEducationExperiencesList) {
        this.resumeEducationExperiencesList = resumeEducationExperiencesList;
    }

    public List<ResumeJobExperiencesListBean> getResumeJobExperiencesList() {
        return resumeJobExperiencesList;
    }

    public void setResumeJobExperiencesList(List<ResumeJobExperiencesListBean> resumeJobExperiencesList) {
        this.resumeJobExperiencesList = resumeJobExperiencesList;
    }

    public List<ResumeOtherListBean> getResumeOtherList() {
        return resumeOtherList;
    }

    public void setResumeOtherList(List<ResumeOtherListBean> resumeOtherList) {
        this.resumeOtherList = resumeOtherList;
    }

    /**
     * Prints all 20 fields, including the name, birth time and user id, and appends each list
     * through its own toString, so a null list shows as null and a filled one as bracketed bean
     * strings.
     */
    @Override
    public String toString() {
        return "ResumeEntity{" +
                "sex='" + sex + '\'' +
                ", areaProvince='" + areaProvince + '\'' +
                ", selfEvaluation='" + selfEvaluation + '\'' +
                ", jobState='" + jobState + '\'' +
                ", areaCity='" + areaCity + '\'' +
                ", resumeInfoId='" + resumeInfoId + '\'' +
                ", viewFrequency=" + viewFrequency +
                ", joinWorkTime='" + joinWorkTime + '\'' +
                ", resumeInfoAvatarUrl='" + resumeInfoAvatarUrl + '\'' +
                ", areaDistrict='" + areaDistrict + '\'' +
                ", areaCityValue='" + areaCityValue + '\'' +
                ", userId='" + userId + '\'' +
                ", areaProvinceValue='" + areaProvinceValue + '\'' +
                ", areaDistrictValue='" + areaDistrictValue + '\'' +
                ", resumeInfoName='" + resumeInfoName + '\'' +
                ", resumeInfoEducation='" + resumeInfoEducation + '\'' +
                ", birthTime='" + birthTime + '\'' +
                ", resumeEducationExperiencesList=" + resumeEducationExperiencesList +
                ", resumeJobExperiencesList=" + resumeJobExperiencesList +
                ", resumeOtherList=" + resumeOtherList +
                '}';
    }

    /**
     * One education entry: six Strings, with the field declarations placed after the methods,
     * which Java allows.
     */
    public static class ResumeEducationExperiencesListBean implements  Serializable{
        public String getEducationExperienceId() {
            return educationExperienceId;
        }

        public void setEducationExperienceId(String educationExperienceId) {
            this.educationExperienceId = educationExperienceId;
        }

        public String getStudyTimeStart() {
            return studyTimeStart;
        }

        public void setStudyTimeStart(String studyTimeStart) {
            this.studyTimeStart = studyTimeStart;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getStudyTimeEnd() {
            return studyTimeEnd;
        }

        public void setStudyTimeEnd(String studyTimeEnd) {
            this.studyTimeEnd = studyTimeEnd;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        /**
         * Prints all six fields in declaration order as name='value' pairs, each value in single
         * quotes.
         */
        @Override
        public String toString() {
            return "ResumeEducationExperiencesListBean{" +
                    "educationExperienceId='" + educationExperienceId + '\'' +
                    ", studyTimeStart='" + studyTimeStart + '\'' +
                    ", schoolName='" + schoolName + '\'' +
                    ", education='" + education + '\'' +
                    ", studyTimeEnd='" + studyTimeEnd + '\'' +
                    ", major='" + major + '\'' +
                    '}';
        }

        /**
         * educationExperienceId : 21
         * studyTimeStart : 1991-09-01
         * schoolName : wu
         * education : 1
         * studyTimeEnd : 1992-09-01
         * major : 无
         */


        private String educationExperienceId;
        /**
         * Start and end of study as year-month-day text; nothing checks that the end comes after
         * the start.
         */
        private String studyTimeStart;
        private String schoolName;
        /**
         * Education level code as text, "1" in the sample.
         */
        private String education;
        private String studyTimeEnd;
        private String major;
    }

    /**
     * One work history entry: seven Strings with plain accessors, with toString placed before the
     * field declarations.
     */
    public static class ResumeJobExperiencesListBean implements Serializable{

        /**
         * Prints all seven fields in declaration order as name='value' pairs.
         */
        @Override
        public String toString() {
            return "ResumeJobExperiencesListBean{" +
                    "industryType='" + industryType + '\'' +
                    ", workTimeEnd='" + workTimeEnd + '\'' +
                    ", jobExperienceId='" + jobExperienceId + '\'' +
                    ", workTimeStart='" + workTimeStart + '\'' +
                    ", companyName='" + companyName + '\'' +
                    ", jobName='" + jobName + '\'' +
                    ", jobDescription='" + jobDescription + '\'' +
                    '}';
        }

        /**
         * industryType : 1  行业类型
         * workTimeEnd : 2016-06-01 工作结束时间
         * jobExperienceId : 21
         * workTimeStart : 1992-09-12 工作开始时间
         * companyName : wu 公司名
         * jobName : 无  工作名
         * jobDescription : 无   工作描述
         */

        private String industryType;
        /**
         * Work end and start are year-month-day text like the study dates, and are not checked
         * against each other.
         */
        private String workTimeEnd;
        private String jobExperienceId;
        private String workTimeStart;
        private String companyName;
        private String jobName;
        private String jobDescription;

        public String getIndustryType() {
            return industryType;
        }

        public void setIndustryType(String industryType) {
            this.industryType = industryType;
        }

        public String getWorkTimeEnd() {
            return workTimeEnd;
        }

        public void setWorkTimeEnd(String workTimeEnd) {
            this.workTimeEnd = workTimeEnd;
        }

        public String getJobExperienceId() {
            return jobExperienceId;
        }

        public void setJobExperienceId(String jobExperienceId) {
            this.jobExperienceId = jobExperienceId;
        }

        public String getWorkTimeStart() {
            return workTimeStart;
        }

        public void setWorkTimeStart(String workTimeStart) {
            this.workTimeStart = workTimeStart;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getJobDescription() {
            return jobDescription;
        }

        public void setJobDescription(String jobDescription) {
            this.jobDescription = jobDescription;
        }
    }

    /**
     * One other entry: an id, a description, and a list of attachment strings.
     */
    public static class ResumeOtherListBean implements Serializable{
        /**
         * resumeOtherDescription : 1
         * resumeOtherId : 21
         * annexList : [...]
         */

        private String resumeOtherId;
        private String resumeOtherDescription;
        /**
         * Attachment strings, null until set; getAnnexList returns this list itself, not a copy.
         */
        private List<String> annexList;

        public String getResumeOtherId() {
            return resumeOtherId;
        }

        public void setResumeOtherId(String resumeOtherId) {
            this.resumeOtherId = resumeOtherId;
        }

        public String getResumeOtherDescription() {
            return resumeOtherDescription;
        }

        public void setResumeOtherDescription(String resumeOtherDescription) {
            this.resumeOtherDescription = resumeOtherDescription;
        }

        public List<String> getAnnexList() {
            return annexList;
        }

        public void setAnnexList(List<String> annexList) {
            this.annexList = annexList;
        }

        /**
         * Prints all three fields; annexList appears through the list's own toString, or as null
         * when unset.
         */
        @Override
        public String toString() {
            return "ResumeOtherListBean{" +
                    "resumeOtherId='" + resumeOtherId + '\'' +
                    ", resumeOtherDescription='" + resumeOtherDescription + '\'' +
                    ", annexList=" + annexList +
                    '}';
        }
    }
}
