/*
 * Holds one user's wallet: its id, owner, state, balance, and the alipay and weiXin account,
 * nickname and bound mobile details. Every field is a String except balance, a float that reads
 * 0.0 until it is set. The accessors store and return values unchanged, and toString covers all
 * fields but the two bound mobile numbers.
 */
package com.talraren.industrymap.entity;

public class WalletEntity {
	
	private String walletId;
	/**
	 * 支付宝昵称
	 */
	private String alipayNickName;
	/**
	 * 微信账号
	 */
	private String weiXinAccount;
	
	/**
	 * 余额
	 */
	private float balance;
	
	/**
	 * 钱包状态
	 */
	private String walletState;
	/**
	 * 用户id
	 */
	private String ownUserId;
	/**
	 * 支付宝账号
	 */
	private String alipayAccount;
	/**
	 * 微信昵称
	 */
	private String weiXinNickName;
	/**
	 * 支付宝绑定的手机号
	 */
	private String alipayBindMobile;
	/**
	 * 微信绑定手机号
	 */
	private String weiXinBindMobile;
	
	
	public String getWalletId() {
		return walletId;
	}

	public void setWalletId(String walletId) {
		this.walletId = walletId;
	}

	public String getAlipayNickName() {
		return alipayNickName;
	}

	public void setAlipayNickName(String alipayNickName) {
		this.alipayNickName = alipayNickName;
	}

	public String getWeiXinAccount() {
		return weiXinAccount;
	}

	public void setWeiXinAccount(String weiXinAccount) {
		this.weiXinAccount = weiXinAccount;
	}

	/**
	 * balance is a float, so a value such as 0.1 is held as the nearest float value, and any
	 * rounding for display is left to the caller.
	 */
	public float getBalance() {
		return balance;
	}

	public void setBalance(float balance) {
		this.balance = balance;
	}

	/**
	 * The wallet state is plain text; no allowed values are checked here.
	 */
	public String getWalletState() {
		return walletState;
	}

	public void setWalletState(String walletState) {
		this.walletState = walletState;
	}

	public String getOwnUserId() {
		return ownUserId;
	}

	public void setOwnUserId(String ownUserId) {
		this.ownUserId = ownUserId;
	}

	public String getAlipayAccount() {
		return alipayAccount;
	}

	public void setAlipayAccount(String alipayAccount) {
		this.alipayAccount = alipayAccount;
	}
	public String getWeiXinNickName() {
		return weiXinNickName;
	}

	public void setWeiXinNickName(String weiXinNickName) {
		this.weiXinNickName = weiXinNickName;
	}
	public String getAlipayBindMobile() {
		return alipayBindMobile;
	}

	public void setAlipayBindMobile(String alipayBindMobile) {
		this.alipayBindMobile = alipayBindMobile;
	}

	public String getWeiXinBindMobile() {
		return weiXinBindMobile;
	}

	public void setWeiXinBindMobile(String weiXinBindMobile) {
		this.weiXinBindMobile = weiXinBindMobile;
	}

	@Override
	public String toString() {
		// alipayBindMobile and weiXinBindMobile are not included, so those two fields never show
		// in this output; balance prints unquoted, and a null walletId prints as walletId='null'.
		return "WalletEntity{" +
				"walletId='" + walletId + '\'' +
				", alipayNickName='" + alipayNickName + '\'' +
				", weiXinAccount='" + weiXinAccount + '\'' +
				", balance=" + balance +
				", walletState='" + walletState + '\'' +
				", ownUserId='" + ownUserId + '\'' +
				", alipayAccount='" + alipayAccount + '\'' +
				", weiXinNickName='" + weiXinNickName + '\'' +
				'}';
	}


}
