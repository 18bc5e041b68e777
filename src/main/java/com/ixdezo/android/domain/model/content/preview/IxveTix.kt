/*
 * Declares the fields that every poster preview shares, so lists and screens can handle any kind
 * of preview through this one type. The nested enums give the preview's kind and its purchase
 * state.
 */
package com.ixdezo.android.domain.model.content.preview

import com.ixdezo.android.domain.model.content.ContentGroup

/**
 * What every poster preview (vod, live channel, sport event) shows.
 */
interface IxveTix {
    val uuid: String
    val title: String
    val description: String
    val trailerUrl: String
    val previewUrl: String
    val posterUrl: String
    val verticalImageUrl: String
    val horizontalImageUrl: String
    val provider: String
    val providerLogo: String
    val pinProtected: Boolean
    val posterType: ContentGroup.PosterType
    val progress: Int
    val paymentLabelUiResponseData: PaymentLabelUiResponseData
    val contentType: ContentType
    val purchaseState: PurchaseState

    enum class ContentType {
        VOD,
        LIVE_CHANNEL,
        SPORT_EVENT,
        CAST_AND_CREW,
        NONE
    }

    /**
     * In mapFromPreview only AVAILABLE counts as purchased. BLOCKED, UNKNOWN and null all give
     * false.
     */
    enum class PurchaseState {
        AVAILABLE, BLOCKED, UNKNOWN
    }
}
