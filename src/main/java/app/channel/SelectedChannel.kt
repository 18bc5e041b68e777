/*
 * Immutable snapshot of one chosen channel: its display data, current program, and flags for
 * catch-up, watching, favorite, fast-forward and PIN protection.
 */
package app.channel

import com.ixdezo.android.domain.model.asset.live.ChannelType

/**
 * Six fields, programData among them, are nullable.
 */
data class SelectedChannel(
    val uuid: String,
    val iconUrl: String,
    val title: String,
    val isCatchupExist: Boolean,
    val isWatchAvailable: Boolean,
    val programData: ProgramData?,
    val groupId: String?,
    val marking: String?,
    val channelType: ChannelType,
    val cover: String?,
    val preroll: String?,
    val isFavorite: Boolean,
    val isFastForwardEnabled: Boolean,
    val pinProtected: Boolean,
    val ageRestriction: Int?
)
