/*
 * Holds one wallet bill entry: the creating and operating users, an operation description, two
 * amounts, a classification, an operation time and a delete state. Every field is a String except
 * createDate, a long that reads 0 when never set. The accessors pass values in and out without
 * checks, and toString prints all ten fields.
 */
package com.talraren.industrymap.entity;

public class WalletBillEntity {
	
	/**
	 * 钱包账单id
	 */
	private String walletBillId;
	/**
	 * 创建人
	 */
	private String createUserId;
	/**
	 * 操作类型描述
	 */
	private String operationTypeDesc;
	/**
	 * 操作人
	 */
	private String operationUserId;
	/**
	 * 数量
	 */
	private String amountMoney;
	/**
	 * 收益数量
	 */
	private String revenueAmount;
	/**
	 * 收入支出
	 */
	private String walletBillClassify;
	/**
	 * 操作时间
	 */
	private String operationTime;
	/**
	 * 创建时间
	 */
	private long createDate;
	/**
	 * 删除状态
	 */
	private String deleteState;

	public String getWalletBillId() {
		return walletBillId;
	}

	public void setWalletBillId(String walletBillId) {
		this.walletBillId = walletBillId;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public String getOperationTypeDesc() {
		return operationTypeDesc;
	}

	public void setOperationTypeDesc(String operationTypeDesc) {
		this.operationTypeDesc = operationTypeDesc;
	}

	public String getOperationUserId() {
		return operationUserId;
	}

	public void setOperationUserId(String operationUserId) {
		this.operationUserId = operationUserId;
	}

	/**
	 * The amount is kept as text, so any arithmetic needs parsing first; toString prints it
	 * without quotes, so a value of "12.50" appears as amountMoney=12.50.
	 */
	public String getAmountMoney() {
		return amountMoney;
	}

	public void setAmountMoney(String amountMoney) {
		this.amountMoney = amountMoney;
	}

	public String getRevenueAmount() {
		return revenueAmount;
	}

	public void setRevenueAmount(String revenueAmount) {
		this.revenueAmount = revenueAmount;
	}

	public String getWalletBillClassify() {
		return walletBillClassify;
	}

	public void setWalletBillClassify(String walletBillClassify) {
		this.walletBillClassify = walletBillClassify;
	}

	public String getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(String operationTime) {
		this.operationTime = operationTime;
	}

	/**
	 * createDate is a long while operationTime is a String, so the two times use different forms;
	 * an unset createDate reads as 0 rather than null.
	 */
	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	/**
	 * The delete state is a text code, so callers filtering out deleted bills must compare it with
	 * string equals.
	 */
	public String getDeleteState() {
		return deleteState;
	}

	public void setDeleteState(String deleteState) {
		this.deleteState = deleteState;
	}

	@Override
	public String toString() {
		// Of the ten fields, amountMoney, revenueAmount and createDate print unquoted; the rest
		// are quoted, and a null String shows as null.
		return "WalletBillEntity{" +
				"walletBillId='" + walletBillId + '\'' +
				", createUserId='" + createUserId + '\'' +
				", operationTypeDesc='" + operationTypeDesc + '\'' +
				", operationUserId='" + operationUserId + '\'' +
				", amountMoney=" + amountMoney +
				", revenueAmount=" + revenueAmount +
				", walletBillClassify='" + walletBillClassify + '\'' +
				", operationTime='" + operationTime + '\'' +
				", createDate=" + createDate +
				", deleteState='" + deleteState + '\'' +
				'}';
	}

}
