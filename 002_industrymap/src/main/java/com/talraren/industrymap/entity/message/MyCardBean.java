/*
 * Wraps a single BusinessCardEntity under data with no setter, so it stays null unless something
 * fills it.
 */
package com.talraren.industrymap.entity.message;

import com.talraren.industrymap.entity.BusinessCardEntity;

/**
 * Own business card reply.
 */
public class MyCardBean {

    private BusinessCardEntity data;

    public BusinessCardEntity getData() {
        return data;
    }
}
