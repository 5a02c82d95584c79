package com.talraren.industrymap.entity;

/**
 * Every field starts null and stays null until set; with only the implicit no-arg constructor,
 * instances are filled one setter at a time and can be observed half-filled in between.
 */
public class DemandTaskEntity {

    private String taskType;
    private String taskContent;
    private String areaDistrictValue;
    private String taskClassify;
    private String taskTitle;
    private String taskImgsFullPath;
    private String companyCertifiedState;
    private String taskId;
    /**
     * Raw text like every other field; no date parsing happens here, so comparing two values with
     * compareTo orders them by characters rather than time.
     */
    private String createDate;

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

    public String getAreaDistrictValue() {
        return areaDistrictValue;
    }

    public void setAreaDistrictValue(String areaDistrictValue) {
        this.areaDistrictValue = areaDistrictValue;
    }

    public String getTaskClassify() {
        return taskClassify;
    }

    public void setTaskClassify(String taskClassify) {
        this.taskClassify = taskClassify;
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

    @Override
    public String toString() {
        // Quotes each field's value, so a null field appears as 'null', the same as a field that
        // holds the text null; for taskId T9 the output contains taskId='T9'.
        return "DemandTaskEntity{" +
                "taskType='" + taskType + '\'' +
                ", taskContent='" + taskContent + '\'' +
                ", areaDistrictValue='" + areaDistrictValue + '\'' +
                ", taskClassify='" + taskClassify + '\'' +
                ", taskTitle='" + taskTitle + '\'' +
                ", taskImgsFullPath='" + taskImgsFullPath + '\'' +
                ", companyCertifiedState='" + companyCertifiedState + '\'' +
                ", taskId='" + taskId + '\'' +
                '}';
    }
}
