/*
 * A LinearLayout with only the standard constructors; its children and appearance come from the
 * layout that uses it, and it behaves exactly as a LinearLayout.
 */
package com.talraren.industrymap.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 联系人/群组列表头部的一行（图标、名称、未读提示由布局给出），可点击
 */
public class ContactItemView extends LinearLayout {

    public ContactItemView(Context context) {
        super(context);
    }

    public ContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
