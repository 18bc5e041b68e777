/*
 * Holds the texts of a thank-you page read from JSON fields. Description and headline start as
 * empty strings and their setters reject null. textUnderCTAButton has no default and no setter, so
 * it stays null when the JSON leaves it out.
 */
package com.ixdezo.android.wildfire.network.model.billing;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.Intrinsics;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public final class ThankYouPageEntity {
    @JsonProperty("description")
    private String description = "";
    @JsonProperty("headline")
    private String headline = "";

    /**
     * May be null; PaymentOrderResponseMapper replaces a null here with an empty string.
     */
    @JsonProperty("textUnderCTAButton")
    private String textUnderCTAButton;

    public final String getDescription() {
        return this.description;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getTextUnderCTAButton() {
        return this.textUnderCTAButton;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setHeadline(String headline) {
        Intrinsics.checkNotNullParameter(headline, "<set-?>");
        this.headline = headline;
    }
}
