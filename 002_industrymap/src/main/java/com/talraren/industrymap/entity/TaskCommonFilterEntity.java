/*
 * Selectable filter option whose id and name are fixed by the constructor; only check changes. A
 * list can therefore keep its selection state on the items themselves. CompanyNatureEntity and
 * CompanyScaleEntity reuse this class unchanged.
 */
package com.talraren.industrymap.entity;

/**
 * 可选的筛选项 (id, name, checked)
 */
public class TaskCommonFilterEntity {

    private String id;
    private String name;
    private boolean check;

    public TaskCommonFilterEntity(String id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
