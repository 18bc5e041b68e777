package com.ixdezo.android.domain.model.asset.event

/**
 * The live program and channel a sport event is broadcast on, and whether that channel offers
 * time shift (catch-up) for it.
 */
data class EventEpgProgramInfo(
    val id: String,
    val channelId: String,
    val channelName: String,
    val channelLogo: String,
    val isShiftTimeAvailable: Boolean
)
