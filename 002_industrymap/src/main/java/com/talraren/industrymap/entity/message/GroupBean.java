/*
 * Wraps a group list. Group is an empty subclass of MyRelationGroupEntity, so every group field is
 * inherited.
 */
package com.talraren.industrymap.entity.message;

import com.talraren.industrymap.entity.MyRelationGroupEntity;

import java.util.List;

/**
 * Group list reply.
 */
public class GroupBean {

    private List<Group> data;

    public List<Group> getData() {
        return data;
    }

    public static class Group extends MyRelationGroupEntity {
    }
}
