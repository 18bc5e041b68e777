/*
 * Holds an order status as an integer code that Jackson reads from JSON and that can be passed as
 * an Android Parcelable.
 */
package com.lordeLio.dto

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@Parcelize
class OrderStatusCodeDTO(
    @JsonProperty("code")
    var code: Int = 0
): Parcelable
