package com.talraren.industrymap.entity;

import com.talraren.industrymap.entity.message.UserBean;

/**
 * 登录用户
 */
public class UserEntity extends UserBean {
}
