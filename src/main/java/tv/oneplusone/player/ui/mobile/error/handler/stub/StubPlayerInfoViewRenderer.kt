/*
 * Fills the shared player-stub layout, while subclasses supply the title, action text, image,
 * background and which values they match. render runs the base render and then attaches the
 * binding before reading each getter. A null text or image hides the matching view. Action clicks
 * call onAction, and the back icon dispatches StubAction.BackAction through the base action
 * LiveData. The back icon shows only when isEnabled is true.
 */
package tv.oneplusone.player.ui.mobile.error.handler.stub

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdezo.android.core.extensions.setVisibleOrGone
import tv.oneplusone.player.ui.mobile.databinding.LayoutPlayerStubBinding
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams

abstract class StubPlayerInfoViewRenderer(
    params: StubPlayerInfoViewRendererParams
) : BaseStubLayoutInfoViewRenderer<LayoutPlayerStubBinding>(params) {

    private val background: Drawable = ColorDrawable(Color.TRANSPARENT)

    private fun onActionClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        onAction()
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dispatchAction(StubAction.BackAction)
    }

    /**
     * Should match current value
     */
    protected abstract fun matchesError(value: Any): Boolean

    abstract fun getTitleText(): CharSequence?

    abstract fun getActionText(): CharSequence?

    open fun getBackground(): Drawable {
        return background
    }

    open fun getImageResource(): Int? {
        return null
    }

    open fun onAction() {
        // Do nothing
    }

    override fun render(value: Any) {
        super.render(value)
        with(attachBinding()) {
            root.background = getBackground()
            titleText.text = getTitleText()
            actionButton.text = getActionText()
            // Listeners are replaced on every render, so repeated renders do not stack callbacks.
            actionButton.setOnClickListener(::onActionClicked)
            getImageResource()?.let { imageView.setImageResource(it) }
            // getImageResource is called twice, so it should return the same result both times.
            // When it is null the old image stays but is hidden.
            imageView.setVisibleOrGone(getImageResource() != null)
            titleText.setVisibleOrGone(getTitleText() != null)
            actionButton.setVisibleOrGone(getActionText() != null)
            iconView.setOnClickListener(::onBackClicked)
            iconView.setVisibleOrGone(isEnabled())
        }
    }

    override fun canRender(value: Any): Boolean {
        // && binds tighter than ||: a value equal to this renderer's KClass matches only if the
        // class implements the marker; any other value goes to matchesError.
        return this::class == value && this is StubCanBeCalledDirectly || matchesError(value)
    }

    override fun getRoot(layout: LayoutPlayerStubBinding): ConstraintLayout {
        return layout.root
    }

    override fun createBinding(): LayoutPlayerStubBinding {
        // Passing the container only supplies layout params, and attachBinding does the actual
        // adding.
        return LayoutPlayerStubBinding.inflate(LayoutInflater.from(getContext()), getContainer(), false)
    }
}
