package com.ixdezo.android_avocado.feature.live.model

import androidx.paging.PagedList

/**
 * firstPosition and lastPosition index channels; nothing here checks their order or range.
 */
data class VisibleChannelsData(
    val channels: PagedList<SelectedChannel>,
    val firstPosition: Int,
    val lastPosition: Int
)
