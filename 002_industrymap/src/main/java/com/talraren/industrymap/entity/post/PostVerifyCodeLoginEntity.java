/*
 * Plain holder for a code-based login request: a mobile number, an SMS code and a version, all
 * strings stored exactly as set, with no checks or defaults.
 */
package com.talraren.industrymap.entity.post;

/**
 * 验证码登陆
 */

public class PostVerifyCodeLoginEntity {

	/**手机号码*/
	private String mobile;
	/**短信码*/
	private String mobileSN;
	/**版本号*/
	private String version;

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

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
