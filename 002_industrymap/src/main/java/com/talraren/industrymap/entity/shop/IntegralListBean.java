/*
 * Holds one page of integral records parsed with gson: status fields, paging counts in page, and
 * the records in data, which the income and pay pagers show.
 */
package com.talraren.industrymap.entity.shop;

import java.util.ArrayList;

/**
 * 积分类 某一种积分详情
 * @ClassName: IntegralListBean
 */
public class IntegralListBean {
	public String code;
	public String msg;
	public String status;
	public Page page;
	public ArrayList<Data> data;

	public class Page {
		/*当前页*/
		public int currPage;
		/*每页记录*/
		public int pageSize;
		/*总页数*/
		public int countPage;
		public int count;
	}

	public class Data {
		public String integralAnnalValue;
		public String createDate;
		public String integralRuleName;
	}
}
