/*
 * Gathers a red-packet advert pre-pay order: the paying user, packet type and template, total
 * amount and quantity, the advert's title, content, link and contact way, an idMark and a list of
 * advert images. Each setter stores its argument as given.
 */
package com.talraren.industrymap.entity.post;

import java.util.List;

/**
 * 红包广告预支付订单
 */
public class PostPrePayOrderForRedPacket {

    private String userId;
    private String redPacketType;
    private String redPacketTemplate;
    /**
     * Amount and quantity are strings; this class does no arithmetic on them, so it neither splits
     * the total across the quantity nor rejects zero or negative values.
     */
    private String totalAmount;
    private String quantity;
    private String advertTitle;
    private String advertContent;
    private String advertLink;
    private String contactWay;
    private String idMark;
    private List<AdvertImgsListBean> advertImgsList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRedPacketType(String redPacketType) {
        this.redPacketType = redPacketType;
    }

    public void setRedPacketTemplate(String redPacketTemplate) {
        this.redPacketTemplate = redPacketTemplate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public void setAdvertContent(String advertContent) {
        this.advertContent = advertContent;
    }

    public void setAdvertLink(String advertLink) {
        this.advertLink = advertLink;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public void setIdMark(String idMark) {
        this.idMark = idMark;
    }

    /**
     * Stores the list reference itself, so later edits to the caller's list appear here.
     */
    public void setAdvertImgsList(List<AdvertImgsListBean> advertImgsList) {
        this.advertImgsList = advertImgsList;
    }

    /**
     * 广告图片
     */
    public static class AdvertImgsListBean {

        private String advertImgUrl;

        public void setAdvertImgUrl(String advertImgUrl) {
            this.advertImgUrl = advertImgUrl;
        }
    }
}
