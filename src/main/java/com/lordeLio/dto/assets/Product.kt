/*
 * Holds one product read from JSON, which AccessInfoMapper converts to a domain product.
 */
package com.lordeLio.dto.assets

import com.lordeLio.dto.Price
import com.fasterxml.jackson.annotation.JsonProperty

data class Product(
  @param:JsonProperty("price")
  var price: Price? = null,
  @param:JsonProperty("productId")
  var productId: String? = null,
  @param:JsonProperty("productType")
  var productType: String = "",
  @param:JsonProperty("upaPromoProduct")
  var isUpaProduct: Boolean = false,
  @param:JsonProperty("timeLeft")
  var timeLeft: Long? = null
)
