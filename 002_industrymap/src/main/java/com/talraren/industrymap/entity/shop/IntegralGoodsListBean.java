package com.talraren.industrymap.entity.shop;

import java.util.List;

/**
 * 积分商品列表
 */
public class IntegralGoodsListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goodsId;
        private String goodsName;
        private String goodsDescribe;
        private String goodsImgUrlFullPath;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDescribe() {
            return goodsDescribe;
        }

        public String getGoodsImgUrlFullPath() {
            return goodsImgUrlFullPath;
        }
    }
}
