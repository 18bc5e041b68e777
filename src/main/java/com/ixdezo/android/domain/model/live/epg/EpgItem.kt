@file:JvmName("EpgItemExtensions")

package com.ixdezo.android.domain.model.live.epg

/**
 * The programme guide of one channel for one day (date in epoch milliseconds). Catch-up is
 * possible when isCatchupExist; a virtual channel plays a schedule of videos, ads and silence.
 */
data class EpgItem(
    val id: String,
    val date: Long,
    var isCatchupExist: Boolean,
    var isVirtual: Boolean,
    val programList: List<Program>?
) {
    /**
     * The programs the guide lists: ad and silence slots of a virtual channel are left out.
     */
    val displayProgramList: List<Program>
        get() = programList.orEmpty().filter { it.playType != PlayType.AD && it.playType != PlayType.SILENCE }
}

/**
 * All programs of the given days in order; a null list gives an empty one.
 */
fun List<EpgItem>?.toProgramsList(): List<Program> = EpgItemKt.toProgramsList(this)
