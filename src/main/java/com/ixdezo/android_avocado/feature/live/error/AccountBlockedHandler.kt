/*
 * Shows a player stub for a blocked account. Only RemoteServerError.PlayerAccountBlockedError
 * matches. The title and button texts are read from resources once, when the renderer is built.
 * Pressing the button opens a payment link from string resources, passing true as the extra flag.
 */
package com.ixdezo.android_avocado.feature.live.error

import android.graphics.drawable.Drawable
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.helpers.extention.openLink
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

class AccountBlockedHandler(rendererParams: StubPlayerInfoViewRendererParams) : StubPlayerInfoViewRenderer(rendererParams) {

    /**
     * The match checks the type only, so nothing inside the error changes the result.
     */
    override fun matchesError(value: Any): Boolean {
        return value is RemoteServerError.PlayerAccountBlockedError
    }

    private val titleString = rendererParams.context.resources.getString(R.string.vod_account_blocked_error_title)
    override fun getTitleText(): String = titleString

    private val buttonString = rendererParams.context.resources.getString(R.string.vod_account_blocked_error_button)
    override fun getActionText(): String = buttonString

    /**
     * The link is looked up from resources on each press, unlike the texts, which are cached.
     */
    override fun onAction() {
        getContext().openLink(getContext().getString(R.string.my_kyivstar_pay_link), true)
    }

    override fun getBackground(): Drawable = getContext().resources.getDrawable(
            R.drawable.live_error_background
        )
}
