/*
 * Wires a ValueSliderView to a ValueSliderProvider as a volume or brightness control. The slider
 * starts from the provider's current value with an icon chosen by value; slides and clicks on an
 * active slider go to the provider, other gestures go to the callbacks, and the caller gets back a
 * setter for the active flag.
 */
package com.ixdezo.android_avocado.feature.live.extension

import android.view.MotionEvent
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.dpToPx
import com.ixdezo.android_avocado.widget.valueslider.ActionType
import com.ixdezo.android_avocado.widget.valueslider.HorizontalSliderAlign
import com.ixdezo.android_avocado.widget.valueslider.ValueSliderView
import com.ixdezo.android_avocado.widget.valueslider.ValueSliderViewState
import com.ixdezo.android_avocado.widget.valueslider.ValueSliderViewStyle
import kotlin.math.roundToInt

/**
 * Chooses the icon by fraction: above 0 and under 0.5 is low, 0.5 or more is high, and 0 or below
 * is muted; for example, 0.3 gives low.
 */
private val volumeSelector = { value: Float ->
    when {
        value < 0.5f && value > 0 -> R.drawable.ic_low_sound
        value >= 0.5f -> R.drawable.ic_hight_sound
        else -> R.drawable.ic_mute_sound
    }
}

/**
 * Uses the same thresholds as the volume selector, with 0 or below showing the lowest-brightness
 * icon.
 */
private val brightnessSelector = { value: Float ->
    when {
        value < 0.5f && value > 0 -> R.drawable.ic_low_brightness
        value >= 0.5f -> R.drawable.ic_hight_brightness
        else -> R.drawable.ic_lowest_brightness
    }
}

fun getVolumeSelector() = volumeSelector
fun getBrightnessSelector() = brightnessSelector

fun ValueSliderView.setupSliderView(
    onDoubleTap: () -> Unit,
    onClick: (MotionEvent, Boolean) -> Unit,
    onUnhandledSliding: (MotionEvent, MotionEvent) -> Unit,
    valueProvider: ValueSliderProvider,
    iconSelector: (Float) -> Int,
    align: HorizontalSliderAlign
): (Boolean) -> Unit {
    val sliderRadius = resources.getDimension(R.dimen.item_size_tiny)
    val verticalOffset = 90.dpToPx()

    // Starts inactive, so clicks do not change the value until the returned setter turns the
    // slider on.
    val sliderViewState = ValueSliderViewState(valueProvider.getValue(), isActive = false)

    val sliderViewStyle = ValueSliderViewStyle(
        horizontalAlign = align,
        verticalOffset = verticalOffset,
        circleRadius = sliderRadius.roundToInt(),
        circleTextSize = sliderRadius / 2,
        circleColor = resources.getColor(R.color.white_200_30),
        valueColor = resources.getColor(R.color.white_200),
        iconResSelector = iconSelector
    )

    setup(sliderViewState, sliderViewStyle)

    setSliderListener { _, value, type ->
        when (type) {
            is ActionType.Clicked -> {
                // While active, a click applies the clicked value as a last action; onClick then
                // gets true only when the slider is inactive.
                if (sliderState.isActive) valueProvider.notifyValueChanged(value, true)
                onClick(type.event, sliderState.isActive.not())
            }
            ActionType.DoubleClicked -> onDoubleTap()
            is ActionType.Sliding -> valueProvider.notifyValueChanged(value, type.lastAction)
            is ActionType.UnhandledSliding -> onUnhandledSliding(type.firstEvent, type.secondEvent)
        }
    }
    // Lets the caller switch isActive later while the rest of the slider state stays as it is.
    return { sliderState = sliderState.copy(isActive = it) }
}
