/*
 * Holds one position record: its name, id, online state and two int counters. Each value is stored
 * and returned unchanged, and toString prints all five.
 */
package com.talraren.industrymap.entity;

public class PersonMarketPositionEntity {

    private String positionName;
    /**
     * Both counters are ints that start at 0, so 0 also means never set; nothing here raises or
     * lowers them.
     */
    private int browseCount;
    private String onLineState;
    private String personnelMarketId;
    private int resumeCount;


    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public String getOnLineState() {
        return onLineState;
    }

    public void setOnLineState(String onLineState) {
        this.onLineState = onLineState;
    }

    public String getPersonnelMarketId() {
        return personnelMarketId;
    }

    public void setPersonnelMarketId(String personnelMarketId) {
        this.personnelMarketId = personnelMarketId;
    }

    public int getResumeCount() {
        return resumeCount;
    }

    public void setResumeCount(int resumeCount) {
        this.resumeCount = resumeCount;
    }

    @Override
    public String toString() {
        // Prints strings in quotes, so a null name shows as 'null', and prints the counters as
        // bare numbers.
        return "PersonMarketPositionEntity{" +
                "positionName='" + positionName + '\'' +
                ", browseCount=" + browseCount +
                ", onLineState='" + onLineState + '\'' +
                ", personnelMarketId='" + personnelMarketId + '\'' +
                ", resumeCount=" + resumeCount +
                '}';
    }
}
