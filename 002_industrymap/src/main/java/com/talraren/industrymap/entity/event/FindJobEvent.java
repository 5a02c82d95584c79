/*
 * Immutable event: the type and job id are set once in the constructor. The meaning of each type
 * number lies with the sender and the receiver.
 */
package com.talraren.industrymap.entity.event;

/**
 * Event from the job detail screen: type of change and the job id.
 */
public class FindJobEvent {

    private int type;
    private String id;

    public FindJobEvent(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
