/*
 * Four public String fields, easemobId, photo, userName and userId, all null until assigned.
 */
package com.talraren.industrymap.entity.message;

public class User {
    public String easemobId;
    public String photo;
    public String userName;
    public String userId;
}
