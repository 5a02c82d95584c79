/*
 * Describes one membership option by price, month count, name, mark and config id, all held as
 * strings behind plain accessors.
 */
package com.talraren.industrymap.entity;

public class MemberEntity {

    /**
     * Amounts and month counts are strings, so a caller needing numbers must parse them, and a
     * value like "abc" is stored without complaint.
     */
    private String payAmount;
    private String monthNumber;
    private String memberName;
    private String memberMark;
    private String memberConfigId;

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getMonthNumber() {
        return monthNumber;
    }

    public void setMonthNumber(String monthNumber) {
        this.monthNumber = monthNumber;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberMark() {
        return memberMark;
    }

    public void setMemberMark(String memberMark) {
        this.memberMark = memberMark;
    }

    public String getMemberConfigId() {
        return memberConfigId;
    }

    public void setMemberConfigId(String memberConfigId) {
        this.memberConfigId = memberConfigId;
    }

    @Override
    public String toString() {
        // All five fields print quoted, for example payAmount='30', monthNumber='3', and an unset
        // one shows as 'null'.
        return "MemberEntity{" +
                "payAmount='" + payAmount + '\'' +
                ", monthNumber='" + monthNumber + '\'' +
                ", memberName='" + memberName + '\'' +
                ", memberMark='" + memberMark + '\'' +
                ", memberConfigId='" + memberConfigId + '\'' +
                '}';
    }
}
