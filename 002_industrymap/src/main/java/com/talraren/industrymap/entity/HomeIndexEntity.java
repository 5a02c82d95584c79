/*
 * Models the home index data as three independent lists (recommended news, recommended tasks and
 * news for a like list), each typed by its own nested static bean. The outer object only holds the
 * list references, and its getters return the stored lists themselves, so changes a caller makes
 * to a returned list are seen here. toString walks down into the lists, because each list's
 * toString calls the toString of every bean it holds. No constructor sets a field, so all three
 * lists stay null until their setters run.
 */
package com.talraren.industrymap.entity;

import java.util.List;

public class HomeIndexEntity {

    /**
     * Null until set, so readers should handle null as well as an empty list; nothing here
     * replaces a missing list with an empty one.
     */
    private List<RecommendNewsListBean> recommendNewsList;
    private List<RecommendTaskListBean> recommendTaskList;
    /**
     * Uses RecommendNewsLikeListBean, which carries more fields than RecommendNewsListBean; no
     * code here keeps the two news lists in step.
     */
    private List<RecommendNewsLikeListBean> recommendNewsListForLike;

    public List<RecommendNewsListBean> getRecommendNewsList() {
        return recommendNewsList;
    }

    /**
     * Stores the given reference without copying, so a list the caller later changes also changes
     * what getRecommendNewsList returns.
     */
    public void setRecommendNewsList(List<RecommendNewsListBean> recommendNewsList) {
        this.recommendNewsList = recommendNewsList;
    }

    public List<RecommendTaskListBean> getRecommendTaskList() {
        return recommendTaskList;
    }

    public void setRecommendTaskList(List<RecommendTaskListBean> recommendTaskList) {
        this.recommendTaskList = recommendTaskList;
    }

    public List<RecommendNewsLikeListBean> getRecommendNewsListForLike() {
        return recommendNewsListForLike;
    }

    /**
     * Passing null clears the list, and nothing guards against it.
     */
    public void setRecommendNewsListForLike(List<RecommendNewsLikeListBean> recommendNewsListForLike) {
        this.recommendNewsListForLike = recommendNewsListForLike;
    }

    @Override
    public String toString() {
        // A null list prints as null. A list of two news beans prints as
        // recommendNewsList=[RecommendNewsListBean{newsId='a', newsTitle='b'},
        // RecommendNewsListBean{…}], because List.toString uses each element's toString.
        return "HomeIndexEntity{" +
                "recommendNewsList=" + recommendNewsList +
                ", recommendTaskList=" + recommendTaskList +
                ", recommendNewsListForLike=" + recommendNewsListForLike +
                '}';
    }

    /**
     * The smallest bean here: just an id and a title, both strings that stay null until set.
     */
    public static class RecommendNewsListBean {

        private String newsId;
        private String newsTitle;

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

        @Override
        public String toString() {
            // Both fields appear quoted; with neither set, the result is
            // RecommendNewsListBean{newsId='null', newsTitle='null'}.
            return "RecommendNewsListBean{" +
                    "newsId='" + newsId + '\'' +
                    ", newsTitle='" + newsTitle + '\'' +
                    '}';
        }
    }

    /**
     * Thirteen string fields describe one recommended task. Even createDate and the two certified
     * states are plain strings, so this class does no date parsing and no state check.
     */
    public static class RecommendTaskListBean {

        private String taskType;
        private String userCertifiedState;
        private String areaCityValue;
        private String taskContent;
        private String taskClassify;
        private String idMark;
        private String taskTitle;
        /**
         * Stored as one string; this class does no splitting or path handling on it.
         */
        private String taskImgsFullPath;
        private String companyCertifiedState;
        /**
         * No field is treated as a key: equals and hashCode stay those of Object, so two beans
         * with the same taskId are distinct entries in sets or maps.
         */
        private String taskId;
        private String createDate;
        private String userPhoto;
        private String companyPhoto;

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getUserCertifiedState() {
            return userCertifiedState;
        }

