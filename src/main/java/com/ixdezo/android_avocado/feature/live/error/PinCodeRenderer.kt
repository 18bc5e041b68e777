/*
 * Shows a stub for RemoteServerError.PlayerRestrictedContentError, using resource texts loaded
 * once at construction. Its button dispatches LiveActionEvent.PinCodeRequired.
 */
package com.ixdezo.android_avocado.feature.live.error

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

class PinCodeRenderer(rendererParams: StubPlayerInfoViewRendererParams) : StubPlayerInfoViewRenderer(rendererParams) {
    private val titleString = rendererParams.context.resources.getString(R.string.live_pin_code_error_text)
    override fun getTitleText(): String = titleString

    private val buttonString = rendererParams.context.resources.getString(R.string.live_pin_code_error_button)
    override fun getActionText(): String = buttonString

    /**
     * The match checks the type only, and nothing from the error appears in the texts.
     */
    override fun matchesError(value: Any): Boolean {
        return value is RemoteServerError.PlayerRestrictedContentError
    }

    override fun onAction() {
        // A new PinCodeRequired instance is created on every press rather than reused.
        dispatchAction(LiveActionEvent.PinCodeRequired())
    }
}
