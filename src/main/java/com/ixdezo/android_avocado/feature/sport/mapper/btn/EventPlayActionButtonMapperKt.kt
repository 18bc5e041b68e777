/*
 * Converts an event model into SportEventDetails, maps play options to button actions and turns an
 * AssetPlay into a PlayButtonState for the mapper class. The JvmName annotation fixes the
 * generated class name seen by Java callers.
 */
@file:JvmName("EventPlayActionButtonMapperKt")

package com.ixdezo.android_avocado.feature.sport.mapper.btn

import com.ixdezo.android.domain.model.asset.PlayOptions
import com.ixdezo.android.domain.model.menu.service.Price
import tv.oneplusone.core.model.purchase.ProductType
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayButtonState
import com.ixdezo.android_avocado.feature.sport.data.EventModel

/**
 * The purchase flag decides access. An unpurchased event gets an offered product whose price
 * defaults to Price(0) and type to SVOD. A purchased event gets a purchased product with id and
 * type. The other slot is null in each case.
 */
fun EventModel.toSportEventDetails(): SportEventDetails {
    val eventState = eventState
    val playOptions = playOptions
    // A missing last-viewed record counts as position 0, which the mapper treats as not started.
    val lastLocationMsg = lastViewed?.lastLocation ?: 0
    val purchaseInfo = if (!isPurchased) {
        AssetAccessInfoProduct(
            price = minimalPriceProduct?.price ?: Price(0),
            productType = minimalPriceProduct?.productType ?: ProductType.SVOD
        )
    } else {
        null
    }
    val purchaseTillInfo = if (isPurchased) {
        AssetAccessInfoProduct(
            productId = paymentLabel?.productId,
            productType = minimalPriceProduct?.productType
        )
    } else {
        null
    }
    val assetAccessInfo = EventAccessInfo(
        available = isPurchased,
        availableProduct = purchaseInfo,
        purchasedProduct = purchaseTillInfo
    )
    return SportEventDetails(
        eventState = eventState,
        playOptions = playOptions,
        assetAccessInfo = assetAccessInfo,
        lastLocation = lastLocationMsg
    )
}

/**
 * Every playable option maps to WATCH_EVENT, while NOTHING and UNKNOWN map to NONE.
 */
fun PlayOptions.toAssetPlayButtonAction(): AssetPlayButtonAction =
    when (this) {
        PlayOptions.NOTHING, PlayOptions.UNKNOWN -> AssetPlayButtonAction.NONE
        PlayOptions.TRAILER, PlayOptions.CHANNEL, PlayOptions.MAIN -> AssetPlayButtonAction.WATCH_EVENT
    }

/**
 * Drops the button action, so only the icon and text reach the state.
 */
fun AssetDetailsAction.AssetPlay.toPlayButtonState(): PlayButtonState =
    PlayButtonState(
        iconId = playActionIcon,
        title = playActionText
    )
