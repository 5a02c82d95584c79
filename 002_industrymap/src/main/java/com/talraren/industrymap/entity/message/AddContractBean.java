/*
 * Holds a code, msg and status string plus a list of Contract items. All fields are public and
 * start null, including the list itself.
 */
package com.talraren.industrymap.entity.message;

import java.util.ArrayList;

public class AddContractBean {

    public String code;
    public String msg;
    public String status;
    public ArrayList<Contract> data;

    /**
     * As a non-static inner class, each Contract keeps a reference to an enclosing AddContractBean
     * and needs one to be created. Its six fields match those of AddTaskContractBean.
     */
    public class Contract {
        public String taskId;
        public String taskTitle;
        public String taskNumber;
        public String taskTotalAmount;
        public String ensureAmount;
        public String releaseTime;
    }
}
