/*
 * Builds the ButtonLabel (state, text, icon) for an event's action button from subscriber access,
 * the product that would grant access, the event's lifecycle state and the chosen PlayOptions.
 * Each public method first chooses between a playable branch and a purchase branch. Playable
 * branches share the private extensions below. Purchase branches go through createUnavailableState
 * or the shared buildButtonState and getPriceLabel helpers. Every label built directly here uses
 * the provider's default image, and the class keeps no mutable state.
 */
package app.asset.purchase

import buttonimage.ButtonLabelImageProvider
import app.purchase2.PurchaseOption
import app.resources2.ResourceProvider
import buttonlabel.ButtonLabel
import com.ixdezo.android.domain.model.asset.AssetAccessInfo
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PlayOptions
import com.ixdezo.android.domain.model.content.preview.EventState
import buttontext.ButtonTextKeys
import tv.oneplusone.core.model.purchase.ProductType

class EventButtonMapper(
    private val buttonLabelImageProvider: ButtonLabelImageProvider,
    private val resourcesProvider: ResourceProvider
) {


    /**
     * Only an explicit true opens the playable branch, so null availability is treated like false.
     * The SVOD check reads accessInfo.availableProduct, while the price text reads the separate
     * minimalPriceProduct argument.
     */
    fun createStateForEvent(
        minimalPriceProduct: MinimalPriceProduct?,
        isAvailableForSubscriber: Boolean?,
        eventState: EventState,
        playOptions: PlayOptions,
        accessInfo: AssetAccessInfo
    ): ButtonLabel =
        if (isAvailableForSubscriber == true) {
            ButtonLabel(
                state = playOptions.resolveStateForOptions(),
                text = eventState.resolveEventLabel(playOptions),
                icon = buttonLabelImageProvider.getDefaultImage()
            )
        } else {
            // A subscription product takes priority over a price, so the button uses the
            // ButtonTextKeys.subscribe text rather than an amount.
            if (accessInfo.availableProduct.isSvodProduct()) {
                buildButtonState(
                    subscriptionButtonText = ButtonTextKeys.subscribe,
                    state = PurchaseOption.Subscribe,
                    resourcesProvider = resourcesProvider,
                    imageProvider = buttonLabelImageProvider
                )
            } else {
                // This is null when there is no minimal-price product or it has no price, and
                // getPriceLabel receives that null as is.
                val cost = minimalPriceProduct?.price?.amount
                // This price fallback reports PurchaseOption.Subscribe, not Buy.
                ButtonLabel(
                    state = PurchaseOption.Subscribe,
                    text = getPriceLabel(
                        cost = cost,
                        textKeyRes = ButtonTextKeys.price,
                        resourcesProvider = resourcesProvider
                    ),
                    icon = buttonLabelImageProvider.getDefaultImage()
                )
            }
        }

    /**
     * Returns the same label as createPlaybackState for the same arguments. When the asset is
     * unavailable, the result depends only on createUnavailableState.
     */
    fun createAvailableState(
        playOptions: PlayOptions,
        eventState: EventState,
        assetAccessInfo: AssetAccessInfo
    ): ButtonLabel =
        if (assetAccessInfo.available) {
            ButtonLabel(
                state = playOptions.resolveStateForOptions(),
                text = eventState.resolveEventLabel(playOptions),
                icon = buttonLabelImageProvider.getDefaultImage()
            )
        } else {
            createUnavailableState(assetAccessInfo, playOptions, eventState)
        }

    fun createPlaybackState(
        playOptions: PlayOptions,
        eventState: EventState,
        assetAccessInfo: AssetAccessInfo
    ): ButtonLabel =
        if (assetAccessInfo.available) {
            ButtonLabel(
                state = playOptions.resolveStateForOptions(),
                text = eventState.resolveEventLabel(playOptions),
                icon = buttonLabelImageProvider.getDefaultImage()
            )
        } else {
            createUnavailableState(assetAccessInfo, playOptions, eventState)
        }

    /**
     * In the available case a positive index switches both state and text to continue. For
     * example, index 3 gives Continue with the continueWatching text, while index 0 with MAIN
     * gives WatchEvent with the watch text. The index is ignored when the asset is unavailable.
     */
    fun createIndexedState(
        playOptions: PlayOptions,
        eventState: EventState,
        assetAccessInfo: AssetAccessInfo,
        index: Int
    ): ButtonLabel =
        if (assetAccessInfo.available) {
            ButtonLabel(
                state = playOptions.resolvePlayButtonState(index),
                text = index.resolveLabelForIndex(),
                icon = buttonLabelImageProvider.getDefaultImage()
            )
        } else {
            createUnavailableState(assetAccessInfo, playOptions, eventState)
        }

    /**
     * availableProduct may be null. The when below is an exhaustive expression with no else, so a
     * new ProductType constant will not compile until it gets a branch.
     */
    fun createUnavailableState(
        assetAccessInfo: AssetAccessInfo,
        playOptions: PlayOptions,
        eventState: EventState
    ): ButtonLabel =
        assetAccessInfo.availableProduct.let { minimalPriceProduct ->
            val cost = minimalPriceProduct?.price?.amount
            when (minimalPriceProduct?.productType) {
                // Here EST and TVOD both map to Buy with the plain price text.
                ProductType.EST,
                ProductType.TVOD -> ButtonLabel(
                    state = PurchaseOption.Buy,
                    text = getPriceLabel(
                        cost = cost,
                        textKeyRes = ButtonTextKeys.price,
                        resourcesProvider = resourcesProvider
                    ),
                    icon = buttonLabelImageProvider.getDefaultImage()
                )

                ProductType.SVOD -> ButtonLabel(
                    state = PurchaseOption.Subscribe,
                    text = getPriceLabel(
                        cost = cost,
                        textKeyRes = ButtonTextKeys.subscriptionPrice,
                        resourcesProvider = resourcesProvider
                    ),
                    icon = buttonLabelImageProvider.getDefaultImage()
                )

                // With no product at all the state is still Subscribe, but the text is the plain
                // watch text with no amount.
                null -> {
                    ButtonLabel(
                        state = PurchaseOption.Subscribe,
                        text = resourcesProvider.getStringOrEmpty(ButtonTextKeys.watch),
                        icon = buttonLabelImageProvider.getDefaultImage()
                    )
                }

                // Free and ad-supported products count as playable even though the asset is
                // unavailable, so they reuse the available branches' state and text.
                ProductType.AVOD,
                ProductType.FREE -> ButtonLabel(
                    state = playOptions.resolveStateForOptions(),
                    text = eventState.resolveEventLabel(playOptions),
                    icon = buttonLabelImageProvider.getDefaultImage()
                )
            }
        }

    /**
     * Resolves the text label for the given event state and play options.
     * @param playOptions Helps choose between play live event or event on trailer
     */
    private fun EventState.resolveEventLabel(
        playOptions: PlayOptions
    ): String = when (this) {
        is EventState.ComingSoon -> {
            // For an upcoming event, CHANNEL, UNKNOWN and NOTHING all fall back to the comingSoon
            // text.
            when (playOptions) {
                PlayOptions.MAIN -> resourcesProvider.getStringOrEmpty(ButtonTextKeys.watch)

                PlayOptions.TRAILER -> resourcesProvider.getStringOrEmpty(ButtonTextKeys.trailer)

                else -> resourcesProvider.getStringOrEmpty(ButtonTextKeys.comingSoon)
            }
        }

        is EventState.Live -> {
            // While live, only MAIN shows watch, and every other option, TRAILER included, shows
            // liveEvent.
            when (playOptions) {
                PlayOptions.MAIN -> resourcesProvider.getStringOrEmpty(ButtonTextKeys.watch)

                else -> resourcesProvider.getStringOrEmpty(ButtonTextKeys.liveEvent)
            }
        }

        is EventState.Recorded -> resourcesProvider.getStringOrEmpty(ButtonTextKeys.watch)
    }

    /**
     * This is a member extension, so it is callable only with an EventButtonMapper in scope. The
     * when has no else, so a new PlayOptions constant needs a branch here.
     */
    fun PlayOptions.resolveStateForOptions(): PurchaseOption =
        when (this) {
            PlayOptions.MAIN,
            PlayOptions.TRAILER,
            PlayOptions.CHANNEL -> PurchaseOption.WatchEvent

            PlayOptions.UNKNOWN,
            PlayOptions.NOTHING -> PurchaseOption.None
        }

    /**
     * Zero or a negative index falls back to resolveStateForOptions. The > 0 threshold must match
     * resolveLabelForIndex so that state and text agree.
     */
    private fun PlayOptions.resolvePlayButtonState(index: Int): PurchaseOption {
        return if (index > 0) {
            PurchaseOption.Continue
        } else {
            this.resolveStateForOptions()
        }
    }

    /**
     * For example, both -1 and 0 give the watch text.
     */
    private fun Int.resolveLabelForIndex(): String {
        return if (this > 0) {
            resourcesProvider.getStringOrEmpty(ButtonTextKeys.continueWatching)
        } else {
            resourcesProvider.getStringOrEmpty(ButtonTextKeys.watch)
        }
    }

}
