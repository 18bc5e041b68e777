/*
 * Chooses between a promo catfish banner and a registration catfish banner and forwards each
 * lifecycle call to the matching manager. `currentBanner` is the only state and decides the branch
 * in every call. The init methods set it: `initPromoBanner` stores the active promo found by the
 * provider, and `initAuthorizationBanner` stores or clears the registration banner. The generic
 * `load`, `update`, `transform`, `save` and `remove` entry points wrap their view or tile into a
 * container binding and delegate to `initBanner`, `removeBanner`, `showBanner`,
 * `initAuthorizationBanner` and `initPromoBanner`.
 */
package com.ixdezo.android_avocado.feature.catfish

import analytics.Source
import android.view.ViewGroup
import app.ui.clickable.ClickableSourceItem
import com.ixdezo.android.core.extensions.isNullOrEmpty
import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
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
     * Starts as null, so `initBanner`, `showBanner` and `removeBanner` do nothing until one of the
     * init methods has chosen a banner.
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
            // The safe cast cannot yield null here, because the type check on the line above has
            // already passed.
            promoBannerManager.trackPromoBanner(layout, currentBanner as? CatfishBanner.Promo, source)
        } else if (currentBanner is CatfishBanner.Registration) {
            registrationManager.trackRegistration(layout, source)
        }
    }

    override suspend fun removeBanner(layout: LayoutCatfishContainerBinding) {
        if (currentBanner is CatfishBanner.Promo) {
            promoBannerManager.bindPromoBanner(layout, currentBanner as? CatfishBanner.Promo)
        } else if (currentBanner is CatfishBanner.Registration) {
            registrationManager.hideRegistration(layout)
        }
    }

    override suspend fun initPromoBanner(data: InitPromoCatfishBannerRequestData) {
        if (data.promoBanners.isNullOrEmpty()) {
            // With no promo banners supplied, the manager rebinds whatever promo is current, which
            // is null if no promo was ever found.
            promoBannerManager.bindPromoBanner(data.layout, currentBanner as? CatfishBanner.Promo?)
        } else {
            // If the provider finds no active promo, the method returns early and leaves
            // `currentBanner` and the view unchanged.
            val result = catfishBannerProvider.findActivePromoBanner(data.promoBanners) ?: return
            currentBanner = result
            promoBannerManager.showPromoBanner(data, result)
        }
    }

    override suspend fun initAuthorizationBanner(layout: InitAuthorizationCatfishBannerRequestData) {
        // The check is true only for a logged-out user whose registration container is not yet
        // visible. In that case the registration banner replaces any current promo.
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

    override suspend fun transform(catfishLayout: ViewGroup, sourceModel: Source) =
        showBanner(LayoutCatfishContainerBinding.bind(catfishLayout), sourceModel)

    /**
     * The item's payload must be the catfish container `ViewGroup`, and its `onClick` is adapted
     * into the request's click callback.
     */
    override suspend fun save(item: ClickableSourceItem) = initAuthorizationBanner(
        InitAuthorizationCatfishBannerRequestData(
            LayoutCatfishContainerBinding.bind(item.payload as ViewGroup), item.source
        ) { item.onClick() }
    )

    /**
     * `tileModel.data` must be the container `ViewGroup`. The tile's items are reduced to
     * `AvocadoPromoBanner` entries only, and its `onClick` is cast without a check to a
     * single-argument callback.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun remove(tileModel: TileModel) = initPromoBanner(
        InitPromoCatfishBannerRequestData(
            LayoutCatfishContainerBinding.bind(tileModel.data as ViewGroup),
            tileModel.items?.filterIsInstance<AvocadoPromoBanner>(),
            tileModel.highlighted,
            tileModel.source,
            tileModel.onClick as (Any?) -> Unit
        )
    )
}
