/*
 * Holds a reduced view of a resource task: fewer fields than ResourcesTaskDetailEntity, plus
 * taskClassify, which the detail entity does not have. All nine fields are Strings with plain
 * getters and setters and no checks, so unset fields read as null.
 */
package com.talraren.industrymap.entity;

/**
 * 资源列表详情页面数据
 */

public class ResourcesTaskEntity {
//        {"taskType":"3","taskContent":"2","areaDistrictValue":"天心区","taskClassify":"2","
//        taskTitle":"测试任务四",
//        "taskImgsFullPath":"...jpg",
//        "companyCertifiedState":"Y","taskId":3150677504}

    private String taskType;//分类 房源出租、资金借贷、资金投资、房源出售分别为1,2,3,4
    private String taskContent;//内容描述
    private String areaDistrictValue;//地区
    /**
     * Carried only by this entity; "2" in the sample above, and nothing here interprets it.
     */
    private String taskClassify;//taskClassify
    private String taskTitle;//标题
    private String taskImgsFullPath;//图片路径
    /**
     * The header sample in ResourcesTaskDetailEntity lists a third state, 9 for pending, so a test
     * that only tells Y from N may misread such a record.
     */
    private String companyCertifiedState;//企业认证状态   Y认证 N未认证
    /**
     * The sample id 3150677504 exceeds Integer.MAX_VALUE, so it is kept as text; numeric use needs
     * Long.parseLong, not Integer.parseInt.
     */
    private String taskId;//任务id
    private String createDate;//创建时间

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

    /**
     * Prints eight of the nine fields as name='value' pairs; createDate is left out, so it never
     * shows in this output.
     */
    @Override
    public String toString() {
        return "ResourcesTaskEntity{" +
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
