/*
 * Looks up metadata for one asset by passing its id unchanged to the content-area repository.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.repository.content.ContentAreaRepository

class AssetMetaDataUseCase(
    private val contentAreaRepository: ContentAreaRepository
) {

    fun getAssetMetaData(assetId: String) = contentAreaRepository.getContentAreaForAsset(assetId)
}
