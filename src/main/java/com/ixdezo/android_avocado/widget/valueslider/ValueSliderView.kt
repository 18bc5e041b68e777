/*
 * Draws a vertical level slider: a rounded track, a fill that rises from the bottom in proportion
 * to currentLevel, and an optional thumb drawable picked by level, but only while a slide is in
 * progress or slideAndClick is set. Touches go through a GestureDetector whose listener locks each
 * gesture as vertical or horizontal once it has moved 100 px from its start. Vertical drags change
 * the level, and horizontal ones are passed on as Scroll actions through sliderListener. Style and
 * state are observable properties that update the paints and invalidate on every assignment. The
 * batch update methods suppress those invalidations, then recompute the cached track and thumb
 * rects and invalidate once.
 */
package com.ixdezo.android_avocado.widget.valueslider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.valueslider.RangeCalculator
import app.valueslider.ValueSliderViewState
import app.valueslider.ValueSliderViewStyle
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.sqrt
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * View that presents value slider.
 * Supports touch gestures on it
 */
class ValueSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object

    /**
     * Current slider style description
     */
    var sliderStyle: ValueSliderViewStyle by StyleObserver(ValueSliderViewStyle(), this)

    /**
     * Current slider state
     */
    var sliderState: ValueSliderViewState by StateObserver(ValueSliderViewState(), this)

    /**
     * Slider action listener
     */
    var sliderListener: (Float, Float, SliderAction) -> Unit = { _, _, _ -> }

    /**
     * Set only inside runWithoutInvalidate, so that invalidate() calls fired by the observers
     * during a batch of assignments are dropped.
     */
    private var invalidateSuppressed: Boolean = false
    /**
     * Cached track rect without padding. computeTrackRect returns it unless forced, and
     * onSingleTapConfirmed reads it directly for hit testing and level math.
     */
    private var trackRect: RectF? = null

    // сохраняем здесь чтобы не гонять объекты
    private val progressRect = RectF()
    /**
     * Reading sliderStyle here works only because its delegate is initialized earlier in
     * declaration order. StyleObserver keeps this color in sync after that.
     */
    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        //be careful during init
        color = sliderStyle.sliderColor
    }
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        //be careful during init
        color = sliderStyle.sliderFillColor
    }

    /**
     * Forces to redraw the slider
     */
    fun refreshSlider() {
        // With the default arguments this runs an empty action, then recomputes both rects,
        // reapplies the paint colors and invalidates.
        runWithoutInvalidate()
    }

    /**
     * Combined update method for [ValueSliderViewState] and [ValueSliderViewStyle]
     */
    fun updateSlider(sliderState: ValueSliderViewState, sliderStyle: ValueSliderViewStyle) = runWithoutInvalidate {
        // Each assignment fires an observer invalidate, which is dropped here;
        // runWithoutInvalidate issues a single one afterwards.
        this.sliderState = sliderState
        this.sliderStyle = sliderStyle
    }

    /**
     * Updates horizontal align for the slider inside it's container
     */
    fun setHorizontalAlign(newAlign: RangeCalculator) = runWithoutInvalidate {
        // copy keeps every other style field. The forced rect recompute that follows picks up the
        // new horizontal range.
        sliderStyle = sliderStyle.copy(horizontalAlign = newAlign)
    }

    override fun invalidate() {
        // All invalidation, including the observers' own, passes through this gate.
        if (!invalidateSuppressed) {
            super.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // When neither flag is set nothing is drawn, so the view stays blank outside a slide
        // unless slideAndClick is on.
        if (sliderState.isSlideInProgress || sliderState.slideAndClick) {
            super.onDraw(canvas)

            // The cached rects have no padding, so a shifted copy is drawn and the cache itself
            // stays unpadded.
            val trackRect = computeTrackRect().let {
                RectF(it).apply {
                    left += paddingStart.toFloat()
                    right += paddingStart.toFloat()
                    top += paddingTop.toFloat()
                    bottom += paddingTop.toFloat()
                }
            }

            canvas.drawRoundRect(
                trackRect,
                sliderStyle.corners,
                sliderStyle.corners,
                backgroundPaint
            )

            progressRect.set(trackRect)
            // The fill is anchored at the track bottom and is currentLevel of its height tall. For
            // example, a track from 100 to 300 at level 0.25 gives a fill from 250 to 300.
            progressRect.set(
                /* left   = */ trackRect.left,
                /* top    = */ trackRect.bottom - trackRect.height() * sliderState.currentLevel,
                /* right  = */ trackRect.right,
                /* bottom = */ trackRect.bottom
            )


            canvas.drawRoundRect(
                progressRect,
                sliderStyle.corners,
                sliderStyle.corners,
                fillPaint
            )

            // A thumb is drawn only when a cached thumb rect exists and the style returns a
            // drawable for the current level. Bounds are reapplied each frame because the drawable
            // can change with level.
            computeThumbRect()?.let { thumb ->
                getStateDrawable()?.let { drawable ->
                    val preciseRect = RectF(thumb).apply {
                        left += paddingStart.toFloat()
                        right += paddingStart.toFloat()
                        top += paddingTop.toFloat()
                        bottom += paddingTop.toFloat()
                    }

                    applyBounds(drawable, preciseRect)?.draw(canvas)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The cached rects depend on measured size, so they are rebuilt here with a forced update.
        refreshSlider()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true for every event claims the whole touch stream, so the detector sees each
        // move and up.
        event ?: return true
        gestureDetector.onTouchEvent(event)

        // Listeners are notified before isSlideInProgress is cleared. Reversing that order would
        // make the end of a vertical drag be reported as Scroll instead of UserChange.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            gestureListener.notifyTouchEnd(event)
            sliderState = sliderState.copy(isSlideInProgress = false)
        }

        return true
    }

    /**
     * The style maps each level to a drawable. A null drawable means no thumb is drawn.
     */
    private fun getStateDrawable() = sliderStyle.stateDrawableSelector(sliderState.currentLevel)

    /**
     * The thumb rect is computed first, even when the cached track is returned, because the track
     * bottom sits on the thumb top. With no thumb, the track rests on the bottom padding edge.
     */
    private fun computeTrackRect(forceUpdate: Boolean = false) : RectF {
        val thumbRect = computeThumbRect(forceUpdate)
        val trackY = thumbRect?.top ?: (measuredHeight - paddingBottom).toFloat()

        val parentWidth = measuredWidth
        if (!forceUpdate) {
            trackRect?.let { return it }
        }

        val (start, end) = sliderStyle.horizontalAlign.computeRange(parentWidth, sliderStyle.sliderWidth)
        return RectF(
            /* left   = */ start.toFloat(),
            /* top    = */ trackY - sliderStyle.sliderHeight,
            /* right  = */ end.toFloat(),
            /* bottom = */ trackY
        ).also {trackRect=it}
    }

    /**
     * Null means either not yet computed or no drawable, so with no drawable the value is
     * recomputed on each call.
     */
    private var thumbRect: RectF? = null
    private fun computeThumbRect(forceUpdate: Boolean = false) : RectF? {
        if (forceUpdate || thumbRect == null) {
            val drawable = getStateDrawable()

            val result =  if (drawable != null) {
                val parentHeight = measuredHeight
                val parentWidth = measuredWidth

                // This centers the thumb-plus-track stack vertically. For example, with height
                // 400, thumb 40 and slider 200: thumbY is 320, the thumb spans 280 to 320, the
                // track spans 80 to 280, and the stack's center is 200.
                val thumbY = (parentHeight + (drawable.intrinsicHeight + sliderStyle.sliderHeight)) / 2f
                val (start, end) = sliderStyle.horizontalAlign.computeRange(parentWidth, drawable.intrinsicWidth)
                RectF(
                    /* left   = */ start.toFloat(),
                    /* top    = */ thumbY - drawable.intrinsicHeight,
                    /* right  = */ end.toFloat(),
                    /* bottom = */ thumbY
                )
            } else {
                null
            }

            thumbRect = result
        }


        return thumbRect
    }

    /**
     * The float bounds are truncated to ints, and the same drawable is returned so the call can be
     * chained.
     */
    private fun applyBounds(drawable: Drawable, thumbRect: RectF): Drawable {
        drawable.setBounds(
            thumbRect.left.toInt(),
            thumbRect.top.toInt(),
            thumbRect.right.toInt(),
            thumbRect.bottom.toInt()
        )

        return drawable
    }

    /**
     * With refreshSize false, the action's invalidations are dropped and none is issued
     * afterwards.
     */
    private fun runWithoutInvalidate(
        refreshSize: Boolean = true,
        action: () -> Unit = {}
    ) {
        invalidateSuppressed = true
        action()
        invalidateSuppressed = false
        if (refreshSize) {
            computeTrackRect(true)
            computeThumbRect(true)
            backgroundPaint.color = sliderStyle.sliderColor
            fillPaint.color = sliderStyle.sliderFillColor
            invalidate()
        }
    }

    /**
     * The lock flags and lastDownTime persist across callbacks and are reset per gesture, keyed by
     * the down event's time.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        private var horizontalLocked: Boolean? = null
        private var verticalLocked: Boolean? = null
        private var lastDownTime: Long? = null

        // Runs on every up or cancel. After a vertical drag it reports UserChange(true) with equal
        // old and new levels. Otherwise it reports Scroll with no first event and a copy of the
        // final event.
        fun notifyTouchEnd(event: MotionEvent) {
            if (sliderState.isSlideInProgress) {
                sliderListener(
                    sliderState.currentLevel,
                    sliderState.currentLevel,
                    SliderAction.UserChange(true)
                )
            } else {
                sliderListener(
                    sliderState.currentLevel,
                    sliderState.currentLevel,
                    SliderAction.Scroll(null, MotionEvent.obtain(event))
                )
            }
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            sliderListener(
                sliderState.currentLevel,
                sliderState.currentLevel,
                SliderAction.DoubleTap
            )
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float,
        ): Boolean {
            // Deltas are measured from the gesture start in raw screen coordinates. When e1 is
            // null, 0 is used, so each delta becomes the absolute position.
            val deltaY = e2.rawY - (e1?.rawY ?: 0f)
            val deltaX = e2.rawX - (e1?.rawX ?: 0f)

            val distance = sqrt(deltaY * deltaY + deltaX * deltaX)
            // This is the angle from the vertical axis, in 0 to π/2. A deltaY of 0 gives an
            // infinite ratio and π/2, which counts as horizontal.
            val angle = abs(atan(deltaX / deltaY))
            // A new downTime marks a new gesture, so both locks are cleared and the direction is
            // decided again.
            if (lastDownTime != e2.downTime) {
                horizontalLocked = false
                verticalLocked = false
                lastDownTime = e2.downTime
            }

            // A horizontal gesture only forwards copies of the events and never touches the level.
            if (horizontalLocked == true) {
                sliderListener(
                    sliderState.currentLevel,
                    sliderState.currentLevel,
                    SliderAction.Scroll(
                        firstEvent = MotionEvent.obtain(e1),
                        event2 = MotionEvent.obtain(e2)
                    )
                )
                return true
            }

            if (verticalLocked == true) {
                // distanceY is the previous y minus the current y, so dragging up raises the
                // level, and one track height of drag equals 1.0. For example, with height 200 and
                // distanceY 20, the level rises by 0.1 before clamping.
                val value = (sliderState.currentLevel + (distanceY / (trackRect?.height()?.toInt() ?: 0))).run {
                    coerceIn(0f, 1f)
                }
                val oldLevel = sliderState.currentLevel
                // The copy fires StateObserver's invalidate. The listener receives the level
                // before this step and the clamped new level.
                sliderState = sliderState.copy(currentLevel = value, isSlideInProgress = true)
                sliderListener(oldLevel, sliderState.currentLevel, SliderAction.UserChange())
                return true
            }

            // Until a lock is set, scrolls are ignored, and the scroll that sets the lock does not
            // move the level. For example, deltaX 50 and deltaY 100 give atan 0.46, which is
            // vertical; deltaX 100 and deltaY 30 give 1.28, which is horizontal.
            if (distance >= 100f) {
                // up to 3π/8 from the vertical axis counts as a vertical drag
                if (angle in 0.0..1.1780972450961724) {
                    verticalLocked = true
                } else {
                    horizontalLocked = true
                }
            }

            return true
        }

        // With slideAndClick set and the tap inside the padded track, the level jumps to the
        // tapped height with no listener call. For example, a track top of 100, height 200 and tap
        // y 150 give 1 - 50/200 = 0.75. Any other tap is reported as SingleTap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val preciseTrackRect = trackRect?.let {
                RectF(it).apply {
                    left += paddingStart.toFloat()
                    right += paddingStart.toFloat()
                    top += paddingTop.toFloat()
                    bottom += paddingTop.toFloat()
                }
            }

            // e.x and e.y are view-local, which is why the bounds are compared against the padded
            // copy of the track.
            val isInsideYBounds = sliderState.slideAndClick && (preciseTrackRect?.top ?: 0f) <= e.y && e.y <= (preciseTrackRect?.bottom
                    ?: 0f)

            val isInsideXBounds = sliderState.slideAndClick && (preciseTrackRect?.left ?: 0f) <= e.x && e.x <= (preciseTrackRect?.right ?: 0f)
            if (isInsideYBounds && isInsideXBounds) {

                val trackHeight = preciseTrackRect?.height()?.toInt() ?: 0

                val precentageClose = 1 - (e.y - (preciseTrackRect?.top ?: 0f)) / trackHeight

                sliderState = sliderState.copy(currentLevel = precentageClose.coerceIn(0f, 1f))
            } else {
                sliderListener(
                    sliderState.currentLevel,
                    sliderState.currentLevel,
                    SliderAction.SingleTap(MotionEvent.obtain(e))
                )
            }
            return true
        }
    }

    /**
     * Declared after gestureListener because property initializers run in order and the detector
     * needs the listener.
     */
    private val gestureDetector = GestureDetector(context, gestureListener)

    /**
     * After each style assignment, copies both colors into the paints and invalidates, which is
     * dropped inside a batch.
     */
    private class StyleObserver(
        initialValue: ValueSliderViewStyle,
        val view: ValueSliderView
    ) : ObservableProperty<ValueSliderViewStyle>(initialValue) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: ValueSliderViewStyle,
            newValue: ValueSliderViewStyle,
        ) {
            view.backgroundPaint.color = newValue.sliderColor
            view.fillPaint.color = newValue.sliderFillColor

            view.invalidate()
        }
    }

    /**
     * Invalidates after every state assignment, including each copy made during touch handling.
     */
    private class StateObserver(
        initialValue: ValueSliderViewState,
        val view: ValueSliderView
    ) : ObservableProperty<ValueSliderViewState>(initialValue) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: ValueSliderViewState,
            newValue: ValueSliderViewState,
        ) {
            view.invalidate()
        }
    }
}
