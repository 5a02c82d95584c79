// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written
// from the app's calls: a container around one content view. Pulling down at the top of the content
// starts a refresh and calls the refresh listener; pulling up at the end of the
// content starts a load-more and calls the load-more listener. While one runs, a spinner shows in
// the header or footer until finishRefresh / finishLoadmore. The header and footer are made in code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    /** A pull moves the content by half the finger's distance. */
    private static final float DRAG_RATE = 0.5f;

    private final FrameLayout header;
    private final FrameLayout footer;
    private final int extentPx;
    private final int touchSlop;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    private int state = IDLE;
    /** Content offset: positive while the header shows, negative while the footer shows. */
    private int offset;

    private float downY;
    private boolean dragging;
    private int dragDirection; // 1 = pulling down (refresh), -1 = pulling up (load more)

    private final Runnable endRefresh = new Runnable() {
        @Override
        public void run() {
            if (state == REFRESHING) {
                state = IDLE;
                // The content snaps back at once here, while the library animates it back into
                // place.
                setOffset(0);
            }
        }
    };

    private final Runnable endLoadmore = new Runnable() {
        @Override
        public void run() {
            if (state == LOADING) {
                state = IDLE;
                setOffset(0);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        extentPx = Math.round(60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A plain ProgressBar stands in for both ends; the library draws a refresh header and
        // footer of its own, which XML or setRefreshHeader / setRefreshFooter can replace.
        header = makeSpinnerHolder(context, density);
        footer = makeSpinnerHolder(context, density);
        addView(header);
        addView(footer);
    }

    private FrameLayout makeSpinnerHolder(Context context, float density) {
        FrameLayout holder = new FrameLayout(context);
        ProgressBar spinner = new ProgressBar(context);
        int size = Math.round(28 * density);
        holder.addView(spinner, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        holder.setVisibility(View.INVISIBLE);
        return holder;
    }

    // ---- the members the app calls ----

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.refreshListener = listener;
        this.loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        this.enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        removeCallbacks(endRefresh);
        if (delayed <= 0) {
            endRefresh.run();
        } else {
            postDelayed(endRefresh, delayed);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        removeCallbacks(endLoadmore);
        if (delayed <= 0) {
            endLoadmore.run();
        } else {
            postDelayed(endLoadmore, delayed);
        }
        return this;
    }

    // ---- refresh / load-more ----

    private void startRefresh() {
        state = REFRESHING;
        setOffset(extentPx);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        state = LOADING;
        setOffset(-extentPx);
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }

    private void setOffset(int newOffset) {
        offset = newOffset;
        header.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
        footer.setVisibility(offset < 0 ? View.VISIBLE : View.INVISIBLE);
        requestLayout();
        invalidate();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    // ---- touch ----

    private boolean canStartDrag(float dy) {
        if (state != IDLE || Math.abs(dy) <= touchSlop) {
            return false;
        }
        View content = content();
        if (dy > 0) {
            return enableRefresh && (content == null || !content.canScrollVertically(-1));
        }
        return enableLoadmore && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && canStartDrag(dy)) {
                    dragging = true;
                    dragDirection = dy > 0 ? 1 : -1;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (!dragging && canStartDrag(dy)) {
                    dragging = true;
                    dragDirection = dy > 0 ? 1 : -1;
                }
                if (dragging) {
                    int pulled = Math.round(dy * DRAG_RATE);
                    // a pull only moves the content in the direction it started in
                    setOffset(dragDirection > 0 ? Math.max(0, pulled) : Math.min(0, pulled));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = dragging;
                dragging = false;
                if (wasDragging && state == IDLE) {
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (released && dragDirection > 0 && offset >= extentPx) {
                        startRefresh();
                    } else if (released && dragDirection < 0 && -offset >= extentPx) {
                        startLoadmore();
                    } else {
                        // Letting go short of the header or footer height jumps straight back to
                        // 0, with no rebound animation as in the library.
                        setOffset(0);
                    }
                }
                return true;
            }
            default:
                return true;
        }
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = content();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = Math.min(width == 0 ? Integer.MAX_VALUE : width,
                        content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight());
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = Math.min(height == 0 ? Integer.MAX_VALUE : height,
                        content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
            }
        }
        int holderWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int holderHeight = MeasureSpec.makeMeasureSpec(extentPx, MeasureSpec.EXACTLY);
        header.measure(holderWidth, holderHeight);
        footer.measure(holderWidth, holderHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = content();
        if (content != null) {
            int left = getPaddingLeft();
            int top = getPaddingTop() + offset;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        header.layout(0, offset - extentPx, width, offset);
        footer.layout(0, height + offset, width, height + offset + extentPx);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(endRefresh);
        removeCallbacks(endLoadmore);
        super.onDetachedFromWindow();
    }
}
