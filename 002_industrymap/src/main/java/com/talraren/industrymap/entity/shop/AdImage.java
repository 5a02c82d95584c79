/*
 * Models a list of carousel entries, each a goodsId and a full-path image URL, readable only
 * through getters.
 */
package com.talraren.industrymap.entity.shop;

import java.util.List;

/**
 * 积分商城轮播图
 */
public class AdImage {

    /**
     * With no setter or initializer, data is null on a fresh instance.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goodsId;
        private String goodsImgUrlFullPath;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImgUrlFullPath() {
            return goodsImgUrlFullPath;
        }
    }
}
