/*
 * Shows a fixed video-unavailable message with a region icon when the player reports
 * PlayerError.UnavailableForLocation, and no other value matches.
 */
package com.ixdezo.android_avocado.feature.live.error

import com.kyivstar.tv.mobile.R

import tv.oneplusone.player.core.error.PlayerError
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

class UnavaibleForLocaleErrorRenderer(params: StubPlayerInfoViewRendererParams) :
    StubPlayerInfoViewRenderer(params) {

    private val errorText = params.context.getString(R.string.error_popup_video_unavailable)
    /**
     * getImageResource returns this as the stub's icon.
     */
    private val iconRes = R.drawable.ic_region_error
    /**
     * Nothing in this class assigns this, so getActionText returns null for this stub.
     */
    private var buttonString: CharSequence? = null

    override fun getTitleText(): String {
        return errorText
    }

    override fun matchesError(value: Any): Boolean {
        return value is PlayerError.UnavailableForLocation
    }

    override fun getActionText(): CharSequence? {
        return buttonString
    }

    override fun getImageResource(): Int {
        return iconRes
    }
}
