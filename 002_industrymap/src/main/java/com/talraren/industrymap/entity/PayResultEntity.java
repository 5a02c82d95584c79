/*
 * Reports one payment outcome: a total, a success flag, a subject and a trade number, read and
 * written through plain accessors.
 */
package com.talraren.industrymap.entity;

public class PayResultEntity {

    /**
     * totalAmount is a binary double, so a decimal such as 0.1 is stored only approximately.
     */
    private double totalAmount;
    private boolean payResult;
    private String subject;
    private String payTradeNumber;

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public boolean isPayResult() {
        return payResult;
    }

    public void setPayResult(boolean payResult) {
        this.payResult = payResult;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPayTradeNumber() {
        return payTradeNumber;
    }

    public void setPayTradeNumber(String payTradeNumber) {
        this.payTradeNumber = payTradeNumber;
    }

    @Override
    public String toString() {
        // The double prints through Double.toString, so 100 appears as totalAmount=100.0, and
        // payResult prints as true or false.
        return "PayResultEntity{" +
                "totalAmount=" + totalAmount +
                ", payResult=" + payResult +
                ", subject='" + subject + '\'' +
                ", payTradeNumber='" + payTradeNumber + '\'' +
                '}';
    }
}
