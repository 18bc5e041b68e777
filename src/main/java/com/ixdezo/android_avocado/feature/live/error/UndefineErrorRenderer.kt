/*
 * Provides the general live error stub with a refresh button that dispatches
 * AssetActionEvent.RefreshMedia.
 */
package com.ixdezo.android_avocado.feature.live.error

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.event.AssetActionEvent

import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubCanBeCalledDirectly
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

class UndefineErrorRenderer(params: StubPlayerInfoViewRendererParams) :
    StubPlayerInfoViewRenderer(params), StubCanBeCalledDirectly {

    /**
     * Both strings are resolved once at construction from the params context.
     */
    private val errorText = params.context.getString(R.string.error_popup_live_general)
    private val buttonText = params.context.getString(R.string.error_refresh)

    override fun getActionText(): String {
        return buttonText
    }

    override fun getTitleText(): String {
        return errorText
    }

    override fun matchesError(value: Any): Boolean {
        // This returns false for every value, so no error value ever selects this renderer through
        // matching.
        return false
    }

    override fun onAction() {
        dispatchAction(AssetActionEvent.RefreshMedia)
    }
}
