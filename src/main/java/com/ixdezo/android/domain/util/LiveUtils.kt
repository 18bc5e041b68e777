/*
 * Picks programs out of EPG data: the program airing at a given moment (falling back to the next
 * one to start), and the program that follows a given id once all EPG item lists are joined in
 * order.
 */
package com.ixdezo.android.domain.util

import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.live.epg.ProgramId

object LiveUtils {

    fun findProgramAt(programs: List<Program>?, time: Long = -1): Program? {
        // A time of zero or below, including the default -1, means the current system time.
        val now = if (time > 0) time else System.currentTimeMillis()
        // Both bounds are inclusive: a program from 10 to 20 matches at now = 20.
        var program = programs?.find {
            it.start <= now && it.finish >= now
        }
        // If no program covers the moment, this falls back to the first program in list order that
        // starts at or after it; a null list yields null.
        if (program == null) {
            program = programs?.find {
                it.start >= now
            }
        }
        return program
    }

    fun getNextProgram(programId: ProgramId, epgItems: List<EpgItem>): Program? {
        // Items without a program list are skipped, and the rest are concatenated in order, so the
        // next program may come from the following item.
        val epgItemsFiltered = epgItems.filter { it.programList != null }
        val programs = mutableListOf<Program>()
        for (epgItem in epgItemsFiltered) {
            programs.addAll(epgItem.programList!!)
        }
        var nextProgram: Program? = null
        try {
            val currentProgramIndex = programs.indexOfFirst { it.id == programId }
            // An id not found in any list returns null before any indexing.
            if (currentProgramIndex < 0) return null
            // When the current program is last, this index is out of bounds
            // and the catch leaves the result null.
            nextProgram = programs[currentProgramIndex + 1]
        } catch (ignored: Exception) {
        }
        return nextProgram
    }
}
