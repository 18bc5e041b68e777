/*
 * Chooses between the program after a given one and the program EpgProgramFinder.findProgramAt
 * returns. It uses the repository's channels and returns null while those are null.
 */
package app.live

import app.livetv.channel.LiveChannelActions
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.live.epg.toProgramsList
import live.epg.EpgProgramFinder

class CurrentProgramResolver(private val liveRepository: LiveChannelActions) {

    fun findCurrentProgram(currentProgram: Program, preferNext: Boolean): Program? {
        val channels = liveRepository.channels
        if (channels != null) {
            val nextProgram: Program? =
                EpgProgramFinder.findNextProgram(currentProgram.id, channels)
            val liveProgram: Program? =
                EpgProgramFinder.findProgramAt(channels.toProgramsList())

            // Only a program equal to the live one with preferNext false yields liveProgram; every
            // other case yields nextProgram, and either may be null.
            return if (preferNext || currentProgram != liveProgram) {
                nextProgram
            } else {
                // Otherwise, use live program
                liveProgram
            }
        }
        return null
    }
}
