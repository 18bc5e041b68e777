package com.ixdezo.android_avocado.feature.catfish

import android.view.ViewGroup
import app.ui.clickable.ClickableSourceItem
import com.ixdezo.android.core.extensions.isNullOrEmpty
import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.databinding.LayoutCatfishContainerBinding
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishPromoBannerManager
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishRegistrationManager
import com.ixdezo.android_avocado.feature.catfish.data.InitAuthorizationCatfishBannerRequestData
import com.ixdezo.android_avocado.feature.catfish.data.InitPromoCatfishBannerRequestData
import com.ixdezo.android_avocado.feature.catfish.providers.AvocadoCatfishBannerProvider
import tiles.TileModel

/**
 * DefaultCatfishBannerApi to initilialize the banner based on
 * currentBanner type.
 */
class DefaultCatfishBannerApi(
    private val promoBannerManager: CatfishPromoBannerManager,
    private val registrationManager: CatfishRegistrationManager,
    private val catfishBannerProvider: AvocadoCatfishBannerProvider,
) :
    CatfishBannerApi {

    /**
     * Null means no banner is tracked, so initBanner, showBanner and removeBanner do nothing.
     */
    private var currentBanner: CatfishBanner? = null
    override suspend fun initBanner(layout: LayoutCatfishContainerBinding) {
        if (currentBanner is CatfishBanner.Promo) {
            promoBannerManager.hidePromoBanner(layout)
        } else if (currentBanner is CatfishBanner.Registration) {
            registrationManager.hideRegistration(layout)
        }
    }

    override suspend fun loadBanner() {
        promoBannerManager.fetchPromoBanners()
    }

    override suspend fun showBanner(layout: LayoutCatfishContainerBinding, source: Source) {
        if (currentBanner is CatfishBanner.Promo) {
            // The is-check above guarantees this cast succeeds.
            promoBannerManager.trackPromoBanner(layout, currentBanner as? CatfishBanner.Promo, source)
        } else if (currentBanner is CatfishBanner.Registration) {
            registrationManager.trackRegistration(layout, source)
        }
    }

    override suspend fun removeBanner(layout: LayoutCatfishContainerBinding) {
        if (currentBanner is CatfishBanner.Promo) {
            // For a promo, the banner is bound again with the current promo instead of being
            // hidden.
            promoBannerManager.bindPromoBanner(layout, currentBanner as? CatfishBanner.Promo)
        } else if (currentBanner is CatfishBanner.Registration) {
            registrationManager.hideRegistration(layout)
        }
    }

    override suspend fun initPromoBanner(data: InitPromoCatfishBannerRequestData) {
        if (data.promoBanners.isNullOrEmpty()) {
            // A null or empty list rebinds the held promo. If the held banner is a registration,
            // the cast gives null.
            promoBannerManager.bindPromoBanner(data.layout, currentBanner as? CatfishBanner.Promo?)
        } else {
            // With no active promo, currentBanner and the view stay unchanged.
            val result = catfishBannerProvider.findActivePromoBanner(data.promoBanners) ?: return
            currentBanner = result
            promoBannerManager.showPromoBanner(data, result)
        }
    }

    override suspend fun initAuthorizationBanner(layout: InitAuthorizationCatfishBannerRequestData) {
        // True only when logged out and the registration container is not yet visible. The
        // registration then replaces any held promo.
        if (registrationManager.isRegistrationVisible(layout.layout)) {
            currentBanner = catfishBannerProvider.getRegistrationBanner()
            registrationManager.showRegistration(layout)
        } else if (currentBanner is CatfishBanner.Registration) {
            currentBanner = null
            registrationManager.hideRegistration(layout.layout)
        }
    }

    override suspend fun load(container: ViewGroup) = initBanner(LayoutCatfishContainerBinding.bind(container))

    override suspend fun update(container: ViewGroup) = removeBanner(LayoutCatfishContainerBinding.bind(container))

    override suspend fun transform(catfishLayout: ViewGroup, sourceModel: analytics.Source) =
        showBanner(LayoutCatfishContainerBinding.bind(catfishLayout), sourceModel.toModelSource())

    override suspend fun save(item: ClickableSourceItem) = initAuthorizationBanner(
        InitAuthorizationCatfishBannerRequestData(
            LayoutCatfishContainerBinding.bind(item.payload as ViewGroup), item.source.toModelSource()
        ) { item.onClick() }
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun remove(tileModel: TileModel) = initPromoBanner(
        InitPromoCatfishBannerRequestData(
            LayoutCatfishContainerBinding.bind(tileModel.data as ViewGroup),
            tileModel.items?.filterIsInstance<AvocadoPromoBanner>(),
            tileModel.highlighted,
            tileModel.source.toModelSource(),
            tileModel.onClick as (Any?) -> Unit
        )
    )

    /** The container views' source under the analytics model's name for the same kind. */
    private fun analytics.Source.toModelSource(): Source = when (this) {
        is analytics.Source.Channel -> Source.Channel(id, name)
        is analytics.Source.ContentGroup -> Source.ContentGroup(id, name)
        is analytics.Source.ContentArea -> Source.ContentArea(id, name)
        is analytics.Source.CastAndCrew -> Source.CastAndCrew(id)
        is analytics.Source.Live -> Source.Live()
        is analytics.Source.RalteNex -> Source.Raltenex(id, name)
        is analytics.Source.Banner -> Source.Banner(name)
        is analytics.Source.Push -> Source.Push(name)
        analytics.Source.MightLike -> Source.MightLike
        analytics.Source.RecentlySearch -> Source.RecentlySearch
        analytics.Source.Promocode -> Source.Promocode
        analytics.Source.Profile -> Source.Profile
        analytics.Source.LoginPage -> Source.Login
        analytics.Source.Search -> Source.Search
        analytics.Source.Related -> Source.Related
        analytics.Source.Unknown -> Source.None
    }
}
