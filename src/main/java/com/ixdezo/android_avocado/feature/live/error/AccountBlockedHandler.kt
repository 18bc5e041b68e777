package com.ixdezo.android_avocado.feature.live.error

import android.graphics.drawable.Drawable
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.helpers.extention.openLink
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

/**
 * Stub for a blocked player account; only RemoteServerError.PlayerAccountBlockedError selects it.
 */
class AccountBlockedHandler(rendererParams: StubPlayerInfoViewRendererParams) : StubPlayerInfoViewRenderer(rendererParams) {

    override fun matchesError(value: Any): Boolean {
        return value is RemoteServerError.PlayerAccountBlockedError
    }

    /**
     * Title and button texts are read once, when the renderer is built, from the context in
     * rendererParams.
     */
    private val titleString = rendererParams.context.resources.getString(R.string.vod_account_blocked_error_title)
    override val titleText: String
        get() = titleString

    private val buttonString = rendererParams.context.resources.getString(R.string.vod_account_blocked_error_button)
    override val actionText: String
        get() = buttonString

    /**
     * The button sends the user to the payment link.
     */
    override fun onAction() {
        context.openLink(context.getString(R.string.my_kyivstar_pay_link), true)
    }

    override val background: Drawable
        get() = context.resources.getDrawable(
            R.drawable.live_error_background
        )
}
