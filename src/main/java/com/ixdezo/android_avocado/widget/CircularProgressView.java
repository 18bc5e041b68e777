/*
 * A round progress indicator that draws a track ring and, over it, an arc for the progress value.
 * setProgress clamps the value and setPaused changes the arc colour, and both invalidate the view.
 * onMeasure asks for a 24 dp square, and onDraw fits the largest square into the padded area and
 * draws the ring and the arc there.
 */
package com.ixdezo.android_avocado.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round download indicator: a faint ring with an arc over it for the downloaded percent, starting
 * at twelve o'clock. A paused (or waiting) download draws its arc in grey instead of the accent
 * colour.
 */
public class CircularProgressView extends View {

    private static final int ACTIVE_COLOR = 0xFF229FFF;
    private static final int PAUSED_COLOR = 0xFF8A8F96;
    private static final int TRACK_COLOR = 0x33FFFFFF;
    /**
     * The side onMeasure asks for when the parent leaves the size open.
     */
    private static final int DEFAULT_SIZE_DP = 24;
    private static final float STROKE_DP = 2.5f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int progress;
    private boolean paused;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted to pixels once, at construction: 2.5 dp at density 3 gives 7.5 px, shared by
        // both paints.
        float stroke = STROKE_DP * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(TRACK_COLOR);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ACTIVE_COLOR);
    }

    /** The downloaded share, 0 to 100. */
    public int getProgress() {
        return progress;
    }

    /** Values outside 0..100 are clamped to that range. */
    public void setProgress(int percent) {
        // For example, 150 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    /**
     * Does the same as setProgress, including the clamping.
     */
    public void setProgressPercent(int percent) {
        setProgress(percent);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        // Only the arc's colour changes. The track and the progress value stay as they are.
        progressPaint.setColor(paused ? PAUSED_COLOR : ACTIVE_COLOR);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        // resolveSize keeps the 24 dp wish unless the spec is EXACTLY, or AT_MOST and smaller: at
        // density 2, a 48 px wish under AT_MOST 40 gives 40.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so an inset of half its width keeps it inside
        // the square.
        float inset = progressPaint.getStrokeWidth() / 2f;
        float side = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square in the padded area: a 100x60 view with no padding gives side 60, left
        // 20 and top 0.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - side) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - side) / 2f;
        arcBounds.set(left + inset, top + inset, left + side - inset, top + side - inset);
        canvas.drawOval(arcBounds, trackPaint);
        // The sweep is 3.6 degrees per percent, clockwise: 25 gives 90 degrees.
        canvas.drawArc(arcBounds, -90f, 360f * progress / 100f, false, progressPaint);
    }
}