        public void setUserCertifiedState(String userCertifiedState) {
            this.userCertifiedState = userCertifiedState;
        }

        public String getAreaCityValue() {
            return areaCityValue;
        }

        public void setAreaCityValue(String areaCityValue) {
            this.areaCityValue = areaCityValue;
        }

        public String getTaskContent() {
            return taskContent;
        }

        public void setTaskContent(String taskContent) {
            this.taskContent = taskContent;
        }

        public String getTaskClassify() {
            return taskClassify;
        }

        public void setTaskClassify(String taskClassify) {
            this.taskClassify = taskClassify;
        }

        public String getIdMark() {
            return idMark;
        }

        public void setIdMark(String idMark) {
            this.idMark = idMark;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }

        public String getTaskImgsFullPath() {
            return taskImgsFullPath;
        }

        public void setTaskImgsFullPath(String taskImgsFullPath) {
            this.taskImgsFullPath = taskImgsFullPath;
        }

        public String getCompanyCertifiedState() {
            return companyCertifiedState;
        }

        public void setCompanyCertifiedState(String companyCertifiedState) {
            this.companyCertifiedState = companyCertifiedState;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getCompanyPhoto() {
            return companyPhoto;
        }

        public void setCompanyPhoto(String companyPhoto) {
            this.companyPhoto = companyPhoto;
        }

        @Override
        public String toString() {
            // Prints all thirteen fields in declaration order, each quoted, so an unset createDate
            // shows as createDate='null'.
            return "RecommendTaskListBean{" +
                    "taskType='" + taskType + '\'' +
                    ", userCertifiedState='" + userCertifiedState + '\'' +
                    ", areaCityValue='" + areaCityValue + '\'' +
                    ", taskContent='" + taskContent + '\'' +
                    ", taskClassify='" + taskClassify + '\'' +
                    ", idMark='" + idMark + '\'' +
                    ", taskTitle='" + taskTitle + '\'' +
                    ", taskImgsFullPath='" + taskImgsFullPath + '\'' +
                    ", companyCertifiedState='" + companyCertifiedState + '\'' +
                    ", taskId='" + taskId + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", userPhoto='" + userPhoto + '\'' +
                    ", companyPhoto='" + companyPhoto + '\'' +
                    '}';
        }
    }

    /**
     * Adds a paper, a date, content and a photo path to the id and title, again all as strings.
     */
    public static class RecommendNewsLikeListBean {

        private String newsId;
        private String newsTitle;
        private String includedNewsPaper;
        /**
         * The date is a string, so any ordering or formatting is left to callers.
         */
        private String includedDate;
        private String newsContent;
        private String newsPhotoFullPath;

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

        public String getIncludedNewsPaper() {
            return includedNewsPaper;
        }

        public void setIncludedNewsPaper(String includedNewsPaper) {
            this.includedNewsPaper = includedNewsPaper;
        }

        public String getIncludedDate() {
            return includedDate;
        }

        public void setIncludedDate(String includedDate) {
            this.includedDate = includedDate;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public String getNewsPhotoFullPath() {
            return newsPhotoFullPath;
        }

        public void setNewsPhotoFullPath(String newsPhotoFullPath) {
            this.newsPhotoFullPath = newsPhotoFullPath;
        }

        @Override
        public String toString() {
            // newsContent is included in full, so the output grows with the length of the article
            // text.
            return "RecommendNewsLikeListBean{" +
                    "newsId='" + newsId + '\'' +
                    ", newsTitle='" + newsTitle + '\'' +
                    ", includedNewsPaper='" + includedNewsPaper + '\'' +
                    ", includedDate='" + includedDate + '\'' +
                    ", newsContent='" + newsContent + '\'' +
                    ", newsPhotoFullPath='" + newsPhotoFullPath + '\'' +
                    '}';
        }
    }
}
