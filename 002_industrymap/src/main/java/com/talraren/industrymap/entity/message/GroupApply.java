/*
 * Wraps the list of join requests under data. Data adds nothing to RelationGroupMemberApplyEntity
 * and only names the element type.
 */
package com.talraren.industrymap.entity.message;

import com.talraren.industrymap.entity.RelationGroupMemberApplyEntity;

import java.util.List;

/**
 * Group join request list reply.
 */
public class GroupApply {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data extends RelationGroupMemberApplyEntity {
    }
}
