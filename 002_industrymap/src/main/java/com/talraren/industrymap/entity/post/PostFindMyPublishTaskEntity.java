/*
 * Holds the query for tasks a user published: user id, title, type and classification filters,
 * main process state, creation-date sort and paging, each set through a setter that stores it
 * unchanged.
 */
package com.talraren.industrymap.entity.post;

/**
 * 我发布的任务查询
 */
public class PostFindMyPublishTaskEntity {

    private String userId;
    private String taskTitle;
    private String taskType;
    private String taskClassify;
    /**
     * Filters on processMainState, where the accepted-task query uses processBranchState instead.
     */
    private String processMainState;
    private String createDateSort;
    /**
     * Paging values are plain strings with no numeric check.
     */
    private String currPage;
    private String pageSize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTaskClassify(String taskClassify) {
        this.taskClassify = taskClassify;
    }

    public void setProcessMainState(String processMainState) {
        this.processMainState = processMainState;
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
