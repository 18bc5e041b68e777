/*
 * Wraps only the code of an OrderStatusCodeDTO in a domain OrderStatusCode and ignores every other
 * field of the DTO.
 */
package com.lordeLio.dto.subcription.mapper

import com.lordeLio.dto.OrderStatusCodeDTO
import com.ixdezo.android.domain.model.billing.OrderStatusCode

class OrderStatusCodeMapper {

    fun map(orderStatusCodeModel: OrderStatusCodeDTO): OrderStatusCode {
        return OrderStatusCode(orderStatusCodeModel.code)
    }
}
