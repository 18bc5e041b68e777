/*
 * Fetches a channel's EPG from a local BackendServer through a Retrofit WildfireApi without header
 * interceptor and maps it with the app's EpgResponseMapper. It then checks how the programmes
 * become previews, chip styles, catch-up labels and next-programme lookups. The catch-up test also
 * resolves a playable URL and fetches its playlist with the same OkHttpClient. Other tests cover
 * change notifications of the fullscreen day panel and UnauthorizedActionWatcher over a proxied
 * AuthRepository. Every check of past, live or future is relative to System.currentTimeMillis(),
 * so the server's programmes must sit around the real current time.
 */
package com.ixdezo.android_avocado.feature.live

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.live.epg.CatchupState
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.util.LiveUtils
import com.ixdezo.android.wildfire.network.api.WildfireApi
import com.ixdezo.android.wildfire.network.model.live.mapper.EpgResponseMapper
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramPlayTypeMapper
import com.ixdezo.android.wildfire.network.model.play.mapper.PlayableInfoResponseMapper
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import com.ixdezo.android_avocado.feature.live.ui.epg.model.ChannelAdditionalInfo
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgDayPanelController
import epg.ui.CatchupUiStateMapper
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher
import epg.ui.EpgItemUiStateRequest
import epg.ui.EpgTimeUtils
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import ui.chip.ChipStyle

