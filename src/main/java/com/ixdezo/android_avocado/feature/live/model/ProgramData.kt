/*
 * Program summary for a selected channel; the live and start-over flags stay private.
 */
package com.ixdezo.android_avocado.feature.live.model

data class ProgramData(
    val programName: String,
    val isEpgExist: Boolean,
    val isTimeLabelsNeeded: Boolean,
    private val isLive: Boolean,
    private val needStartOver: Boolean
)
