/*
 * Renders the cast state on the live player. It never matches an error, so it is reached only when
 * called directly, as StubCanBeCalledDirectly marks. Its button sends
 * LiveActionEvent.ChromecastStop through dispatchAction.
 */
package com.ixdezo.android_avocado.feature.live.error

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubCanBeCalledDirectly
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

class ChromecastInfoRenderer(rendererParams: StubPlayerInfoViewRendererParams) : StubPlayerInfoViewRenderer(rendererParams), StubCanBeCalledDirectly {
    /**
     * This always returns false, so error matching can never pick this renderer.
     */
    override fun matchesError(value: Any): Boolean {
        return false
    }

    private val titleString = rendererParams.context.getString(R.string.cast_title)
    override fun getTitleText(): String = titleString

    private val buttonString = rendererParams.context.getString(R.string.cast_button)

    override fun getActionText(): String = buttonString

    override fun onAction() {
        dispatchAction(LiveActionEvent.ChromecastStop)
    }
}
