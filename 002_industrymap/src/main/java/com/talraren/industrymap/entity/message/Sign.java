/*
 * Pairs a taskContractId with a userId. Both are set by the only constructor and left public, so
 * they can change afterwards.
 */
package com.talraren.industrymap.entity.message;

public class Sign {
    public String taskContractId;
    public String userId;

    public Sign(String taskContractId, String userId) {
        this.taskContractId = taskContractId;
        this.userId = userId;
    }
}
