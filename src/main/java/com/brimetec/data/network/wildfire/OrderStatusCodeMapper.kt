/*
 * Converts an order status DTO into the domain OrderStatusCode by copying its code value
 * unchanged.
 */
package com.brimetec.data.network.wildfire

import com.lordeLio.dto.OrderStatusCodeDTO
import com.ixdezo.android.domain.model.billing.OrderStatusCode

internal object OrderStatusCodeMapper: (OrderStatusCodeDTO) -> OrderStatusCode {
    override fun invoke(orderStatusCodeDTO: OrderStatusCodeDTO) = OrderStatusCode(orderStatusCodeDTO.code)

}
