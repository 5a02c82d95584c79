/*
 * Overrides only getGoodsListUrl; everything else about the list is inherited from
 * IntegralGoodActivity.
 */
package com.talraren.industrymap.ui.activity.shop;

import com.talraren.industrymap.Constants;

/**
 * 限时活动商品：与全部商品列表（IntegralGoodActivity）相同，只换成限时商品接口；标题由 extra "title" 给出
 */
public class LimitedTimeGoodActivity extends IntegralGoodActivity {

    @Override
    protected String getGoodsListUrl() {
        return Constants.URL_GOODS_FIND_TIMELIMIT;
    }
}
