/*
 * Identical to RedTitleBarView except for the layout resource returned by getLayoutRes; all other
 * behaviour comes from the superclass.
 */
package com.talraren.industrymap.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.talraren.industrymap.R;

/**
 * 通用title bar：与 RedTitleBarView 相同，只换用普通的标题栏布局
 */
public class TitleBarView extends RedTitleBarView {

    public TitleBarView(Context context) {
        super(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.common_title_bar;
    }
}
