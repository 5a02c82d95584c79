/*
 * Headline ticker: a ViewFlipper whose pages each show the titles of up to two news items from a
 * shared notices list. init reads interval and animation settings from XML attributes at
 * construction. Calling start, directly or through startWithList, rebuilds all pages from the
 * list, and startWithText appends one item after the next layout pass. Page clicks go to an
 * optional OnItemClickListener with the index of the page's first item, and getPosition reads that
 * same index from the visible page's tag.
 */
package com.talraren.industrymap.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.HomeIndexEntity;
import com.talraren.industrymap.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class HeadLineView extends ViewFlipper {

    /**
     * parameter for init..
     */
    private Context mContext;
    /**
     * Set only when the mvAnimDuration attribute is present. Otherwise the in and out animations
     * keep the durations from their own resources.
     */
    private boolean isSetAnimDuration = false;
    private int interval = 4000;
    private int animDuration = 500;
    private int textSize = 14;
    private int textColor = 0xFFFFFFFF;
    private boolean singleLine = false;
    private int gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
    private static final int TEXT_GRAVITY_LEFT = 0;
    private static final int TEXT_GRAVITY_CENTER = 1;
    private static final int TEXT_GRAVITY_RIGHT = 2;
    private OnItemClickListener onItemClickListener;
    private LayoutInflater mInflater;
    /**
     * Shared by start, startWithFixedWidth and the getters. It starts as an empty ArrayList in
     * init, but setNotices can replace it with any list, including null, which start treats as
     * nothing to show.
     */
    private List<HomeIndexEntity.RecommendNewsListBean> notices;

    /** start with a text.
     *
     * @param notice
     */
    public void startWithText(final HomeIndexEntity.RecommendNewsListBean notice){
        if(TextUtils.isEmpty(notice.getNewsTitle())){
            return;
        }
        // Deferred until the next global layout. The listener removes itself first, so the notice
        // is appended only once even though layout passes repeat.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                startWithFixedWidth(notice);
            }
        });
    }

    /** start with a list.
     *
     * @param notices
     */
    public void startWithList(List<HomeIndexEntity.RecommendNewsListBean> notices) {
        setNotices(notices);
        start();
    }

    /**
     * append a notice and restart.
     *
     * @param notice
     */
    private void startWithFixedWidth(HomeIndexEntity.RecommendNewsListBean notice) {
        // Adds to the current list in place, so any list given to setNotices must support add.
        notices.add(notice);
        start();
    }

    /**
     * start; each page shows two notices.
     *
     */
    public boolean start() {
        if (notices == null || notices.size() == 0) return false;
        // Each call rebuilds the flipper from scratch, so calling start again after changing the
        // list leaves no stale pages.
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // Pages are built only at even indices. Example with five notices: i=0 pairs items 0
            // and 1, i=2 pairs 2 and 3, and i=4 has no partner, so it pairs 4 with null. That
            // gives three pages tagged 0, 2 and 4.
            if(i % 2 == 0&&i+1<notices.size()){
                final View textView = createTextView(notices.get(i),notices.get(i+1));
                // Both the tag and the listener position are the item index of the page's first
                // notice, not the page number.
                final int finalI = i;
                textView.setTag(finalI);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                        {
                            onItemClickListener.onItemClick(finalI, textView);
                        }
                    }
                });
                addView(textView);
            }else if(i % 2 == 0&&i+1 == notices.size()){
                final View textView = createTextView(notices.get(i),null);
                final int finalI = i;
                textView.setTag(finalI);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                        {
                            onItemClickListener.onItemClick(finalI, textView);
                        }
                    }
                });
                addView(textView);
            }
        }
        if (notices.size() > 1) startFlipping();
        return true;
    }

    /**
     * create text view.
     *
     * @param notice
     * @return
     */
    private View createTextView(HomeIndexEntity.RecommendNewsListBean notice,HomeIndexEntity.RecommendNewsListBean notice2) {
        // Inflated without a parent, so the layout root's own layout params are not applied. The
        // second line is cleared when the page has no partner notice.
        View view = mInflater.inflate(R.layout.layout_home_headline, null);
        TextView mContext1TV = (TextView) view.findViewById(R.id.mContext1TV);
        TextView mContext2TV = (TextView) view.findViewById(R.id.mContext2TV);
        if(notice2!=null){
            mContext2TV.setText(notice2.getNewsTitle());
        }else {
            mContext2TV.setText("");
        }
        mContext1TV.setText(notice.getNewsTitle());
        return view;
    }

    /**
     * the listener define.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View textView);
    }

    /**
     * init.
     *
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        if (notices == null) notices = new ArrayList<>();
        // Reads the MarqueeViewStyle attributes. The TypedArray must be recycled after the last
        // read, which happens below before the animations are set up.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        isSetAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            textSize = (int) typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = DensityUtil.px2sp(mContext,textSize);

        }
        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
        int gravityType = typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, TEXT_GRAVITY_LEFT);
        // mvGravity values 0, 1 and 2 map to left, center and right, each vertically centred. Any
        // other value keeps the default left gravity.
        switch (gravityType) {
            case TEXT_GRAVITY_LEFT:
                gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case TEXT_GRAVITY_CENTER:
                gravity = Gravity.CENTER;
                break;
            case TEXT_GRAVITY_RIGHT:
                gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
        }
        typedArray.recycle();

        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration)animIn.setDuration(animDuration);
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration)animOut.setDuration(animDuration);
        setOutAnimation(animOut);
    }

    public HeadLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the only constructor, so creating the view needs an AttributeSet. defStyleAttr
        // is passed as 0.
        init(context, attrs, 0);
    }

    public int getPosition() {
        // Returns the first-item index that start stored as the visible page's tag, for example 2
        // while the second page shows.
        return (int)getCurrentView().getTag();
    }

    public List<HomeIndexEntity.RecommendNewsListBean> getNotices() {
        return notices;
    }

    public void setNotices(List<HomeIndexEntity.RecommendNewsListBean> notices) {
        this.notices = notices;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
