/*
 * Carries a task ID, two party user IDs and the party A deposit, all as plain strings with no
 * validation or conversion. The deposit stays text, so any arithmetic on it needs parsing first.
 */
package com.talraren.industrymap.entity.post;

/**
 * 用涂：发布任务到监管打款
 */

public class TaskDakuanEntity {

	/**任务Id*/
	private String taskId;
	/**用户Id*/
	private String partyAUserId;
	/**甲方充值金额*/
	private String partyADeposit;
	/**用户Id*/
	private String partyBUserId;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getPartyAUserId() {
		return partyAUserId;
	}

	public void setPartyAUserId(String partyAUserId) {
		this.partyAUserId = partyAUserId;
	}

	public String getPartyADeposit() {
		return partyADeposit;
	}

	public void setPartyADeposit(String partyADeposit) {
		this.partyADeposit = partyADeposit;
	}

	public String getPartyBUserId() {
		return partyBUserId;
	}

	public void setPartyBUserId(String partyBUserId) {
		this.partyBUserId = partyBUserId;
	}
}
