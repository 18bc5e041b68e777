/*
 * Checks EventPlayActionButtonMapper's play-button state and EventTimerUseCase's first countdown
 * tick. The mapper's session is an IUserSessionState object whose authentication answers all read
 * `signedIn`, so flipping that var moves the same mapper between guest and signed-in viewer.
 * `button` builds SportEventDetails from an event state, play option, availability, optional
 * product priced at 99, and last watched position; `play` builds the expected state with the play
 * icon.
 */
package com.ixdezo.android_avocado.feature.sport

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.asset.PlayOptions
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayButtonState
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ixdezo.android_avocado.feature.sport.event.EventTimerUseCase
import com.ixdezo.android_avocado.feature.sport.event.EventTimerUseCaseResultData
import com.ixdezo.android_avocado.feature.sport.mapper.btn.AssetAccessInfoProduct
import com.ixdezo.android_avocado.feature.sport.mapper.btn.EventAccessInfo
import com.ixdezo.android_avocado.feature.sport.mapper.btn.EventPlayActionButtonMapper
import com.ixdezo.android_avocado.feature.sport.mapper.btn.SportEventDetails
import com.kyivstar.tv.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.oneplusone.core.model.purchase.ProductType

/** The event page: its play button for a guest, a viewer with access and one without; its countdown. */
@RunWith(RobolectricTestRunner::class)
class EventPageTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Read on every session query the mapper makes, so a change applies to the next button built.
     */
    private var signedIn = true
    private val mapper = EventPlayActionButtonMapper(ResourcesProvider(context), object : IUserSessionState {
        override fun hasNonOtpUser() = signedIn
        override fun isAuthenticated() = signedIn
        override fun isFreeAccessEnabled() = true
        override fun isAuthTokenValid() = signedIn
    })

    /**
     * Without a product type, the access info carries no product. With one, it carries Price(99)
     * of that type.
     */
    private fun button(state: EventState, option: PlayOptions, available: Boolean = true, product: ProductType? = null, lastLocation: Int = 0) =
        mapper.mapToButtonState(
            SportEventDetails(state, option, EventAccessInfo(available, product?.let { AssetAccessInfoProduct(Price(99), productType = it) }, null), lastLocation)
        )

    private fun play(res: Int) = PlayButtonState(R.drawable.ic_play, context.getString(res))

    @Test
    fun theButtonFollowsTheEventStateTheSessionAndTheAccess() {
        // The NOTHING option yields the empty state even for a live event and a signed-in viewer.
        assertEquals(PlayButtonState.empty, button(EventState.Live, PlayOptions.NOTHING))
        // A guest: an upcoming event's trailer plays, anything else asks to sign in (a plain play label).
        signedIn = false
        // A guest gets the trailer label only for an upcoming event's trailer. Anything else, a
        // live channel included, shows the plain play label.
        assertEquals(play(R.string.play_button_label_play_trailer), button(EventState.ComingSoon, PlayOptions.TRAILER, available = false))
        assertEquals(play(R.string.play_button_label_play), button(EventState.Live, PlayOptions.CHANNEL, available = false))
        signedIn = true
        // A live channel is labelled play live, and an upcoming event on a channel is labelled
        // play channel.
        assertEquals(play(R.string.play_button_label_play_live), button(EventState.Live, PlayOptions.CHANNEL))
        assertEquals(play(R.string.play_button_label_play_channel), button(EventState.ComingSoon, PlayOptions.CHANNEL))
        // A recorded event resumes once watched.
        assertEquals(play(R.string.play_button_label_continue), button(EventState.Recorded, PlayOptions.MAIN, lastLocation = 120))
        // The same recorded event with lastLocation 0 starts over with the plain play label.
        assertEquals(play(R.string.play_button_label_play), button(EventState.Recorded, PlayOptions.MAIN))
        // Without access the button offers the product at its price, without the play icon; a free one plays.
        assertEquals(PlayButtonState(-1, context.getString(R.string.asset_details_svod, 99)), button(EventState.Live, PlayOptions.CHANNEL, false, ProductType.SVOD))
        assertEquals(PlayButtonState(-1, context.getString(R.string.asset_details_est, 99)), button(EventState.Recorded, PlayOptions.MAIN, false, ProductType.TVOD))
        assertEquals(play(R.string.play_button_label_play_live), button(EventState.Live, PlayOptions.CHANNEL, false, ProductType.FREE))
        assertEquals(PlayButtonState(-1, context.getString(R.string.asset_subscription_title)), button(EventState.Live, PlayOptions.CHANNEL, false))
    }

    @Test
    fun theCountdownToAnUpcomingEventShowsItsDaysHoursAndMinutesAtOnce() {
        val owner = object : LifecycleOwner {
            // createUnsafe makes a registry that does not check it is on the main thread. It stays
            // in its initial state.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val minute = 60_000L
        fun firstTick(left: Long): EventTimerUseCaseResultData {
            val ticks = mutableListOf<EventTimerUseCaseResultData>()
            // stopTimer is called right after start, so only ticks delivered during start are
            // collected. single() then requires exactly one, meaning the first tick comes at once.
            EventTimerUseCase(1000).apply { start(owner.lifecycle, System.currentTimeMillis() + left) { ticks += it }; stopTimer() }
            return ticks.single()
        }
        // 1501 min is 1440 + 61, so 1 day, 1 hour and 1 minute; 125 min gives 0 days, 2 hours and
        // 5 minutes; 30 seconds gives all zeros. The extra seconds are dropped rather than rounded
        // up.
        assertEquals(EventTimerUseCaseResultData(1, 1, 1), firstTick(1501 * minute + 30_000))
        assertEquals(EventTimerUseCaseResultData(0, 2, 5), firstTick(125 * minute + 30_000))
        assertEquals(EventTimerUseCaseResultData(0, 0, 0), firstTick(30_000))
    }
}
