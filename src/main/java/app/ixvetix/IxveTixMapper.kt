/*
 * Maps domain assets into two UI models: poster tiles and VOD previews. Both ask posterTypeMapper
 * for a poster type using the content group provider paired with the asset type. Posters reduce
 * that result to horizontal or vertical, which also picks the image URL. Poster purchase state
 * comes from PurchaseStateMapper, fed session flags and the asset's price data. Previews use the
 * base class's toPreviewPurchaseState and createPaymentLabel instead. The mappings are member
 * extensions, so callers must have the mapper in scope, for example inside with(mapper).
 */
package app.ixvetix

import app.content.poster.AssetTypeToContentTypeMapper
import app.content.poster.BasePosterTypeMapper
import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.R
import paymentlabel.PaymentLabelUiMapper
import poster.PosterViewUi
import purchase.PurchaseStateMapper
import purchasestate.PurchaseStateInput
import tv.oneplusone.core.model.purchase.PurchaseState
import tv.oneplusone.core.ui.components.poster.PosterContent
import tv.oneplusone.core.ui.components.poster.PosterType
import tv.oneplusone.core.ui.utils.AssetUrlResolver
import session.UserSessionState

class IxveTixMapper(
    paymentLabelUiMapper: PaymentLabelUiMapper,
    userSessionState: UserSessionState,
    private val posterTypeMapper: BasePosterTypeMapper,
    private val contentTypeMapper: AssetTypeToContentTypeMapper,
    private val resourceProvider: ResourceProvider,
    private val purchaseStateResolver: PurchaseStateMapper,
    private val assetUrlResolver: AssetUrlResolver
) : IxveTixMapperBase(paymentLabelUiMapper, userSessionState) {

    /**
     * The payment label type prefers the cheapest product's type and falls back to the asset's own
     * label type. A null isPurchased is treated as purchased.
     */
    private fun resolvePurchaseState(asset: Asset): PurchaseState = asset.run {
        purchaseStateResolver.map(
            PurchaseStateInput(
                isVodSubscriptionPlatform = userSessionState.isVodSubscriptionPlatform(),
                isGuestSession = userSessionState.isGuestSession(),
                isPartnerServport = userSessionState.isPartnerServport(),
                isServportSession = userSessionState.isServportSession(),
                assetPaymentLabelType = minimalPriceProduct?.productType ?: paymentLabel.type,
                isPurchased = this.isPurchased ?: true
            )
        )
    }

    /**
     * For example, with provider "epg" a title gains a space and the localized epg string; any
     * other provider leaves the title unchanged.
     */
    fun String.withProviderSuffix(provider: String): String =
        if (provider == "epg") "$this ${resourceProvider.getStringOrEmpty(R.string.epg)}" else this

    fun Asset.toPosterItem(cgProvider: String, contentGroupType: ContentGroup.Type): PosterViewUi {
        // Both horizontal variants collapse to Horizontal; every other mapped type, including
        // unknown ones, becomes Vertical.
        val posterType = when (posterTypeMapper.mapSingle(cgProvider to type)) {
            ContentGroup.PosterType.HORIZONTAL, ContentGroup.PosterType.HORIZONTAL_SMALL -> PosterType.Horizontal
            else -> PosterType.Vertical
        }
        return PosterViewUi(
            id = uuid,
            title = name,
            imageUrl = when (posterType) {
                PosterType.Vertical -> assetUrlResolver.getVerticalUrl(imagePool)
                PosterType.Horizontal -> assetUrlResolver.getHorizontalUrl(imagePool)
            },
            progress = progress ?: 0,
            posterType = posterType,
            posterContent = PosterContent.VodContent(
                providerLogo = providerLogo
            ),
            showLabel = notRecommended == true && contentGroupType == ContentGroup.Type.RECOMMENDATIONS,
            purchaseState = resolvePurchaseState(this)
        )
    }

    /**
     * Unlike posters, a preview keeps the unreduced poster type and carries both image URLs. Its
     * background URL is an empty string when there is no image pool or no background.
     */
    fun Asset.toVodPreview(cgAppearanceType: ContentGroup.AppearanceType, cgProvider: String) = VodPreview(
        id = uuid,
        contentType = contentTypeMapper.toContentType(type),
        providerName = resolveProviderName(providerName),
        providerLogo = providerLogo,
        posterType = posterTypeMapper.mapSingle(cgProvider to type),
        title = name.withProviderSuffix(providerName),
        purchaseState = toPreviewPurchaseState(this.isPurchased),
        verticalImageUrl = assetUrlResolver.getVerticalUrl(this.imagePool),
        horizontalImageUrl = assetUrlResolver.getHorizontalUrl(this.imagePool),
        bgImageUrl = this.imagePool?.getBackgroundUrl().orEmpty(),
        progress = progress ?: 0,
        paymentLabel = createPaymentLabel(this),
        isProtected = isProtected
    )
}
