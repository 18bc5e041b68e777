/*
 * Passes an asset id straight to the content area repository to get that asset's content area.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.repository.content.ContentAreaRepository

class AssetContentAreaUseCase(
    private val contentAreaRepository: ContentAreaRepository
) {
    fun getContentAreaByAsset(assetId: String) = contentAreaRepository.getContentAreaForAsset(assetId)
}
