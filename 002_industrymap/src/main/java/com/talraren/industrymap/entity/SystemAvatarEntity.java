/*
 * Pairs an avatar's path with its drawable resource id and a checked flag. Only the flag can
 * change after construction, and the class is Serializable.
 */
package com.talraren.industrymap.entity;

import java.io.Serializable;

/**
 * 系统头像 (path, drawable id, checked)
 */
public class SystemAvatarEntity implements Serializable {

    private String path;
    private int resourceId;
    private boolean check;

    public SystemAvatarEntity(String path, int resourceId, boolean check) {
        this.path = path;
        this.resourceId = resourceId;
        this.check = check;
    }

    public String getPath() {
        return path;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Setting one entry leaves all others unchanged; any single-choice rule belongs to the caller.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
