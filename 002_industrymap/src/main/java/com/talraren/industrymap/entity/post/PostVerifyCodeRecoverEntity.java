/*
 * Holds the input for a password reset by SMS code: a mobile number, the code and a password
 * entered twice. The class never compares loginPassWord with reLoginPassWord, and all four values
 * are kept exactly as given.
 */
package com.talraren.industrymap.entity.post;

/**
 * 验证码重置密码
 */

public class PostVerifyCodeRecoverEntity {

	/**手机号码*/
	private String mobile;
	/**短信码*/
	private String mobileSN;
	/**登录密码*/
	private String loginPassWord;
	/**确认登录密码*/
	private String reLoginPassWord;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMobileSN() {
		return mobileSN;
	}

	public void setMobileSN(String mobileSN) {
		this.mobileSN = mobileSN;
	}

	public String getLoginPassWord() {
		return loginPassWord;
	}

	public void setLoginPassWord(String loginPassWord) {
		this.loginPassWord = loginPassWord;
	}

	public String getReLoginPassWord() {
		return reLoginPassWord;
	}

	public void setReLoginPassWord(String reLoginPassWord) {
		this.reLoginPassWord = reLoginPassWord;
	}
}
