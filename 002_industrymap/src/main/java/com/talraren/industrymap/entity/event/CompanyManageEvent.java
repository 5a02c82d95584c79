/*
 * Immutable event: type and personId are fixed at construction.
 */
package com.talraren.industrymap.entity.event;

/**
 * Event from the company member list: what to do (type) and with which member.
 */
public class CompanyManageEvent {

    /**
     * The meaning of each type number is decided by whoever posts and receives the event, not
     * here.
     */
    private int type;
    private String personId;

    public CompanyManageEvent(int type, String personId) {
        this.type = type;
        this.personId = personId;
    }

    public int getType() {
        return type;
    }

    public String getPersonId() {
        return personId;
    }
}
