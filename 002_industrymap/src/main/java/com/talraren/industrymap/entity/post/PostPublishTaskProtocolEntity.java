/*
 * Carries the full terms of a task protocol: task id, title and content, deposit and transaction
 * amount, effect time and period, delivery, invoice and settlement methods, an annex, a deposit
 * flag, a payment trade number and both parties' user ids. Its fields match PostPrePayOrderForA
 * with two differences. The deposit is named deposit here but partyADeposit there, and
 * partyAPayTradeNumber exists only here. Copying between the two classes therefore needs those two
 * spots handled by hand. Every value is a String behind a plain get/set pair with no checks.
 */
package com.talraren.industrymap.entity.post;

public class PostPublishTaskProtocolEntity {

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 协议标题
     */
    private String protocolTitle;

    /**
     * 协议内容
     */
    private String protocolContent;

    /**
     * 押金
     */
    private String deposit;

    /**
     * 交易金额
     */
    private  String transactionAmount;

    /**
     * 生效时间
     */
    private String takeEffectTime;

    /**
     * 交易时间
     */
    private String transactionPeriod;

    /**
     * 交付方式
     */
    private String deliveryMethod;

    /**
     * 发票类型
     */
    private String invoiceType;


    /**
     * 结算方式
     */
    private String settlementMethod;

    /**
     * 附件
     */
    private String annex;


    /**
     * 甲方支付押金
     */
    private String payDepositFlag;


    /**
     * 甲方支付交易号
     */
    private String partyAPayTradeNumber;


    /**
     * 甲方用户id
     */
    private String partyAUserId;


    /**
     * 乙方用户id
     */
    private String partyBUserId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getProtocolTitle() {
        return protocolTitle;
    }

    public void setProtocolTitle(String protocolTitle) {
        this.protocolTitle = protocolTitle;
    }

    public String getProtocolContent() {
        return protocolContent;
    }

    public void setProtocolContent(String protocolContent) {
        this.protocolContent = protocolContent;
    }

    /**
     * Returns the deposit text as set. Converting it to a number, including cases such as "0" or
     * "", is not done here.
     */
    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    /**
     * Kept as text, so precision is whatever the sender wrote: "1999.90" stays "1999.90". Nothing
     * ties the amount to the deposit value.
     */
    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getTakeEffectTime() {
        return takeEffectTime;
    }

    public void setTakeEffectTime(String takeEffectTime) {
        this.takeEffectTime = takeEffectTime;
    }

    public String getTransactionPeriod() {
        return transactionPeriod;
    }

    public void setTransactionPeriod(String transactionPeriod) {
        this.transactionPeriod = transactionPeriod;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getSettlementMethod() {
        return settlementMethod;
    }

    public void setSettlementMethod(String settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public String getAnnex() {
        return annex;
    }

    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public String getPayDepositFlag() {
        return payDepositFlag;
    }

    public void setPayDepositFlag(String payDepositFlag) {
        this.payDepositFlag = payDepositFlag;
    }

    /**
     * Nothing here links the trade number to payDepositFlag; each is set on its own.
     */
    public String getPartyAPayTradeNumber() {
        return partyAPayTradeNumber;
    }

    public void setPartyAPayTradeNumber(String partyAPayTradeNumber) {
        this.partyAPayTradeNumber = partyAPayTradeNumber;
    }

    public String getPartyAUserId() {
        return partyAUserId;
    }

    public void setPartyAUserId(String partyAUserId) {
        this.partyAUserId = partyAUserId;
    }

    /**
     * The party ids are independent strings, so either may be null while the other is set.
     */
    public String getPartyBUserId() {
        return partyBUserId;
    }

    public void setPartyBUserId(String partyBUserId) {
        this.partyBUserId = partyBUserId;
    }
}
