package com.ixdezo.android.domain.model.content.preview

import com.ixdezo.android.domain.model.search.SearchHistoryEntity
import com.ixdezo.android.domain.model.search.SearchResult

/**
 * The history row for a search hit the user opened. History keeps on-demand titles, stamped now;
 * the hit counts as purchased only when it was available.
 */
fun mapFromPreview(
    id: String,
    title: String,
    provider: String,
    image: String,
    userId: String,
    purchaseState: IxveTix.PurchaseState?
): SearchHistoryEntity = SearchHistoryEntity(
    uuid = id,
    userId = userId,
    name = title,
    purchased = purchaseState == IxveTix.PurchaseState.AVAILABLE,
    type = SearchResult.Type.MOVIES_AND_SERIES.name,
    provider = provider,
    imageUrl = image,
    timeAdded = System.currentTimeMillis()
)
