/*
 * Holds one task protocol record between two parties: the protocol terms, a block of party A
 * details, a matching block of party B details, and three process state codes. Every field is a
 * String with a plain getter and setter that does no checking or conversion. Amounts, times,
 * deposits and state codes all stay as text, so callers parse or compare them themselves, and any
 * field that was never set reads back as null. toString renders the fields in declaration order
 * for logging.
 */
package com.talraren.industrymap.entity;

public class TaskProtocolEntity {
	
	@Override
	public String toString() {
		// The text is built by plain concatenation, so a null field shows as the word null; for
		// example, an unset taskId prints as taskId='null'. Every value is wrapped in single
		// quotes except transactionPeriod, so a period of 30 prints as transactionPeriod=30.
		// partyAUserName and partyBUserName are not part of the output.
		return "TaskProtocolEntity{" +
				"taskProtocolId='" + taskProtocolId + '\'' +
				", taskId='" + taskId + '\'' +
				", protocolTitle='" + protocolTitle + '\'' +
				", protocolContent='" + protocolContent + '\'' +
				", transactionAmount='" + transactionAmount + '\'' +
				", takeEffectTime='" + takeEffectTime + '\'' +
				", transactionPeriod=" + transactionPeriod +
				", deliveryMethod='" + deliveryMethod + '\'' +
				", invoiceType='" + invoiceType + '\'' +
				", settlementMethod='" + settlementMethod + '\'' +
				", annex='" + annex + '\'' +
				", annexFullPath='" + annexFullPath + '\'' +
				", payDepositFlag='" + payDepositFlag + '\'' +
				", taskProtocolState='" + taskProtocolState + '\'' +
				", partyAUserId='" + partyAUserId + '\'' +
				", partyASignTime='" + partyASignTime + '\'' +
				", partyADeposit='" + partyADeposit + '\'' +
				", partyAPayTradeNumber='" + partyAPayTradeNumber + '\'' +
				", partyAPayState='" + partyAPayState + '\'' +
				", partyACompanyMark='" + partyACompanyMark + '\'' +
				", partyACompanyId='" + partyACompanyId + '\'' +
				", partyACompanyName='" + partyACompanyName + '\'' +
				", partyBUserId='" + partyBUserId + '\'' +
				", partyBSignTime='" + partyBSignTime + '\'' +
				", partyBDeposit='" + partyBDeposit + '\'' +
				", partyBPayTradeNumber='" + partyBPayTradeNumber + '\'' +
				", partyBPayState='" + partyBPayState + '\'' +
				", partyBCompanyMark='" + partyBCompanyMark + '\'' +
				", partyBCompanyId='" + partyBCompanyId + '\'' +
				", partyBCompanyName='" + partyBCompanyName + '\'' +
				", taskProtocolReceiveForPartyBState='" + taskProtocolReceiveForPartyBState + '\'' +
				", taskProcessMainState='" + taskProcessMainState + '\'' +
				", processBranchState='" + processBranchState + '\'' +
				'}';
	}
	
	/**
	 *  委托协议id
	 */
	private String taskProtocolId;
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
	 * 交易金额
	 */
	private String transactionAmount;
	/**
	 * 生效时间
	 */
	private String takeEffectTime;
	/**
	 * 交易周期
	 */
	private String transactionPeriod;
	/**
	 * 交付方式
	 */
	private String deliveryMethod;
	/**
	 * 发票形式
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
	 * annex带有完整路径名的
	 */
	private String annexFullPath;
	/**
	 * 是否缴纳服务质量保证金：是否需要甲方缴纳  0：不需要  1：需要(可能是一个人缴纳，也可能是双方缴纳)
	 */
	private String payDepositFlag;
	/**
	 * 协议状态 0 未推送协议给乙方 （没有进入下一步）1 推送协议给乙方（乙方未处理）2同意 (乙方同意协议)3 拒绝 (乙方拒绝协议) 4撤销(甲方)
	 */
	private String taskProtocolState;
	/**
	 * 甲方
	 */
	private String partyAUserId;
	/**
	 * 甲方
	 */
	private String partyASignTime;
	/**
	 * 甲方
	 */
	private String partyADeposit;
	/**
	 * 甲方
	 */
	private String partyAPayTradeNumber;
	/**
	 * 甲方  0 未付  1已付
	 */
	private String partyAPayState;
	/**
	 * 甲方
	 */
	private String partyACompanyMark;         
	/**
	 * 甲方
	 */
	private String partyACompanyId;
	/**
	 * 甲方
	 */
	private String partyACompanyName;
	/**
	 * 乙方
	 */
	private String partyBUserId;
	
