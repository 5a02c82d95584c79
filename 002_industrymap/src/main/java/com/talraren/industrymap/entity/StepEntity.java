/*
 * Immutable pair of a road name and a distance, both set in the constructor.
 */
package com.talraren.industrymap.entity;

/**
 * One step of a route: road name and distance. Sorts longest first.
 */
public class StepEntity implements Comparable<StepEntity> {

    private String road;
    private float distance;

    public StepEntity(String road, float distance) {
        this.road = road;
        this.distance = distance;
    }

    public String getRoad() {
        return road;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * The arguments are swapped so larger distances sort first. For steps of 50 and 120,
     * 50.compareTo(120) returns Float.compare(120, 50), which is positive, so 120 comes first.
     * Float.compare also orders NaN consistently.
     */
    @Override
    public int compareTo(StepEntity another) {
        return Float.compare(another.distance, distance);
    }
}
