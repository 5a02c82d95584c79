package com.talraren.industrymap.entity.task;

/**
 * @ClassName ICheckBean
 * @Description 多选实体类接口
 */
public interface ICheckBean {
}
