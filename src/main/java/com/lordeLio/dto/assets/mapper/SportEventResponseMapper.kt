/*
 * Turns a sport event network response into the domain SportEvent, copying plain fields,
 * defaulting missing optional ones, and handing participants, channel info, parental rating,
 * payment labels and minimal prices to the injected mappers. Access info takes priority over the
 * response's own payment data. When it is present, it decides the payment label, its available
 * product becomes the minimal-price product, and its available flag replaces the purchased flag.
 * Product-type and device-type strings that match no enum constant fall back to SVOD and
 * DeviceType.Unknown instead of throwing.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.AccessInfoResponse
import com.ixdezo.android.wildfire.network.model.assets.SportEventResponse
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.PlayOptions
import com.ixdezo.android.domain.model.asset.event.EventBroadcastState
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.menu.service.Price
import tv.oneplusone.core.model.purchase.ProductType
import com.ixdezo.android.domain.model.types.DevicePool
import com.ixdezo.android.domain.model.types.DeviceType

class SportEventResponseMapper(
        private val minimalPriceResponseMapper: MinimalPriceResponseMapper,
        private val paymentLabelResponseMapper: PaymentLabelResponseMapper,
        private val participantResponseMapper: ParticipantResponseMapper,
        private val eventChannelInfoResponseMapper: EventChannelInfoResponseMapper,
        private val ageRatingResponseMapper: ParentalRatingResponseMapper
) : Mapper<SportEventResponse, SportEvent> {
    /**
     * Prefers the product offered in access info, whose price amount is converted with toInt; a
     * missing price becomes amount 0 with an empty currency. Only when access info has no
     * available product does the response's minimalPriceProduct go through
     * minimalPriceResponseMapper, and the result is null if that is absent too.
     */
    private fun mapMinimalPriceProduct(source: SportEventResponse): MinimalPriceProduct? {
        val availableProduct = source.accessInfo?.availableProduct
        if (availableProduct != null) {
            val productType: ProductType = try {
                // valueOf throws for any name outside PaymentLabel.Type, and catching Throwable
                // turns that, or any other failure here, into SVOD, so an unfamiliar product type
                // still yields a priced product.
                PaymentLabel.Type.valueOf(availableProduct.productType).relevantProductType
            } catch (e: Throwable) {
                ProductType.SVOD
            }

            return MinimalPriceProduct(
                    price = Price(
                            availableProduct.price?.amount?.toInt() ?: 0,
                            availableProduct.price?.currency ?: ""
                    ),
                    productType = productType
            )
        }

        return source.minimalPriceProduct?.let { minimalPriceResponseMapper.mapSingle(it) }
    }

    /**
     * Throws NullPointerException when id, name or eventAiringTime is null, and valueOf throws
     * when the broadcast state name has no EventBroadcastState constant; a null playOptions is
     * looked up as UNKNOWN. Null provider name and image URL become empty strings, a null end time
     * becomes 0 and null countries become an empty list.
     */
    override fun mapSingle(source: SportEventResponse) =
            SportEvent(
                    uuid = source.id!!,
                    name = source.name!!,
                    providerName = source.providerName ?: "",
                    deviceTypePool = DevicePool(source.allowedDevices?.map { value ->
                        try {
                            DeviceType.valueOf(value)
                        } catch (e: Throwable) {
                            // Each unrecognised device name is kept as Unknown rather than
                            // dropped, so the pool has one entry per allowed device; a null list
                            // gives an empty pool.
                            DeviceType.Unknown
                        }
                    } ?: listOf()),
                    isLiked = source.isLiked,
                    likeCount = source.likesCount,
                    isDisliked = source.isDisliked,
                    dislikeCount = source.dislikeCount,
                    notRecommended = source.notRecommended,
                    isPurchased = source.accessInfo?.available ?: source.purchased,
                    isProtected = source.isProtected,
                    paymentLabel = mapPaymentLabel(source),
                    minimalPriceProduct = mapMinimalPriceProduct(source),
                    imageUrl = source.imageUrl ?: "",
                    description = source.description,
                    shortDescription = source.shortDescription,
                    eventAiringTimestamp = source.eventAiringTime!!,
                    eventAiringEndTimestamp = source.eventAiringEndTime ?: 0L,
                    eventLocation = source.eventLocation,
                    countries = source.countries ?: emptyList(),
                    participants = participantResponseMapper.mapList(source.participants),
                    relatedEpgProgramInfo = source.eventEpgProgramInfo?.let {
                        eventChannelInfoResponseMapper.mapSingle(it)
                    },
                    broadcastState = EventBroadcastState.valueOf(source.broadcastState.name),
                    playOption = PlayOptions.valueOf(source.playOptions?.name ?: "UNKNOWN"),
                    durationSec = source.duration,
                    lastLocationSec = source.lastLocation,
                    ageRating = ageRatingResponseMapper.mapSingle(source.parentalRating)
            )

    /**
     * Uses access info whenever it is present, even when that yields DEFAULT, and only otherwise
     * looks at the response's own paymentLabel.
     */
    private fun mapPaymentLabel(source: SportEventResponse): PaymentLabel = when {
        source.accessInfo != null -> mapPaymentLabel(source.accessInfo!!)
        source.paymentLabel != null -> paymentLabelResponseMapper.mapSingle(source.paymentLabel!!)
        else -> PaymentLabel.DEFAULT
    }

    private fun mapPaymentLabel(accessInfoResponse: AccessInfoResponse): PaymentLabel =
            when {
                // For an offered product the label carries zero time left and no viewing
                // permission; this branch wins over purchasedProduct when both are set.
                accessInfoResponse.availableProduct != null -> PaymentLabel(
                        productType = try {
                            PaymentLabel.Type.valueOf(accessInfoResponse.availableProduct.productType).relevantProductType
                        } catch (e: Throwable) {
                            ProductType.SVOD
                        },
                        productId = accessInfoResponse.availableProduct.productId,
                        timeLeftMs = 0L,
                        viewingPermitted = false
                )

                // A purchased product keeps its remaining time, 0 when null, and takes viewing
                // permission from the access info's available flag.
                accessInfoResponse.purchasedProduct != null -> PaymentLabel(
                        productType = try {
                            PaymentLabel.Type.valueOf(accessInfoResponse.purchasedProduct.productType).relevantProductType
                        } catch (e: Throwable) {
                            ProductType.SVOD
                        },
                        productId = accessInfoResponse.purchasedProduct.productId,
                        timeLeftMs = accessInfoResponse.purchasedProduct.timeLeft ?: 0L,
                        viewingPermitted = accessInfoResponse.available
                )

                else -> PaymentLabel.DEFAULT
            }
}
