/*
 * Shows the not-in-package stub for FTTB subscribers when a live or VOD suggestion event arrives,
 * using a two-step button. The first tap opens the subscription offer, and the second tap reloads
 * the media. render stores the incoming suggestion and picks the button label from the click
 * state. onFirstClick uses that stored suggestion once.
 */
package com.ixdezo.android_avocado.feature.live.error

import android.graphics.drawable.Drawable

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.event.AssetDetailsEvents
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent

import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams

class PurchaseFirstFTTBErrorRenderer(
    params: StubPlayerInfoViewRendererParams,
    private val isAnonymousEnabled: () -> Boolean,
    private val isFTTP: () -> Boolean?,
    private val isLive: Boolean
) : TwoClickStateStub(params) {

    lateinit var buttonString: CharSequence
    /**
     * This is chosen once at construction: isLive selects either the live message or the VOD
     * message, and the choice never changes afterwards.
     */
    private val errorText = if (isLive) {
        params.context.resources.getString(R.string.error_popup_live_not_in_package_fttb)
    } else {
        params.context.resources.getString(R.string.error_popup_vod_not_in_package_fttb)
    }
    private var pendingSuggestion: LiveActionEvent.SuggestionEvent? = null

    private fun isFttpPurchaseRequired(): Boolean {
        // isFTTP may return null, and comparing with true treats null as false, so an unknown
        // connection type never matches here.
        return isFTTP() == true && !isAnonymousEnabled()
    }

    private fun isSuggestionEvent(value: Any): Boolean {
        return value is LiveActionEvent.SuggestionEvent || value is AssetDetailsEvents.SubSuggestionEvent
    }

    override fun onFirstClick() {
        pendingSuggestion?.let {
            // The suggestion is cleared before dispatching, so a repeated first click cannot
            // navigate twice for the same suggestion.
            pendingSuggestion = null
            dispatchAction(LiveActionEvent.NavigateToSubscription(it))
        }
    }

    override fun onSecondClick() {
        dispatchAction(AssetActionEvent.RefreshMedia)
    }

    override fun getTitleText(): String {
        return errorText
    }

    override fun render(value: Any) {
        // A SubSuggestionEvent passes matchesError but fails this safe cast, which leaves null, so
        // the first click then dispatches nothing.
        pendingSuggestion = value as? LiveActionEvent.SuggestionEvent
        buttonString = getContext().resources.getString(
            if (isSecondClickPending) R.string.error_refresh else R.string.error_popup_live_not_in_package_button
        )
        super.render(value)
    }

    override fun matchesError(value: Any): Boolean {
        return isSuggestionEvent(value) && isFttpPurchaseRequired()
    }

    override fun getBackground(): Drawable {
        return getContext().resources.getDrawable(R.drawable.live_error_background)
    }

    override fun getActionText(): CharSequence {
        return buttonString
    }
}
