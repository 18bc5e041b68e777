/*
 * Routes banner calls by the type of the banner it holds, handing all other CatfishBannerApi
 * members to the default implementation. Promo and Blocked banners go to the banner handler,
 * Registration banners to the registration handler. currentBanner is set by save, which takes a
 * registration banner while the user is logged out, and by remove, which takes a promo or blocked
 * banner from a tile's items. It is cleared when the user logs in with a registration banner held,
 * or when a tile with no items comes in.
 */
package com.ixdezo.android_avocado.feature.catfish

import analytics.Source
import android.view.View
import android.view.ViewGroup
import app.banner.handlers.CatfishBannerHandler
import app.banner.handlers.CatfishRegistrationHandler
import app.ui.clickable.ClickableSourceItem
import banners.mobile.CatfishBannerProvider
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi
import session.UserSessionState
import tiles.TileModel
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

class DynamicCatfishBannerApi(
    private val catfishBannerManager: CatfishBannerHandler,
    private val registrationManager: CatfishRegistrationHandler,
    private val catfishBannerProvider: CatfishBannerProvider,
    private val userSessionState: UserSessionState,
    defaultCatfishBannerApi: CatfishBannerApi
) : CatfishBannerApi by defaultCatfishBannerApi {

    /**
     * Null means no banner is held; load, update and transform then do nothing.
     */
    private var currentBanner: MobileCatfishBanner? = null

    override suspend fun load(bannerContainer: ViewGroup) {
        // Copied to a local so the type checks can smart cast; the mutable property itself cannot
        // be.
        val authCatfishBanner = currentBanner

        if (authCatfishBanner is MobileCatfishBanner.Promo) {
            catfishBannerManager.initialize(bannerContainer)
        } else if (authCatfishBanner is MobileCatfishBanner.Registration) {
            registrationManager.onRegistrationChanged(
                bannerContainer,
                currentBanner as MobileCatfishBanner.Registration
            )
        } else if (authCatfishBanner is MobileCatfishBanner.Blocked) {
            catfishBannerManager.initialize(bannerContainer)
        }
    }

    override suspend fun save(identifier: ClickableSourceItem) {
        // The payload must be a ViewGroup, or the cast throws.
        val bannerContainer = identifier.payload as ViewGroup

        val isUserLoggedIn = userSessionState.isLoggedIn()
        val isRegistrationBanner = currentBanner is MobileCatfishBanner.Registration
        // A registration banner is added only while this view is absent from the container
        val hasBannerView = bannerContainer.findViewById<View>(R.id.hasBannerView) != null

        // Neither branch runs when a logged-in user holds a non-registration banner, or when a
        // logged-out user's container already has the banner view.
        when {
            isUserLoggedIn && isRegistrationBanner -> {
                registrationManager.onRegistrationChanged(
                    bannerContainer,
                    currentBanner as MobileCatfishBanner.Registration
                )
                currentBanner = null
            }

            !isUserLoggedIn && !hasBannerView -> {
                // The fetched registration banner becomes currentBanner, so later load, update and
                // transform calls go to the registration handler.
                val bannerData = catfishBannerProvider.getAuthCatfishBanner()
                registrationManager.register(identifier, bannerData)
                currentBanner = bannerData
            }
        }
    }

    override suspend fun update(bannerContainer: ViewGroup) {
        val authCatfishBanner = currentBanner

        if (authCatfishBanner is MobileCatfishBanner.Promo || authCatfishBanner is MobileCatfishBanner.Blocked) {
            // Here dismiss gets the local, already smart cast to the held banner.
            catfishBannerManager.dismiss(bannerContainer, authCatfishBanner)
        } else if (authCatfishBanner is MobileCatfishBanner.Registration) {
            registrationManager.onRegistrationChanged(
                bannerContainer,
                currentBanner as MobileCatfishBanner.Registration
            )
        }
    }

    /**
     * Resets only the handler; currentBanner is left as is, so later calls still route by it.
     */
    suspend fun clear() {
        catfishBannerManager.reset()
    }

    override suspend fun remove(data: TileModel) {
        // The first item's type decides the branch; other item types change nothing.
        if (!data.items.isNullOrEmpty()) {
            val item = data.items?.first()

            if (item is MobileAreaBanner.PromoBannerItem) {
                // Example: a tile of promo items for which the provider returns a banner stores
                // it, and a later transform shows it; a null result returns early and keeps the
                // previous banner.
                val banner = catfishBannerProvider.getPromoCatfishBanner(
                    data.items as? List<MobileAreaBanner.PromoBannerItem>
                ) ?: return
                catfishBannerManager.initCatfishBanner(data, banner)
                currentBanner = banner
            } else if (item is MobileAreaBanner.BlockedBannerItem) {
                val bannerData = catfishBannerProvider.getBlockedCatfishBanner()
                catfishBannerManager.initCatfishBanner(data, bannerData)
                currentBanner = bannerData
            }
        } else {
            // Dismisses with whatever banner is held, possibly null, then forgets it.
            catfishBannerManager.dismiss(data.data, currentBanner)
            currentBanner = null
        }
    }

    override suspend fun transform(bannerContainer: ViewGroup, source: Source) {
        val bannerStyle = currentBanner

        if (bannerStyle is MobileCatfishBanner.Promo || bannerStyle is MobileCatfishBanner.Blocked) {
            // The source is passed through to show and, for a registration banner, to unregister.
            catfishBannerManager.show(bannerContainer, bannerStyle, source)
        } else if (bannerStyle is MobileCatfishBanner.Registration) {
            registrationManager.unregister(
                bannerContainer,
                source,
                currentBanner as MobileCatfishBanner.Registration
            )
        }
    }
}
