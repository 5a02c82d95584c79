/*
 * Holds an amount as a string plus a party's user id. The amount can be replaced, but partyBUserId
 * has no setter.
 */
package com.talraren.industrymap.entity;

/**
 * 协议金额与乙方
 */
public class TaskProtocolMoneyAndUserEntity {

    /**
     * Kept as text, so nothing here rounds or reformats the amount.
     */
    private String transactionAmount;
    private String partyBUserId;

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getPartyBUserId() {
        return partyBUserId;
    }
}
