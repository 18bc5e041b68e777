package app.player4

import android.view.MotionEvent
import app.ui.ext.dpToPx
import app.valueslider.RangeCalculator
import app.valueslider.ValueSliderViewState
import app.valueslider.ValueSliderViewStyle
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.widget.valueslider.SliderAction
import com.ixdezo.android_avocado.widget.valueslider.ValueSliderView
import kotlin.math.roundToInt

object ValueSliderBindings {

    /**
     * Levels above 0 and below 0.5 use the off icon, 0.5 and above the on icon. Zero or negative
     * shows muted.
     */
    private fun selectIcon(level: Float): Int {
        return when {
            level < 0.5f && level > 0 -> R.drawable.ic_player_volume_off
            level >= 0.5f -> R.drawable.ic_player_volume_on
            else -> R.drawable.ic_player_volume_muted
        }
    }

    /**
     * Same thresholds as selectIcon. Zero or negative shows the plain brightness icon.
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
        onUnhandledSliding: (MotionEvent, MotionEvent) -> Unit,
        valueProvider: ObservableValue,
        iconSelector: (Float) -> Int,
        align: RangeCalculator
    ): (Boolean) -> Unit {

        // The player margin sets the corner radius (rounded) and, halved, the stroke width.
        val xOrigin = resources.getDimension(R.dimen.player_margin)
        val sliderViewSize = 90.dpToPx()

        // The initial value is read once from the provider. Later external changes are not pulled
        // in here.
        updateSlider(
            viewState = ValueSliderViewState(
                value = valueProvider.getValue(),
                isSlideAndClick = false
            ),
            style = ValueSliderViewStyle(
                range = align,
                align = sliderViewSize,
                radius = xOrigin.roundToInt(),
                stroke = xOrigin / 2,
                backgroundColor = resources.getColor(R.color.player_volume_bg),
                color = resources.getColor(R.color.player_volume_now),
                iconSelector = iconSelector
            )
        )
        sliderListener = { _, value, action ->
            when (action) {
                is SliderAction.SingleTap -> {
                    // In slide-and-click mode a tap commits the tapped value as user-made. onClick
                    // receives true only when the tap did not set a value.
                    if (sliderState.isSlideAndClick) {
                        valueProvider.setValue(value, true)
                    }
                    onClick(action.event, !sliderState.isSlideAndClick)
                }

                SliderAction.DoubleTap -> {
                    onDoubleTap()
                }

                is SliderAction.UserChange -> {
                    // fromUser is passed through, so programmatic changes are reported as such.
                    valueProvider.setValue(value, action.fromUser)
                }

                is SliderAction.Scroll -> {
                    onUnhandledSliding(action.firstEvent, action.secondEvent)
                }
            }
        }
        // The returned setter switches slide-and-click mode later, changing how single taps
        // behave.
        return { isSlideAndClick ->
            sliderState = sliderState.copy(isSlideAndClick = isSlideAndClick)
        }
    }
}
