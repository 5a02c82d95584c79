/*
 * Combines a company's profile with its image list and a list of position entries. Scalar company
 * fields are Strings behind plain getters and setters; companyImgList holds CompanyImgListBean
 * items with an id and URL, and personnelMarketList holds PersonnelMarketListBean items, each with
 * a position name, id, area fields, industry, work age and an integer salary range. Both lists
 * start null and the setters keep the exact list object passed in, so readers must check for null
 * before iterating. Nothing ties a position's area or industry to the company's own fields.
 */
package com.talraren.industrymap.entity;

import java.util.List;

public class CompanyAndJobsEntity {

	private String companyCertifiedState;
	private String companyId;
	private String companyIndustry;
	private String companyLogoImgUrl;
	private String companyName;
	private String companyScale;
	private String companyNature;
	private String areaProvinceValue;
	private String companyIntroduction;
	/**
	 * Stays null until set; the setter stores the caller's list itself, so later changes made to
	 * that list show through the getter.
	 */
	private List<CompanyImgListBean> companyImgList;

	private String mainScope;
	/**
	 * Same rules as companyImgList: null until set, and kept as the very list object handed to the
	 * setter.
	 */
	private List<PersonnelMarketListBean> personnelMarketList;

	public String getCompanyIntroduction() {
		return companyIntroduction;
	}

	public void setCompanyIntroduction(String companyIntroduction) {
		this.companyIntroduction = companyIntroduction;
	}

	public String getCompanyScale() {
		return companyScale;
	}

	public void setCompanyScale(String companyScale) {
		this.companyScale = companyScale;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getMainScope() {
		return mainScope;
	}

	public void setMainScope(String mainScope) {
		this.mainScope = mainScope;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyNature() {
		return companyNature;
	}

	public void setCompanyNature(String companyNature) {
		this.companyNature = companyNature;
	}

	public String getAreaProvinceValue() {
		return areaProvinceValue;
	}

	public void setAreaProvinceValue(String areaProvinceValue) {
		this.areaProvinceValue = areaProvinceValue;
	}

	public String getCompanyLogoImgUrl() {
		return companyLogoImgUrl;
	}

	public void setCompanyLogoImgUrl(String companyLogoImgUrl) {
		this.companyLogoImgUrl = companyLogoImgUrl;
	}

	public String getCompanyCertifiedState() {
		return companyCertifiedState;
	}

	public void setCompanyCertifiedState(String companyCertifiedState) {
		this.companyCertifiedState = companyCertifiedState;
	}

	public String getCompanyIndustry() {
		return companyIndustry;
	}

	public void setCompanyIndustry(String companyIndustry) {
		this.companyIndustry = companyIndustry;
	}

	public List<CompanyImgListBean> getCompanyImgList() {
		return companyImgList;
	}

	public void setCompanyImgList(List<CompanyImgListBean> companyImgList) {
		this.companyImgList = companyImgList;
	}

	public List<PersonnelMarketListBean> getPersonnelMarketList() {
		return personnelMarketList;
	}

	public void setPersonnelMarketList(List<PersonnelMarketListBean> personnelMarketList) {
		this.personnelMarketList = personnelMarketList;
	}

	/**
	 * Static nested, so instances can be created without a CompanyAndJobsEntity, unlike the inner
	 * classes elsewhere in this package.
	 */
	public static class PersonnelMarketListBean {

		/**
		 * These three fields sit beside the matching *Value fields below; each is stored on its
		 * own and the class converts between neither pair.
		 */
		private String areaProvince;
		private String areaCity;
		private String areaDistrict;
		/**
		 * Work age is kept as a String, not a number, so any range comparison has to parse it
		 * first.
		 */
		private String workAge;
		private String areaProvinceValue;
		private String industryCategory;
		/**
		 * The salary fields are ints, so an unset salary reads as 0 rather than null, and the
		 * setters accept any int; if only setSalaryBegin(5000) is called, getSalaryEnd() returns
		 * 0.
		 */
		private int salaryBegin;
		private int salaryEnd;
		private String areaDistrictValue;
		private String areaCityValue;

		private String personnelMarketId;
		private String positionName;

		public String getPositionName() {
			return positionName;
		}

		public void setPositionName(String positionName) {
			this.positionName = positionName;
		}

		public String getAreaProvince() {
			return areaProvince;
		}

		public void setAreaProvince(String areaProvince) {
			this.areaProvince = areaProvince;
		}

		public String getAreaCity() {
			return areaCity;
		}

		public void setAreaCity(String areaCity) {
			this.areaCity = areaCity;
		}

		public String getAreaCityValue() {
			return areaCityValue;
		}

		public void setAreaCityValue(String areaCityValue) {
			this.areaCityValue = areaCityValue;
		}

		public String getIndustryCategory() {
			return industryCategory;
		}

		public void setIndustryCategory(String industryCategory) {
			this.industryCategory = industryCategory;
		}

		public int getSalaryEnd() {
			return salaryEnd;
		}

		public void setSalaryEnd(int salaryEnd) {
			this.salaryEnd = salaryEnd;
		}

		public String getAreaDistrictValue() {
			return areaDistrictValue;
		}

		public void setAreaDistrictValue(String areaDistrictValue) {
			this.areaDistrictValue = areaDistrictValue;
		}

		public String getAreaProvinceValue() {
			return areaProvinceValue;
		}

		public void setAreaProvinceValue(String areaProvinceValue) {
			this.areaProvinceValue = areaProvinceValue;
		}

		public String getWorkAge() {
			return workAge;
		}

		public void setWorkAge(String workAge) {
			this.workAge = workAge;
		}

		public String getAreaDistrict() {
			return areaDistrict;
		}

		public void setAreaDistrict(String areaDistrict) {
			this.areaDistrict = areaDistrict;
		}

		public int getSalaryBegin() {
			return salaryBegin;
		}

		public void setSalaryBegin(int salaryBegin) {
			this.salaryBegin = salaryBegin;
		}

		public String getPersonnelMarketId() {
			return personnelMarketId;
		}

		public void setPersonnelMarketId(String personnelMarketId) {
			this.personnelMarketId = personnelMarketId;
		}
	}

	/**
	 * Each image pairs an id with a URL string; both start null and the setters do no checking.
	 */
	public static class CompanyImgListBean {

		private String companyImgId;
		private String companyImgUrl;

		public String getCompanyImgId() {
			return companyImgId;
		}

		public void setCompanyImgId(String companyImgId) {
			this.companyImgId = companyImgId;
		}

		public String getCompanyImgUrl() {
			return companyImgUrl;
		}

		public void setCompanyImgUrl(String companyImgUrl) {
			this.companyImgUrl = companyImgUrl;
		}
	}
}
