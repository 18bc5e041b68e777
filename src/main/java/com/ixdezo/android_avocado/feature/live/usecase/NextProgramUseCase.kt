/*
 * Picks the program to play after the current one, reading the EPG list from the live repository
 * on each call.
 */
package com.ixdezo.android_avocado.feature.live.usecase

import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.live.epg.toProgramsList
import com.ixdezo.android.domain.repository.live.LiveRepository
import com.ixdezo.android.domain.util.LiveUtils

class NextProgramUseCase(private val liveRepository: LiveRepository) {

    fun nextProgram(currentProgram: Program, isVirtualChannel: Boolean): Program? {
        // Returns null when the repository has no EPG list; both candidates below come from that
        // same list.
        return liveRepository.getEpgList()?.let {
            val nextProgram = LiveUtils.getNextProgram(currentProgram.id, it)
            val latestProgram = LiveUtils.findProgramAt(it.toProgramsList())
            // For regular channels the currently airing program is kept when it is already the current one
            if (!isVirtualChannel && currentProgram == latestProgram) {
                latestProgram
            } else {
                // Virtual channels always advance to the program following the current id.
                nextProgram
            }
        }
    }
}
