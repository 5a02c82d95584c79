/*
 * Wraps a list of friend relations under data. There is no setter, so the list is null unless
 * something fills it.
 */
package com.talraren.industrymap.entity.message;

import com.talraren.industrymap.entity.FriendRelationEntity;

import java.util.List;

/**
 * Friend list reply.
 */
public class Friend {

    private List<FriendRelationEntity> data;

    public List<FriendRelationEntity> getData() {
        return data;
    }
}
