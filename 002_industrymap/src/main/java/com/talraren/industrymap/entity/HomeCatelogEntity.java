/*
 * Describes one catalog entry by an int operation type, an activity name, a display name and an
 * int icon, all given at construction and changeable later through setters.
 */
package com.talraren.industrymap.entity;

public class HomeCatelogEntity {

    public static final int JUMP = 1;
    public static final int PUBLIC_TASK = 2;
    public static final int PERSON_MARKET = 3;

    /**
     * The annotation declares no members or meta-annotations, so marking the type parameter and
     * getter with it does not restrict the int that is stored; values other than 1, 2 or 3 pass
     * through unchanged.
     */
    public @interface OperateType {
    }

    private int type;
    private String activityName;
    private String catelogName;
    private int catelogIcon;

    public HomeCatelogEntity(@OperateType int type, String activityName, String catelogName, int catelogIcon) {
        this.type = type;
        this.activityName = activityName;
        this.catelogName = catelogName;
        this.catelogIcon = catelogIcon;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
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

    @OperateType
    public int getType() {
        return type;
    }

    public void setType(@OperateType int type) {
        this.type = type;
    }
}
