/*
 * Shows, hides and tracks the registration catfish banner inside a host container supplied by a
 * clickable item. A CatfishBinderRegistry lives as long as the controller and holds the banner
 * binders. Register creates a binder, and removal later looks it up by banner class. Every attach
 * hides the banner before attaching it. Showing the banner and clicking it both log the same AUTH
 * catfish analytics event.
 */
package com.ixdezo.android_avocado.feature.catfish

import android.view.View
import android.view.ViewGroup
import app.banner.handlers.CatfishRegistrationHandler
import app.ui.clickable.ClickableSourceItem
import app.ui.ext.removeFromParent
import session.UserSessionState
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import analytics.CatfishEventData
import analytics.Source
import com.ixdezo.android_avocado.analytics.model.CatfishTypeEventData
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner
import ui.catfish.CatfishBannerViews

class CatfishBannerController(
    private val userSessionState: UserSessionState,
    private val analyticsManager: AnalyticsManager
) : CatfishRegistrationHandler {

    /**
     * Shared by register, removeBanner and attachBanner, so removal can find the view that
     * registration created.
     */
    private val bannerHost = CatfishBinderRegistry()

    override fun register(
        data: ClickableSourceItem,
        currentBanner: MobileCatfishBanner.Registration
    ) {
        // data.payload must be a ViewGroup, or the cast throws ClassCastException. The close
        // callback removes the banner view, and the click callback logs before forwarding to the
        // item's own action.
        bannerHost.getOrCreateBinder(
            parentContainer = data.payload as ViewGroup,
            banner = currentBanner,
            onClick = { onBannerClicked(data, it) },
            onClose = { onRegistrationClicked(data, currentBanner, it) }
        )

        attachBanner(data.payload as ViewGroup, data.source, currentBanner)

        // Logged on every register call, so repeated registrations log repeated AUTH events.
        trackAuthEvent(data.source)
    }


    override fun unregister(
        layout: Any,
        source: Source,
        registration: MobileCatfishBanner.Registration
    ) {
        attachBanner(layout as ViewGroup, source, registration)
    }

    override fun onRegistrationChanged(
        layout: Any,
        registration: MobileCatfishBanner.Registration
    ) {
        removeBanner(layout as ViewGroup, registration)
    }

    private fun onBannerClicked(
        data: ClickableSourceItem,
        banner: MobileCatfishBanner
    ) {
        analyticsManager.logDataRaw(
            CatfishEventData(
                source = data.source,
                catfishType = CatfishTypeEventData.AUTH
            )
        )

        // The click event is logged before the item's action runs.
        val clickAction = data.onClick
        clickAction.invoke()
    }

    private fun onRegistrationClicked(
        data: ClickableSourceItem,
        registration: MobileCatfishBanner.Registration,
        view: View
    ) {
        removeBanner(data.payload as ViewGroup, registration)
    }


    private fun trackAuthEvent(source: Source) {
        analyticsManager.logDataRaw(
            CatfishEventData(
                source = source,
                catfishType = CatfishTypeEventData.AUTH
            )
        )
    }

    /**
     * The layout argument is not used. The binder is found by the banner's runtime class, so each
     * Registration subclass maps to one binder, and nothing happens when there is no binder or no
     * root view.
     */
    fun removeBanner(
        layout: ViewGroup,
        currentBanner: MobileCatfishBanner.Registration
    ) {
        (bannerHost.getBinder(currentBanner::class))?.root?.removeFromParent()
    }

    fun attachBanner(
        layout: ViewGroup,
        source: Source,
        currentBanner: MobileCatfishBanner.Registration
    ) {
        CatfishBannerViews.hideCatfishView(currentBanner, bannerHost)
        CatfishBannerViews.attachCatfishView(layout, currentBanner, bannerHost)
    }
}
