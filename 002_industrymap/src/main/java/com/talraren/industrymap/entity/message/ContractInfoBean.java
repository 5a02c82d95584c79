/*
 * Public String fields for one task and its contract, all null until set. The task total and the
 * contract total are separate fields, taskTotalAmount and totalAmount.
 */
package com.talraren.industrymap.entity.message;

public class ContractInfoBean {

    public String taskId;
    public String taskContractId;
    public String taskType;
    public String taskTitle;
    public String taskContent;
    public String taskImgUrl;
    public String taskTotalAmount;
    public String ensureAmount;
    public String releaseTime;
    public String taskSponsorUserId;
    public String taskSponsorUserName;
    public String taskSponsorDate;
    public String taskReceiveUserId;
    public String taskReceiveUserName;
    public String taskReceiveDate;
    public String totalAmount;
    public String expireTime;
    public String productName;
    public String producNumber;
    /**
     * taskContractState and taskContractRejectReason are plain strings, so this class enforces no
     * set of states and no link between the two.
     */
    public String taskContractState;
    public String taskContractRejectReason;
}
