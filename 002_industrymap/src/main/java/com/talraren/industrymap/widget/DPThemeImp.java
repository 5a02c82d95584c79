/*
 * Supplies the date picker's color theme by overriding each DPTheme color role. Every method
 * returns an R.color resource ID, not a packed color value. Backgrounds and the G and F roles are
 * white, while title, today, weekend and holiday use txt_blue.
 */
package com.talraren.industrymap.widget;

import cn.aigestudio.datepicker.bizs.themes.DPTheme;

import com.talraren.industrymap.R;

public class DPThemeImp extends DPTheme {
    @Override
    public int colorBG() {
        return R.color.white;
    }

    @Override
    public int colorBGCircle() {
        return R.color.white;
    }

    @Override
    public int colorTitleBG() {
        return R.color.white;
    }

    @Override
    public int colorTitle() {
        return R.color.txt_blue;
    }

    @Override
    public int colorToday() {
        return R.color.txt_blue;
    }

    @Override
    public int colorG() {
        return R.color.white;
    }

    @Override
    public int colorF() {
        return R.color.white;
    }

    @Override
    public int colorWeekend() {
        return R.color.txt_blue;
    }

    @Override
    public int colorHoliday() {
        return R.color.txt_blue;
    }

}
