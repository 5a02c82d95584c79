package com.talraren.industrymap.entity.shop;

/**
 * 积分商品购买订单
 */
public class GoodBuyOrder {
}
