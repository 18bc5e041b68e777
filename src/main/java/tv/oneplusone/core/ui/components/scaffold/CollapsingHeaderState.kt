package tv.oneplusone.core.ui.components.scaffold

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableFloatStateOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.abs

/**
 * A reusable collapsing header state that animates between collapsed and expanded positions.
 *
 * Pass this into your header composable.
 *
 * @param initialProgress Initial progress value (0f = fully expanded, 1f = fully collapsed).
 */
class CollapsingHeaderState(
    private val scope: CoroutineScope,
    initialProgress: Float = 0f,
) {
    /**
     * Header height in pixels; while it is 0 or less, scrolling and settling do nothing.
     */
    private val offset = mutableFloatStateOf(0f)
    private val progress = Animatable(initialProgress)

    /**
     * Current collapse progress in [0f, 1f]
     */
    val progressValue: Float get() = progress.value

    fun getOffset(): Float = offset.floatValue

    private fun setOffset(f: Float) {
        offset.floatValue = f
    }

    fun consumeScroll(deltaY: Float): Float {
        // This guard also keeps the division below from dividing by zero.
        if (getOffset() <= 0f) return 0f

        if (deltaY == 0f) return 0f

        val currentProgress = progressValue
        val newProgress = deltaY / (getOffset())
        // Negative deltaY raises progress. With offset 400, progress 0.9 and deltaY -100, 1.15
        // clamps to 1, so -40 is consumed and -60 is left for the body.
        val progressDelta = (currentProgress - newProgress).coerceIn(0f, 1f)

        // Already at an end in this direction, so nothing is consumed.
        if (progressDelta == currentProgress) return 0f

        scope.launch {
            if (progress.isRunning) {
                progress.stop()
            }
            progress.snapTo(progressDelta)
        }

        return (progressDelta - currentProgress) * -getOffset()
    }

    /**
     * Animate to collapsed or expanded depending on current progress
     */
    suspend fun settle() {
        if (getOffset() <= 0f) return
        // Rounds to the nearer end; exactly 0.5 collapses.
        val targetProgress = when {
            progressValue < 0.5f -> 0F
            else                 -> 1F
        }
        val offset = progressValue
        val distance = abs(targetProgress - offset)
        // Distance is at most 0.5, so durations span 500 to 1100 ms; 0.2 away takes 740 ms.
        val duration = (500 + (1200) * distance).toInt()

        if (progress.isRunning) {
            progress.stop()
        }

        val animationSpec = tween<Float>(
            durationMillis = duration,
            easing = CubicBezierEasing(
                0.2f, 0f, 0f, 1f
            )
        )

        progress.animateTo(targetProgress, animationSpec)
    }

    /**
     * Update constraints when layout measures a new header height
     */
    fun updateOffset(offset: Float, threshold: Float = 0.5f) {
        when {
            // Non-positive sizes and changes of threshold px or less keep the last height.
            offset <= 0               -> {}
            abs(offset - getOffset()) > threshold -> setOffset(offset)
        }
    }
}
