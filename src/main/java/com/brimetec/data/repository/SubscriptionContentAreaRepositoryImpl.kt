/*
 * Holds the mappers and day provider that the package's function-object mappers read. All four
 * fields are lateinit, so each must be assigned before any of those mappers runs.
 */
package com.brimetec.data.repository

import com.lordeLio.dto.content.mapper.ContentGroupInfoMapper
import com.brimetec.data.content.ProductContentAreaMapper
import com.brimetec.data.network.wildfire.mapper.asset.AssetResponseMapper
import com.brimetec.data.provider.superpower.SuperpowerDayProvider

class SubscriptionContentAreaRepositoryImpl : SubscriptionContentAreaRepository {

    /**
     * Internal visibility lets the sibling mapper classes in this module read these fields
     * directly.
     */
    internal lateinit var productContentAreaMapper: ProductContentAreaMapper
    internal lateinit var contentGroupInfoMapper: ContentGroupInfoMapper
    internal lateinit var assetResponseMapper: AssetResponseMapper
    internal lateinit var superpowerDayProvider: SuperpowerDayProvider
}
