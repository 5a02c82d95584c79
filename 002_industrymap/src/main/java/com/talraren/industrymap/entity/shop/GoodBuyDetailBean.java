/*
 * Models the response for one goods purchase: top-level code, status and msg, plus a DataBean with
 * three parts, which are the goods with their image list, the purchase record and the delivery
 * address used for it. The sample comments show the keys each part expects, and field names must
 * keep matching them if Gson or a similar name-based parser fills the object. Quantities and point
 * counts are int, money is BigDecimal, and everything else, dates included, stays text. Only
 * getters and setters are present; no method computes, validates or links values across the parts.
 */
package com.talraren.industrymap.entity.shop;

import java.math.BigDecimal;
import java.util.List;

public class GoodBuyDetailBean {

    /**
     * code : 0
     * status : OK
     * msg : null
     */

    private String code;
    /**
     * status and code are both plain strings; nothing here maps them to success or failure, so
     * callers decide that themselves.
     */
    private String status;

    /**
     * data is null until setData runs or a parser finds a data key, so reading
     * getData().getGoods() without a null check fails on a response that carries only code, status
     * and msg.
     */
    private DataBean data;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own. In the samples, goodsBuy.goodsId equals
     * goods.goodsId and the address's goodsBuyId equals goodsBuy.goodsBuyId, which is how the
     * three parts refer to one purchase; nothing in these classes enforces that match.
     */
    public static class DataBean {
        /**
         * buyNumber : 0
         * endDate : 2017-08-21
         * goodsCode : 03785
         * goodsDescribe : 电器
         * goodsId : 3ecab85583a549eb8889db2020435a04
         * goodsName : 电器
         * goodsNumber : 0
         * needIntegral : 100
         * needMoney : 0
         * payMode : 1
         */

        private GoodsBean goods;
        /**
         * buyMoneyTotal : 0
         * buyNumber : 0
         * buyTime :
         * deliveryDescribe :
         * deliveryLogisticCode :
         * deliveryLogisticName :
         * deliveryTime :
         * goodsBuyId : 8b9c3f188a494eefac47270aee5829ed
         * goodsId : 3ecab85583a549eb8889db2020435a04
         * goodsName : 电器
         * orderState : POTS2302
         * payMode : 1
         * payTradeNumber :
         */

        private GoodsBuyBean goodsBuy;
        /**
         * areaCityValue :
         * areaDistrictValue :
         * defaultFlag : 1
         * goodsBuyId : 8b9c3f188a494eefac47270aee5829ed
         */

        private GoodsBuyDeliveryAddressBean goodsBuyDeliveryAddress;

        public GoodsBuyDeliveryAddressBean getGoodsBuyDeliveryAddress() {
            return goodsBuyDeliveryAddress;
        }

