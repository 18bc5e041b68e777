/*
 * Chooses the ButtonLabel for an asset's main button from subscriber availability, SVOD packages,
 * purchase state, the cheapest product and viewing progress. createStateForPackages checks these
 * in that order and passes available assets to createPurchaseState. createPurchaseState either
 * shows watch or continue, or offers buy, rent or subscribe keyed on the product type. The private
 * AssetType extensions decide between watch and continue: movies by a positive position, every
 * other type by the LastViewed progress flag. Unlike EventButtonMapper, the purchase branch picks
 * its icon by product type.
 */
package app.asset.purchase

import buttonimage.ButtonLabelImageProvider
import app.purchase2.PurchaseOption
import app.resources2.ResourceProvider
import buttonlabel.ButtonLabel
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.content.preview.IxveTix
import buttontext.ButtonTextKeys
import tv.oneplusone.core.model.purchase.ProductType

class PurchaseButtonMapper(
    private val buttonLabelImageProvider: ButtonLabelImageProvider,
    private val resourcesProvider: ResourceProvider
) {
    /**
     * The early returns fix the priority. Explicit subscriber availability wins even when an SVOD
     * package exists, and an SVOD package then beats the price fallback. Null availability counts
     * as unavailable.
     */
    fun createStateForPackages(
        paymentPackages: List<*>,
        minimalPriceProduct: MinimalPriceProduct?,
        isAvailableForSubscriber: Boolean?,
        assetType: Asset.AssetType,
        position: Int,
        lastViewed: LastViewed,
        isSubscribed: Boolean,
        purchaseState: IxveTix.PurchaseState
    ): ButtonLabel {
        if (isAvailableForSubscriber == true) {
            return createPurchaseState(
                purchaseState,
                minimalPriceProduct,
                assetType,
                position,
                lastViewed,
                isSubscribed
            )
        }
        if (paymentPackages.hasSvodPackage()) {
            return buildButtonState(
                subscriptionButtonText = ButtonTextKeys.subscribe,
                state = PurchaseOption.Subscribe,
                resourcesProvider = resourcesProvider,
                imageProvider = buttonLabelImageProvider
            )
        }
        // This is null when there is no minimal-price product or it has no price. The fallback
        // state is Subscribe whatever the product type.
        val cost = minimalPriceProduct?.price?.amount
        return ButtonLabel(
            state = PurchaseOption.Subscribe,
            text = getPriceLabel(
                cost = cost,
                textKeyRes = ButtonTextKeys.price,
                resourcesProvider = resourcesProvider
            ),
            icon = buttonLabelImageProvider.getDefaultImage()
        )
    }

    /**
     * Only PurchaseState.AVAILABLE skips the product check, and any other state is resolved from
     * minimalPriceProduct.productType.
     */
    fun createPurchaseState(
        purchaseState: IxveTix.PurchaseState,
        minimalPriceProduct: MinimalPriceProduct?,
        assetType: Asset.AssetType,
        position: Int,
        lastViewed: LastViewed,
        isSubscribed: Boolean
    ): ButtonLabel = when (purchaseState) {
        IxveTix.PurchaseState.AVAILABLE ->
            ButtonLabel(
                state = assetType.resolveButtonState(position, lastViewed),
                text = assetType.resolveButtonLabel(position, lastViewed, isSubscribed),
                icon = buttonLabelImageProvider.getDefaultImage()
            )

        else -> {
            val cost = minimalPriceProduct?.price?.amount
            val productType = minimalPriceProduct?.productType
            // This when is the value of the else branch and has no else of its own, so a new
            // ProductType constant will not compile until it gets a branch.
            when (productType) {
                ProductType.EST -> ButtonLabel(
                    state = PurchaseOption.Buy,
                    text = getPriceLabel(
                        cost = cost,
                        textKeyRes = ButtonTextKeys.price,
                        resourcesProvider = resourcesProvider
                    ),
                    icon = buttonLabelImageProvider.getImage(productType)
                )

                ProductType.SVOD -> ButtonLabel(
                    state = PurchaseOption.Subscribe,
                    text = getPriceLabel(
                        cost = cost,
                        textKeyRes = ButtonTextKeys.subscriptionPrice,
                        resourcesProvider = resourcesProvider
                    ),
                    icon = buttonLabelImageProvider.getImage(productType)
                )

                // TVOD is a rental here, whereas EventButtonMapper maps it to Buy.
                ProductType.TVOD -> ButtonLabel(
                    state = PurchaseOption.Rent,
                    text = getPriceLabel(
                        cost = cost,
                        textKeyRes = ButtonTextKeys.price,
                        resourcesProvider = resourcesProvider
                    ),
                    icon = buttonLabelImageProvider.getImage(productType)
                )

                // Free and ad-supported products still get watch or continue, even when the
                // purchase state is not AVAILABLE.
                ProductType.AVOD,
                ProductType.FREE -> ButtonLabel(
                    state = assetType.resolveButtonState(position, lastViewed),
                    text = assetType.resolveButtonLabel(position, lastViewed, isSubscribed),
                    icon = buttonLabelImageProvider.getImage(productType)
                )

                // Without a product the text uses the noProduct key, and the icon is requested for
                // a null type.
                null -> ButtonLabel(
                    state = PurchaseOption.Subscribe,
                    text = resourcesProvider.getStringOrEmpty(ButtonTextKeys.noProduct),
                    icon = buttonLabelImageProvider.getImage(null)
                )
            }
        }
    }

    /**
     * Skips every availability and product check and always yields a watch or continue button.
     */
    fun createAssetState(
        assetType: Asset.AssetType,
        position: Int,
        lastViewed: LastViewed,
        isSubscribed: Boolean
    ): ButtonLabel = ButtonLabel(
        state = assetType.resolveButtonState(position, lastViewed),
        text = assetType.resolveButtonLabel(position, lastViewed, isSubscribed),
        icon = buttonLabelImageProvider.getDefaultImage()
    )

    /**
     * Movies ignore seriesLastViewed, and other types ignore position. For example, an episode at
     * position 120 with no watch progress gives Watch, while a movie at position 120 gives
     * Continue.
     */
    private fun Asset.AssetType.resolveButtonState(
        position: Int,
        seriesLastViewed: LastViewed
    ): PurchaseOption = when (this) {
        Asset.AssetType.MOVIE -> {
            if (position > 0) {
                PurchaseOption.Continue
            } else {
                PurchaseOption.Watch
            }
        }

        else -> {
            if (seriesLastViewed.hasWatchProgress) {
                PurchaseOption.Continue
            } else {
                PurchaseOption.Watch
            }
        }
    }

    /**
     * Must follow the same conditions as resolveButtonState so that text matches state.
     * isSubscribed matters only for non-movie assets without progress.
     */
    private fun Asset.AssetType.resolveButtonLabel(
        position: Int,
        seriesLastViewed: LastViewed,
        isSubscribed: Boolean
    ): String = when (this) {
        Asset.AssetType.MOVIE -> {
            if (position > 0) {
                resourcesProvider.getStringOrEmpty(ButtonTextKeys.continueWatching)
            } else {
                resourcesProvider.getStringOrEmpty(ButtonTextKeys.watch)
            }
        }

        else -> {
            if (seriesLastViewed.hasWatchProgress) {
                resourcesProvider.getStringOrEmpty(ButtonTextKeys.continueWatching)
            } else {
                resolveWatchLabel(isSubscribed)
            }
        }
    }

    private fun resolveWatchLabel(isSubscribed: Boolean): String {
        return if (isSubscribed) {
            resourcesProvider.getStringOrEmpty(ButtonTextKeys.watchSubscribed)
        } else {
            resourcesProvider.getStringOrEmpty(ButtonTextKeys.watch)
        }
    }
}
