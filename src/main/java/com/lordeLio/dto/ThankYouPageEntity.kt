/*
 * Holds the texts for a thank-you page as read from JSON.
 */
package com.lordeLio.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@Keep
class ThankYouPageEntity {

    @JsonProperty("textUnderCTAButton")
    var textUnderCTAButton: String? = null
        /**
         * Code outside the class cannot assign it, but Jackson can still fill it because field
         * visibility is ANY.
         */
        private set

    @JsonProperty("headline")
    var headline: String = ""

    @JsonProperty("description")
    var description: String = ""
}
