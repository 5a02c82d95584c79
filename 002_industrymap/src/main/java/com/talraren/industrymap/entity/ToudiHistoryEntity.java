/*
 * Holds one submission record against a personnel market listing, joining the publisher's user and
 * company details with who made the submission and when. All twelve fields are Strings with plain
 * accessors and no checks, so mark codes, ids and the submission time are left for callers to
 * interpret. toString prints all twelve in declaration order.
 */
package com.talraren.industrymap.entity;

public class ToudiHistoryEntity {
	
	/**
	 * 发布人用户身份整体编码 od_Mark 找到企业id是谁  od_Mark ：2是企业  3必须认证
	 */
	private String publishUserCertifiedMark;
	/**
	 * 所在地区       (厂区地址)
	 */
	private String areaDistrictValue;
	/**
	 * 发布人      手机号或者公司名称
	 */
	private String publishUserName;
	/**
	 * 企业认证码   用户信息里面
	 */
	private String publishCompanyCertifiedMark;
	/**
	 * 企业id
	 */
	private String publishCompanyId;
	/**
	 * 发布者用户id
	 */
	private String publishUserId;
	/**
	 * 编码 od_MarketDelivery
	 */
	private String idMark;
	/**
	 * 企业名称
	 */
	private String publishCompanyName;
	/**
	 * 供求信息id
	 */
	private String personnelMarketId;
	/**
	 * 人才市场投递表供需信息id
	 */
	private String personnelMarketDeliveryId;
	/**
	 * 投递用户
	 */
	private String deliveryUserId;
	/**
	 * 投递时间
	 */
	private String createDate;

	/**
	 * The certified mark is a text code, so callers branch on it with string equals rather than
	 * numeric comparison, for example "2".equals(getPublishUserCertifiedMark()).
	 */
	public String getPublishUserCertifiedMark() {
		return publishUserCertifiedMark;
	}

	public void setPublishUserCertifiedMark(String publishUserCertifiedMark) {
		this.publishUserCertifiedMark = publishUserCertifiedMark;
	}

	public String getAreaDistrictValue() {
		return areaDistrictValue;
	}

	public void setAreaDistrictValue(String areaDistrictValue) {
		this.areaDistrictValue = areaDistrictValue;
	}

	/**
	 * Per its field note, this may hold either a phone number or a company name, so a caller
	 * cannot assume which format comes back.
	 */
	public String getPublishUserName() {
		return publishUserName;
	}

	public void setPublishUserName(String publishUserName) {
		this.publishUserName = publishUserName;
	}

	public String getPublishCompanyCertifiedMark() {
		return publishCompanyCertifiedMark;
	}

	public void setPublishCompanyCertifiedMark(String publishCompanyCertifiedMark) {
		this.publishCompanyCertifiedMark = publishCompanyCertifiedMark;
	}

	public String getPublishCompanyId() {
		return publishCompanyId;
	}

	public void setPublishCompanyId(String publishCompanyId) {
		this.publishCompanyId = publishCompanyId;
	}

	public String getPublishUserId() {
		return publishUserId;
	}

	public void setPublishUserId(String publishUserId) {
		this.publishUserId = publishUserId;
	}

	public String getIdMark() {
		return idMark;
	}

	public void setIdMark(String idMark) {
		this.idMark = idMark;
	}

	public String getPublishCompanyName() {
		return publishCompanyName;
	}

	public void setPublishCompanyName(String publishCompanyName) {
		this.publishCompanyName = publishCompanyName;
	}

	public String getPersonnelMarketId() {
		return personnelMarketId;
	}

	public void setPersonnelMarketId(String personnelMarketId) {
		this.personnelMarketId = personnelMarketId;
	}

	/**
	 * The listing id and the submission id are set independently; nothing here checks that they
	 * belong together, so callers must keep both consistent.
	 */
	public String getPersonnelMarketDeliveryId() {
		return personnelMarketDeliveryId;
	}

	public void setPersonnelMarketDeliveryId(String personnelMarketDeliveryId) {
		this.personnelMarketDeliveryId = personnelMarketDeliveryId;
	}

	public String getDeliveryUserId() {
		return deliveryUserId;
	}

	public void setDeliveryUserId(String deliveryUserId) {
		this.deliveryUserId = deliveryUserId;
	}

	/**
	 * createDate is a String here, so no time format is enforced; sorting records as text only
	 * matches time order when every value uses the same fixed-width format.
	 */
	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	@Override
	public String toString() {
		// Every value is wrapped in single quotes, and a null field prints as 'null', for example
		// deliveryUserId='null'.
		return "ToudiHistoryEntity{" +
				"publishUserCertifiedMark='" + publishUserCertifiedMark + '\'' +
				", areaDistrictValue='" + areaDistrictValue + '\'' +
				", publishUserName='" + publishUserName + '\'' +
				", publishCompanyCertifiedMark='" + publishCompanyCertifiedMark + '\'' +
				", publishCompanyId='" + publishCompanyId + '\'' +
				", publishUserId='" + publishUserId + '\'' +
				", idMark='" + idMark + '\'' +
				", publishCompanyName='" + publishCompanyName + '\'' +
				", personnelMarketId='" + personnelMarketId + '\'' +
				", personnelMarketDeliveryId='" + personnelMarketDeliveryId + '\'' +
				", deliveryUserId='" + deliveryUserId + '\'' +
				", createDate='" + createDate + '\'' +
				'}';
	}
}
