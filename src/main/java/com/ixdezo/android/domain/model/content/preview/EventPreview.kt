package com.ixdezo.android.domain.model.content.preview

import com.ixdezo.android.domain.model.content.ContentGroup

/**
 * A poster of a sport event: the preview data plus the broadcast state, the airing time in epoch
 * milliseconds and the duration in seconds.
 */
data class EventPreview(
    override val uuid: String,
    override val posterType: ContentGroup.PosterType,
    override val contentType: IxveTix.ContentType,
    override val title: String,
    override val provider: String,
    override val providerLogo: String,
    override val purchaseState: IxveTix.PurchaseState,
    override val horizontalImageUrl: String,
    override val verticalImageUrl: String,
    override val progress: Int,
    override val paymentLabelUiResponseData: PaymentLabelUiResponseData,
    val eventState: EventState,
    val eventAiringTime: Long,
    val duration: Int = 0,
    override val pinProtected: Boolean = false,
    override val description: String = "",
    override val trailerUrl: String = "",
    override val previewUrl: String = "",
    override val posterUrl: String = ""
) : IxveTix
