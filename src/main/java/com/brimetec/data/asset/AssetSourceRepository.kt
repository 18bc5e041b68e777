package com.brimetec.data.asset

import com.lordeLio.dtoMapper.OrderMapper
import com.brimetec.domain.asset.AssetRepository
import com.brimetec.domain.asset.SuggestionInMemoryStorage

class AssetSourceRepository : AssetRepository, SuggestionInMemoryStorage {
    /**
     * Read by AssetSourceRepositoryCheckSuggestionsForAsset1; must be set before that runs, or
     * access throws.
     */
    internal lateinit var orderMapper: OrderMapper
}
