/*
 * Keeps the live EPG's selected program in sync with the repository and the player by handling
 * clicks, start-over and back-to-live requests. Every request ends in onProgramSelected. That
 * method marks the chosen program inside the EPG items, writes the items and the current program
 * back to LiveRepository, and logs analytics. Click and playback entry points first check
 * authorization: a guest with free access enabled passes, and anyone else blocked by
 * UnauthorizedActionWatcher is only notified. Start-over paths store seekTime before selecting,
 * and subclasses can replace the EPG source and the start-over policy.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ixdezo.android.domain.model.live.epg.CatchupState
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.live.epg.ProgramId
import com.ixdezo.android.domain.model.live.epg.toProgramsList
import com.ixdezo.android.domain.repository.live.LiveRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerViewModel
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher
import epg.ui.EpgTimeUtils
import logging.Logger
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import live.epg.EpgProgramFinder

abstract class LiveEpgBaseViewModel(
    private val liveRepository: LiveRepository,
    private val unauthorizedActionWatcher: UnauthorizedActionWatcher,
    private val freeAccessFeatureProvider: FreeAccessFeatureProvider,
    analyticsManager: AnalyticsManager,
    playbackSessionStore: PlaybackSessionStore,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseVideoPlayerViewModel(playbackSessionStore, analyticsManager, baseViewModelArgsHolder),
    LifecycleObserver {

    companion object

    /**
     * Null epgItems become an empty list. As a mapped LiveData, it only computes a value while
     * observed, so its value can be null before the first observer attaches.
     */
    private val epgItemsSource: LiveData<List<EpgItem>> = liveRepository.getEpgLiveData().map { it.epgItems.orEmpty() }

    // Clicks arriving within this many milliseconds of the previous one are ignored
    private var minClickInterval = 1000
    /**
     * Starts at 0, so the first click always passes the interval check. It is updated only by
     * accepted clicks, so ignored clicks do not extend the window.
     */
    private var lastClickTime: Long = 0
    /**
     * -1L means no seek position. The start-over paths write it before selecting a program, and
     * backToLive leaves it unchanged.
     */
    protected var seekTime: Long = -1L
        private set

    /**
     * True only for a guest session with free access enabled. This lets such users play even when
     * the watcher reports them as unauthorized.
     */
    val isPlaybackAllowed: Boolean
        get() = userSessionState2.isGuest() && freeAccessFeatureProvider.isFreeAccessEnabled()

    fun onProgramSelected(
        programId: ProgramId?,
        epgId: String? = null,
        airProgram: Epg? = null,
        isStartOver: Boolean = false,
        isBackToLive: Boolean = false,
        isInstantPlay: Boolean = true
    ) {
        Logger.debug(
            "onProgramSelected: $programId isBackToLive = $isBackToLive " +
                "isStartOver = $isStartOver " +
                "isInstantPlay = $isInstantPlay"
        )
        // When neither airProgram nor the repository has EPG items, both values are null. The
        // repository then receives a null list and an empty Program.
        val (program, epgItems) = findAndSelectProgram(
            programId,
            epgId,
            airProgram,
            isInstantPlay
        )
        liveRepository.setEpgList(epgItems)
        // The start-over flag is set before the program is handed to the repository, so the stored
        // current program already carries it.
        program?.needStartOver = isStartOver
        liveRepository.setCurrentProgram(program ?: Program.createEmpty())

        // Analytics are sent only when an id was given: start-over uses logIxveTix, and every
        // other selection uses logLiveCatchupPlay.
        programId?.let {
            if (isStartOver) {
                analytics.logIxveTix(programId.toString())
            } else {
                analytics.logLiveCatchupPlay(programId.toString())
            }
        }
    }

    /**
     * Clears and sets isSelected on every program, so only matches stay selected. If several
     * programs match, all are marked and the last one is returned.
     */
    private fun findAndSelectProgram(
        programId: ProgramId?,
        epgId: String?,
        epg: Epg?,
        isInstantPlay: Boolean
    ): Pair<Program?, List<EpgItem>?> {
        var selectedProgram: Program? = null
        // Items from the passed Epg take priority over the repository's stored list. The early
        // return yields a pair of nulls.
        val epgItems = epg?.epgItems ?: liveRepository.getEpgList() ?: return null to null
        epgItems.toProgramsList().map { program ->
            val isSelected = program.id == programId && program.epgId == epgId
            program.isSelected = isSelected
            if (isSelected) {
                program.isInstantPlay = isInstantPlay
                selectedProgram = program
            }
        }
        return selectedProgram to epgItems
    }

    /**
     * Reads the current value without observing, so it is null until the source has emitted.
     */
    open fun getEpgItems(): List<EpgItem>? = getEpgSource().value

    override fun onAudioTrackChanged(
        newAudioTrackId: String,
        lastPositionSec: Int
    ) {
        // Audio track changes are ignored here
    }

    fun onProgramClicked(program: ProgramPreview) {
        val currentTime = System.currentTimeMillis()
        // The check is strictly greater than: with the last accepted click at 5000 ms, a click at
        // 5800 is dropped and one at 6001 is accepted.
        if ((currentTime - lastClickTime) > minClickInterval) {
            lastClickTime = currentTime

            // Blocked users only get a notification, and the click still counts toward the
            // debounce.
            if (unauthorizedActionWatcher.isUnauthorized && !isPlaybackAllowed) {
                unauthorizedActionWatcher.notifyIfUnauthorized()
            } else {
                val catchupState = EpgTimeUtils.getCatchupState(
                    program.startTime,
                    program.finishTime
                )

                // Virtual programs skip the time check. Any other program must have a catchup
                // state other than NOT_AVAILABLE to be selected.
                if (program.isVirtual || catchupState != CatchupState.NOT_AVAILABLE) {
                    onProgramSelected(
                        programId = program.programId,
                        epgId = program.epgId
                    )
                } else {
                    Logger.debug("Program is not available yet.")
                }
            }
        }
    }

    /**
     * Unlike onProgramClicked, there is no debounce and no catchup-state check here, only the
     * authorization gate.
     */
    fun startPlayback(program: ProgramPreview) {
        if (unauthorizedActionWatcher.isUnauthorized && !isPlaybackAllowed) {
            unauthorizedActionWatcher.notifyIfUnauthorized()
        } else {
            onProgramSelected(programId = program.programId, epgId = program.epgId)
        }
    }

    protected fun setSeekTime(time: Long) {
        seekTime = time
    }

    fun onStartOverLive(seekTime: Long) {
        if (!isStartOverAllowed()) return

        // The air program is looked up with -1L as the time. seekTime is stored before the
        // selection that reads the program from the repository.
        val airProgram = findAirProgram(getEpgItems().toProgramsList(), -1L)
        this.seekTime = seekTime
        onProgramSelected(
            programId = airProgram?.id,
            epgId = airProgram?.epgId,
            isStartOver = true
        )
    }

    open fun isStartOverAllowed(): Boolean = true

    fun startOverProgram(program: ProgramPreview, seekTime: Long = -1L) {
        if (unauthorizedActionWatcher.isUnauthorized && !isPlaybackAllowed) {
            unauthorizedActionWatcher.notifyIfUnauthorized()
        } else {
            // The policy check comes after the authorization gate, so blocked users are notified
            // even when start-over is disallowed.
            if (!isStartOverAllowed()) return

            val catchupState = EpgTimeUtils.getCatchupState(
                program.startTime,
                program.finishTime
            )
            if (program.isVirtual || catchupState != CatchupState.NOT_AVAILABLE) {
                // The seek position is stored only when the program is actually selected, so a
                // rejected program leaves the previous value in place.
                this.seekTime = seekTime
                onProgramSelected(
                    programId = program.programId,
                    epgId = program.epgId,
                    isStartOver = true
                )
            } else {
                Logger.debug("Program is not available yet.")
            }
        }
    }

    fun backToLive() {
        // Selects the program found for -1L with isBackToLive set, which only affects the debug
        // log.
        val airProgram = findAirProgram(getEpgItems().toProgramsList(), -1L)
        onProgramSelected(
            programId = airProgram?.id,
            epgId = airProgram?.epgId,
            isBackToLive = true
        )
    }

    protected fun getLiveRepository() = liveRepository
    protected fun getUnauthorizedActionWatcher() = unauthorizedActionWatcher

    protected fun findAirProgram(programs: List<Program>?, currentTimeMs: Long): Program? {
        return EpgProgramFinder.findProgramAt(programs, currentTimeMs).also {
            Logger.tag("LIVE_CONTENT").debug("air program ${it?.id}")
        }
    }

    /**
     * Matches on the id's start time alone. The first program with the same startTime wins,
     * whatever its other id fields are.
     */
    protected fun findProgram(programs: List<Program>?, programId: ProgramId) =
        programs?.firstOrNull { it.id.startTime == programId.startTime }

    /**
     * Open so that subclasses can supply another EPG stream. getEpgItems and LiveEpgViewModel's
     * observer both read through it.
     */
    open fun getEpgSource(): LiveData<List<EpgItem>> = epgItemsSource
}
