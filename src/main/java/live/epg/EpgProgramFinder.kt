/*
 * Looks up programs in electronic program guide data.
 */
package live.epg

import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.live.epg.ProgramId

object EpgProgramFinder {
    fun findNextProgram(programId: ProgramId, epgItems: List<EpgItem>): Program? {
        val itemsWithPrograms = ArrayList<EpgItem>()
        for (epgItem in epgItems) {
            if (epgItem.programList != null) {
                itemsWithPrograms.add(epgItem)
            }
        }
        // Flattens the programs of every item that has a list, in item order, so "next" can cross
        // from one item into the following one.
        val programs = ArrayList<Program>()
        for (epgItem in itemsWithPrograms) {
            programs.addAll(epgItem.programList!!)
        }
        return try {
            // indexOfFirst gives -1 when the id is absent, so adding one yields 0 and the method
            // returns null.
            val nextProgramIndex = programs.indexOfFirst { it.id == programId } + 1
            if (nextProgramIndex == 0) return null
            // When the match is the last program, the index equals the list size; the resulting
            // IndexOutOfBoundsException is caught and null is returned.
            programs[nextProgramIndex]
        } catch (e: Exception) {
            null
        }
    }

    /** @param timeInMS If not provided the current one will be used */
    fun findProgramAt(programs: List<Program>?, timeInMS: Long = -1L): Program? {
        // Zero, negative values and the default -1 all fall back to the current clock.
        val time = if (timeInMS > 0) timeInMS else System.currentTimeMillis()

        // A program covering the time, with both ends inclusive, wins; otherwise the first one
        // starting at or after it; a null list gives null.
        return programs?.firstOrNull { it.start <= time && it.finish >= time }
            ?: programs?.firstOrNull { it.start >= time }
    }
}
