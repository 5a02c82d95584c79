package com.talraren.industrymap.entity;

import com.talraren.industrymap.entity.message.UserBean;

/**
 * 好友信息
 */
public class FriendInfoEntity extends UserBean {
}
