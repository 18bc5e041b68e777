/*
 * Checks, against real shared preferences, that the catfish banner manager reports a banner
 * unavailable after it is closed, until a number of days has passed since the time stored under
 * its name. The test builds the manager over the preferences wrapper, closes one banner and then a
 * warning banner, and checks availability through the same manager after each step. The last step
 * writes the stored time directly through the wrapper to move it past the period.
 */
package tv.oneplusone.feature.banners

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android.core.objects.PopcornText
import com.ixdezo.android.data.storage.UserPrefs
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPageType
import com.ixdezo.android_avocado.decorator.UserPrefsDecorator
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner
import tv.oneplusone.feature.banners.data.models.catfish_banners.CatfishBanner
import tv.oneplusone.feature.banners.data.models.ui_banner_data.BannerImages
import tv.oneplusone.feature.banners.data.models.ui_banner_data.CatfishBannerData
import tv.oneplusone.feature.banners.data.models.ui_banner_data.PromoBannerData
import tv.oneplusone.feature.banners.remote_config.PromoCatfishBannerNameIdTransformer
import tv.oneplusone.feature.banners.remote_config.PromoRemoteConfigCatfishBannerManagerImpl

/** A closed catfish banner of home stays away for its locked-up period, and closing one closes its pair. */
@RunWith(RobolectricTestRunner::class)
class CatfishBannerLockTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aClosedBannerAndItsPairWaitTheirPeriod() = runBlocking {
        // The manager and the last step share this one store, so a time written through it is what
        // the manager's next availability check reads.
        val store = UserPrefsDecorator(UserPrefs(context.getSharedPreferences("user", Context.MODE_PRIVATE)))
        val banners = PromoRemoteConfigCatfishBannerManagerImpl(store, PromoCatfishBannerNameIdTransformer())
        val promo = PromoBannerData(PopcornText("Try"), PopcornText(), BannerImages(), PopcornText(), PopcornText(), "")
        val data = CatfishBannerData(PopcornText("Try"), PopcornText(), PopcornText(), PopcornText(), BannerImages(), false)
        // Every check asks for a period of three calendar days (field DAY_OF_MONTH, amount 3), and
        // the nested runBlocking lets this plain helper call the suspending check.
        fun open(name: String) = runBlocking { banners.isCatfishBannerAvailable(name, Calendar.DAY_OF_MONTH, 3) }

        assertTrue(open("light_start"))
        banners.closeCatfishBanner(CatfishBanner.Promo.LightStart(PromoAreaBanner.LightStartAreaBanner("o1", promo, null, Order.Status.AVAILABLE), data))
        assertFalse(open("light_start"))
        // Closing light_start also makes super_power unavailable while kino_ultra stays available,
        // so the pairing links those two names and not the third.
        assertFalse(open("super_power"))
        assertTrue(open("kino_ultra"))
        // A warning banner is closed under its base banner's name.
        val warning = PromoAreaBanner.KinoUltraWarningAreaBanner("o2", promo, null, ThankYouPageType.UNKNOWN, Order.Status.AVAILABLE)
        banners.closeCatfishBanner(CatfishBanner.Promo.KinoUltraWarning(warning, data))
        assertFalse(open("kino_ultra"))
        // Once the period has passed it shows again.
        store.updateBannerTime("kino_ultra", System.currentTimeMillis() - 4 * 86_400_000L)
        assertTrue(open("kino_ultra"))
    }
}
