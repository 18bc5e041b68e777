/*
 * A two-child ViewSwitcher button that paints its own rounded background and fades between default
 * and pressed colors as it is touched. onMeasure rebuilds the rounded path from the measured size
 * and the corner flags. onDraw fills that path and tints the label with colors blended by
 * fraction. Touch events decide whether the finger is inside bounds, and one Handler runs either a
 * press runnable or a release runnable that step fraction by about 0.12 per post; postRunnable
 * clears the queue before each post. Enabling or disabling animates alpha between 0.5 and 1, and
 * setLoading switches to the second child.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.view.GestureDetectorCompat;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.style.ButtonStyle;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

public class BtnWidget extends ViewSwitcher implements ValueAnimator.AnimatorUpdateListener {

    /**
     * First child of the inflated layout; it shows the label and gets the blended text color on
     * every draw.
     */
    public final TextView textView;
    public final GestureDetectorCompat gestureDetector;
    /**
     * Posts the press and release runnables to the thread that created the view; every post goes
     * through postRunnable.
     */
    public final Handler handler = new Handler();
    /**
     * Measured size of the view, used to build path and to decide in onTouchEvent whether a touch
     * is inside.
     */
    public final RectF bounds = new RectF();
    /**
     * Rounded outline filled in onDraw; it is rebuilt only in onMeasure, so radius or corner
     * changes show after the next measure.
     */
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public final ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    /**
     * Press progress from 0 (default colors) to 1 (pressed colors); setFraction keeps it in that
     * range.
     */
    public float fraction;
    public float cornerRadius;
    public boolean disableLeftTopCorner;
    public boolean disableRightTopCorner;
    public boolean disableLeftBottomCorner;
    public boolean disableRightBottomCorner;
    public int textFont;
    public boolean loading;
    public int defaultTextColor;
    public int pressedTextColor;
    public int defaultColor;
    public int pressedColor;
    public String text;
    /**
     * Whether the latest touch point lies inside bounds; fractionRunnable reads it on every tick
     * to choose its direction.
     */
    public boolean pressed;
    public boolean attached;
    public boolean detached;
    /**
     * Drives the view's alpha, not fraction, through onAnimationUpdate when the enabled state
     * changes.
     */
    public ValueAnimator fractionAnimator;

    /**
     * Runs while a finger is down: each tick steps fraction toward 1 if the touch is inside and
     * toward 0 if not, then reposts itself until another postRunnable call replaces it.
     */
    public final Runnable fractionRunnable = new Runnable() {
        @Override
        public void run() {
            stepFraction(pressed);
            postRunnable(this);
        }
    };

    /**
     * Fades back after a touch ends: each tick lowers fraction, and once it reaches 0 the runnable
     * clears pressed and stops posting. From 1 this takes 9 ticks, since 1 - 8 × 0.12 = 0.04 and
     * the ninth step clamps to 0.
     */
    public final Runnable releaseRunnable = new Runnable() {
        @Override
        public void run() {
            stepFraction(false);
            if (fraction == 0f) {
                pressed = false;
                handler.removeCallbacks(this);
                handler.removeCallbacks(fractionRunnable);
                handler.removeCallbacksAndMessages(null);
                return;
            }
            postRunnable(this);
        }
    };

    public BtnWidget(Context context) {
        this(context, null);
    }

    public BtnWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates widget_button into this switcher; child 0 is read as the text view below, and
        // setLoading shows child 1.
        inflate(context, R.layout.widget_button, this);
        // ViewGroups skip onDraw by default; without this the custom background would never be
        // painted.
        setWillNotDraw(false);
        setClickable(true);

        Resources r = getResources();
        gestureDetector = new GestureDetectorCompat(context, new TapListener());
        textView = (TextView) getChildAt(0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BtnWidget);
        Drawable icon;
        try {
            // If this changes the state, fractionAnimator is still null at this point, so
            // setEnabled sets alpha directly.
            setEnabled(a.getBoolean(R.styleable.BtnWidget_android_enabled, true));
            this.text = a.getString(R.styleable.BtnWidget_android_text);
            this.cornerRadius = a.getDimension(R.styleable.BtnWidget_bw_corners_radius, r.getDimension(R.dimen.radius_corners_regular));
            this.disableLeftTopCorner = a.getBoolean(R.styleable.BtnWidget_bw_disable_left_top_corner, false);
            this.disableRightTopCorner = a.getBoolean(R.styleable.BtnWidget_bw_disable_right_top_corner, false);
            this.disableLeftBottomCorner = a.getBoolean(R.styleable.BtnWidget_bw_disable_left_bottom_corner, false);
            this.disableRightBottomCorner = a.getBoolean(R.styleable.BtnWidget_bw_disable_right_bottom_corner, false);

            this.defaultColor = a.getColor(R.styleable.BtnWidget_bw_color_default, r.getColor(R.color.black));
            this.pressedColor = a.getColor(R.styleable.BtnWidget_bw_color_pressed, r.getColor(R.color.black_pressed));

            this.defaultTextColor = a.getColor(R.styleable.BtnWidget_bw_text_color_default, r.getColor(R.color.white));
            this.pressedTextColor = a.getColor(R.styleable.BtnWidget_bw_text_color_pressed, r.getColor(R.color.three_quart_white));

            // -1 marks a missing icon attribute; a found icon is placed to the right of the label.
            int iconResource = a.getResourceId(R.styleable.BtnWidget_bw_icon, -1);
            icon = iconResource == -1 ? null : ContextCompat.getDrawable(context, iconResource);
        } finally {
            a.recycle();
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, r.getDimension(R.dimen.text_average));
        // textFont is assigned only in setStyle, so here it still holds 0; the catch falls back to
        // sans-serif-medium when the font resource cannot be found, and edit mode skips font
        // loading.
        try {
            if (!isInEditMode()) {
                textView.setTypeface(ResourcesCompat.getFont(context, textFont));
            }
        } catch (Resources.NotFoundException e) {
            textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }
        textView.setText(text);

        if (icon != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        }
        // Its 250 ms animation only feeds onAnimationUpdate, which sets alpha.
        fractionAnimator = new ValueAnimator();
        fractionAnimator.removeAllUpdateListeners();
        fractionAnimator.removeAllListeners();
        fractionAnimator.addUpdateListener(this);
        fractionAnimator.setDuration(250);
    }

    /**
     * Clears every pending callback and message on handler before posting, so the press and
     * release runnables never run side by side.
     */
    public final void postRunnable(Runnable runnable) {
        handler.removeCallbacks(releaseRunnable);
        handler.removeCallbacks(fractionRunnable);
        handler.removeCallbacksAndMessages(null);
        handler.post(runnable);
    }

    public String getText() {
        return this.textView.getText().toString();
    }

    public void setText(String title) {
        this.textView.setText(title);
    }

    /**
     * 0 counts as no resource and leaves the text unchanged.
     */
    public void setText(int stringRes) {
        if (stringRes == 0) {
            return;
        }
        setText(getContext().getString(stringRes));
    }

    /**
     * Returning false lets alpha changes draw directly, without an offscreen layer.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        setAlpha((float) animation.getAnimatedValue());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The accelerate-decelerate curve shapes the blend: fraction 0.5 maps to 0.5, while 0.12
        // maps to about 0.035, so the color moves slowly near the ends.
        float f = interpolator.getInterpolation(fraction);
        paint.setColor((Integer) colorEvaluator.evaluate(f, defaultColor, pressedColor));
        canvas.drawPath(path, paint);
        textView.setTextColor((Integer) colorEvaluator.evaluate(f, defaultTextColor, pressedTextColor));
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // bounds covers the full measured area; the subtracted offsets and the inset are zero.
        bounds.set(0, 0, getMeasuredWidth() - 0, getMeasuredHeight() - 0);
        bounds.inset(0, 0);
        // radii pairs go clockwise from the top-left corner; disabled corners stay square
        float[] radii = new float[8];
        if (!disableLeftTopCorner) {
            radii[0] = cornerRadius;
            radii[1] = cornerRadius;
        }
        if (!disableRightTopCorner) {
            radii[2] = cornerRadius;
            radii[3] = cornerRadius;
        }
        if (!disableRightBottomCorner) {
            radii[4] = cornerRadius;
            radii[5] = cornerRadius;
        }
        if (!disableLeftBottomCorner) {
            radii[6] = cornerRadius;
            radii[7] = cornerRadius;
        }
        // rewind clears the old outline but keeps its storage for reuse on each measure.
        path.rewind();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Buttons that are not clickable (while loading) or disabled consume touches without
        // reacting.
        if (!isClickable()) {
            return true;
        }
        int action;
        if (!isEnabled()) {
            return true;
        }
        // Recomputed on every event, so dragging outside the bounds turns pressed off and the
        // running press runnable starts fading back.
        pressed = bounds.contains(event.getX(), event.getY());
        // TapListener makes the detector return true for the up event of a single tap; that click
        // fires only if the up lies inside the bounds.
        if (gestureDetector.onTouchEvent(event) && pressed) {
            performClick();
        } else {
            // Masks off the pointer index bits to get the plain action.
            action = event.getAction() & 0xff;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Starts the repeating press runnable and takes one step at once, so the first
                    // tint shows without waiting for a tick.
                    postRunnable(fractionRunnable);
                    setFraction(pressed ? fraction + 0.120000005f : fraction - 0.120000005f);
                    // Returns before the release post at the end, which would cancel the press
                    // runnable.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // An up that the detector did not report as a tap, such as one after a long
                    // hold, still clicks when inside; a cancel never clicks.
                    if (pressed && action == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                    break;
                default:
                    // Moves leave the current runnable running; it picks up the updated pressed
                    // flag on its next tick.
                    return true;
            }
        }
        // Reached after a click or an up or cancel, replacing the press runnable with the
        // fade-back.
        postRunnable(releaseRunnable);
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Without window focus no up event may arrive, so the tint is faded out here.
        if (!hasWindowFocus) {
            postRunnable(releaseRunnable);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Skipping unchanged states keeps a repeated call from restarting the alpha animation.
        if (enabled == isEnabled()) {
            return;
        }
        super.setEnabled(enabled);

        // Before attachment, or while fractionAnimator is null, alpha is set at once instead of
        // animated.
        if (this.fractionAnimator == null || !attached) {
            setAlpha(enabled ? 1f : 0.5f);
            return;
        }

        if (enabled) {
            this.fractionAnimator.setFloatValues(0.5f, 1f);
        } else {
            this.fractionAnimator.setFloatValues(1f, 0.5f);
        }
        this.fractionAnimator.start();
    }

    public void setLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        // Clearing clickable makes onTouchEvent ignore touches while loading.
        setClickable(!loading);
        // Once detached, only the flag and the clickable state change; the displayed child stays
        // as it is.
        if (detached) {
            return;
        }
        setDisplayedChild(loading ? 1 : 0);
    }

    public void setStyle(ButtonStyle style) {
        // In each color or radius field -1 means leave the current value, and for the font 0 means
        // the same.
        if (style == null) {
            return;
        }
        if (style.getTextColor() != -1) {
            // Sets the color now; the next onDraw replaces it with the blend of defaultTextColor
            // and pressedTextColor.
            textView.setTextColor(style.getTextColor());
        }

        if (style.getTextColor() != -1) {
            defaultTextColor = style.getTextColor();
        }
        if (style.getTextColorPressed() != -1) {
            pressedTextColor = style.getTextColorPressed();
        }
        // Applied before the background below, so the drawable uses the new radius; path keeps the
        // old radius until the next measure.
        if (style.getCornerRadius() != -1) {
            cornerRadius = style.getCornerRadius();
        }
        if (style.getBackgroundColor() != -1) {
            // The drawable gets a 2 px outline in the background color with the current radius on
            // all four corners.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadii(new float[]{
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
            gradientDrawable.setStroke(2, style.getBackgroundColor());
            setBackground(gradientDrawable);
            defaultColor = style.getBackgroundColor();
        }
        if (style.getBackgroundColorPressed() != -1) {
            pressedColor = style.getBackgroundColorPressed();
        }
        if (style.getTextFont() != 0) {
            textFont = style.getTextFont();
            textView.setTypeface(ResourcesCompat.getFont(getContext(), textFont));
        }
    }

    private void setFraction(float fraction) {
        // Clamps to 0..1 and redraws; for example 0.96 + 0.12 becomes 1.
        this.fraction = Math.max(0f, Math.min(fraction, 1f));
        invalidate();
    }

    private void stepFraction(boolean increase) {
        // One tick of about 0.12, so a full sweep from 0 to 1 takes 9 steps.
        setFraction(increase ? fraction + 0.120000005f : fraction - 0.120000005f);
    }

    /**
     * Its only job is to mark the up event of a single tap as handled.
     */
    public class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }
}
