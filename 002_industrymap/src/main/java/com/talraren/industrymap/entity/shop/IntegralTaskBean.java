/*
 * Holds a response listing integral tasks: status fields plus data entries, each with a rule name,
 * a value and a completion state, all kept as strings.
 */
package com.talraren.industrymap.entity.shop;

import java.util.ArrayList;

/**
 * 积分任务列表
 *
 * @ClassName: IntegralTaskBean
 */
public class IntegralTaskBean {
	public String code;
	public String msg;
	public String status;
	public ArrayList<Data> data;

	public class Data {
		/*积分任务名字*/
		public String integralRuleName;
		/*积分值*/
		public String integralRuleValue;
		/*完成状态*/
		public String completeState;
	}
}
