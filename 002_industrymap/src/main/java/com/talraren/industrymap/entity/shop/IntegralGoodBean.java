package com.talraren.industrymap.entity.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 积分商品详情
 */
public class IntegralGoodBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String goodsName;
        private String goodsDescribe;
        private String needIntegral;
        private String needMoney;
        private List<GoodsImgListBean> goodsImgList;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDescribe() {
            return goodsDescribe;
        }

        public String getNeedIntegral() {
            return needIntegral;
        }

        public String getNeedMoney() {
            return needMoney;
        }

        public List<GoodsImgListBean> getGoodsImgList() {
            return goodsImgList;
        }

        public static class GoodsImgListBean implements Serializable {
            private String goodsImgUrlFullPath;

            public String getGoodsImgUrlFullPath() {
                return goodsImgUrlFullPath;
            }
        }
    }
}
