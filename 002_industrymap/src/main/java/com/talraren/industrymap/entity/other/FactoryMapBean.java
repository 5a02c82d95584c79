/*
 * Holds code, msg and status strings and a list of Data rows, all as public fields with no
 * accessors.
 */
package com.talraren.industrymap.entity.other;

import java.util.List;

public class FactoryMapBean {

	public String code;
	public String msg;
	public String status;
	public List<Data> data;
	
	/**
	 * Being non-static, Data needs an enclosing FactoryMapBean instance to be created, as in
	 * outer.new Data().
	 */
	public class Data {

		public String adCode;
		public String companyAuthState;
		public String companyId;
		public String companyLogoImgUrl;
		public String companyName;
		public String latitude;
		public String longitude;
		public String quantity;
	}
}
