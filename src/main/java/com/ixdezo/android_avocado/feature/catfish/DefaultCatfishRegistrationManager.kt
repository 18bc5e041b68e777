/*
 * Shows, hides and logs analytics for the registration catfish banner inside a catfish container
 * binding. `isRegistrationVisible` is true only when the user is logged out and the container is
 * not yet visible. `showRegistration` uses that check to log the shown event once and then wires
 * the close and register buttons. Both analytics events are tagged `CatfishTypeEventData.AUTH`
 * with the caller's source.
 */
package com.ixdezo.android_avocado.feature.catfish

import analytics.CatfishEventData
import analytics.Source
import android.view.View
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.CatfishTypeEventData
import com.ixdezo.android_avocado.databinding.LayoutCatfishContainerBinding
import com.ixdezo.android_avocado.databinding.ModelBannerCatfishBinding
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishRegistrationManager
import com.ixdezo.android_avocado.feature.catfish.data.InitAuthorizationCatfishBannerRequestData

/**
 * DefaultCatfishRegistrationManager, used for show or hide registration banner
 */
class DefaultCatfishRegistrationManager(private val authProvider: AuthProvider, private val analyticsManager: AnalyticsManager) :
    CatfishRegistrationManager {

    private var bannerShown = false

    /**
     * The close button hides only the registration container, not the whole catfish layout.
     */
    private fun ModelBannerCatfishBinding.hideContainerOnClick(view: View) {
        containerLayout.setGone()
    }

    /**
     * Logs the register tap before handing the click to the caller's callback.
     */
    private fun onRegisterClick(layout: InitAuthorizationCatfishBannerRequestData, view: View) {
        analyticsManager.logDataEvent(CatfishEventData(layout.source, CatfishTypeEventData.AUTH))
        layout.onClick(view)
    }

    private fun trackBannerShown(source: Source) {
        val data = CatfishEventData(source, CatfishTypeEventData.AUTH)
        analyticsManager.logDataRaw(data)
    }

    private fun setContainerVisible(layout: LayoutCatfishContainerBinding, shouldShow: Boolean) {
        layout.registrationBanner.containerLayout.setVisibleOrGone(shouldShow)
    }

    override fun showRegistration(layout: InitAuthorizationCatfishBannerRequestData) {
        // This is evaluated before `trackRegistration` makes the container visible. Checking
        // afterwards would always give false, so the shown event would never be logged.
        val shouldTrack = isRegistrationVisible(layout.layout)
        trackRegistration(layout.layout, layout.source)
        if (shouldTrack) {
            trackBannerShown(layout.source)
        }
        layout.layout.registrationBanner.apply {
            catfishCloseButton.setOnClickListener {
                hideContainerOnClick(it)
            }
            roboIconButton.setOnClickListener {
                onRegisterClick(layout, it)
            }
        }
    }

    override fun hideRegistration(layout: LayoutCatfishContainerBinding) {
        setContainerVisible(layout, false)
    }

    override fun trackRegistration(layout: LayoutCatfishContainerBinding, source: Source) {
        setContainerVisible(layout, true)
        bannerShown = true
    }

    override fun isRegistrationVisible(layout: LayoutCatfishContainerBinding): Boolean {
        return !authProvider.isLoggedIn() && layout.registrationBanner.containerLayout.visibility != View.VISIBLE
    }
}
