/*
 * Sets up a ValueSliderView for the player's volume or brightness gestures and picks a state icon
 * for each level. bindSlider applies the style and the starting level from a ValueSliderProvider.
 * It then routes slider actions either to the provider or to the caller's callbacks. The returned
 * lambda switches slide-and-click mode afterwards, and single-tap handling depends on that mode.
 */
package app.player4

import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.ixdezo.android.core.extensions.dpToPx
import app.valueslider.RangeCalculator
import app.valueslider.ValueSliderViewState
import app.valueslider.ValueSliderViewStyle
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.extension.ValueSliderProvider
import com.ixdezo.android_avocado.widget.valueslider.SliderAction
import com.ixdezo.android_avocado.widget.valueslider.ValueSliderView
import kotlin.math.roundToInt

object ValueSliderBindings {

    /**
     * Levels strictly between 0 and 0.5 give the off icon, 0.5 and above the on icon, and zero or
     * below the muted icon; for example, 0.3 gives off.
     */
    private fun selectIcon(level: Float): Int {
        return when {
            level < 0.5f && level > 0 -> R.drawable.ic_player_volume_off
            level >= 0.5f -> R.drawable.ic_player_volume_on
            else -> R.drawable.ic_player_volume_muted
        }
    }

    /**
     * Uses the same thresholds as selectIcon, with the brightness drawables.
     */
    private fun selectAltIcon(level: Float): Int {
        return when {
            level < 0.5f && level > 0 -> R.drawable.ic_player_brightness_off
            level >= 0.5f -> R.drawable.ic_player_brightness_on
            else -> R.drawable.ic_brightness
        }
    }

    @JvmStatic
    val iconSelector: (Float) -> Int = { input ->
        selectIcon(input)
    }

    @JvmStatic
    val altIconSelector: (Float) -> Int = { input ->
        selectAltIcon(input)
    }

    @JvmStatic
    fun ValueSliderView.bindSlider(
        onDoubleTap: () -> Unit,
        onClick: (MotionEvent, Boolean) -> Unit,
        onUnhandledSliding: (MotionEvent?, MotionEvent) -> Unit,
        valueProvider: ValueSliderProvider,
        iconSelector: (Float) -> Int?,
        align: RangeCalculator
    ): (Boolean) -> Unit {

        // The player margin sets the slider's width, and half of it becomes the corner radius,
        // which fully rounds the short ends.
        val xOrigin = resources.getDimension(R.dimen.player_margin)
        val sliderViewSize = 90.dpToPx()

        // The provider is read only once here; later changes reach it through the listener below.
        updateSlider(
            sliderState = ValueSliderViewState(
                currentLevel = valueProvider.getValue(),
                slideAndClick = false
            ),
            sliderStyle = ValueSliderViewStyle(
                horizontalAlign = align,
                sliderHeight = sliderViewSize,
                sliderWidth = xOrigin.roundToInt(),
                corners = xOrigin / 2,
                sliderColor = resources.getColor(R.color.player_volume_bg),
                sliderFillColor = resources.getColor(R.color.player_volume_now),
                stateDrawableSelector = { level -> iconSelector(level)?.let { ContextCompat.getDrawable(context, it) } }
            )
        )
        sliderListener = { _, value, action ->
            when (action) {
                is SliderAction.SingleTap -> {
                    // In slide-and-click mode, a tap commits the tapped value as a user change and
                    // onClick receives false; otherwise no value is sent and onClick receives
                    // true.
                    if (sliderState.slideAndClick) {
                        valueProvider.notifyValueChanged(value, true)
                    }
                    action.event?.let { onClick(it, !sliderState.slideAndClick) }
                }

                SliderAction.DoubleTap -> {
                    onDoubleTap()
                }

                is SliderAction.UserChange -> {
                    // Drag changes go to the provider with the slider's own fromUser flag, so
                    // programmatic updates can be told apart from user ones.
                    valueProvider.notifyValueChanged(value, action.fromUser)
                }

                is SliderAction.Scroll -> {
                    // Scrolls the slider does not consume are passed back with both motion events
                    // so the caller can handle the gesture.
                    onUnhandledSliding(action.firstEvent, action.event2)
                }
            }
        }
        // The copy replaces the whole state object, keeping the current level and changing only
        // the mode.
        return { isSlideAndClick ->
            sliderState = sliderState.copy(slideAndClick = isSlideAndClick)
        }
    }
}