/**
 * The TV guide of a channel by day, its programmes as the EPG shows them (catch-up, live, not yet)
 * and the catch-up of a past programme, through the app's own client and mappers against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LiveEpgTest {
    /**
     * A new server for each test instance, shut down in stop().
     */
    private val server = BackendServer.start(0)
    private val client = OkHttpClient()
    private val api = Retrofit.Builder().client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(JacksonConverterFactory.create(PackUtils.mapper))
        .baseUrl(server.baseUrl + "example-stb-ws/")
        .build().create(WildfireApi::class.java)
    /**
     * One day in milliseconds, 24 × 3600 × 1000. epg() and the label test shift now by it, and the
     * day-panel test shadows it with a local.
     */
    private val day = 86_400_000L

    @After
    fun stop() = server.stop()

    private fun epg(channelId: String): Epg {
        // As WildfireNetworkService.requestEpg asks: days as yyyyMMdd, from yesterday to tomorrow.
        val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val now = System.currentTimeMillis()
        // blockingGet waits on the Single. The mapper turns the response into one Epg entry per
        // item; the test expects three.
        val entities = api.liveChannelEpg(channelId, format.format(now - day), format.format(now + day)).blockingGet()
        return Epg(epgItems = EpgResponseMapper(ProgramPlayTypeMapper()).mapList(entities))
    }

    @Test
    fun browseTheGuideByDayAndPlayAPastProgrammeFromCatchUp() {
        val epg = epg("ch-1")
        assertEquals(3, epg.epgItems!!.size)
        val now = System.currentTimeMillis()
        val info = ChannelAdditionalInfo(isCatchUpExist = true, isVirtual = false)
        // All days' programmes are flattened in order. The channel info says the channel has
        // catch-up and is not virtual, which the catch-up states depend on.
        val previews = epg.epgItems!!.flatMap { it.programList.orEmpty() }.map { ProgramPreviewMapper().toPreview(it, info) }
        val past = previews.first { it.finishTime < now }
        // single throws unless exactly one programme spans now. The range is inclusive, so two
        // programmes that touch at now's exact millisecond would also fail.
        val live = previews.single { now in it.startTime..it.finishTime }
        val next = previews.last()
        assertEquals(CatchupState.AVAILABLE, past.catchupState)
        assertEquals(CatchupState.IN_LIVE, live.catchupState)
        assertEquals(CatchupState.NOT_AVAILABLE, next.catchupState)

        // The chips: a past programme of a catch-up channel is offered as catch-up, the one on air
        // as live (start-over once chosen for it), a future one plainly.
        fun chip(p: com.ixdezo.android_avocado.feature.live.model.ProgramPreview, selected: Boolean, startOver: Boolean = false) =
            CatchupUiStateMapper.map(EpgItemUiStateRequest(p.catchupState, p.isCatchupExist, selected, p.isVirtual, startOver))
        assertEquals(ChipStyle.UnselectedCatchup, chip(past, false))
        assertEquals(ChipStyle.SelectedCatchup, chip(past, true))
        assertEquals(ChipStyle.UnselectedOnline, chip(live, false))
        assertEquals(ChipStyle.SelectedLiveInCatchup, chip(live, true, startOver = true))
        assertEquals(ChipStyle.Default, chip(next, true))
        // The same past programme without channel catch-up falls back to Default, even when
        // selected.
        assertEquals(ChipStyle.Default, chip(past.copy(isCatchupExist = false), true))

        // Catch-up of the past programme: its stream plays from the programme's archive.
        val catchup = api.requestCatchupAnonymous(past.programId.id, past.startTime / 1000).blockingGet()
        val playable = PlayableInfoResponseMapper().map(catchup)
        // The playable URL must be absolute for the bare OkHttpClient. body!! throws if the
        // response carries no body.
        val playlist = client.newCall(Request.Builder().url(playable.files.first().url).build()).execute().body!!.string()
        // The first line of every HLS playlist must be #EXTM3U.
        assertTrue(playlist.startsWith("#EXTM3U"))

        // A programme not yet aired has no catch-up.
        val refused = runCatching { api.requestCatchupAnonymous(next.programId.id, next.startTime / 1000).blockingGet() }
        assertEquals(499, (refused.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun theNextProgrammeFollowsTheCurrentOneInItsOwnChannelsGuideOnly() {
        val guide = epg("ch-1").epgItems!!
        val programmes = guide.flatMap { it.programList.orEmpty() }
        // The lookup goes by programme id through the given guide. The next programme after ch-1's
        // first is its second. An id taken from ch-2's guide is not found, so the result is null.
        assertEquals(programmes[1], LiveUtils.getNextProgram(programmes[0].id, guide))
        val otherChannels = epg("ch-2").epgItems!!.flatMap { it.programList.orEmpty() }.first()
        assertNull(LiveUtils.getNextProgram(otherChannels.id, guide))
    }

    @Test
    fun theDayPanelRowChangesWhenOnlyItsSelectedProgrammeMoves() {
        // The fullscreen player's guide panel: one row a day, scrolled to its selected programme.
        val day = epg("ch-1").epgItems!!.first { it.displayProgramList.size > 1 }
        // The controller gets an event LiveData to send its events to while the test runs.
        val panel = EpgDayPanelController(false).apply { eventLiveDataRef = WeakReference(MutableLiveData<ActionEvent>()) }
        var changed = 0
        panel.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed++ }
        })
        // The first pass binds the day with programme 0 selected, and the second moves the
        // selection to programme 1. The single expected change shows that only the move reports a
        // changed range.
        for (selected in 0..1) {
            day.displayProgramList.forEachIndexed { index, program -> program.isSelected = index == selected }
            panel.setData(day, 0)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, changed)
    }

    @Test
    fun catchUpLabelsFollowTheProgrammeTimeAndTheChannel() {
        val now = System.currentTimeMillis()
        // From these cases: a programme that ended yesterday on a catch-up channel gets
        // epg_catchup. One spanning now gets epg_start_over when the fourth flag is set and
        // epg_live when it is not. With no channel catch-up, or for a future programme, the result
        // is null.
        assertEquals(com.ixdezo.android_avocado.R.string.epg_catchup, EpgTimeUtils.getCatchupLabelRes(now - 2 * day, now - day, true, false))
        assertEquals(com.ixdezo.android_avocado.R.string.epg_start_over, EpgTimeUtils.getCatchupLabelRes(now - day, now + day, true, true))
        assertEquals(com.ixdezo.android_avocado.R.string.epg_live, EpgTimeUtils.getCatchupLabelRes(now - day, now + day, true, false))
        assertNull(EpgTimeUtils.getCatchupLabelRes(now - 2 * day, now - day, false, false))
        assertNull(EpgTimeUtils.getCatchupLabelRes(now + day, now + 2 * day, true, false))
    }

    @Test
    fun aGuestIsAskedToSignInOnlyWhenUnauthorized() {
        var signedIn = false
        // The proxy answers only isLoggedIn and reads signedIn at call time, so flipping it later
        // changes the answer. Any other method throws, which shows the watcher calls nothing else.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, m, _ ->
            if (m.name == "isLoggedIn") signedIn else throw UnsupportedOperationException(m.name)
        } as AuthRepository
        val watcher = UnauthorizedActionWatcher(auth)
        var asked = 0
        watcher.listener = UnauthorizedActionWatcher.UnauthorizedActionListener { asked++ }
        watcher.notifyIfUnauthorized()
        signedIn = true
        watcher.notifyIfUnauthorized()
        // The first call, while signed out, notifies once. The call after signing in does not.
        assertEquals(1, asked)
    }
}
