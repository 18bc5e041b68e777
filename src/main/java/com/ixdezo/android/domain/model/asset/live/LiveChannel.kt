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
    imagePool: ImagePool?,
    number: Int?,
    isFavorite: Boolean?,
    paymentLabel: PaymentLabel,
    minimalPriceProduct: MinimalPriceProduct?,
    subscriberTypes: List<Asset.SubscriberType>,
    posterUrl: String?,
    trailerUrl: String?,
    isProtected: Boolean,
    ageRestriction: String?,
    var isCatchupEnable: Boolean,
    isFastForwardEnabled: Boolean,
    isPurchased: Boolean?,
    var currentProgram: String?,
    var currentProgramFinish: Long?,
    var pastSavedDays: Int,
    var futureSavedDays: Int,
    var streamRatio: StreamAspectRatio,
    var channelType: ChannelType,
    var cover: String?,
    var preroll: String?,
    var marking: String?,
    var description: String?,
    var lastLocation: Int,
    localizedSubtitles: List<LocalizedSubtitle>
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
