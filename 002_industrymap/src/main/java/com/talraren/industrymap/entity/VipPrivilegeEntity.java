/*
 * Pairs a catelogName with an int catelogIcon; both are set by the only constructor, so there is
 * no no-argument way to create one, and the setters can replace either value later.
 */
package com.talraren.industrymap.entity;

public class VipPrivilegeEntity {
	
	private String catelogName;
	
	private int catelogIcon;
	
	public VipPrivilegeEntity(String catelogName, int catelogIcon) {
		this.catelogName = catelogName;
		this.catelogIcon = catelogIcon;
	}

	public String getCatelogName() {
		return catelogName;
	}

	public void setCatelogName(String catelogName) {
		this.catelogName = catelogName;
	}

	public int getCatelogIcon() {
		return catelogIcon;
	}

	public void setCatelogIcon(int catelogIcon) {
		this.catelogIcon = catelogIcon;
	}
}
