/*
 * Pairs a district name with its code string; the no-argument constructor leaves both null, while
 * the two-argument one sets both at once.
 */
package com.talraren.industrymap.entity.shop;

public class DistrictModel {
	public DistrictModel() {
		super();
	}

	private String name;

	private String districtAdCode;

	public DistrictModel(String name, String districtAdCode) {
		this.name = name;
		this.districtAdCode = districtAdCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDistrictAdCode() {
		return districtAdCode;
	}

	public void setDistrictAdCode(String districtAdCode) {
		this.districtAdCode = districtAdCode;
	}
}
