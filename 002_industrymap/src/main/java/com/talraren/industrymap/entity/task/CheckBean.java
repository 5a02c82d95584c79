package com.talraren.industrymap.entity.task;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * 可多选的联系人
 */
public class CheckBean implements ICheckBean {

    private EaseUser easeUser;
    private boolean check;

    public CheckBean(EaseUser easeUser, boolean check) {
        this.easeUser = easeUser;
        this.check = check;
    }

    public EaseUser getEaseUser() {
        return easeUser;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
