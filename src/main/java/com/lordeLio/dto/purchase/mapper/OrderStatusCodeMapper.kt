/*
 * Wraps the DTO's status code in the domain OrderStatusCode, copying only the code.
 */
package com.lordeLio.dto.purchase.mapper

import com.lordeLio.dto.OrderStatusCodeDTO
import com.ixdezo.android.domain.model.billing.OrderStatusCode

class OrderStatusCodeMapper {
    fun map(orderStatusCodeModel: OrderStatusCodeDTO) = OrderStatusCode(code = orderStatusCodeModel.code)
}