	/**
	 * 乙方
	 */
	private String partyBSignTime;
	
	/**
	 * 乙方
	 */
	private String partyBDeposit;
	
	/**
	 * 乙方
	 */
	private String partyBPayTradeNumber;
	
	/**
	 * 乙方 0 未付  1已付
	 */
	private String partyBPayState;
	
	/**
	 * 乙方
	 */
	private String partyBCompanyMark;
	
	/**
	 * 乙方
	 */
	private String partyBCompanyId;
	
	/**
	 * 乙方
	 */
	private String partyBCompanyName;
	
	/**
	 * 乙方同意协议的状态 1首次出价状态 2已经同意委托协议状态  3拒绝同意协议（待乙方新增协议）
	 */
	private String taskProtocolReceiveForPartyBState;
	
	/**
	 * 主流程状态(0系统审核中 1待提货App，2审核不通过 3待复核 ,4待委托 、5待双方签署协议 6待缴纳意向保证金 7待缴纳服务费 8待确认佣金分成 /待对接上线 9待委托收款申请、10已结束-委托方 /待交付 、11待提货、12待委托收款申请、13已结束--接单方/ 待验收 14待维权 /已终止)
	 */
	private String taskProcessMainState;
	
	/**
	 * 分支流程状态 (0待处理，1待上传货物照（仓库/运输途中）（提货完成）2待签署协议3待托管)
	 */
	private String processBranchState;
	
	/**
	 * Party A's display name, kept next to partyAUserId; it has no entry in toString, so logs
	 * built from that method will not show it.
	 */
	private String partyAUserName;
	
	/**
	 * Party B counterpart of partyAUserName, also left out of toString.
	 */
	private String partyBUserName;
	
	

	public String getTaskProtocolId() {
		return taskProtocolId;
	}

	public void setTaskProtocolId(String taskProtocolId) {
		this.taskProtocolId = taskProtocolId;
	}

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
	 * The amount is returned as stored text, so any arithmetic or comparison needs the caller to
	 * parse it first; null comes back if it was never set.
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

	/**
	 * transactionPeriod is text like the other fields, so a numeric period must be parsed by the
	 * caller; the setter below accepts any string, including null or empty.
	 */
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

	/**
	 * annexFullPath is set separately from annex; nothing here derives one from the other, so each
	 * must be set on its own.
	 */
	public String getAnnexFullPath() {
		return annexFullPath;
	}

	public void setAnnexFullPath(String annexFullPath) {
		this.annexFullPath = annexFullPath;
	}

	/**
	 * payDepositFlag is a code held as a String, so test it with equals, for example
	 * "1".equals(getPayDepositFlag()), because == compares object identity and can fail for an
	 * equal string built at runtime.
	 */
	public String getPayDepositFlag() {
		return payDepositFlag;
	}

	public void setPayDepositFlag(String payDepositFlag) {
		this.payDepositFlag = payDepositFlag;
	}

	/**
	 * The protocol state is a numeric code kept as text; nothing checks that a value is one of the
	 * codes listed on the field, so an unknown code such as "9" is stored and returned unchanged.
	 */
	public String getTaskProtocolState() {
		return taskProtocolState;
	}

	public void setTaskProtocolState(String taskProtocolState) {
		this.taskProtocolState = taskProtocolState;
	}

	public String getPartyAUserId() {
		return partyAUserId;
	}

	public void setPartyAUserId(String partyAUserId) {
		this.partyAUserId = partyAUserId;
	}

	public String getPartyASignTime() {
		return partyASignTime;
	}

	public void setPartyASignTime(String partyASignTime) {
		this.partyASignTime = partyASignTime;
	}

	/**
	 * The deposit is returned as text; no numeric form is kept, and the entity holds no total
	 * across both parties.
	 */
	public String getPartyADeposit() {
		return partyADeposit;
	}

	public void setPartyADeposit(String partyADeposit) {
		this.partyADeposit = partyADeposit;
	}

	public String getPartyAPayTradeNumber() {
		return partyAPayTradeNumber;
	}

	public void setPartyAPayTradeNumber(String partyAPayTradeNumber) {
		this.partyAPayTradeNumber = partyAPayTradeNumber;
	}

