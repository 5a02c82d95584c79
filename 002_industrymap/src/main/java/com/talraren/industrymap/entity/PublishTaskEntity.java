/*
 * Holds a summary of one task: an ordering number, industry, district, image path, certification
 * state, reminder text, type and classification, content, a numeric main state, title, id and
 * creation time. Values are set one by one through setters and read back unchanged, and nothing
 * here validates or derives them. It implements Serializable so instances can go through Java
 * serialization, and toString prints every field for logging.
 */
package com.talraren.industrymap.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that id, and bytes written under the earlier shape will then fail to
 * deserialize.
 */
public class PublishTaskEntity implements Serializable {

    /**
     * An int, so it reads 0 until set. A real 0 and an unset value cannot be told apart.
     */
    private int orderNumber;
    private String industryCategory;//行业类型
    private String areaDistrictValue;//区县数据
    private String taskImgsFullPath;//任务图片完整路径
    private String companyCertifiedState;//公司认证状态
    private String remind;//状态详情
    private String taskType;//常规中奖任务
    private String taskContent;//任务内容
    private String taskClassify;//任务类型
    /**
     * Also an int that defaults to 0, unlike the String processMainState in
     * PublishTaskDetailEntity.TaskGrabBean.
     */
    private int processMainState;//任务状态
    private String taskTitle;//任务标题
    private String taskId;
    /**
     * The timestamp stays a String. Turning it into a number or date, and handling malformed text,
     * is left to whoever reads it.
     */
    private String createDate;//任务发布时间:时间戳

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getIndustryCategory() {
        return industryCategory;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

    public String getAreaDistrictValue() {
        return areaDistrictValue;
    }

    public void setAreaDistrictValue(String areaDistrictValue) {
        this.areaDistrictValue = areaDistrictValue;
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

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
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

    public int getProcessMainState() {
        return processMainState;
    }

    public void setProcessMainState(int processMainState) {
        this.processMainState = processMainState;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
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

    @Override
    public String toString() {
        // The two int fields print bare, for example orderNumber=3. Every String field is wrapped
        // in single quotes, and unset ones appear as 'null'.
        return "PublishTaskEntity{" +
                "orderNumber=" + orderNumber +
                ", industryCategory='" + industryCategory + '\'' +
                ", areaDistrictValue='" + areaDistrictValue + '\'' +
                ", taskImgsFullPath='" + taskImgsFullPath + '\'' +
                ", companyCertifiedState='" + companyCertifiedState + '\'' +
                ", remind='" + remind + '\'' +
                ", taskType='" + taskType + '\'' +
                ", taskContent='" + taskContent + '\'' +
                ", taskClassify='" + taskClassify + '\'' +
                ", processMainState=" + processMainState +
                ", taskTitle='" + taskTitle + '\'' +
                ", taskId='" + taskId + '\'' +
                ", createDate='" + createDate + '\'' +
                '}';
    }
}
