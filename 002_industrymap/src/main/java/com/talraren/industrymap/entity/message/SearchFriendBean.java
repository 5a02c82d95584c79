/*
 * Wraps search hits under data. DataBean is an empty subclass of SearchFriendEntity that only
 * names the element type.
 */
package com.talraren.industrymap.entity.message;

import com.talraren.industrymap.entity.SearchFriendEntity;

import java.util.List;

/**
 * Friend search reply.
 */
public class SearchFriendBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends SearchFriendEntity {
    }
}
