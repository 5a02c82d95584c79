/*
 * Has no state of its own and gives the shared filter item a separate type.
 */
package com.talraren.industrymap.entity;

/**
 * 企业规模
 */
public class CompanyScaleEntity extends TaskCommonFilterEntity {

    public CompanyScaleEntity(String id, String name, boolean check) {
        super(id, name, check);
    }
}
