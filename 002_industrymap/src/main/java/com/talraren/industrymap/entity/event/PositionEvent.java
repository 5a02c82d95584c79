/*
 * Immutable event with a single int position set at construction; nothing checks its range.
 */
package com.talraren.industrymap.entity.event;

/**
 * Event carrying the position of a removed picture.
 */
public class PositionEvent {

    private int position;

    public PositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
