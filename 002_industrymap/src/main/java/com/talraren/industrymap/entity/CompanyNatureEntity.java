/*
 * Adds no fields and only gives the shared id/name/check filter item its own type.
 */
package com.talraren.industrymap.entity;

/**
 * 企业性质
 */
public class CompanyNatureEntity extends TaskCommonFilterEntity {

    public CompanyNatureEntity(String id, String name, boolean check) {
        super(id, name, check);
    }
}
