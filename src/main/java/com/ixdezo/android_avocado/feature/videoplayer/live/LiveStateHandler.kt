/*
 * Works out the playback position of the current live program and reports the time elapsed since
 * its start to a ProgramLivePositionCallback. updateProgram must be called first: it stores the
 * program and passes in-live start times to a LivePositionTracker. calculatePosition chooses a
 * result by EPG presence and catchup state, and uses the tracker and checkProgramEnd for in-live
 * programs. The pause and resume hooks keep the tracker in step with the player.
 */
package com.ixdezo.android_avocado.feature.videoplayer.live

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdezo.android.domain.model.live.epg.CatchupState
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.EpgUtils
import timber.log.Timber

class LiveStateHandler {

    private val positionTracker = LivePositionTracker()

    /**
     * Null means unknown and is treated like true, so only an explicit false takes the no-EPG
     * branch in calculatePosition.
     */
    var hasEpg: Boolean? = null
    var program: ProgramPreview? = null
        private set

    var positionCallback: ProgramLivePositionCallback? = null
    private var lastProgramPair: Pair<ProgramPreview, *>? = null

    fun updateProgram(programPreview: ProgramPreview) {
        Timber.d("updateProgram isStartOver=${programPreview.isStartOver} hasEpg=$hasEpg")
        this.program = programPreview
        // Only in-live programs set the tracker's start, so other states leave its earlier start
        // unchanged.
        if (programPreview.catchupState == CatchupState.IN_LIVE) {
            positionTracker.setProgramStart(programPreview.startTime)
        }
        // For untracked channels and catchup-available programs, the callback gets Long.MIN_VALUE
        // as a marker instead of an elapsed time.
        if (programPreview.channelInfo.isPositionTrackingDisabled() || programPreview.catchupState == CatchupState.AVAILABLE) {
            positionCallback?.onLivePositionChanged(Long.MIN_VALUE)
        }
    }

    fun getDuration(): Long? {
        return program?.let { getProgramOrPlayerDuration(it) }
    }

    fun resolvePosition(isPlaying: Boolean, playerPosition: Long): Long {
        // Falls back to the raw player position whenever calculatePosition returns null, for
        // example when tracking is disabled, the state is NOT_AVAILABLE or no program is set.
        return calculatePosition(isPlaying, playerPosition) ?: playerPosition
    }

    fun calculatePosition(isPlaying: Boolean, playerPosition: Long): Long? {
        if (program?.channelInfo?.isPositionTrackingDisabled() == true) {
            return null
        }

        // Without EPG the whole program duration is reported as the position
        return hasEpg?.takeIf { it == false }?.let {
            getDuration()
        } ?: run {
            when (program?.catchupState) {
                CatchupState.NOT_AVAILABLE -> {
                    FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Not available program couldn't be played! but playing"))
                    null
                }

                CatchupState.IN_LIVE -> {
                    positionTracker.setStartOver(program?.isStartOver ?: false)
                    positionTracker.resolvePosition(isPlaying, playerPosition).also {
                        Timber.d("calculatePosition: $it $playerPosition")
                    }.also { position ->
                        checkProgramEnd(position, program)
                    }
                }

                else -> null
            }
        }
    }

    fun onPlaybackPaused() {
        Timber.d("onPlaybackPaused")
        positionTracker.pause()
    }

    fun onPlaybackResumed() {
        Timber.d("onPlaybackResumed")
        positionTracker.resume()
    }

    private fun calculateProgramDuration(program: ProgramPreview): Long {
        return program.finishTime - program.startTime
    }

    private fun getTimeSinceProgramStart(): Long {
        return EpgUtils.elapsedSince(program?.startTime, System.currentTimeMillis())
    }

    private fun getProgramOrPlayerDuration(program: ProgramPreview): Long {
        // Falls back to one minute when the program has no positive duration
        return (calculateProgramDuration(program).takeIf { it > 0 } ?: 60000L)
            .also { Timber.d("getProgramOrPlayerDuration: $it") }
    }

    private fun checkProgramEnd(position: Long, program: ProgramPreview?) {
        // Sent on every in-live position query, before the end check, whether or not the program
        // has ended.
        positionCallback?.onLivePositionChanged(getTimeSinceProgramStart())

        if (program != null && !program.channelInfo.isPositionTrackingDisabled() && position > calculateProgramDuration(program)) {
            Timber.tag("LIVE_SYNC").d("getCurrentPosition(), program ends")

            // Pairing the program with the tracker's session key runs the end branch once per
            // program and key, and later queries past the end with the same pair skip it.
            val currentProgramPair = program to positionTracker.getSessionKey()
            if (currentProgramPair != lastProgramPair) {
                lastProgramPair = currentProgramPair
                if (program.isStartOver) {
                    Timber.tag("LIVE_SYNC").d("programs ends in START_OVER ")
                }
            }
        }
    }
}
