/*
 * Holds a monetary amount with its currency, bound to JSON by Jackson and parcelable on Android.
 */
package com.lordeLio.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@Keep
@Parcelize
class Price(
    @JsonProperty("amount")
    var amount: Float = 0.0f,
    @JsonProperty("currency")
    var currency: String = ""
): Parcelable {

    companion object {
        /**
         * A marker value with amount -1 and an empty currency, which Promotion uses as its default
         * price.
         */
        val EMPTY = Price(-1f,"")
    }
}