	/**
	 * Party A's payment state is a text code, compared with equals just like payDepositFlag.
	 */
	public String getPartyAPayState() {
		return partyAPayState;
	}

	public void setPartyAPayState(String partyAPayState) {
		this.partyAPayState = partyAPayState;
	}

	public String getPartyACompanyMark() {
		return partyACompanyMark;
	}

	public void setPartyACompanyMark(String partyACompanyMark) {
		this.partyACompanyMark = partyACompanyMark;
	}

	public String getPartyACompanyId() {
		return partyACompanyId;
	}

	public void setPartyACompanyId(String partyACompanyId) {
		this.partyACompanyId = partyACompanyId;
	}

	public String getPartyACompanyName() {
		return partyACompanyName;
	}

	public void setPartyACompanyName(String partyACompanyName) {
		this.partyACompanyName = partyACompanyName;
	}

	/**
	 * Party B's block mirrors party A's field for field, so any change to one side's fields
	 * usually needs the same change on the other.
	 */
	public String getPartyBUserId() {
		return partyBUserId;
	}

	public void setPartyBUserId(String partyBUserId) {
		this.partyBUserId = partyBUserId;
	}

	public String getPartyBSignTime() {
		return partyBSignTime;
	}

	public void setPartyBSignTime(String partyBSignTime) {
		this.partyBSignTime = partyBSignTime;
	}

	public String getPartyBDeposit() {
		return partyBDeposit;
	}

	public void setPartyBDeposit(String partyBDeposit) {
		this.partyBDeposit = partyBDeposit;
	}

	public String getPartyBPayTradeNumber() {
		return partyBPayTradeNumber;
	}

	public void setPartyBPayTradeNumber(String partyBPayTradeNumber) {
		this.partyBPayTradeNumber = partyBPayTradeNumber;
	}

	/**
	 * Party B's payment state is a text code held apart from party A's, so a check that both sides
	 * have paid must read the two fields separately.
	 */
	public String getPartyBPayState() {
		return partyBPayState;
	}

	public void setPartyBPayState(String partyBPayState) {
		this.partyBPayState = partyBPayState;
	}

	public String getPartyBCompanyMark() {
		return partyBCompanyMark;
	}

	public void setPartyBCompanyMark(String partyBCompanyMark) {
		this.partyBCompanyMark = partyBCompanyMark;
	}

	public String getPartyBCompanyId() {
		return partyBCompanyId;
	}

	public void setPartyBCompanyId(String partyBCompanyId) {
		this.partyBCompanyId = partyBCompanyId;
	}

	public String getPartyBCompanyName() {
		return partyBCompanyName;
	}

	public void setPartyBCompanyName(String partyBCompanyName) {
		this.partyBCompanyName = partyBCompanyName;
	}

	/**
	 * This state is held apart from taskProtocolState, and setting one never updates the other, so
	 * code that moves the protocol forward must keep the two in step itself.
	 */
	public String getTaskProtocolReceiveForPartyBState() {
		return taskProtocolReceiveForPartyBState;
	}

	public void setTaskProtocolReceiveForPartyBState(
			String taskProtocolReceiveForPartyBState) {
		this.taskProtocolReceiveForPartyBState = taskProtocolReceiveForPartyBState;
	}

	/**
	 * The main process state is a text code; the entity does not enforce the range listed on the
	 * field, so whatever string is set is what later code sees.
	 */
	public String getTaskProcessMainState() {
		return taskProcessMainState;
	}

	public void setTaskProcessMainState(String taskProcessMainState) {
		this.taskProcessMainState = taskProcessMainState;
	}

	/**
	 * The branch state is independent of the main state here; no rule ties a branch value to a
	 * particular main value.
	 */
	public String getProcessBranchState() {
		return processBranchState;
	}

	public void setProcessBranchState(String processBranchState) {
		this.processBranchState = processBranchState;
	}

	/**
	 * Reads the name that toString leaves out, so call this directly when the name is needed in
	 * output.
	 */
	public String getPartyAUserName() {
		return partyAUserName;
	}

	public void setPartyAUserName(String partyAUserName) {
		this.partyAUserName = partyAUserName;
	}

	/**
	 * Reads the name that toString leaves out, so call this directly when the name is needed in
	 * output.
	 */
	public String getPartyBUserName() {
		return partyBUserName;
	}

	public void setPartyBUserName(String partyBUserName) {
		this.partyBUserName = partyBUserName;
	}
}
