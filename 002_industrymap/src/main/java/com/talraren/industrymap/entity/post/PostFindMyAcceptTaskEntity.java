/*
 * Bundles the user id, type, classification and processBranchState filters, creation-date sort and
 * paging values for querying accepted tasks, all as strings set one at a time.
 */
package com.talraren.industrymap.entity.post;

/**
 * 我接的任务查询
 */
public class PostFindMyAcceptTaskEntity {

    private String userId;
    private String taskType;
    private String taskClassify;
    private String processBranchState;
    private String createDateSort;
    /**
     * Page number and size are text, not ints; nothing here parses them or rejects zero or
     * negative values, so callers must format them.
     */
    private String currPage;
    private String pageSize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTaskClassify(String taskClassify) {
        this.taskClassify = taskClassify;
    }

    public void setProcessBranchState(String processBranchState) {
        this.processBranchState = processBranchState;
    }

    public void setCreateDateSort(String createDateSort) {
        this.createDateSort = createDateSort;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
