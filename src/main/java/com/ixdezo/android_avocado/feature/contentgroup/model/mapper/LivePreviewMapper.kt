package com.ixdezo.android_avocado.feature.contentgroup.model.mapper

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.config.TestChannelNumber
import com.ixdezo.android_avocado.config.TestPurchaseConfig
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.IxveTixTypeMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.LivePreviewPosterMapper
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider

class LivePreviewMapper(
    private val posterTypeMapper: LivePreviewPosterMapper,
    private val contentTypeMapper: IxveTixTypeMapper,
    private val testConfig: TestPurchaseConfig,
    private val featureProvider: FreeAccessFeatureProvider,
) : IxveTixMapper<LiveChannel, LivePreview>() {

    // The test purchase config can force channels from its list to be treated as purchased
    private fun resolveTestPurchase(isPurchased: Boolean?, number: Int?): Boolean? {
        // This can only turn the flag into true, never into false, and all three config checks
        // must hold. A null number is turned into the string "null" before the list lookup.
        val enabled = testConfig.isEnabled &&
            testConfig.isPurchasedOnce &&
            TestChannelNumber(number.toString()) in testConfig.channelNumberList
        return if (enabled) true else isPurchased
    }

    /**
     * This builds from a plain Asset, so the poster is fixed to SQUARE, catch-up is off and the
     * channel-only fields keep their LivePreview defaults.
     */
    fun mapAsset(asset: Asset, isAuth: Boolean): LivePreview = LivePreview(
        uuid = asset.uuid,
        contentType = contentTypeMapper.mapSingle(asset.type),
        provider = emptyIfNull(asset.providerName),
        providerLogo = asset.providerLogo,
        posterType = ContentGroup.PosterType.SQUARE,
        name = asset.name,
        imagePreviewUrl = "",
        imageLargeUrl = "",
        image = asset.imagePool?.large31.orEmpty(),
        number = asset.number?.toInt() ?: -1,
        numberLabel = asset.number?.let { "\u2116 ${it.toInt()}" }.orEmpty(),
        isCatchupEnabled = false,
        isFavorite = asset.isFavorite ?: false,
        state = mapState(
            isPurchased = resolveTestPurchase(asset.isPurchased, asset.number),
            isAuth = isAuth,
            isAnonymousAccess = featureProvider.isFreeAccessEnabled()
        ),
        isProtected = asset.isProtected,
        productType = asset.minimalPriceProduct?.productType ?: ProductType.SVOD,
        isFfEnable = asset.isFastForwardEnabled,
        minimalProductPrice = asset.minimalPriceProduct?.price?.amount ?: -1,
        trailerUrl = asset.trailerUrl,
        fullScreenImage = asset.posterUrl,
    )

    /**
     * This uses the same number, image, state and price rules as mapAsset. The poster type here
     * depends on the channel type paired with the group appearance.
     */
    fun mapChannel(
        asset: LiveChannel,
        cgAppearanceType: ContentGroup.AppearanceType,
        cgProvider: String,
        isAuth: Boolean,
    ) = LivePreview(
        uuid = asset.uuid,
        contentType = contentTypeMapper.mapSingle(asset.type),
        provider = emptyIfNull(asset.providerName),
        providerLogo = asset.providerLogo,
        posterType = posterTypeMapper.mapSingle(asset.channelType to cgAppearanceType),
        name = asset.name,
        imagePreviewUrl = "",
        imageLargeUrl = "",
        image = asset.imagePool?.large31.orEmpty(),
        number = asset.number?.toInt() ?: -1,
        numberLabel = asset.number?.let { "\u2116 ${it.toInt()}" }.orEmpty(),
        isCatchupEnabled = asset.isCatchupEnable,
        isFavorite = asset.isFavorite ?: false,
        state = mapState(
            isPurchased = resolveTestPurchase(asset.isPurchased, asset.number),
            isAuth = isAuth,
            isAnonymousAccess = featureProvider.isFreeAccessEnabled()
        ),
        currentProgram = asset.currentProgram,
        currentProgramTimeStampFinish = asset.currentProgramFinish,
        isProtected = asset.isProtected,
        marking = asset.marking,
        channelType = asset.channelType,
        productType = asset.minimalPriceProduct?.productType ?: ProductType.SVOD,
        isFfEnable = asset.isFastForwardEnabled,
        minimalProductPrice = asset.minimalPriceProduct?.price?.amount ?: -1,
        trailerUrl = asset.trailerUrl,
        fullScreenImage = asset.posterUrl,
        channelCoverUrl = asset.cover,
        tvShowRequiredAge = asset.preroll,
        channelDescription = asset.description,
        channelObjectType = asset.futureSavedDays,
        channelObjectTypeAdditional = asset.pastSavedDays
    )

    /**
     * apply sets isSelected on the freshly built preview. Selection is a plain equality between
     * the asset uuid and selectedChannelId.
     */
    fun mapSelectedChannel(
        asset: LiveChannel,
        cgAppearanceType: ContentGroup.AppearanceType,
        isAuth: Boolean,
        selectedChannelId: String? = null,
    ): LivePreview = mapChannel(
        asset,
        cgAppearanceType,
        cgProvider = "",
        isAuth = isAuth
    ).apply { isSelected = asset.uuid == selectedChannelId }
}
