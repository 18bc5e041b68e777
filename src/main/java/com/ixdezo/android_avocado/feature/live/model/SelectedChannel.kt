/*
 * Immutable state of the channel chosen on the live screen: its identity, artwork, access and
 * playback flags, and, once attached, the current program data.
 */
package com.ixdezo.android_avocado.feature.live.model

import com.ixdezo.android.domain.model.asset.live.ChannelType

data class SelectedChannel(
    val uuid: String,
    val iconUrl: String,
    val title: String,
    val isCatchupExist: Boolean,
    val isWatchAvailable: Boolean,
    val programData: ProgramData?,
    val groupId: String?,
    private val marking: String?,
    val channelType: ChannelType,
    val cover: String?,
    private val preroll: String?,
    val isFavorite: Boolean,
    val isFastForwardEnabled: Boolean,
    val pinProtected: Boolean,
    val ageRestriction: Int? = null
) {
    fun isVirtual(): Boolean = channelType == ChannelType.VIRTUAL
}
