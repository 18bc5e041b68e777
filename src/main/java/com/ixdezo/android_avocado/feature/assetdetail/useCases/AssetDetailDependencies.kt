package com.ixdezo.android_avocado.feature.assetdetail.useCases

import asset.mapping.AssetModelMapper
import app.content3.AssetRepository

class AssetDetailDependencies(
    private val assetRepository: AssetRepository,
    private val assetUiModelMapper: AssetModelMapper
)
