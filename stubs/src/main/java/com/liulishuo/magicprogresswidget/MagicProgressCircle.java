// Stand-in for MagicProgressWidget (com.liulishuo.magicprogresswidget.MagicProgressCircle), written
// from the app's call: a ring drawn in code, a grey track with a coloured arc from the top, clockwise,
// for the percent (0..1). setSmoothPercent animates the arc from its current percent to the new one.
package com.liulishuo.magicprogresswidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MagicProgressCircle extends View {

    private static final int TRACK_COLOR = 0xFFE5E5E5;
    private static final int ARC_COLOR = 0xFFFF5A5F;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final int defaultSize;
    private float percent;
    private ValueAnimator animator;

    public MagicProgressCircle(Context context) {
        this(context, null);
    }

    public MagicProgressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // XML attributes are never read, so the stroke width and colours are fixed here, and the
        // arc has one solid colour; the library reads its mpc_ attributes and draws the arc as a
        // gradient from a start colour to an end colour.
        float density = context.getResources().getDisplayMetrics().density;
        float stroke = 4 * density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(TRACK_COLOR);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ARC_COLOR);
        defaultSize = Math.round(48 * density);
    }

    /** Animates the arc to the given share of the ring (0..1; values outside are clamped). */
    public void setSmoothPercent(float target) {
        float to = Float.isNaN(target) ? 0f : Math.max(0f, Math.min(1f, target));
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(percent, to);
        animator.setDuration((long) (Math.abs(to - percent) * 1000) + 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                percent = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = arcPaint.getStrokeWidth() / 2f;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float side = Math.min(w, h);
        if (side <= 2 * half) {
            return;
        }
        float left = getPaddingLeft() + (w - side) / 2f;
        float top = getPaddingTop() + (h - side) / 2f;
        box.set(left + half, top + half, left + side - half, top + side - half);
        canvas.drawArc(box, 0, 360, false, trackPaint);
        if (percent > 0f) {
            canvas.drawArc(box, -90, 360 * percent, false, arcPaint);
        }
    }
}
