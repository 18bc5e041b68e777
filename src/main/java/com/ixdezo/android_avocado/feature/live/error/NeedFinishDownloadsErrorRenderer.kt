/*
 * Shows a stub for PlayerError.NeedFinishDownloading, with a title from resources and no action
 * text.
 */
package com.ixdezo.android_avocado.feature.live.error

import com.kyivstar.tv.mobile.R
import tv.oneplusone.player.core.error.PlayerError
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

class NeedFinishDownloadsErrorRenderer(rendererParams: StubPlayerInfoViewRendererParams) : StubPlayerInfoViewRenderer(rendererParams) {
    override fun matchesError(value: Any): Boolean {
        return value is PlayerError.NeedFinishDownloading
    }

    /**
     * The title is resolved once, when the renderer is built from the context in rendererParams.
     */
    private val titleString = rendererParams.context.getString(R.string.error_player_need_finish_downloading_reasons)
    override fun getTitleText(): String = titleString

    /**
     * Nothing in this class assigns it, so getActionText always returns null.
     */
    private var buttonString: CharSequence? = null
    override fun getActionText() = buttonString
}
