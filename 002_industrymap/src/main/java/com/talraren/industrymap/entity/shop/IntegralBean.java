package com.talraren.industrymap.entity.shop;

/**
 * 获取用户积分JavaBean
 * @ClassName: IntegralBean
 */
public class IntegralBean {
	/*用户Id*/
	public String userId;
	/*当前日期*/
	public String dateTimeNow;
	/*用户目前积分值*/
	public String integralCountValue;
}
