/*
 * A ListView that adds a hidden footer and listens to its own scrolling. When scrolling stops with
 * the last row visible and the footer hidden, it calls Callback.loadData. Callers show the footer
 * while a load runs and hide it afterwards; the visible footer is what stops a second request.
 */
package com.talraren.industrymap.widget.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.talraren.industrymap.R;

/**
 * 带“加载更多”底部视图的 ListView：滑到最后一条时回调 Callback.loadData()
 */
public class CustomerListView extends ListView implements AbsListView.OnScrollListener {

    private View mFootView;
    private Callback mCallback;

    public CustomerListView(Context context) {
        super(context);
        init(context);
    }

    public CustomerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 底部视图放在一个包裹内容的容器里，隐藏时不占高度
        FrameLayout footHolder = new FrameLayout(context);
        mFootView = LayoutInflater.from(context).inflate(R.layout.listview_footer, footHolder, false);
        footHolder.addView(mFootView);
        mFootView.setVisibility(GONE);
        // The footer is added as not selectable and with no data, and it counts as a row in
        // getCount.
        addFooterView(footHolder, null, false);
        // The view listens to itself, so a caller's own setOnScrollListener would replace this
        // listener and stop loadData calls.
        setOnScrollListener(this);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void showFootView() {
        mFootView.setVisibility(VISIBLE);
    }

    public void hideFootView() {
        mFootView.setVisibility(GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the footer row, so with 10 data rows it is 11, and position 10 (the
        // footer holder) must be on screen for the load to start.
        if (scrollState == SCROLL_STATE_IDLE && mCallback != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1
                && mFootView.getVisibility() != VISIBLE) {
            mCallback.loadData();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface Callback {
        void loadData();
    }
}
