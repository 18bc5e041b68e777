/*
 * Turns a subscriber-type string into Asset.SubscriberType.
 */
package com.lordeLio.dto.assets.mapper

import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.asset.Asset

class SubscriberTypeMapper : Mapper2<String, Asset.SubscriberType>{
    override fun mapSingle(source: String): Asset.SubscriberType {
        return when (source) {
            // Only the exact string "KIDS" maps to KIDS. Any other value, such as "ADULT" or a
            // lowercase "kids", becomes ADULT.
            KIDS -> Asset.SubscriberType.KIDS
            else -> Asset.SubscriberType.ADULT
        }
    }

    companion object {
        private const val KIDS = "KIDS"
        private const val ADULT = "ADULT"
    }
}
