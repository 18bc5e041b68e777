package com.ixdezo.android.domain.model.content.preview

import com.ixdezo.android.domain.model.asset.live.ChannelType
import com.ixdezo.android.domain.model.content.ContentGroup

/**
 * A TV channel tile: the preview data plus the channel number, catch-up and fast-forward flags,
 * the program on air (and when it ends, in epoch milliseconds), the guide's range in days, the
 * cover and preroll ad, and whether the tile is the selected channel.
 */
data class LivePreview(
    override val uuid: String,
    override val posterType: ContentGroup.PosterType,
    override val contentType: IxveTix.ContentType,
    override val title: String,
    override val provider: String,
    override val providerLogo: String,
    override val purchaseState: IxveTix.PurchaseState,
    override val horizontalImageUrl: String,
    override val verticalImageUrl: String = "",
    val number: Int = -1,
    val numberLabel: String = "",
    val isCatchupEnabled: Boolean = false,
    val isFavorite: Boolean = false,
    override val pinProtected: Boolean = false,
    override val paymentLabelUiResponseData: PaymentLabelUiResponseData = PaymentLabelUiResponseData.EMPTY,
    override val trailerUrl: String = "",
    override val posterUrl: String = "",
    val currentProgram: String? = null,
    val currentProgramFinish: Long? = null,
    val marking: String? = null,
    val channelType: ChannelType = ChannelType.IP,
    val cover: String? = null,
    val prerollUrl: String? = null,
    val isFastForwardEnabled: Boolean = true,
    override val description: String = "",
    val futureSavedDays: Int = 0,
    val pastSavedDays: Int = 0,
    val ageRating: Int? = null,
    override val previewUrl: String = "",
    override val progress: Int = 0
) : IxveTix {
    var isSelected: Boolean = false

    // The program the tile shows has ended, so the tile needs a refresh.
    val isOutdated: Boolean
        get() = currentProgramFinish != null && currentProgramFinish < System.currentTimeMillis()
}
