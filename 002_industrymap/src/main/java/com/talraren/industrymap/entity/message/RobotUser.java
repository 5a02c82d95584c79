/*
 * Subclass of EaseUser that only forwards username to the parent constructor and adds no fields.
 */
package com.talraren.industrymap.entity.message;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {
    public RobotUser(String username) {
        super(username);
    }
}
