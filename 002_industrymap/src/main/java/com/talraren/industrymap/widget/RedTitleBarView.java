/*
 * Title bar with a back button on the left, a centre title, and a right-hand slot that holds an
 * icon and an optional text button. Construction inflates the layout into this view and caches the
 * child views. Callers then set visibility, text, icons and click handlers through setTitleBar and
 * the smaller setters.
 */
package com.talraren.industrymap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 红色title bar
 */
public class RedTitleBarView extends AutoRelativeLayout {

    public static final String TAG = "BusinessTitleBarView";

    private Context mContext;

    private TextView mTitleTV;
    private RelativeLayout mBackLayout;
    private ImageView mBackIV;
    private RelativeLayout mMoreLayout;
    private ImageView mMoreIV;
    private TextView mMoreTV;

    public RedTitleBarView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public RedTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's children directly to this view.
        // getLayoutRes runs during construction, so a subclass override must not rely on its own
        // fields, and its layout must keep every ID looked up below.
        View view = LayoutInflater.from(mContext).inflate(getLayoutRes(), this);

        mTitleTV = (TextView) view.findViewById(R.id.mTitleTV);

        mBackLayout = (RelativeLayout) view.findViewById(R.id.mBackLayout);
        mBackIV = (ImageView) view.findViewById(R.id.mBackIV);

        mMoreLayout = (RelativeLayout) view.findViewById(R.id.mMoreLayout);
        mMoreIV = (ImageView) view.findViewById(R.id.mMoreIV);
        mMoreTV = (TextView) view.findViewById(R.id.mMoreTV);
    }

    protected int getLayoutRes() {
        return R.layout.common_title_bar_red;
    }

    public void setTitleBar(boolean backIsVisible, boolean titleIsVisible, boolean moreIvIsVisible, String titleText,
                            int moreDrawable, View.OnClickListener backListener, View.OnClickListener moreListener) {



        mBackLayout.setVisibility(backIsVisible?VISIBLE:GONE);
        mTitleTV.setVisibility(titleIsVisible?VISIBLE:GONE);
        mMoreLayout.setVisibility(moreIvIsVisible?VISIBLE:GONE);
        // The text button is always hidden here, so setMoreText must be called after setTitleBar
        // to show it.
        mMoreTV.setVisibility(GONE);

        mTitleTV.setText(titleText);
        // A moreDrawable of 0 keeps whatever icon the layout already has.
        if(moreDrawable!=0){
            mMoreIV.setImageResource(moreDrawable);
        }
        mBackLayout.setOnClickListener(backListener);
        mMoreLayout.setOnClickListener(moreListener);
    }


    public void setLeftIcon(int leftIcon) {
        mBackIV.setImageResource(leftIcon);
    }

    public void setLeftClick(View.OnClickListener moreListener) {
        // Attaches to the icon itself, while setTitleBar's backListener sits on the enclosing
        // layout, so both can be active at once.
        mBackIV.setOnClickListener(moreListener);
    }
    public void setTitleText(String text){
        mTitleTV.setText(text);
    }
    // 文字按钮
    public void setMoreText(String text){
        mMoreTV.setText(text);
        mMoreTV.setVisibility(VISIBLE);
    }
    public void setMoreTextClick(View.OnClickListener moreListener){
        mMoreTV.setOnClickListener(moreListener);
    }
    public View getMoreView() {
        return mMoreLayout;
    }

}
