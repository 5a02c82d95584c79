/*
 * Bundles three lists for one talk index view: talk posts, randomly picked users and rotating news
 * items, each element typed by a static nested bean. The outer class only stores and returns the
 * list references, so a caller that changes a returned list changes what this object holds. Each
 * nested bean is a flat holder of strings plus, for posts, int counters and a boolean flag, with
 * no logic beyond its accessors. toString nests the lists' own string forms, so what it shows
 * depends on each element's toString.
 */
package com.talraren.industrymap.entity;

import java.util.List;

public class TalkIndexEntity {

    /**
     * Any of the three lists may be null until its setter runs. Getters return that null as is, so
     * callers should check before iterating.
     */
    private List<TalkListBean> talkList;
    private List<RandomUserListBean> randomUserList;
    private List<NewsRotationTalkListBean> newsRotationTalkList;

    public List<TalkListBean> getTalkList() {
        return talkList;
    }

    public void setTalkList(List<TalkListBean> talkList) {
        this.talkList = talkList;
    }

    public List<RandomUserListBean> getRandomUserList() {
        return randomUserList;
    }

    public void setRandomUserList(List<RandomUserListBean> randomUserList) {
        this.randomUserList = randomUserList;
    }

    public List<NewsRotationTalkListBean> getNewsRotationTalkList() {
        return newsRotationTalkList;
    }

    /**
     * Setters replace the whole list reference. Passing null clears it, and nothing merges old and
     * new entries.
     */
    public void setNewsRotationTalkList(List<NewsRotationTalkListBean> newsRotationTalkList) {
        this.newsRotationTalkList = newsRotationTalkList;
    }

    @Override
    public String toString() {
        // A null list prints as null. A list prints its elements through their own toString, so
        // talk entries show their fields, while user and news entries, which lack an override,
        // show the default class name and hash code.
        return "TalkIndexEntity{" +
                "talkList=" + talkList +
                ", randomUserList=" + randomUserList +
                ", newsRotationTalkList=" + newsRotationTalkList +
                '}';
    }

    /**
     * Static, so it can be built with new TalkIndexEntity.TalkListBean() without an outer
     * instance. It repeats the sixteen fields of TalkDetailEntity and adds the zan flag.
     */
    public static class TalkListBean {

        private String talkImgsFullPath;
        private String talkCompanyPhoto;
        /**
         * Counters are primitive ints that default to 0, so a post whose counts were never set
         * looks like one with zero replyNumber, supportNumber and seeNumber.
         */
        private int replyNumber;
        private int supportNumber;
        private String talkUserPhoto;
        private String talkCompanyName;
        private String companyCertifiedMark;
        private String talkContent;
        private String talkUserId;
        private String talkUserName;
        private String talkCompanyId;
        private String personalCertifiedMark;
        private String idMark;
        private int seeNumber;
        private String talkId;
        private String createDate;
        /**
         * zan is a primitive boolean that starts false. It is read through isZan, following the
         * bean naming rule for booleans rather than getZan.
         */
        private boolean zan;

        public String getTalkImgsFullPath() {
            return talkImgsFullPath;
        }

        public void setTalkImgsFullPath(String talkImgsFullPath) {
            this.talkImgsFullPath = talkImgsFullPath;
        }

        public String getTalkCompanyPhoto() {
            return talkCompanyPhoto;
        }

        public void setTalkCompanyPhoto(String talkCompanyPhoto) {
            this.talkCompanyPhoto = talkCompanyPhoto;
        }

        public int getReplyNumber() {
            return replyNumber;
        }

        public void setReplyNumber(int replyNumber) {
            this.replyNumber = replyNumber;
        }

        public int getSupportNumber() {
            return supportNumber;
        }

        public void setSupportNumber(int supportNumber) {
            this.supportNumber = supportNumber;
        }

        public String getTalkUserPhoto() {
            return talkUserPhoto;
        }

        public void setTalkUserPhoto(String talkUserPhoto) {
            this.talkUserPhoto = talkUserPhoto;
        }

        public String getTalkCompanyName() {
            return talkCompanyName;
        }

        public void setTalkCompanyName(String talkCompanyName) {
            this.talkCompanyName = talkCompanyName;
        }

