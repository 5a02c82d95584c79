/*
 * A request body for changing a resource task: callers fill it through setters, and since the
 * class declares no getters, nothing in it reads the fields back.
 */
package com.talraren.industrymap.entity.post;

import java.util.List;

/**
 * 修改资源任务
 */
public class PostUpdateResourceTaskEntity {

    /**
     * Every field starts as null and stays null until its setter runs, so any value the caller
     * leaves out remains null on this object.
     */
    private String taskId;
    private String taskTitle;
    private String taskContent;
    private String taskType;
    private String industryCategory;
    private String areaProvince;
    private String areaCity;
    private String areaDistrict;
    /**
     * Latitude and longitude are kept as strings and are not parsed or range-checked here.
     */
    private String latitude;
    private String longitude;
    private String idMark;
    private String operateUserId;
    /**
     * Each element is a TaskImgListBean, which declares no members of its own and so carries only
     * what it inherits from PostDemandTaskEntity.TaskImageEntity.
     */
    private List<TaskImgListBean> taskImgList;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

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

    public void setOperateUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    /**
     * The caller's list reference is stored as given, so later changes to that list show up
     * through this object too.
     */
    public void setTaskImgList(List<TaskImgListBean> taskImgList) {
        this.taskImgList = taskImgList;
    }

    /**
     * 任务图片
     */
    public static class TaskImgListBean extends PostDemandTaskEntity.TaskImageEntity {
    }
}
