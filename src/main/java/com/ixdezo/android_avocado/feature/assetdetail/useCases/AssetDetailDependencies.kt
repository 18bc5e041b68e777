/*
 * Holds the asset repository and asset UI model mapper together as one set of private constructor
 * dependencies.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper
import app.content3.AssetRepository

class AssetDetailDependencies(
    private val assetRepository: AssetRepository,
    private val assetUiModelMapper: AssetUiModelMapper
)