        public String getCompanyCertifiedMark() {
            return companyCertifiedMark;
        }

        public void setCompanyCertifiedMark(String companyCertifiedMark) {
            this.companyCertifiedMark = companyCertifiedMark;
        }

        public String getTalkContent() {
            return talkContent;
        }

        public void setTalkContent(String talkContent) {
            this.talkContent = talkContent;
        }

        public String getTalkUserId() {
            return talkUserId;
        }

        public void setTalkUserId(String talkUserId) {
            this.talkUserId = talkUserId;
        }

        public String getTalkUserName() {
            return talkUserName;
        }

        public void setTalkUserName(String talkUserName) {
            this.talkUserName = talkUserName;
        }

        public String getTalkCompanyId() {
            return talkCompanyId;
        }

        public void setTalkCompanyId(String talkCompanyId) {
            this.talkCompanyId = talkCompanyId;
        }

        public String getPersonalCertifiedMark() {
            return personalCertifiedMark;
        }

        public void setPersonalCertifiedMark(String personalCertifiedMark) {
            this.personalCertifiedMark = personalCertifiedMark;
        }

        public String getIdMark() {
            return idMark;
        }

        public void setIdMark(String idMark) {
            this.idMark = idMark;
        }

        public int getSeeNumber() {
            return seeNumber;
        }

        public void setSeeNumber(int seeNumber) {
            this.seeNumber = seeNumber;
        }

        public String getTalkId() {
            return talkId;
        }

        public void setTalkId(String talkId) {
            this.talkId = talkId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public boolean isZan() {
            return zan;
        }

        /**
         * Setting zan does not touch supportNumber; keeping the flag and the counter consistent is
         * up to the caller.
         */
        public void setZan(boolean zan) {
            this.zan = zan;
        }

        @Override
        public String toString() {
            // Unlike the outer toString, this one prints zan last as a bare true or false, for
            // example ", zan=false}" for a fresh instance.
            return "TalkListBean{" +
                    "talkImgsFullPath='" + talkImgsFullPath + '\'' +
                    ", talkCompanyPhoto='" + talkCompanyPhoto + '\'' +
                    ", replyNumber=" + replyNumber +
                    ", supportNumber=" + supportNumber +
                    ", talkUserPhoto='" + talkUserPhoto + '\'' +
                    ", talkCompanyName='" + talkCompanyName + '\'' +
                    ", companyCertifiedMark='" + companyCertifiedMark + '\'' +
                    ", talkContent='" + talkContent + '\'' +
                    ", talkUserId='" + talkUserId + '\'' +
                    ", talkUserName='" + talkUserName + '\'' +
                    ", talkCompanyId='" + talkCompanyId + '\'' +
                    ", personalCertifiedMark='" + personalCertifiedMark + '\'' +
                    ", idMark='" + idMark + '\'' +
                    ", seeNumber=" + seeNumber +
                    ", talkId='" + talkId + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", zan=" + zan +
                    '}';
        }
    }

    /**
     * Holds one entry of randomUserList. All five fields are strings, including certifiedState, so
     * any state code is compared as text.
     */
    public static class RandomUserListBean {
        /**
         * easemobUserName and userId are separate identifiers kept side by side; nothing here
         * derives one from the other.
         */
        private String easemobUserName;
        private String photo;
        private String userName;
        private String userId;
        private String certifiedState;

        public String getEasemobUserName() {
            return easemobUserName;
        }

        public void setEasemobUserName(String easemobUserName) {
            this.easemobUserName = easemobUserName;
        }

        /**
         * photo is stored as given; no base URL is added here.
         */
        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCertifiedState() {
            return certifiedState;
        }

        public void setCertifiedState(String certifiedState) {
            this.certifiedState = certifiedState;
        }
    }

    /**
     * One rotating news entry: an id, a photo path and a title, all strings, with no toString
     * override.
     */
    public static class NewsRotationTalkListBean {
        private String newsId;
        private String newsPhotoFullPath;
        private String newsTitle;

        /**
         * Accessors are declared photo path first, then id, then title, unlike the field order;
         * the order has no effect on behaviour.
         */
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
