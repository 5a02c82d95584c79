/*
 * A business card as returned in a collection list, adding only the id of the collection entry to
 * the inherited card fields.
 */
package com.talraren.industrymap.entity;

/**
 * 收藏的名片
 */
public class BusinessCardCollectionEntity extends BusinessCardEntity {

    private String businessCardCollectionId;

    public String getBusinessCardCollectionId() {
        return businessCardCollectionId;
    }
}
