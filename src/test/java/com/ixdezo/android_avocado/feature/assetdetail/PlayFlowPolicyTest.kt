/*
 * Checks, under Robolectric, the play rules of a two-episode series.
 * AssetPlayFlowCheckPolicyUseCase picks between playing, sign-in, buy, subscribe, PIN and an
 * offline error. PlayBtnMapper labels the play button, and SeriesNextToPlayUseCase picks the
 * episode to resume. Every asset comes from series(), whose one season holds the mapped free pilot
 * and paid second episode. check() builds a new use case on a session whose signed-in flag drives
 * its four answers, plus a NetworkChecker that reads the test's ConnectivityManager. Clearing that
 * manager's network therefore changes every later check in the same test.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android.core.network.NetworkChecker
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetInfoModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItem
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItemsList
import com.ixdezo.android_avocado.feature.assetdetail.model.SeasonModel
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayBtnMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayBtnState
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase.Result
import com.ixdezo.android_avocado.feature.assetdetail.useCases.SeriesNextToPlayUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.oneplusone.core.model.purchase.ProductType

/** Whether a viewer may play an asset's episode, or must sign in, buy, subscribe or enter the PIN. */
@RunWith(RobolectricTestRunner::class)
class PlayFlowPolicyTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Kept as a field so shadowOf can later remove its active network; check() hands the same
     * instance to NetworkChecker.
     */
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)
    /**
     * Mapped with the app's own mapper, so freeLabel comes from each payment label; the first test
     * asserts e1 comes out free and e2 not.
     */
    private val episodes = AssetModelContentItemMapper(ResourcesProvider(context)).mapList(
        listOf(
            Episode("e1", "Pilot", number = 1, durationSec = 600, paymentLabel = PaymentLabel(ProductType.FREE, null, 0, true)),
            Episode("e2", "Second", number = 2, durationSec = 600, paymentLabel = PaymentLabel(ProductType.SVOD, "p", 0, false)),
        )
    )

    /**
     * Every sign-in query answers signedIn while free access stays on, so this one flag is what
     * separates NotAuthorized from the buy and subscribe answers.
     */
    private fun session(signedIn: Boolean) = object : IUserSessionState {
        override fun hasNonOtpUser() = signedIn
        override fun isAuthenticated() = signedIn
        override fun isFreeAccessEnabled() = true
        override fun isAuthTokenValid() = signedIn
    }

    /**
     * The minimal-price product type is what each case varies: for a signed-in viewer on e2 the
     * tests expect SVOD to give CanSubscribe and TVOD CanBuy. toMutableList gives each asset its
     * own episode list, so changing one season leaves the others alone.
     */
    private fun series(product: ProductType, pinProtected: Boolean = false) = AssetModel(
        isAuth = true, year = 2020, ratings = emptyList(), purchaseState = IxveTix.PurchaseState.AVAILABLE,
        seasons = listOf(SeasonModel(1, episodes = episodes.toMutableList())),
        assetInfoModel = BaseAssetInfoModel(
            assetId = "s1", assetType = Asset.AssetType.SERIES, title = "Series", description = "", ageRating = "16+",
            devicePool = "", pinProtected = pinProtected, minimalPriceProduct = MinimalPriceProduct(Price(49, "UAH"), product)
        )
    )

    /**
     * A new use case per call, so nothing carries over between assertions; uuid names the episode
     * and offlineMode goes straight to checkPlayPolicy.
     */
    private fun check(signedIn: Boolean, asset: AssetModel, uuid: String, offlineMode: Boolean = false) =
        AssetPlayFlowCheckPolicyUseCase(session(signedIn), NetworkChecker(connectivity)).checkPlayPolicy(asset, uuid, offlineMode)

    @Test
    fun freeEpisodePlaysPaidOneAsksToSignInBuyOrSubscribe() {
        assertTrue(episodes[0].freeLabel && !episodes[1].freeLabel)
        // Signed out, the free pilot still plays with no step before it, while the paid e2 asks
        // for sign-in first.
        assertEquals(Result.Nothing, check(signedIn = false, series(ProductType.SVOD), "e1"))
        assertEquals(Result.NotAuthorized, check(signedIn = false, series(ProductType.SVOD), "e2"))
        assertEquals(Result.CanSubscribe, check(signedIn = true, series(ProductType.SVOD), "e2"))
        assertEquals(Result.CanBuy, check(signedIn = true, series(ProductType.TVOD), "e2"))
        // An unknown episode falls back to the first free one.
        assertEquals(Result.Nothing, check(signedIn = true, series(ProductType.EST), "missing"))
    }

    @Test
    fun pinAndConnectionChecksComeFirst() {
        // The PIN request wins even on the free pilot for a signed-in viewer.
        assertEquals(Result.AskPinCode, check(signedIn = true, series(ProductType.SVOD, pinProtected = true), "e1"))
        // A downloaded asset in offline mode stops before the shop: no buy or subscribe offer.
        assertEquals(Result.Nothing, check(signedIn = true, series(ProductType.EST), "e2", offlineMode = true))
        // Done after the online checks because they need a network; from here NetworkChecker sees
        // none.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = check(signedIn = true, series(ProductType.SVOD), "e1")
        // Without a network even the free pilot yields an Error carrying OfflineAssetError, not
        // Nothing.
        assertTrue(offline is Result.Error && offline.failure is OfflineAssetError)
    }

    @Test
    fun playButtonOffersTheFreeEpisodesThenContinuesTheViewedSeason() {
        // This asset is changed in place below, so the later expectations depend on the two
        // assignments that follow.
        val asset = series(ProductType.SVOD)
        assertEquals(PlayBtnState.FREE_WATCHING, PlayBtnMapper().mapPlayButtonState(asset))
        // Watch-listed with a season viewed: continue, even at position 0.
        asset.isInWatchList = true
        // Position 0 on e2 of season 1, which still counts as viewed for the button.
        asset.lastViewed = LastViewed("e2", seasonNumber = 1, lastLocation = 0, episodeNumber = 2)
        assertEquals(PlayBtnState.CONTINUE_WATCHING, PlayBtnMapper().mapPlayButtonState(asset))
        // A watch-listed asset with no free episode.
        assertEquals(PlayBtnState.WITHOUT_FREE_EPISODES, PlayBtnMapper().mapPlayButtonState(asset.copy(seasons = emptyList())))
    }

    @Test
    fun playButtonResumesTheViewedEpisodeUntilItsClosingCredits() {
        // A pilot stopped at 100 s, joined with the shared paid e2, gives the season an episode to
        // resume.
        val pilot = AssetModelContentItemMapper(ResourcesProvider(context)).mapList(listOf(Episode("e1", "Pilot", number = 1, durationSec = 600, lastLocationSec = 100)))
        // copy swaps in the new season; playableItemsDictionary is then filled on this copy.
        val asset = series(ProductType.SVOD).copy(seasons = listOf(SeasonModel(1, episodes = (pilot + episodes[1]).toMutableList())))
        asset.lastViewed = LastViewed("e1", seasonNumber = 1, lastLocation = 100, episodeNumber = 1)
        // Each call replaces the EPISODE entry with one PlayableItem for e1, 600 s long and
        // stopped at 100 s, changing only the credits start, and then resolves the next id with an
        // empty second argument. With credits at 550 the stop at 100 comes before them, so e1
        // resumes. With credits at 90 the stop is already past them, so e2 follows.
        val next = { creditsSec: Int? ->
            asset.playableItemsDictionary[Asset.AssetType.EPISODE] = PlayableItemsList(listOf(
                PlayableItem("e1", Asset.AssetType.EPISODE, 600, 100, null, requirePostLastLocation = false, closingCreditsStartSec = creditsSec)))
            SeriesNextToPlayUseCase().resolveNextToPlayId(asset, "")
        }
        // Stopped at 100 s: the pilot plays on before its credits or when they are unknown; past them, the next episode.
        assertEquals(listOf("e1", "e1", "e2"), listOf(next(550), next(null), next(90)))
    }
}
