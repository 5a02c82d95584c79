/*
 * Shows image URLs as square cells in rows of three, loading each through GlideUtil. setUrlList
 * rebuilds the children, with at most nine unless show-all is set. onMeasure and onLayout derive
 * the same cell size from the inner width, so measured and laid-out positions agree. A single
 * image gets a larger cell of two-thirds of the width; otherwise three cells share the width minus
 * two gaps.
 */
package com.talraren.industrymap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talraren.industrymap.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：每行三张，单张时放大显示；不显示全部时最多九张
 */
public class NineGridLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    /**
     * Gap in pixels between cells, from 4dp.
     */
    private int mSpacing;
    private boolean mIsShowAll = false;
    private List<String> mUrlList = new ArrayList<>();

    public NineGridLayout(Context context) {
        super(context);
        init(context);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Read only inside setUrlList, so it must be called before setUrlList to take effect.
     */
    public void setIsShowAll(boolean isShowAll) {
        this.mIsShowAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        mUrlList = urlList;
        // Old children are removed, so repeated calls replace the images instead of appending to
        // them.
        removeAllViews();
        int count = getShowCount();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            GlideUtil.load(getContext(), mUrlList.get(i), imageView);
        }
        requestLayout();
    }

    private int getShowCount() {
        // Example: 12 URLs show 9; with show-all set, all 12 show in four rows.
        return mIsShowAll ? mUrlList.size() : Math.min(mUrlList.size(), MAX_COUNT);
    }

    private int getCellSize(int width) {
        if (getChildCount() == 1) {
            // Example: inner width 300 with one image gives a 200px square.
            return width * 2 / 3;
        }
        // Example: width 300 and spacing 12 (4dp at density 3) give (300-24)/3 = 92px cells.
        return (width - mSpacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int cell = getCellSize(width);
        // Ceiling division: 4 images give (4+2)/3 = 2 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Gaps fall only between rows; with no children the content height is 0 and only padding
        // remains.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mSpacing;
        // Takes the full offered width, however many columns are filled.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = getCellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Maps the index onto the grid: i=4 goes to column 1, row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + mSpacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + mSpacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
