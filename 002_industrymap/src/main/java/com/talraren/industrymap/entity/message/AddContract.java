/*
 * Plain holder of ten public String fields, all null until assigned. Fields such as totalAmount
 * and expireTime are kept as text, so no number or date parsing happens here.
 */
package com.talraren.industrymap.entity.message;

public class AddContract {

    public String taskId;

    public String userId;

    public String totalAmount;

    public String ensureAmount;

    public String expireTime;

    public String releaseTime;

    public String productName;

    public String producNumber;

    public String other;

    public String taskContractId;
}
