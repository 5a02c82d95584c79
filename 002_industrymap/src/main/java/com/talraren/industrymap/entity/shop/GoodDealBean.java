package com.talraren.industrymap.entity.shop;

import java.util.List;

/**
 * 积分商城个人中心
 */
public class GoodDealBean {

    private DataBean data;
    private Page page;

    public DataBean getData() {
        return data;
    }

    public Page getPage() {
        return page;
    }

    public static class Page {
        private int countPage;

        public int getCountPage() {
            return countPage;
        }
    }

    public static class DataBean {
        private String userName;
        private String photo;
        private String userTotalIntegral;
        private List<GoodsBuyListBean> goodsBuyList;

        public String getUserName() {
            return userName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUserTotalIntegral() {
            return userTotalIntegral;
        }

        public List<GoodsBuyListBean> getGoodsBuyList() {
            return goodsBuyList;
        }

        public static class GoodsBuyListBean {
            private String goodsBuyId;
            private String goodsName;
            /**
             * "0" to "4".
             */
            private String orderState;

            public String getGoodsBuyId() {
                return goodsBuyId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getOrderState() {
                return orderState;
            }
        }
    }
}
