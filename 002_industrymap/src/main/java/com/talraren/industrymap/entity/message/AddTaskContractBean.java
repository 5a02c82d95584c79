/*
 * Six public String fields, null until set, with the same names as AddContractBean.Contract but
 * not needing an outer instance.
 */
package com.talraren.industrymap.entity.message;

/**
 * 供应商——添加合同的时候选取的任务列表中单个条目
 */
public class AddTaskContractBean {

    public String taskId;
    public String taskTitle;
    public String taskNumber;
    public String taskTotalAmount;
    public String ensureAmount;
    public String releaseTime;
}
