/*
 * Reduces a PIN code status to its validated flag, and null passes through unchanged.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.play.PinCodeStatus
import app.mapping2.DtoToDomainMapper

class PinCodeStatusMapper : DtoToDomainMapper<PinCodeStatus, Boolean?> {
    override fun mapSingle(source: PinCodeStatus): Boolean? = source.validated
}
