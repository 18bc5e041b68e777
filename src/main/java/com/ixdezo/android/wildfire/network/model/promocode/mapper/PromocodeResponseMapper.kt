/*
 * Converts a promocode network response into the domain PromoCodeData: a missing product name or
 * product id becomes an empty string, and a missing end date becomes 0.
 */
package com.ixdezo.android.wildfire.network.model.promocode.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.promocode.PromoCodeData
import com.ixdezo.android.wildfire.network.model.promocode.PromocodeResponse

class PromocodeResponseMapper : Mapper<PromocodeResponse, PromoCodeData> {

    override fun mapSingle(source: PromocodeResponse): PromoCodeData {
        return PromoCodeData(
            promocode = source.code,
            productName = source.productName ?: "",
            productId = source.productId ?: "",
            endDate = source.endDate ?: 0
        )
    }
}
