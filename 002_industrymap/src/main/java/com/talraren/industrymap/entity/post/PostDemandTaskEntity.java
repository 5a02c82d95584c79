/*
 * Collects a demand task's title, content, type, industry category, three-level area, coordinates,
 * idMark, task and assigned user ids, plus a list of image entries, each filled through its own
 * setter. Setters store their arguments as given, with no checks. The class and its nested image
 * type are Serializable, so the whole object can go through Java serialization as long as the
 * assigned list is itself serializable.
 */
package com.talraren.industrymap.entity.post;

import java.io.Serializable;
import java.util.List;

/**
 * 发布需求任务
 */
public class PostDemandTaskEntity implements Serializable {

    private String taskTitle;
    private String taskContent;
    private String taskType;
    private String industryCategory;
    private String areaProvince;
    private String areaCity;
    private String areaDistrict;
    /**
     * Latitude and longitude are kept as text; nothing here parses or range-checks them, so
     * callers decide the number format.
     */
    private String latitude;
    private String longitude;
    private String idMark;
    private String taskUserId;
    private String assignUserId;
    private List<TaskImageEntity> taskImgList;

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public void setAreaDistrict(String areaDistrict) {
        this.areaDistrict = areaDistrict;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setIdMark(String idMark) {
        this.idMark = idMark;
    }

    public void setTaskUserId(String taskUserId) {
        this.taskUserId = taskUserId;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }

    /**
     * Keeps the caller's list reference, not a copy: pass a two-image list, add a third image to
     * it afterwards, and this entity then holds three.
     */
    public void setTaskImgList(List<TaskImageEntity> taskImgList) {
        this.taskImgList = taskImgList;
    }

    /**
     * 任务图片
     */
    public static class TaskImageEntity implements Serializable {

        /**
         * This field and its setter are inherited unchanged by the image types of the
         * resource-task create and update requests.
         */
        private String taskImgUrl;

        public void setTaskImgUrl(String taskImgUrl) {
            this.taskImgUrl = taskImgUrl;
        }
    }
}
