/*
 * Base view model for live-TV screens that turns guide actions into a selected program stored in
 * the live repository. Airing-program selection, preview taps and start-over requests all end in
 * onProgramSelected. That method calls markSelectedProgram to set the selection flag across the
 * EPG list, writes the list and the current program back to the repository, and logs an analytics
 * event. Authorization and free-access checks gate preview taps and start-over from a preview.
 * startOverPosition is set before a start-over selection, and subclasses read it through
 * getStartOverPosition.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.NetworkChecker
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.live.epg.CatchupState
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.live.epg.ProgramId
import com.ixdezo.android.domain.model.live.epg.toProgramsList
import com.ixdezo.android.domain.repository.live.LiveRepository
import com.ixdezo.android.domain.util.LiveUtils
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.EpgUtils
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerViewModel
import com.ixdezo.android_avocado.util.NetworkMonitor
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore

abstract class BaseLiveViewModel(
    private val liveRepository: LiveRepository,
    private val unauthorizedActionWatcher: UnauthorizedActionWatcher,
    private val freeAccessFeatureProvider: FreeAccessFeatureProvider,
    analyticsManager: AnalyticsManager,
    playbackSessionStore: PlaybackSessionStore,
    networkChecker: NetworkChecker,
    networkMonitor: NetworkMonitor,
    resourceProvider: ResourcesProvider,
    schedulerProvider: CoreSchedulerProvider,
    profileStyleProvider: ProfileStyleProvider,
    globalDisposable: CompositeDisposable
) : BaseVideoPlayerViewModel(
    playbackSessionStore = playbackSessionStore,
    networkChecker = networkChecker,
    networkMonitor = networkMonitor,
    resourceProvider = resourceProvider,
    schedulerProvider = schedulerProvider,
    profileStyleProvider = profileStyleProvider,
    analyticsManager = analyticsManager,
    globalDisposable = globalDisposable
), LifecycleObserver {

    /**
     * Taken from the repository once, at construction. getEpgItems reads its current value, which
     * is null until data has been posted.
     */
    private val epgLiveData = liveRepository.getEpgLiveData()
    /**
     * Starts at 0, so the first preview tap always passes the interval check.
     */
    private var lastSelectionTime: Long = 0
    private var minSelectionIntervalMs: Int = 1_000
    /**
     * Stays -1 until a start-over call stores the requested position.
     */
    private var startOverPosition: Long = -1

    companion object

    override fun onAudioTrackChanged(newAudioTrackId: String, lastPositionSec: Int) = Unit

    open fun isStartOverAllowed(): Boolean = true

    /**
     * If no program is airing or the EPG is absent, both ids are null. No program then matches, so
     * every selection flag is cleared and the current program becomes Program.createEmpty().
     */
    fun selectAiringProgram() {
        val airProgram = findAiringProgram(getEpgItems().toProgramsList())
        onProgramSelected(
            selectedProgramId = airProgram?.id,
            selectedEpgId = airProgram?.epgId,
            isBackToLive = true
        )
    }

    protected fun findAiringProgram(
        programList: List<Program>,
        time: Long = -1
    ): Program? {
        // The default time of -1 is passed to LiveUtils.findProgramAt unchanged.
        val program = LiveUtils.findProgramAt(programList, time)
        Timber.tag("LIVE_CONTENT").d("air program ${program?.id}")
        return program
    }

    open fun getEpgItems(): List<EpgItem>? {
        return epgLiveData.value
    }

    open fun getEpgLiveData(): LiveData<List<EpgItem>> {
        return epgLiveData
    }

    protected fun getLiveRepository(): LiveRepository {
        return liveRepository
    }

    protected fun getStartOverPosition(): Long {
        return startOverPosition
    }

    fun isFreeAccessAvailable(): Boolean {
        // True only for an unauthorized user while free access is enabled. An authorized user gets
        // false here, but still passes the callers' checks because isUnauthorized() is false.
        return freeAccessFeatureProvider.isFreeAccessEnabled() && unauthorizedActionWatcher.isUnauthorized()
    }

    protected fun getUnauthorizedActionWatcher(): UnauthorizedActionWatcher = unauthorizedActionWatcher

    protected fun findProgramByStartTime(programs: List<Program>?, programId: ProgramId): Program? {
        // Matches on startTime alone, ignoring the rest of the id and the epgId; the first match
        // wins.
        return programs?.firstOrNull { it.id.startTime == programId.startTime }
    }

    fun onProgramSelected(
        selectedProgramId: ProgramId?,
        selectedEpgId: String? = null,
        epg: Epg? = null,
        isStartOver: Boolean = false,
        isBackToLive: Boolean = false,
        isInstantPlay: Boolean = true
    ) {
        Timber.d("onProgramSelected: $selectedProgramId isBackToLive = $isBackToLive isStartOver = $isStartOver isInstantPlay = $isInstantPlay")
        // Returns null to null when neither the passed Epg nor the repository has a list. The
        // repository then receives a null list and an empty current program.
        val epgAndCurrentProgram =
            markSelectedProgram(
                selectedProgramId,
                selectedEpgId,
                epg,
                isInstantPlay
            )

        val currentProgram = epgAndCurrentProgram.first
        val epgList = epgAndCurrentProgram.second
        liveRepository.setEpgList(epgList)
        // Only sets the flag when a program matched; a null result skips it.
        currentProgram?.needStartOver = isStartOver
        liveRepository.setCurrentProgram(currentProgram ?: Program.createEmpty())
        // No event is logged for a null id. Start-over logs logIxveTix; every other selection,
        // including back-to-live, logs logLiveCatchupPlay.
        selectedProgramId?.also {
            if (isStartOver) {
                analyticsManager.logIxveTix(it.toString())
            } else {
                analyticsManager.logLiveCatchupPlay(it.toString())
            }
        }
    }

    fun selectProgramPreview(programPreview: ProgramPreview) {
        // Example: with the last tap at 10,000 ms, a tap at 10,800 gives 800, which is not over
        // 1,000, so it is ignored. A tap at 11,001 passes.
        val currentTime = System.currentTimeMillis()
        // Ignore repeated selections within the minimal interval
        if (currentTime - lastSelectionTime > minSelectionIntervalMs) {
            // Updated before the authorization and catchup checks, so a rejected tap still starts
            // a new one-second window.
            lastSelectionTime = currentTime
            // An unauthorized user without free access is only notified, and no selection happens.
            if (unauthorizedActionWatcher.isUnauthorized() && !isFreeAccessAvailable()) {
                unauthorizedActionWatcher.notifyIfUnauthorized()
            } else {
                val catchupState =
                    EpgUtils.getCatchupState(programPreview.startTime, programPreview.finishTime)
                // Virtual previews skip the check. Real programs are refused when EpgUtils reports
                // CatchupState.NOT_AVAILABLE.
                if (programPreview.isVirtual.not() && catchupState == CatchupState.NOT_AVAILABLE) {
                    Timber.d("Program is not available yet.")
                } else {
                    onProgramSelected(
                        selectedProgramId = programPreview.programId,
                        selectedEpgId = programPreview.epgId,
                        isStartOver = false
                    )
                }
            }
        }
    }

    protected fun setStartOverPosition(position: Long) {
        startOverPosition = position
    }

    fun startOverCurrentProgram(time: Long) {
        // Unlike startOverProgram, this path has no authorization check; it only checks
        // isStartOverAllowed.
        if (isStartOverAllowed().not()) return
        val airProgram = findAiringProgram(getEpgItems().toProgramsList())
        // Stored before onProgramSelected, so the position is already set when the new current
        // program reaches the repository.
        startOverPosition = time
        onProgramSelected(
            selectedProgramId = airProgram?.id,
            selectedEpgId = airProgram?.epgId,
            isStartOver = true,
            isInstantPlay = true
        )
    }

    fun startOverProgram(programPreview: ProgramPreview, time: Long = -1) {
        if (unauthorizedActionWatcher.isUnauthorized() && !isFreeAccessAvailable()) {
            unauthorizedActionWatcher.notifyIfUnauthorized()
        } else {
            // Runs only after the authorization branch has passed.
            if (isStartOverAllowed().not()) return
            val catchupState =
                EpgUtils.getCatchupState(programPreview.startTime, programPreview.finishTime)
            if (programPreview.isVirtual.not() && catchupState == CatchupState.NOT_AVAILABLE) {
                Timber.d("Program is not available yet.")
            } else {
                // The default -1 is stored as given.
                startOverPosition = time
                onProgramSelected(
                    selectedProgramId = programPreview.programId,
                    selectedEpgId = programPreview.epgId,
                    isStartOver = true,
                    isInstantPlay = true
                )
            }
        }
    }

    // Marks the matching program as selected and returns it together with the EPG list used
    private fun markSelectedProgram(
        selectedProgramId: ProgramId?,
        selectedEpgId: String?,
        epg: Epg?,
        isInstantPlay: Boolean
    ): Pair<Program?, List<EpgItem>?> {
        // The source is the passed Epg's items if given, otherwise the repository's current list.
        // If both are null, the method returns early.
        val epgList = epg?.epgItems ?: liveRepository.getEpgList() ?: return null to null
        var instantProgram: Program? = null
        val programList = epgList.toProgramsList()

        // map runs only for its side effects, and its result is discarded. Every program's
        // isSelected is overwritten.
        programList.map { program ->
            val isProgramSelected = program.id == selectedProgramId && program.epgId == selectedEpgId
            program.isSelected = isProgramSelected

            if (isProgramSelected) {
                program.isInstantPlay = isInstantPlay
                // If several programs match, the last one is returned.
                instantProgram = program
            }
        }

        // The list is returned as it was obtained; the flags were set on the programs extracted
        // from it.
        return instantProgram to epgList
    }
}
