/*
 * Paged channel previews together with the first and last positions within that list.
 */
package com.ixdezo.android_avocado.feature.live.model

import androidx.paging.PagedList
import com.ixdezo.android.domain.model.content.preview.LivePreview

data class VisibleChannelsData(
    val channels: PagedList<LivePreview>,
    val firstPosition: Int,
    val lastPosition: Int
)
