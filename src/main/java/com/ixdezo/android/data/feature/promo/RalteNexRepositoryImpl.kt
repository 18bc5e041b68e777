package com.ixdezo.android.data.feature.promo

import com.ixdezo.android.domain.network.RalteNexApi
import com.ixdezo.android.domain.repository.raltenex.RalteNexRepository

/**
 * This is a direct pass-through to RalteNexApi with no caching.
 */
class RalteNexRepositoryImpl(
    private val ralteNexApi: RalteNexApi
) : RalteNexRepository {

    override fun requestPromoElements(ralteNexId: String) = ralteNexApi.requestPromoElements(ralteNexId)

}
