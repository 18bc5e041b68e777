package com.ixdezo.android_avocado.feature.catfish.contract

import analytics.Source
import com.ixdezo.android_avocado.databinding.LayoutCatfishContainerBinding
import com.ixdezo.android_avocado.feature.catfish.data.InitAuthorizationCatfishBannerRequestData

/**
 * Interface responsible for managing the registration catfish in a catfish layout.
 */
interface CatfishRegistrationManager {

    /**
     * Shows the registration catfish.
     *
     * @param data The [InitAuthorizationCatfishBannerRequestData] containing the data required to initialize and display the registration catfish.
     */
    fun showRegistration(data: InitAuthorizationCatfishBannerRequestData)

    /**
     * Hides the registration catfish from the given layout.
     *
     * @param layout The [LayoutCatfishContainerBinding] from which the registration catfish should be removed.
     */
    fun hideRegistration(layout: LayoutCatfishContainerBinding)

    /**
     * Tracks the registration catfish.
     *
     * @param layout The layout binding to which the registration view is attached.
     * @param source The source of the analytics event.
     */
    fun trackRegistration(layout: LayoutCatfishContainerBinding, source: Source)

    /**
     * Returns whether the registration catfish in the layout is visible.
     */
    fun isRegistrationVisible(layout: LayoutCatfishContainerBinding): Boolean
}
