/*
 * Draws the ImageView's content clipped to a circle centred in the view, with the shorter side as
 * its diameter. The clip path is rebuilt on every draw, so size changes take effect. With no
 * drawable, or before the view has a size, it draws as a plain ImageView.
 */
package com.talraren.industrymap.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像
 */
public class AvatarImageView extends ImageView {

    /**
     * Reused across draws to avoid allocating in onDraw; reset before each use.
     */
    private Path mClipPath = new Path();

    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        mClipPath.reset();
        // Example: a 200x100 view gets a circle centred at (100,50) with radius 50, so the left
        // and right parts of the image are cut off.
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Save and restore confine the clip to this draw, so anything drawn afterwards is not
        // clipped.
        int saveCount = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
