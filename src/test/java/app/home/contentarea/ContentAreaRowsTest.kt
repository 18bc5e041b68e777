/*
 * Tests two parts of home-tab logic: when ContentGroupUiModel2 shows and what content type it
 * takes after updateFromAssets, and the round trip of promo banners through toMobileAreaBanner and
 * toPromoAreaBanner.
 */
package app.home.contentarea

import com.ixdezo.android.core.objects.PopcornText
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner
import tv.oneplusone.feature.banners.data.models.ui_banner_data.BannerImages
import tv.oneplusone.feature.banners.data.models.ui_banner_data.PromoBannerData
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner
import welmetra.toMobileAreaBanner
import welmetra.toPromoAreaBanner

/** The rules that decide which rows of the home tab show, and how its promo banners are wrapped. */
class ContentAreaRowsTest {

    /**
     * Builds a row of the given type and fills it through updateFromAssets, one asset per listed
     * type with ids a0, a1 and so on; the row starts with content type NONE, so any later value
     * comes from its assets.
     */
    private fun row(type: ContentGroup.Type, vararg assets: Asset.AssetType) =
        ContentGroupUiModel2(
            contentAreaId = null, uuid = "cg", name = "Row", type = type,
            appearanceType = ContentGroup.AppearanceType.SIMPLE, provider = "",
            contentType = Asset.AssetType.NONE, imageAspectRatio = ContentGroup.ImageAspectRatio.VERTICAL,
        ).apply { updateFromAssets(assets.mapIndexed { i, t -> Asset(uuid = "a$i", name = "A$i", type = t) }) }

    @Test
    fun aRowShowsOnceItHasAssetsAndASportRowNeedsThree() {
        assertFalse(row(ContentGroup.Type.REGULAR).shouldShow())
        assertTrue(row(ContentGroup.Type.REGULAR, Asset.AssetType.MOVIE).shouldShow())
        val sport = Asset.AssetType.SPORT_EVENT
        // Two sport events stay hidden though one movie shows, so the asset count a row needs
        // depends on the asset type.
        assertFalse(row(ContentGroup.Type.REGULAR, sport, sport).shouldShow())
        assertTrue(row(ContentGroup.Type.REGULAR, sport, sport, sport).shouldShow())
        // The user's own rows (favourites, watch list...) show before they hold anything.
        assertTrue(row(ContentGroup.Type.FAVORITES).shouldShow())
        // The row's content type is its first asset's; an empty row has none.
        assertEquals(Asset.AssetType.MOVIE, row(ContentGroup.Type.REGULAR, Asset.AssetType.MOVIE, sport).contentType)
        assertEquals(Asset.AssetType.NONE, row(ContentGroup.Type.REGULAR).contentType)
    }

    @Test
    fun promoBannersWrapForTheScreenAndBackAndAnUnmappedKindFails() {
        // Minimal banner data shared by all three banners; only the first text is filled.
        val data = PromoBannerData(PopcornText("Try"), PopcornText(), BannerImages(), PopcornText(), PopcornText(), "")
        val lightStart = PromoAreaBanner.LightStartAreaBanner("order-1", data, null, Order.Status.AVAILABLE)
        val item = lightStart.toMobileAreaBanner()
        assertTrue(item is MobileAreaBanner.PromoBannerItem.LightStartBannerItem)
        // assertSame requires the very same banner instance back, not an equal copy.
        assertSame(lightStart, (item as MobileAreaBanner.PromoBannerItem).toPromoAreaBanner())

        val warning = PromoAreaBanner.SuperPowerPlusWarningAreaBanner("order-2", data, null, Order.Status.PURCHASED)
        // The warning banner is wrapped too, and its banner property exposes the original
        // instance.
        assertSame(warning, (warning.toMobileAreaBanner() as MobileAreaBanner.PromoBannerItem).banner)

        val unmapped = PromoAreaBanner.KinoUltraWarningAreaBanner("order-3", data, null, ThankYouPageType.UNKNOWN, Order.Status.AVAILABLE)
        // runCatching keeps the throw inside the test so its type can be checked: this banner kind
        // has no screen wrapper and must fail with IllegalStateException.
        assertTrue(runCatching { unmapped.toMobileAreaBanner() }.exceptionOrNull() is IllegalStateException)
    }
}
