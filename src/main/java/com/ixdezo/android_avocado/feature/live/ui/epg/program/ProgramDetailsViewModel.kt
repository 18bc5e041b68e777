/*
 * Backs the program details screen by reusing LiveEpgBaseViewModel. Every injected dependency is
 * passed straight to the base class by name, and the only addition is playProgram. It checks the
 * program's start and finish times with EpgTimeUtils and sends the program to one of two inherited
 * handlers, startPlayback or onProgramClicked, so the base class owns what each path actually
 * does.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher
import epg.ui.EpgTimeUtils
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import com.ixdezo.android.domain.repository.live.LiveRepository
import javax.inject.Inject

@HiltViewModel
class ProgramDetailsViewModel @Inject constructor(
    liveRepository: LiveRepository,
    analyticsManager: AnalyticsManager,
    unauthorizedActionWatcher: UnauthorizedActionWatcher,
    freeAccessFeatureProvider: FreeAccessFeatureProvider,
    playbackSessionStore: PlaybackSessionStore,
    baseViewModelArgsHolder: BaseViewModelArgs
) : LiveEpgBaseViewModel(
    liveRepository = liveRepository,
    unauthorizedActionWatcher = unauthorizedActionWatcher,
    freeAccessFeatureProvider = freeAccessFeatureProvider,
    analyticsManager = analyticsManager,
    playbackSessionStore = playbackSessionStore,
    baseViewModelArgsHolder = baseViewModelArgsHolder
) {

    // A program on air now starts playing; any other goes through the regular click flow
    fun playProgram(program: ProgramPreview) {
        // Only the start and finish times are checked here. Catch-up availability and selection,
        // which the fragment uses for its button label, play no part in this choice.
        if (EpgTimeUtils.isCurrentlyAiring(program.startTime, program.finishTime)) {
            startPlayback(program)
        } else {
            onProgramClicked(program)
        }
    }
}
