/*
 * Builds LivePreview items for live channels, either from a plain Asset or from a full
 * LiveChannel. Both paths fill the same core fields and compute purchase state by first letting
 * the test purchase config override the asset's flag, then applying the inherited mapState rule
 * with the current free-access toggle. The mapChannel path adds channel-only data such as the
 * current program, catchup, marking and saved-day ranges. mapSelectedChannel reuses mapChannel and
 * then marks the one preview whose uuid matches the selected id.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model.mapper

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.config.TestChannelNumber
import com.ixdezo.android_avocado.config.TestPurchaseConfig
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.IxveTixTypeMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.LivePreviewPosterMapper
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider

/**
 * The free-access toggle and the test config are read again on every mapping call, so a change to
 * either affects the next preview that is built.
 */
class LivePreviewMapper(
    private val posterTypeMapper: LivePreviewPosterMapper,
    private val contentTypeMapper: IxveTixTypeMapper,
    private val testConfig: TestPurchaseConfig,
    private val featureProvider: FreeAccessFeatureProvider,
) : IxveTixMapper<LiveChannel, LivePreview>() {

    // The test purchase config can force channels from its list to be treated as purchased
    private fun resolveTestPurchase(isPurchased: Boolean?, number: Int?): Boolean? {
        // All three checks must pass. A null number becomes the string "null" before the list
        // lookup, so a channel without a number matches only if that string is in the list.
        val enabled = testConfig.isEnabled() &&
            testConfig.isPurchasedOnce() &&
            TestChannelNumber(number.toString()) in testConfig.getChannelNumberList()
        // The override can only raise the flag to true; when disabled, the asset's own value,
        // including null, passes through unchanged.
        return if (enabled) true else isPurchased
    }

    /**
     * Used when only a generic Asset is available, so poster type is fixed to SQUARE, catchup is
     * off and no program or channel-type fields are set. A missing number gives -1 and an empty
     * label; number 7 gives the numero sign followed by " 7".
     */
    fun mapAsset(asset: Asset, isAuth: Boolean): LivePreview = LivePreview(
        uuid = asset.uuid,
        contentType = contentTypeMapper.mapSingle(asset.type),
        provider = emptyIfNull(asset.providerName),
        providerLogo = asset.providerLogo,
        posterType = ContentGroup.PosterType.SQUARE,
        title = asset.name,
        previewUrl = "",
        verticalImageUrl = "",
        horizontalImageUrl = asset.imagePool?.largeThreeOne.orEmpty(),
        number = asset.number?.toInt() ?: -1,
        numberLabel = asset.number?.let { "\u2116 ${it.toInt()}" }.orEmpty(),
        isCatchupEnabled = false,
        isFavorite = asset.isFavorite ?: false,
        purchaseState = mapState(
            isPurchased = resolveTestPurchase(asset.isPurchased, asset.number),
            isAuth = isAuth,
            isAnonymousAccess = featureProvider.isFreeAccessEnabled()
        ),
        pinProtected = asset.isProtected,
        isFastForwardEnabled = asset.isFastForwardEnabled,
        trailerUrl = asset.trailerUrl.orEmpty(),
        posterUrl = asset.posterUrl.orEmpty(),
    )

    /**
     * The poster type comes from the pair of the channel's type and the content group's appearance
     * type. Number and label follow the same rules as mapAsset, and text fields such as trailer,
     * poster and description fall back to empty strings.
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
        title = asset.name,
        previewUrl = "",
        verticalImageUrl = "",
        horizontalImageUrl = asset.imagePool?.largeThreeOne.orEmpty(),
        number = asset.number?.toInt() ?: -1,
        numberLabel = asset.number?.let { "\u2116 ${it.toInt()}" }.orEmpty(),
        isCatchupEnabled = asset.isCatchupEnable,
        isFavorite = asset.isFavorite ?: false,
        purchaseState = mapState(
            isPurchased = resolveTestPurchase(asset.isPurchased, asset.number),
            isAuth = isAuth,
            isAnonymousAccess = featureProvider.isFreeAccessEnabled()
        ),
        currentProgram = asset.currentProgram,
        currentProgramFinish = asset.currentProgramFinish,
        pinProtected = asset.isProtected,
        marking = asset.marking,
        channelType = asset.channelType,
        isFastForwardEnabled = asset.isFastForwardEnabled,
        trailerUrl = asset.trailerUrl.orEmpty(),
        posterUrl = asset.posterUrl.orEmpty(),
        cover = asset.cover,
        prerollUrl = asset.preroll,
        description = asset.description.orEmpty(),
        futureSavedDays = asset.futureSavedDays,
        pastSavedDays = asset.pastSavedDays
    )

    /**
     * Passes an empty provider, then mutates the freshly built preview so isSelected is true only
     * when its uuid equals selectedChannelId; with the default null id no real channel is
     * selected.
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
