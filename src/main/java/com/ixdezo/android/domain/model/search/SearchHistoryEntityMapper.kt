/*
 * Converts in both directions between stored search history rows and the search hits shown to the
 * user. Reading a row keeps its purchase flag and image and leaves the provider logo empty.
 * Building a row is handed to a package-level function of the preview model.
 */
package com.ixdezo.android.domain.model.search

import com.ixdezo.android.domain.model.content.preview.IxveTix

/**
 * Converts between search history rows and search hits.
 */
class SearchHistoryEntityMapper {

    // An unknown stored type reads back as NONE.
    fun mapFromEntity(entity: SearchHistoryEntity): SearchResult = SearchResult(
        uuid = entity.uuid,
        title = entity.name,
        type = SearchResult.Type.values().firstOrNull { it.name == entity.type } ?: SearchResult.Type.NONE,
        provider = entity.provider,
        providerLogo = "",
        relevantImage = entity.imageUrl,
        purchase = entity.purchased
    )

    /**
     * The qualified name is needed because an unqualified call would pick this member and call
     * itself again.
     */
    fun mapFromPreview(
        id: String,
        title: String,
        provider: String,
        image: String,
        userId: String,
        purchaseState: IxveTix.PurchaseState?
    ): SearchHistoryEntity =
        com.ixdezo.android.domain.model.content.preview.mapFromPreview(id, title, provider, image, userId, purchaseState)
}