        public void setGoodsBuyDeliveryAddress(GoodsBuyDeliveryAddressBean goodsBuyDeliveryAddress) {
            this.goodsBuyDeliveryAddress = goodsBuyDeliveryAddress;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public GoodsBuyBean getGoodsBuy() {
            return goodsBuy;
        }

        public void setGoodsBuy(GoodsBuyBean goodsBuy) {
            this.goodsBuy = goodsBuy;
        }

        /**
         * Describes the goods on offer. needIntegral and needMoney are separate amounts, with
         * needIntegral 100 and needMoney 0 in the sample, and payMode is a code string that
         * nothing here interprets.
         */
        public static class GoodsBean {
            /**
             * buyNumber, goodsNumber and needIntegral are primitive ints, so a missing key leaves
             * 0, which cannot be told apart from a real 0.
             */
            private int buyNumber;
            private String endDate;
            private String goodsCode;
            private String goodsDescribe;
            private String goodsId;
            private String goodsName;
            private int goodsNumber;
            private int needIntegral;
            /**
             * BigDecimal keeps decimal amounts exact: adding 0.1 and 0.2 as BigDecimal gives
             * exactly 0.3, whereas as doubles the sum is 0.30000000000000004.
             */
            private BigDecimal needMoney;
            private String payMode;
            /**
             * startDate and endDate are stored as received and never parsed here. If both use the
             * zero-padded year-month-day form of the endDate sample, string order matches date
             * order; nothing checks the format.
             */
            private String startDate;
            /**
             * goodsImgUrl : /a41/img/goodsMall_f154479a6be89b8447271f2b8334cf3d3b77
             */

            private List<GoodsImgListBean> goodsImgList;

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public int getBuyNumber() {
                return buyNumber;
            }

            public void setBuyNumber(int buyNumber) {
                this.buyNumber = buyNumber;
            }

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            public BigDecimal getNeedMoney() {
                return needMoney;
            }

            public void setNeedMoney(BigDecimal needMoney) {
                this.needMoney = needMoney;
            }

            public String getGoodsDescribe() {
                return goodsDescribe;
            }

            public void setGoodsDescribe(String goodsDescribe) {
                this.goodsDescribe = goodsDescribe;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(int goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public int getNeedIntegral() {
                return needIntegral;
            }

            public void setNeedIntegral(int needIntegral) {
                this.needIntegral = needIntegral;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public List<GoodsImgListBean> getGoodsImgList() {
                return goodsImgList;
            }

            public void setGoodsImgList(List<GoodsImgListBean> goodsImgList) {
                this.goodsImgList = goodsImgList;
            }

            /**
             * In the sample, goodsImgUrl is a bare path. goodsImgUrlFullPath is a separate field,
             * and no method here builds one from the other, so each must be supplied on its own.
             */
            public static class GoodsImgListBean {
                private String goodsImgUrl;
                private String goodsImgUrlFullPath;

                public String getGoodsImgUrl() {
                    return goodsImgUrl;
                }

                public void setGoodsImgUrl(String goodsImgUrl) {
                    this.goodsImgUrl = goodsImgUrl;
                }

                public String getGoodsImgUrlFullPath() {
                    return goodsImgUrlFullPath;
                }

                public void setGoodsImgUrlFullPath(String goodsImgUrlFullPath) {
                    this.goodsImgUrlFullPath = goodsImgUrlFullPath;
                }
            }
        }

        /**
         * The purchase record. orderState and payMode are code strings with no mapping here. The
         * delivery and trade fields hold empty strings in the sample, so a presence check should
         * test for emptiness, not only for null.
         */
        public static class GoodsBuyBean {
            /**
             * Compare totals with compareTo, not equals: BigDecimal equals also checks scale, so 0
             * and 0.00 are unequal under equals, while compareTo returns 0 for them.
             */
            private BigDecimal buyMoneyTotal;
            /**
             * A primitive int like GoodsBean.buyNumber: a missing key leaves 0, so absence and a
             * real zero look the same.
             */
            private int buyNumber;
            private String buyTime;
            /**
             * The sample has no buyUserId key, so this stays null when a response omits it.
             */
            private String buyUserId;
            private String deliveryDescribe;
            private String deliveryLogisticCode;
            private String deliveryLogisticName;
            private String deliveryTime;
            private String goodsBuyId;
            private String goodsId;
            private String goodsName;
            private String orderState;
            private String payMode;
            private String payTradeNumber;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public String getBuyUserId() {
                return buyUserId;
            }

            public void setBuyUserId(String buyUserId) {
                this.buyUserId = buyUserId;
            }

            public String getDeliveryLogisticName() {
                return deliveryLogisticName;
            }

            public void setDeliveryLogisticName(String deliveryLogisticName) {
                this.deliveryLogisticName = deliveryLogisticName;
            }

            public int getBuyNumber() {
                return buyNumber;
            }

            public void setBuyNumber(int buyNumber) {
                this.buyNumber = buyNumber;
            }

            public String getDeliveryLogisticCode() {
                return deliveryLogisticCode;
            }

            public void setDeliveryLogisticCode(String deliveryLogisticCode) {
                this.deliveryLogisticCode = deliveryLogisticCode;
            }

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public String getBuyTime() {
                return buyTime;
            }

            public void setBuyTime(String buyTime) {
                this.buyTime = buyTime;
            }

            public String getDeliveryDescribe() {
                return deliveryDescribe;
            }

            public void setDeliveryDescribe(String deliveryDescribe) {
                this.deliveryDescribe = deliveryDescribe;
            }

            public BigDecimal getBuyMoneyTotal() {
                return buyMoneyTotal;
            }

            public void setBuyMoneyTotal(BigDecimal buyMoneyTotal) {
                this.buyMoneyTotal = buyMoneyTotal;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getPayTradeNumber() {
                return payTradeNumber;
            }

            public void setPayTradeNumber(String payTradeNumber) {
                this.payTradeNumber = payTradeNumber;
            }

            public String getGoodsBuyId() {
                return goodsBuyId;
            }

            public void setGoodsBuyId(String goodsBuyId) {
                this.goodsBuyId = goodsBuyId;
            }
        }

        /**
         * Holds the delivery address for the purchase; its goodsBuyId matches goodsBuy.goodsBuyId
         * in the sample. zipCode and receiverPhoneCode are String here, unlike the Object fields
         * in DefaultAddress.DataBean, so code that copies values between the two classes needs a
         * conversion.
         */
        public static class GoodsBuyDeliveryAddressBean {
            private String areaCity;
            /**
             * Each area level has two fields, such as areaCity and areaCityValue. They are set
             * independently, and the sample leaves the Value ones empty, so neither can be assumed
             * to be filled from the other.
             */
            private String areaCityValue;
            private String areaDistrict;
            private String areaDistrictValue;
            private String areaProvinceValue;
            /**
             * defaultFlag is "1" in the sample and is held as text, so test it with
             * "1".equals(flag) rather than comparing it as a number.
             */
            private String defaultFlag;
            private String deliveryAddressId;
            private String detailAddress;
            private String goodsBuyDeliveryAddressId;
            private String goodsBuyId;
            private String receiverMobile;
            private String receiverName;
            private String receiverPhoneCode;
            private String zipCode;
            private String areaProvince;

            public String getAreaProvince() {
                return areaProvince;
            }

            public void setAreaProvince(String areaProvince) {
                this.areaProvince = areaProvince;
            }

            public String getReceiverMobile() {
                return receiverMobile;
            }

            public void setReceiverMobile(String receiverMobile) {
                this.receiverMobile = receiverMobile;
            }

            public String getAreaCity() {
                return areaCity;
            }

            public void setAreaCity(String areaCity) {
                this.areaCity = areaCity;
            }

            public String getDefaultFlag() {
                return defaultFlag;
            }

            public void setDefaultFlag(String defaultFlag) {
                this.defaultFlag = defaultFlag;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public String getReceiverPhoneCode() {
                return receiverPhoneCode;
            }

            public void setReceiverPhoneCode(String receiverPhoneCode) {
                this.receiverPhoneCode = receiverPhoneCode;
            }

            public String getAreaDistrict() {
                return areaDistrict;
            }

            public void setAreaDistrict(String areaDistrict) {
                this.areaDistrict = areaDistrict;
            }

            public String getDeliveryAddressId() {
                return deliveryAddressId;
            }

            public void setDeliveryAddressId(String deliveryAddressId) {
                this.deliveryAddressId = deliveryAddressId;
            }

            public String getAreaCityValue() {
                return areaCityValue;
            }

            public void setAreaCityValue(String areaCityValue) {
                this.areaCityValue = areaCityValue;
            }

            public String getZipCode() {
                return zipCode;
            }

            public void setZipCode(String zipCode) {
                this.zipCode = zipCode;
            }

            public String getAreaProvinceValue() {
                return areaProvinceValue;
            }

            public void setAreaProvinceValue(String areaProvinceValue) {
                this.areaProvinceValue = areaProvinceValue;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getAreaDistrictValue() {
                return areaDistrictValue;
            }

            public void setAreaDistrictValue(String areaDistrictValue) {
                this.areaDistrictValue = areaDistrictValue;
            }

            public String getGoodsBuyDeliveryAddressId() {
                return goodsBuyDeliveryAddressId;
            }

            public void setGoodsBuyDeliveryAddressId(String goodsBuyDeliveryAddressId) {
                this.goodsBuyDeliveryAddressId = goodsBuyDeliveryAddressId;
            }

            public String getGoodsBuyId() {
                return goodsBuyId;
            }

            public void setGoodsBuyId(String goodsBuyId) {
                this.goodsBuyId = goodsBuyId;
            }
        }
    }
}
