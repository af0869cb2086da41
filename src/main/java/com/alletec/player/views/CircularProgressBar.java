/*
 * Draws an arc with the stroked paint whose sweep is progress divided by progressMax of a full
 * circle, starting at startAngle, and moves progress toward a target through one ValueAnimator at
 * a time. The setters change a field or the shared paint and call invalidate, so the next onDraw
 * sees the change; only the animator's update listener writes progress.
 */
package com.alletec.player.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ad countdown ring (ads_loading_layout). PlayerActivity sets progressMax, roundBorder and
 * startAngle and moves the ring with setProgressWithAnimation(progress, duration).
 */
public class CircularProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float progress = 0f;
    private float progressMax = 100f;
    private float startAngle = 270f;
    private boolean roundBorder = false;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
    }

    public float getProgressMax() {
        return progressMax;
    }

    public void setProgressMax(float progressMax) {
        // Zero or negative falls back to 100, so onDraw's division always has a positive divisor.
        this.progressMax = progressMax > 0f ? progressMax : 100f;
        invalidate();
    }

    public boolean getRoundBorder() {
        return roundBorder;
    }

    public void setRoundBorder(boolean roundBorder) {
        this.roundBorder = roundBorder;
        paint.setStrokeCap(roundBorder ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(float startAngle) {
        // Java's % keeps the sign, so 450 becomes 90 and -90 stays -90; drawArc accepts either.
        this.startAngle = startAngle % 360f;
        invalidate();
    }

    /** Moves the ring from its current progress to progress over duration milliseconds. */
    public void setProgressWithAnimation(float progress, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the ring's present value, including a value left partway by a cancelled
        // animation, and clamps only from above: a target of 150 with max 100 ends at 100.
        animator = ValueAnimator.ofFloat(this.progress, Math.min(progress, progressMax));
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke straddles the oval's edge, so insetting by half its width keeps the whole
        // stroke inside the view.
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Progress 25 of 100 sweeps 90 degrees clockwise; a startAngle of 270 begins the arc at
        // twelve o'clock.
        canvas.drawArc(bounds, startAngle, 360f * progress / progressMax, false, paint);
    }
}
