/*
 * Draws a stub renderer's layout inside a transparent CardView that it places in the real error
 * container. The card can be sized by an aspect ratio or fill the container. The inner renderer
 * receives a copy of the params whose provider reports the card as its container. That provider
 * forwards hideError to the original provider, so the base render still hides the real error.
 * render re-parents the card, recomputes its layout params and then delegates, while canRender
 * delegates unchanged.
 */
package tv.oneplusone.player.ui.mobile.error.handler.stub

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.ixdezo.android.core.R
import com.ixdezo.android.core.utils.getFloatValue
import tv.oneplusone.player.ui.mobile.error.ErrorViewProvider
import tv.oneplusone.player.ui.mobile.error.PlayerInfoViewRenderer
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams

class StubAspectRatioWrapper<T : ViewBinding>(
    stubLayoutInfoViewRenderer: (StubPlayerInfoViewRendererParams) -> StubLayoutInfoViewRenderer<T>,
    private val params: StubPlayerInfoViewRendererParams
) : PlayerInfoViewRenderer {

    /**
     * Lazy because property initializers run in declaration order: cardView is declared below, so
     * it must exist before the lambda can use it.
     */
    private val renderer: StubLayoutInfoViewRenderer<T> by lazy {
        stubLayoutInfoViewRenderer(
            params.copy(
                errorViewProvider = { ErrorViewProviderDecorator(params, cardView) }
            )
        )
    }

    private var useAspectRatio = true

    private fun getAspectRatio(context: Context): Float =
        context.resources.getFloatValue(R.dimen.stub_aspect_ratio)

    private val cardView = CardView(params.context).apply {
        setCardBackgroundColor(Color.TRANSPARENT)
    }

    private fun applyLayoutParams() {
        // Starts from the card's current params, or from 0x0 on the first pass, and then
        // overwrites size and gravity.
        val layoutParams = FrameLayout.LayoutParams(cardView.layoutParams ?: FrameLayout.LayoutParams(0, 0))
        val rootView = params.errorViewProvider()!!.container.rootView as ViewGroup
        val parentWidth = rootView.measuredWidth
        val parentHeight = rootView.measuredHeight
        // Uses the shorter side of the root view; with 1920x1080 and a ratio of 0.5 the height is
        // 540. An unmeasured root gives a height of 0.
        val targetSize = minOf(
            parentWidth,
            parentHeight
        )
        if (useAspectRatio) {
            layoutParams.height = (getAspectRatio(params.context) * targetSize).toInt()
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.CENTER
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.NO_GRAVITY
        }
        cardView.layoutParams = layoutParams
    }

    override fun render(value: Any) {
        params.errorViewProvider()!!.container.also { container ->
            (cardView.parent as? ViewGroup)?.removeView(cardView)
            container.removeAllViews()
            applyLayoutParams()
            container.addView(cardView)
        }
        renderer.render(value)
    }

    override fun canRender(value: Any): Boolean {
        return renderer.canRender(value)
    }

    /**
     * Re-applies immediately using the root's current measurements, and needs a non-null provider.
     */
    fun setUseAspectRatio(value: Boolean) {
        useAspectRatio = value
        applyLayoutParams()
    }

    class ErrorViewProviderDecorator(
        private val params: StubPlayerInfoViewRendererParams,
        override val container: ViewGroup
    ) : ErrorViewProvider {
        override fun hideError() {
            params.errorViewProvider()?.hideError()
        }
    }
}
