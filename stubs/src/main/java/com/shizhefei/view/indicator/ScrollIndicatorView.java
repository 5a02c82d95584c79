// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.ScrollIndicatorView): a horizontally
// scrolling row of tabs (views from the adapter, spread over the width when they fit). A tap on a tab
// reports it; the scroll bar is drawn under the selected tab and slides along with page drags, and
// the transition listener restyles each tab.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final LinearLayout tabs;
    private OnTransitionListener transitionListener;
    private ScrollBar scrollBar;
    private OnItemSelectedListener itemSelectedListener;
    private TabAdapter adapter;
    private int currentItem;
    private int scrollPosition;
    private float scrollOffset;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new HorizontalScrollView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.transitionListener = listener;
        applyTransition();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    @Override
    public void setTabAdapter(TabAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getCount();
        // views already made are offered again as convertView
        View[] old = new View[tabs.getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = tabs.getChildAt(i);
        }
        tabs.removeAllViews();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, i < old.length ? old[i] : null, tabs);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                    if (itemSelectedListener != null) {
                        itemSelectedListener.onItemSelected(position);
                    }
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        scrollPosition = currentItem;
        scrollOffset = 0;
        applyTransition();
        invalidate();
    }

    @Override
    public void setCurrentItem(int position) {
        int count = tabs.getChildCount();
        if (count == 0) {
            currentItem = Math.max(0, position);
            return;
        }
        currentItem = Math.max(0, Math.min(position, count - 1));
        scrollPosition = currentItem;
        scrollOffset = 0;
        applyTransition();
        scrollToTab(currentItem);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        applyTransition();
        invalidate();
    }

    private void applyTransition() {
        if (transitionListener == null) {
            return;
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            float percent;
            if (i == scrollPosition) {
                percent = 1f - scrollOffset;
            } else if (i == scrollPosition + 1) {
                percent = scrollOffset;
            } else {
                percent = 0f;
            }
            transitionListener.onTransition(tabs.getChildAt(i), i, percent);
        }
    }

    private void scrollToTab(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                if (position < tabs.getChildCount()) {
                    View tab = tabs.getChildAt(position);
                    int x = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
                    smoothScrollTo(Math.max(0, x), 0);
                }
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = tabs.getChildCount();
        if (scrollBar == null || count == 0 || scrollPosition < 0 || scrollPosition >= count) {
            return;
        }
        View from = tabs.getChildAt(scrollPosition);
        float left = from.getLeft();
        float right = from.getRight();
        if (scrollOffset > 0 && scrollPosition + 1 < count) {
            View to = tabs.getChildAt(scrollPosition + 1);
            left += (to.getLeft() - left) * scrollOffset;
            right += (to.getRight() - right) * scrollOffset;
        }
        // The bar is always drawn at the bottom and across the whole tab width, while the
        // library's ScrollBar chooses its own gravity and width.
        int bottom = getHeight() - getPaddingBottom();
        int top = bottom - scrollBar.getHeight();
        scrollBar.draw(canvas, Math.round(left), top, Math.round(right), bottom);
    }
}
