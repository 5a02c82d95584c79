package com.talraren.industrymap.entity;

import com.talraren.industrymap.entity.message.FriendApply;

/**
 * 好友申请
 */
public class FriendApplyEntity extends FriendApply {
}
