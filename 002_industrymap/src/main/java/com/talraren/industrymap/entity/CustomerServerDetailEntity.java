/*
 * Holds four string fields describing a customer-service contact, each exposed by a plain getter
 * and setter with no checks, so every field is null until set. Its fields match
 * CustomerServerEntity one for one, but the two types are unrelated and not interchangeable.
 */
package com.talraren.industrymap.entity;

public class CustomerServerDetailEntity {

    private String easemobUserName;
    private String customerServeId;
    private String customerServeName;
    private String photo;

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public String getCustomerServeId() {
        return customerServeId;
    }

    public void setCustomerServeId(String customerServeId) {
        this.customerServeId = customerServeId;
    }

    public String getCustomerServeName() {
        return customerServeName;
    }

    public void setCustomerServeName(String customerServeName) {
        this.customerServeName = customerServeName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
