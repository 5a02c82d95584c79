/*
 * A plain ListView with the three standard constructors and no added behaviour, so it inflates and
 * acts exactly like ListView.
 */
package com.talraren.industrymap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 列表（搜索历史）
 */
public class HandyListView extends ListView {

    public HandyListView(Context context) {
        super(context);
    }

    public HandyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
