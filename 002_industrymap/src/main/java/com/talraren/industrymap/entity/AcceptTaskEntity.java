/*
 * Carries the summary of one task: id, classification, type, title, content, order-taking ID,
 * district, main and branch process states, image paths, creation time and a remind value. All
 * twelve fields are Strings behind unchecked getters and setters, and the class is Serializable,
 * so an instance can be written and read whole through Java serialization. toString prints every
 * field in declaration order.
 */
package com.talraren.industrymap.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping a field changes it, and data serialized before the change no longer reads
 * back.
 */
public class AcceptTaskEntity implements Serializable {
    private String taskId;
    /**
     * Classification and type are two separate strings; nothing here defines how they relate or
     * limits their values.
     */
    private String taskClassify;
    private String taskType;
    private String taskTitle;//标题
    private String taskContent;//任务内容描述
    private String taskGrabId;
    private String areaDistrictValue;//接单地区
    private String processMainState;//总流程状态
    private String processBranchState;//分支流程状态
    private String taskImgsFullPath;
    private String createDate;//任务创建时间
    /**
     * The remind value is a plain string and the class gives it no meaning of its own.
     */
    private String remind;//提醒

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskClassify() {
        return taskClassify;
    }

    public void setTaskClassify(String taskClassify) {
        this.taskClassify = taskClassify;
    }

    public String getProcessMainState() {
        return processMainState;
    }

    public void setProcessMainState(String processMainState) {
        this.processMainState = processMainState;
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

    public String getProcessBranchState() {
        return processBranchState;
    }

    public void setProcessBranchState(String processBranchState) {
        this.processBranchState = processBranchState;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskGrabId() {
        return taskGrabId;
    }

    public void setTaskGrabId(String taskGrabId) {
        this.taskGrabId = taskGrabId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public String getAreaDistrictValue() {
        return areaDistrictValue;
    }

    public void setAreaDistrictValue(String areaDistrictValue) {
        this.areaDistrictValue = areaDistrictValue;
    }

    @Override
    public String toString() {
        // Quotes every value, so an unset field shows as 'null' and an empty one as '', which
        // tells the two cases apart in logs.
        return "AcceptTaskEntity{" +
                "taskId='" + taskId + '\'' +
                ", taskClassify='" + taskClassify + '\'' +
                ", taskType='" + taskType + '\'' +
                ", taskTitle='" + taskTitle + '\'' +
                ", taskContent='" + taskContent + '\'' +
                ", taskGrabId='" + taskGrabId + '\'' +
                ", areaDistrictValue='" + areaDistrictValue + '\'' +
                ", processMainState='" + processMainState + '\'' +
                ", processBranchState='" + processBranchState + '\'' +
                ", taskImgsFullPath='" + taskImgsFullPath + '\'' +
                ", createDate='" + createDate + '\'' +
                ", remind='" + remind + '\'' +
                '}';
    }
}
