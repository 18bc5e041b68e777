/*
 * Caches one ViewBinding per concrete banner class. getOrCreateBinder returns the cached binding
 * or picks a view factory by banner type, builds the view with the given parent and listeners, and
 * stores the result. A later banner of the same class gets the cached binding, so the listeners
 * and parent from the first creation stay in use. A banner type with no factory yields null and is
 * not cached, so each later call tries again.
 */
package com.ixdezo.android_avocado.feature.catfish

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ui.catfish.banner.ActionsAltBannerViewFactory
import ui.catfish.banner.ActionsBannerViewFactory
import ui.catfish.banner.ActionsPlainBannerViewFactory
import ui.catfish.banner.ActionsSwapBannerViewFactory
import ui.catfish.banner.BannerViewFactory
import ui.catfish.banner.BlockedBannerViewFactory
import ui.catfish.banner.PromoBannerViewFactory
import ui.catfish.banner.PromoDetailBannerViewFactory
import ui.catfish.banner.PromoImageBannerViewFactory
import kotlin.reflect.KClass
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

class CatfishBinderRegistry {

    /**
     * Keyed by the banner's runtime class, so each Promo subtype gets its own entry.
     */
    private val bindersByClass = mutableMapOf<KClass<out MobileCatfishBanner>, ViewBinding>()

    private fun createAndStoreBinder(
        root: ViewGroup,
        catfishBanner: MobileCatfishBanner,
        onAcceptButtonClickListener: (MobileCatfishBanner) -> Unit,
        onCloseButtonClickListener: (View) -> Unit
    ): ViewBinding? {
        return createBinder(catfishBanner)?.createView(
            root,
            catfishBanner,
            onAcceptButtonClickListener,
            onCloseButtonClickListener
        )?.also {
            // Stored only when a factory exists and createView returns a binding.
            bindersByClass[catfishBanner::class] = it
        }
    }

    /**
     * Returns null for a class never created or with no factory.
     */
    fun getBinder(bannerClassName: KClass<out MobileCatfishBanner>): ViewBinding? {
        return bindersByClass[bannerClassName]
    }

    /**
     * Each supported banner subtype maps to one factory; any other type returns null.
     */
    private fun createBinder(catfishBanner: MobileCatfishBanner): BannerViewFactory? {
        return when (catfishBanner) {
            is MobileCatfishBanner.Promo.LightStart -> {
                ActionsBannerViewFactory()
            }

            is MobileCatfishBanner.Promo.SuperPower -> {
                ActionsAltBannerViewFactory()
            }

            is MobileCatfishBanner.Promo.SuperPowerState2 -> {
                PromoImageBannerViewFactory()
            }

            is MobileCatfishBanner.Promo.SuperPowerPlus -> {
                ActionsSwapBannerViewFactory()
            }

            is MobileCatfishBanner.Promo.Nasnaga -> {
                PromoDetailBannerViewFactory()
            }

            is MobileCatfishBanner.Promo.KinoUltra -> {
                PromoBannerViewFactory()
            }

            is MobileCatfishBanner.Registration -> {
                ActionsPlainBannerViewFactory()
            }

            is MobileCatfishBanner.Blocked -> {
                BlockedBannerViewFactory()
            }
            else -> null
        }
    }

    /**
     * The returned binding may be null when the banner type has no factory.
     */
    fun getOrCreateBinder(
        parentContainer: ViewGroup,
        banner: MobileCatfishBanner,
        onClick: (MobileCatfishBanner) -> Unit,
        onClose: (View) -> Unit
    ) = bindersByClass[banner::class]
        ?: createAndStoreBinder(
            parentContainer,
            banner,
            onClick,
            onClose
        )
}
