/*
 * Rental duration from JSON: a count with its unit as text.
 */
package com.lordeLio.dto.subcription

import com.fasterxml.jackson.annotation.JsonProperty

class RentalPeriod(
        @JsonProperty("value") var value: Int,
        @JsonProperty("unit") var unit: String)
