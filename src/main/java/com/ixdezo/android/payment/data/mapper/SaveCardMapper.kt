/*
 * Maps a save-card response to SaveCardData, reading its public properties directly.
 * Status.fromValue resolves the raw status value.
 */
package com.ixdezo.android.payment.data.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.payment.domain.model.Status
import com.ixdezo.android.payment.domain.model.SaveCardData
import com.ixdezo.android.payment.domain.model.SaveCardDataResponse

class SaveCardMapper : Mapper<SaveCardDataResponse, SaveCardData> {
    override fun mapSingle(input: SaveCardDataResponse): SaveCardData {
        // The merchant becomes the merchant id; attribute1 and attribute2 are passed on.
        return SaveCardData(
            merchantId = input.merchant,
            attribute1 = input.attribute1,
            attribute2 = input.attribute2,
            status = Status.fromValue(input.status)
        )
    }
}
