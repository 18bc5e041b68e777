/*
 * Shows the live not-in-package stub when a live suggestion event arrives and isFTTP is false. It
 * uses the same two-step button as the FTTB renderer: the first tap navigates to the subscription
 * with the stored suggestion, and the second tap refreshes the media.
 */
package com.ixdezo.android_avocado.feature.live.error

import android.graphics.drawable.Drawable

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent

import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams

class PurchaseFirstMobileErrorRenderer(
    params: StubPlayerInfoViewRendererParams,
    private val isAnonymousEnabled: () -> Boolean,
    private val isFTTP: () -> Boolean?,
) : TwoClickStateStub(params) {

    /**
     * This is set in render, so reading getActionText before the first render throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buttonString: CharSequence
    private var pendingSuggestion: LiveActionEvent.SuggestionEvent? = null
    private val errorText = params.context.resources.getString(R.string.error_popup_live_not_in_package_mobile)


    override fun onFirstClick() {
        pendingSuggestion?.let {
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
        // This cast is unchecked: any value other than LiveActionEvent.SuggestionEvent throws
        // ClassCastException, so only values that matchesError accepts are safe here.
        pendingSuggestion = value as LiveActionEvent.SuggestionEvent
        buttonString = getContext().resources.getString(
            if (isSecondClickPending) R.string.error_refresh else R.string.error_popup_live_not_in_package_button
        )
        super.render(value)
    }

    override fun matchesError(value: Any): Boolean {
        // isFTTP must be exactly false, so a null result matches neither this renderer nor the
        // FTTB one, which needs true.
        return value is LiveActionEvent.SuggestionEvent && isFTTP() == false && !isAnonymousEnabled()
    }

    override fun getBackground(): Drawable {
        return getContext().resources.getDrawable(R.drawable.live_error_background)
    }

    override fun getActionText(): CharSequence {
        return buttonString
    }
}
