package com.ixdezo.android.domain.model.live.epg

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Identifies a program by its asset (or channel) id and its start time in epoch milliseconds, so
 * a repeat of the same asset at another time is another program.
 */
@Parcelize
data class ProgramId(
    val id: String,
    val startTime: Long
) : Parcelable
