/*
 * Turns live assets and live channels into preview and card models, adding a test-purchase
 * override and session-dependent purchase logic on top of the shared base. Tile cards take their
 * purchase state from the injected purchase state mapper. Previews use the base class's
 * purchaseStateOf, fed by the test override. toSelectedChannelPreview builds on toChannelPreview
 * and then marks the selection on the result.
 */
package app.ixvetix

import app.avocado.TestChannelNumber
import app.avocado.TestPurchaseConfig
import app.channel.card.ChannelCardUi
import app.content.poster.AppearanceTypePosterMapper
import app.content.poster.AssetTypeToContentTypeMapper
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.LivePreview
import paymentinput.PaymentLabelInput
import paymentlabel.PaymentLabelUiMapper
import purchase.PurchaseStateMapper
import purchasestate.PurchaseStateInput
import session.UserSessionState
import tv.oneplusone.core.model.purchase.PurchaseState

/**
 * Maps live [Asset] and [LiveChannel] models to [LivePreview] and [ChannelCardUi].
 */
internal class LivePreviewMapper(
    paymentLabelUiMapper: PaymentLabelUiMapper,
    userSessionState: UserSessionState,
    private val posterTypeMapper: AppearanceTypePosterMapper,
    private val contentTypeMapper: AssetTypeToContentTypeMapper,
    private val testConfig: TestPurchaseConfig,
    private val purchaseStateResolver: PurchaseStateMapper
) : IxveTixMapperBase(paymentLabelUiMapper, userSessionState) {

    /**
     * Builds the same input as the base createPaymentLabel, with the minimal price product type
     * first and a null isPurchased counted as purchased. toLivePreview uses this extension, while
     * toChannelPreview uses the base helper.
     */
    private fun Asset.resolvePaymentLabel() = PaymentLabelInput(
        isVodSubscriptionPlatform = userSessionState.isVodSubscriptionPlatform(),
        isGuestSession = userSessionState.isGuestSession(),
        isPartnerServport = userSessionState.isPartnerServport(),
        isServportSession = userSessionState.isServportSession(),
        assetPaymentLabelType = minimalPriceProduct?.productType ?: paymentLabel.type,
        isPurchased = isPurchased ?: true
    ).let { paymentLabelMapper.map(it) }

    /**
     * Mirrors the payment label input but feeds the purchase state mapper. A null isPurchased is
     * passed as true, so an asset with unknown purchase status is treated as purchased here.
     */
    private fun Asset.resolvePurchaseState(): PurchaseState {
        val assetPurchaseInput = PurchaseStateInput(
            isVodSubscriptionPlatform = userSessionState.isVodSubscriptionPlatform(),
            isGuestSession = userSessionState.isGuestSession(),
            isPartnerServport = userSessionState.isPartnerServport(),
            isServportSession = userSessionState.isServportSession(),
            assetPaymentLabelType = minimalPriceProduct?.productType ?: paymentLabel.type,
            isPurchased = isPurchased ?: true
        )
        return purchaseStateResolver.map(assetPurchaseInput)
    }

    // Test channels configured as purchased are reported as purchased
    private fun resolvePurchased(assetPurchased: Boolean?, assetNumber: Int?): Boolean? = when {
        // All three conditions must hold. The number is turned into text before the lookup, so a
        // null number becomes the string "null". When the override does not apply, the asset's own
        // flag passes through unchanged, including null.
        testConfig.isEnabled &&
            testConfig.isPurchasedOnce &&
            testConfig.testChannelNumbers.contains(TestChannelNumber(assetNumber.toString())) -> true

        else -> assetPurchased
    }

    /**
     * The image falls back to an empty string when there is no image pool or URL. The purchase
     * state comes from the injected mapper, not from purchaseStateOf.
     */
    fun toTileItem(asset: Asset): ChannelCardUi = ChannelCardUi(
        assetUuid = asset.uuid,
        assetTitle = asset.name,
        assetImage = asset.imagePool?.defaultImageUrl() ?: "",
        purchaseState = asset.resolvePurchaseState()
    )

    /**
     * The poster is always square, with an empty subtitle and vertical image and no recording. A
     * missing number gives empty text and -1; number 5 gives "№ 5" and 5. Age text that is not a
     * number becomes null.
     */
    fun toLivePreview(asset: Asset): LivePreview = LivePreview(
        assetUuid = asset.uuid,
        assetType = contentTypeMapper.toContentType(asset.type),
        providerName = orEmpty(asset.providerName),
        providerLogo = asset.providerLogo,
        posterType = ContentGroup.PosterType.SQUARE,
        assetTitle = asset.name,
        assetSubtitle = "",
        assetImage = asset.imagePool?.defaultImageUrl().orEmpty(),
        assetImageVertical = "",
        numberText = asset.number?.let { "№ $it" }.orEmpty(),
        numberValue = asset.number ?: -1,
        isRecordAvailable = false,
        isFavorite = asset.isFavorite ?: false,
        purchaseState = purchaseStateOf(resolvePurchased(asset.isPurchased, asset.number)),
        isProtected = asset.isProtected,
        paymentLabel = asset.resolvePaymentLabel(),
        previewUrl = asset.trailerUrl,
        posterUrl = asset.posterUrl,
        isChannelNotFavoriteAvailable = asset.isFastForwardEnabled,
        minAge = asset.ageRestriction?.toIntOrNull()
    )

    /**
     * Unlike toLivePreview, the poster type here follows the content group's appearance type.
     * Recording availability comes from catch-up, and the payment label comes from the base
     * helper.
     */
    fun toChannelPreview(
        asset: LiveChannel,
        cgAppearanceType: ContentGroup.AppearanceType,
        cgProvider: String
    ): LivePreview = LivePreview(
        assetUuid = asset.uuid,
        assetType = contentTypeMapper.toContentType(asset.type),
        assetTitle = asset.name,
        assetSubtitle = "",
        assetImage = asset.imagePool?.defaultImageUrl().orEmpty(),
        assetImageVertical = "",
        numberText = asset.number?.let { "№ $it" }.orEmpty(),
        numberValue = asset.number ?: -1,
        isFavorite = asset.isFavorite ?: false,
        purchaseState = purchaseStateOf(resolvePurchased(asset.isPurchased, asset.number)),
        providerName = orEmpty(asset.providerName),
        isProtected = asset.isProtected,
        paymentLabel = createPaymentLabel(asset),
        posterType = posterTypeMapper.toPosterType(cgAppearanceType),
        previewUrl = asset.trailerUrl,
        posterUrl = asset.posterUrl,
        isRecordAvailable = asset.isCatchupEnable,
        currentProgram = asset.currentProgram,
        currentProgramFinish = asset.currentProgramFinish,
        providerLogo = asset.providerLogo,
        marking = asset.marking,
        channelType = asset.channelType,
        channelCover = asset.cover,
        prerollAdsParams = asset.preroll,
        isChannelNotFavoriteAvailable = asset.isFastForwardEnabled,
        description = asset.description,
        futureSavedDays = asset.futureSavedDays,
        pastSavedDays = asset.pastSavedDays,
        minAge = asset.ageRestriction?.toIntOrNull()
    )

    /**
     * Passes an empty provider, then sets isSelected on the built preview. With the default null
     * id, the flag is true only if the asset's uuid is also null.
     */
    fun toSelectedChannelPreview(
        asset: LiveChannel,
        cgAppearanceType: ContentGroup.AppearanceType,
        selectedChannelId: String? = null
    ): LivePreview = toChannelPreview(asset, cgAppearanceType, "").apply {
        this.isSelected = asset.uuid == selectedChannelId
    }
}
