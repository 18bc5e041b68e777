package com.ixdezo.android.domain.model.asset.live

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.ImagePool
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.StreamAspectRatio
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle

/**
 * A TV channel: an Asset of type LIVE_CHANNEL plus the `live_channel` columns (catch-up, the
 * program on air and when it ends in epoch milliseconds, how many days back and ahead the guide
 * keeps, stream ratio, IP or virtual channel, cover, preroll ad url, age marking). The Room DAOs
 * build it with these 27 values in this order and set the other Asset columns afterwards.
 */
class LiveChannel(
    uuid: String,
    name: String,
    imagePool: ImagePool? = null,
    number: Int? = null,
    isFavorite: Boolean? = false,
    paymentLabel: PaymentLabel = PaymentLabel.DEFAULT,
    minimalPriceProduct: MinimalPriceProduct? = null,
    subscriberTypes: List<Asset.SubscriberType> = emptyList(),
    posterUrl: String? = null,
    trailerUrl: String? = null,
    isProtected: Boolean = false,
    ageRestriction: String? = null,
    var isCatchupEnable: Boolean = false,
    isFastForwardEnabled: Boolean = true,
    isPurchased: Boolean? = false,
    var currentProgram: String? = null,
    var currentProgramFinish: Long? = null,
    var pastSavedDays: Int = 0,
    var futureSavedDays: Int = 0,
    var streamRatio: StreamAspectRatio = StreamAspectRatio.NOT_DEFINED,
    var channelType: ChannelType = ChannelType.IP,
    var cover: String? = null,
    var preroll: String? = null,
    var marking: String? = null,
    var description: String? = null,
    var lastLocation: Int = 0,
    localizedSubtitles: List<LocalizedSubtitle> = emptyList()
) : Asset(
    uuid,
    uuid,
    name,
    "",
    AssetType.LIVE_CHANNEL,
    "",
    "",
    null,
    imagePool,
    null,
    number,
    isPurchased,
    isFavorite,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    paymentLabel,
    minimalPriceProduct,
    isFastForwardEnabled,
    emptyList(),
    emptyList(),
    localizedSubtitles,
    emptyList(),
    posterUrl,
    trailerUrl,
    isProtected,
    false,
    "",
    subscriberTypes,
    ageRestriction,
    emptyList(),
    -1
)
