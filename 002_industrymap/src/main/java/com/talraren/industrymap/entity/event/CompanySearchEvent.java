/*
 * Wraps one SearchCompanyEntity reference. The constructor and setter store the given object
 * itself, so sender and receiver share it, and a null is kept as null.
 */
package com.talraren.industrymap.entity.event;

import com.talraren.industrymap.entity.SearchCompanyEntity;

public class CompanySearchEvent {
    private SearchCompanyEntity entity;

    public CompanySearchEvent(SearchCompanyEntity entity) {
        this.entity = entity;
    }

    public SearchCompanyEntity getEntity() {
        return entity;
    }

    public void setEntity(SearchCompanyEntity entity) {
        this.entity = entity;
    }
}
