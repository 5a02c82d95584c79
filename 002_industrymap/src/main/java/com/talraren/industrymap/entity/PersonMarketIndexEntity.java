/*
 * Groups two lists that travel together: position entries and rotating news items, each element
 * being one of the nested static bean classes. The outer getters hand back the stored list itself
 * rather than a copy, so adding to or clearing the returned list changes this object. Both lists
 * start null, not empty, until their setters run. Each nested bean is a flat set of String fields
 * whose getters and setters store values unchanged, and only the position bean overrides toString.
 */
package com.talraren.industrymap.entity;

import java.util.List;

public class PersonMarketIndexEntity {

    /**
     * Null until set, so callers iterating it should expect null as well as an empty list.
     */
    private List<PersonnelMarketListBean> personnelMarketList;

    private List<NewsRotationListBean> newsRotationList;

    public List<PersonnelMarketListBean> getPersonnelMarketList() {
        return personnelMarketList;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up here.
     */
    public void setPersonnelMarketList(List<PersonnelMarketListBean> personnelMarketList) {
        this.personnelMarketList = personnelMarketList;
    }

    public List<NewsRotationListBean> getNewsRotationList() {
        return newsRotationList;
    }

    public void setNewsRotationList(List<NewsRotationListBean> newsRotationList) {
        this.newsRotationList = newsRotationList;
    }

    @Override
    public String toString() {
        // Delegates to each list's toString. Position entries print through their own override,
        // while news items, which lack one, print as the default class name and hash code. A null
        // list prints as null.
        return "PersonMarketIndexEntity{" +
                "personnelMarketList=" + personnelMarketList +
                ", newsRotationList=" + newsRotationList +
                '}';
    }

    /**
     * One entry in the position list: seventeen String fields with no derived values, so ids,
     * names, marks and the salary range all arrive as text.
     */
    public static class PersonnelMarketListBean {
        private String publishUserCertifiedMark;
        private String personnelMarketId;

        /**
         * Kept as text, so sorting entries by this field sorts by characters. That matches time
         * order only if every value shares one fixed format.
         */
        private String createDate;

        /**
         * Upper end of the salary range, with salaryBegin below as the lower end. Both are text,
         * and nothing here checks that begin is not above end or that either is numeric.
         */
        private String salaryEnd;
        private String salaryBegin;
        /**
         * 工作年限
         */
        private String workAge;

        private String publishUserMemberMark;
        private String publishCompanyMemberMark;
        /**
         * Used as given; in this class it has no link to personnelMarketId or publishUserId.
         */
        private String idMark;
        private String publishUserId;

        private String publishUserName;
        private String publishCompanyCertifiedMark;
        private String positionName;
        private String industryCategory;
        /**
         * Holds the city as text only; this bean has no separate province or district fields.
         */
        private String areaCityValue;

        /**
         * Paired with publishCompanyName but set independently.
         */
        private String publishCompanyId;
        private String publishCompanyName;


        public String getPublishUserCertifiedMark() {
            return publishUserCertifiedMark;
        }

        public void setPublishUserCertifiedMark(String publishUserCertifiedMark) {
            this.publishUserCertifiedMark = publishUserCertifiedMark;
        }

        public String getSalaryEnd() {
            return salaryEnd;
        }

        public void setSalaryEnd(String salaryEnd) {
            this.salaryEnd = salaryEnd;
        }

        public String getIndustryCategory() {
            return industryCategory;
        }

        public void setIndustryCategory(String industryCategory) {
            this.industryCategory = industryCategory;
        }

        public String getPublishUserName() {
            return publishUserName;
        }

        public void setPublishUserName(String publishUserName) {
            this.publishUserName = publishUserName;
        }

        public String getPublishCompanyCertifiedMark() {
            return publishCompanyCertifiedMark;
        }

        public void setPublishCompanyCertifiedMark(String publishCompanyCertifiedMark) {
            this.publishCompanyCertifiedMark = publishCompanyCertifiedMark;
        }

        public String getWorkAge() {
            return workAge;
        }

        public void setWorkAge(String workAge) {
            this.workAge = workAge;
        }

        public String getPublishUserId() {
            return publishUserId;
        }

        public void setPublishUserId(String publishUserId) {
            this.publishUserId = publishUserId;
        }

        public String getPublishUserMemberMark() {
            return publishUserMemberMark;
        }

        public void setPublishUserMemberMark(String publishUserMemberMark) {
            this.publishUserMemberMark = publishUserMemberMark;
        }

        public String getSalaryBegin() {
            return salaryBegin;
        }

        public void setSalaryBegin(String salaryBegin) {
            this.salaryBegin = salaryBegin;
        }

        public String getPublishCompanyName() {
            return publishCompanyName;
        }

        public void setPublishCompanyName(String publishCompanyName) {
            this.publishCompanyName = publishCompanyName;
        }

        public String getPublishCompanyMemberMark() {
            return publishCompanyMemberMark;
        }

        public void setPublishCompanyMemberMark(String publishCompanyMemberMark) {
            this.publishCompanyMemberMark = publishCompanyMemberMark;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getAreaCityValue() {
            return areaCityValue;
        }

        public void setAreaCityValue(String areaCityValue) {
            this.areaCityValue = areaCityValue;
        }

        public String getPublishCompanyId() {
            return publishCompanyId;
        }

        public void setPublishCompanyId(String publishCompanyId) {
            this.publishCompanyId = publishCompanyId;
        }

        public String getIdMark() {
            return idMark;
        }

        public void setIdMark(String idMark) {
            this.idMark = idMark;
        }

        public String getPersonnelMarketId() {
            return personnelMarketId;
        }

        public void setPersonnelMarketId(String personnelMarketId) {
            this.personnelMarketId = personnelMarketId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        @Override
        public String toString() {
            // Prints fields in getter order rather than declaration order, so
            // publishUserCertifiedMark comes first and createDate last. Null fields print as
            // 'null' in quotes.
            return "PersonnelMarketListBean{" +
                    "publishUserCertifiedMark='" + publishUserCertifiedMark + '\'' +
                    ", salaryEnd='" + salaryEnd + '\'' +
                    ", industryCategory='" + industryCategory + '\'' +
                    ", publishUserName='" + publishUserName + '\'' +
                    ", publishCompanyCertifiedMark='" + publishCompanyCertifiedMark + '\'' +
                    ", workAge='" + workAge + '\'' +
                    ", publishUserId='" + publishUserId + '\'' +
                    ", publishUserMemberMark='" + publishUserMemberMark + '\'' +
                    ", salaryBegin='" + salaryBegin + '\'' +
                    ", publishCompanyName='" + publishCompanyName + '\'' +
                    ", publishCompanyMemberMark='" + publishCompanyMemberMark + '\'' +
                    ", positionName='" + positionName + '\'' +
                    ", areaCityValue='" + areaCityValue + '\'' +
                    ", publishCompanyId='" + publishCompanyId + '\'' +
                    ", idMark='" + idMark + '\'' +
                    ", personnelMarketId='" + personnelMarketId + '\'' +
                    ", createDate='" + createDate + '\'' +
                    '}';
        }
    }

    /**
     * A news item holding an id, an image path and a title, all as text. It has no toString, so it
     * prints in the default Object form when the outer toString runs.
     */
    public static class NewsRotationListBean {
        /**
         * 新闻rotaid
         */
        private String newsId;
        /**
         * Full image path stored as given; nothing here builds it from newsId.
         */
        private String newsPhotoFullPath;
        /**
         * 新闻标题
         */
        private String newsTitle;

        public String getNewsPhotoFullPath() {
            return newsPhotoFullPath;
        }

        public void setNewsPhotoFullPath(String newsPhotoFullPath) {
            this.newsPhotoFullPath = newsPhotoFullPath;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }
    }

}
