/*
 * A SwipeRefreshLayout that adds load-more to its first ListView child. On the first layout it
 * finds that list, attaches a hidden footer holding a progress bar and a text, and listens to the
 * list's scrolling. When scrolling stops at the last row and neither a load nor a refresh is
 * running, it sets isLoading and calls OnLoadListener.onLoad. Callers end a load, or show a
 * message in the footer, through setLoading.
 */
package com.talraren.industrymap.widget.shop;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talraren.industrymap.R;

/**
 * 下拉刷新 + 上拉加载更多：子 ListView 滑到底部时回调 OnLoadListener.onLoad()
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    private ListView mListView;
    private View mFootView;
    private ProgressBar mFooterPB;
    private TextView mFooterTV;
    private OnLoadListener mOnLoadListener;
    /**
     * This can be set before the list is found; findListView then shows or hides the footer
     * according to it.
     */
    private boolean isLoading = false;

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The list is looked up only after the children have been laid out, and only until it is
        // found.
        if (mListView == null) {
            findListView();
        }
    }

    private void findListView() {
        for (int i = 0; i < getChildCount(); i++) {
            // Only the first ListView child is used; if there is none, the search runs again on
            // every layout.
            if (getChildAt(i) instanceof ListView) {
                mListView = (ListView) getChildAt(i);
                // 底部视图放在一个包裹内容的容器里，隐藏时不占高度
                FrameLayout footHolder = new FrameLayout(getContext());
                mFootView = LayoutInflater.from(getContext()).inflate(R.layout.listview_footer, footHolder, false);
                mFooterPB = (ProgressBar) mFootView.findViewById(R.id.mFooterPB);
                mFooterTV = (TextView) mFootView.findViewById(R.id.mFooterTV);
                footHolder.addView(mFootView);
                mFootView.setVisibility(isLoading ? VISIBLE : GONE);
                mListView.addFooterView(footHolder, null, false);
                // This replaces any scroll listener already set on the list.
                mListView.setOnScrollListener(this);
                return;
            }
        }
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.mOnLoadListener = listener;
    }

    public void setLoading(boolean loading) {
        setLoading(loading, getResources().getString(R.string.loading));
    }

    /**
     * @param loading 是否显示底部视图
     * @param text    底部文字；不是“加载中”时只显示文字，不转圈
     */
    public void setLoading(boolean loading, String text) {
        isLoading = loading;
        // Before the first layout there is no footer, so only the flag is kept; findListView
        // applies it later, but the text passed now is lost.
        if (mFootView == null) {
            return;
        }
        mFootView.setVisibility(loading ? VISIBLE : GONE);
        mFooterTV.setText(text);
        // The spinner shows only when the text equals the loading string exactly, so a different
        // message, such as a no-more-data text, shows on its own.
        mFooterPB.setVisibility(text.equals(getResources().getString(R.string.loading)) ? VISIBLE : GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 停止滑动且最后一条可见时加载；已在加载或刷新时不重复触发
        boolean atBottom = view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1;
        if (scrollState == SCROLL_STATE_IDLE && atBottom && !isLoading && !isRefreshing() && mOnLoadListener != null) {
            // The flag is set before onLoad, so a second idle event at the bottom cannot start
            // another load; the caller must call setLoading(false) before the next load can start.
            isLoading = true;
            mOnLoadListener.onLoad();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
