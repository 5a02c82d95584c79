/*
 * Holds one entry recording who viewed a resume: the viewer's mark code, a browse id, the creation
 * time, the viewer's photo, name and address. All fields are Strings stored and returned
 * unchanged, and toString prints all six quoted, in declaration order.
 */
package com.talraren.industrymap.entity;

public class WhoBrowseMyResumeEntity {
	
	/**
	 *  整体码od_Mark 浏览人的用的整体码od_Mark  2是企业 3是个人
	 */
	private String browseMark;
	/**
	 * 浏览id
	 */
	private String browseId;
	/**
	 * 创建时间
	 */
	private String createDate;
	/**
	 * 浏览人头像
	 */
	private String browsePhoto;
	/**
	 * 浏览人的名字
	 */
	private String browseName;
	/**
	 * 浏览地址
	 */
	private String browseAddress;

	
	/**
	 * The mark is a text code, so callers tell kinds of viewer apart by string comparison, for
	 * example "2".equals(getBrowseMark()).
	 */
	public String getBrowseMark() {
		return browseMark;
	}

	public void setBrowseMark(String browseMark) {
		this.browseMark = browseMark;
	}

	public String getBrowseId() {
		return browseId;
	}

	public void setBrowseId(String browseId) {
		this.browseId = browseId;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getBrowsePhoto() {
		return browsePhoto;
	}

	public void setBrowsePhoto(String browsePhoto) {
		this.browsePhoto = browsePhoto;
	}

	public String getBrowseName() {
		return browseName;
	}

	public void setBrowseName(String browseName) {
		this.browseName = browseName;
	}

	public String getBrowseAddress() {
		return browseAddress;
	}

	public void setBrowseAddress(String browseAddress) {
		this.browseAddress = browseAddress;
	}

	@Override
	public String toString() {
		return "WhoBrowseMyResumeEntity{" +
				"browseMark='" + browseMark + '\'' +
				", browseId='" + browseId + '\'' +
				", createDate='" + createDate + '\'' +
				", browsePhoto='" + browsePhoto + '\'' +
				", browseName='" + browseName + '\'' +
				", browseAddress='" + browseAddress + '\'' +
				'}';
	}
}
