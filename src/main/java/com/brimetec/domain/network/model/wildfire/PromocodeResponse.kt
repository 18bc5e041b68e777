/*
 * Promo code result whose fields Jackson binds directly at any visibility; product fields and end
 * date may be null.
 */
package com.brimetec.domain.network.model.wildfire

import com.fasterxml.jackson.annotation.JsonAutoDetect

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class PromocodeResponse(
    var code: Int,
    var productId: String?,
    var productName: String?,
    var endDate: Long?,
)
