/*
 * Shows a stub for AssetActionEvent.ShowNotSubscribedForSeries. Its title, button text and click
 * action all come from the current value, not from resources.
 */
package com.ixdezo.android_avocado.feature.live.error

import android.graphics.drawable.Drawable
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

class NotSubscribedForSeriesRenderer(rendererParams: StubPlayerInfoViewRendererParams) : StubPlayerInfoViewRenderer(rendererParams) {
    override fun matchesError(value: Any): Boolean = value is AssetActionEvent.ShowNotSubscribedForSeries

    override fun getBackground(): Drawable = getContext().resources.getDrawable(
            R.drawable.live_error_background
        )

    /**
     * This is a safe cast: when the current value is absent or of another type, both texts are
     * empty and the button does nothing.
     */
    private val seriesEvent
        get() = getValue() as? AssetActionEvent.ShowNotSubscribedForSeries

    private val actionEvent: ActionEvent?
        get() = seriesEvent?.onClickAction

    override fun getTitleText(): CharSequence = seriesEvent?.textDescription.orEmpty()

    override fun getActionText(): CharSequence = seriesEvent?.actionButtonCaption.orEmpty()

    /**
     * The trailing let turns the result into Unit, so the override returns Unit whether or not an
     * action was dispatched.
     */
    override fun onAction() = actionEvent?.let { dispatchAction(it) }.let { }
}
