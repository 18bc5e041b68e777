package com.ixdezo.android_avocado.util

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBannerData
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.billing.PromoBannerCreator
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPageType
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android_avocado.feature.subscription.external.banner.light_start.LightStartBanner
import com.ixdezo.android_avocado.feature.subscription.external.banner.super_power.SuperPowerBanner
import com.ixdezo.android_avocado.feature.subscription.external.banner.super_power_b2b.SuperPowerB2BBanner
import com.ixdezo.android_avocado.feature.subscription.external.banner.super_power_plus.SuperPowerPlusBanner
import com.ixdezo.android_avocado.feature.subscription.external.banner.super_power_state2.SuperPowerState2Banner

/**
 * Builds the promo banner for each PromoOrderType. It combines fixed resource strings with fields
 * from the AvailableOrder, which may be null.
 */
class AvocadoPromoBannerCreator(
    private val resourcesProvider: ResourcesProvider, private val promoOrderIdProvider: PromoOrderIdProvider
) : PromoBannerCreator<AvocadoPromoBanner> {

    private fun createBannerData(
        bannerType: PromoOrderType, description: String, image: String, thankYouPageType: ThankYouPageType
    ): AvocadoPromoBannerData {
        // This when is exhaustive, so a new PromoOrderType value needs a branch here and another
        // in createPromoBannerItem.
        return when (bannerType) {
            PromoOrderType.LIGHT_START -> {
                // LIGHT_START is the only type with decline button text. Every SUPER_POWER variant
                // passes an empty declineBtnText.
                AvocadoPromoBannerData(
                    title = resourcesProvider.getStringOrEmpty(R.string.light_start_banner_title),
                    bgImageUrl = resourcesProvider.getStringOrEmpty(R.string.light_start_banner_bg_image_url),
                    subtitle = resourcesProvider.getStringOrEmpty(R.string.light_start_banner_description),
                    acceptBtnText = resourcesProvider.getStringOrEmpty(R.string.light_start_banner_accept_button_text),
                    declineBtnText = resourcesProvider.getStringOrEmpty(R.string.light_start_banner_close_button_text),
                    description = description,
                    thankYouPageType = thankYouPageType
                )
            }

            PromoOrderType.SUPER_POWER -> {
                AvocadoPromoBannerData(
                    title = resourcesProvider.getStringOrEmpty(R.string.super_power_banner_title),
                    bgImageUrl = resourcesProvider.getStringOrEmpty(R.string.super_power_banner_bg_image_url),
                    subtitle = resourcesProvider.getStringOrEmpty(R.string.super_power_banner_subtitle),
                    acceptBtnText = resourcesProvider.getStringOrEmpty(R.string.super_power_connect),
                    declineBtnText = "",
                    description = description,
                    thankYouPageType = thankYouPageType
                )
            }

            // SUPER_POWER_PLUS also has an empty subtitle. Its text comes only from the
            // description.
            PromoOrderType.SUPER_POWER_PLUS -> {
                AvocadoPromoBannerData(
                    title = resourcesProvider.getStringOrEmpty(R.string.super_power_plus_banner_title),
                    bgImageUrl = resourcesProvider.getStringOrEmpty(R.string.super_power_plus_banner_bg_image_url),
                    subtitle = "",
                    acceptBtnText = resourcesProvider.getStringOrEmpty(R.string.super_power_plus_about),
                    declineBtnText = "",
                    description = description,
                    thankYouPageType = thankYouPageType
                )
            }

            PromoOrderType.SUPER_POWER_STATE_2 -> {
                AvocadoPromoBannerData(
                    title = resourcesProvider.getStringOrEmpty(R.string.super_power_state2_title),
                    bgImageUrl = resourcesProvider.getStringOrEmpty(R.string.super_power_banner_state2_bg_image_url),
                    subtitle = resourcesProvider.getStringOrEmpty(R.string.super_power_state2_description),
                    acceptBtnText = resourcesProvider.getStringOrEmpty(R.string.super_power_state2_connect),
                    declineBtnText = "",
                    description = description,
                    thankYouPageType = thankYouPageType
                )
            }

            // B2B reuses the plain SUPER_POWER background image URL resource.
            PromoOrderType.SUPER_POWER_B2B -> {
                AvocadoPromoBannerData(
                    title = resourcesProvider.getStringOrEmpty(R.string.super_power_b2b_header),
                    bgImageUrl = resourcesProvider.getStringOrEmpty(R.string.super_power_banner_bg_image_url),
                    subtitle = resourcesProvider.getStringOrEmpty(R.string.super_power_b2b_desc),
                    acceptBtnText = resourcesProvider.getStringOrEmpty(R.string.super_power_b2b_connect),
                    declineBtnText = "",
                    description = description,
                    thankYouPageType = thankYouPageType
                )
            }

            // createPromoBannerItem throws on NONE before getting here. This branch only keeps the
            // when exhaustive.
            PromoOrderType.NONE -> {
                throw IllegalArgumentException("Invalid promo type")
            }
        }
    }

    /**
     * With a null order, the banner gets an empty description, ThankYouPageType.UNKNOWN, a null
     * thankYouPage and status AVAILABLE.
     */
    private fun createLightStartBanner(availableOrderItem: AvailableOrder?): AvocadoPromoBanner {
        // LIGHT_START takes the payment id. SUPER_POWER_PLUS takes the promo id, and the other
        // types take the product id.
        val promoId = promoOrderIdProvider.getOrderId()
        val type = PromoOrderType.LIGHT_START
        val description = availableOrderItem?.fullDesc ?: ""
        val image = availableOrderItem?.image ?: "EmptyImage"
        val thankYouPageType = availableOrderItem?.thankYouPageType ?: ThankYouPageType.UNKNOWN

        val data = createBannerData(
            bannerType = type,
            description = description,
            image = image,
            thankYouPageType = thankYouPageType
        )

        // id is always 0 for every banner built here. Banners differ by promoViewId and type.
        return LightStartBanner(
            id = 0,
            promoViewId = promoId,
            data = data,
            thankYouPage = availableOrderItem?.thankYouPage,
            status = availableOrderItem?.status ?: Order.Status.AVAILABLE,
            type = type
        )
    }

    private fun createSuperPowerB2BBanner(availableOrderItem: AvailableOrder?): AvocadoPromoBanner {
        val promoId = promoOrderIdProvider.getOrderType()
        val type = PromoOrderType.SUPER_POWER_B2B
        // The description comes from resources, not from the order's fullDesc, so it matches the
        // subtitle string.
        val description = resourcesProvider.getStringOrEmpty(R.string.super_power_b2b_desc)
        val image = availableOrderItem?.image ?: "EmptyImage"
        val thankYouPageType = availableOrderItem?.thankYouPageType ?: ThankYouPageType.UNKNOWN

        val data = createBannerData(
            bannerType = type,
            description = description,
            image = image,
            thankYouPageType = thankYouPageType
        )

        return SuperPowerB2BBanner(
            id = 0,
            promoViewId = promoId,
            data = data,
            thankYouPage = availableOrderItem?.thankYouPage,
            status = availableOrderItem?.status ?: Order.Status.AVAILABLE,
            type = type
        )
    }

    private fun createSuperPowerBanner(availableOrderItem: AvailableOrder?): AvocadoPromoBanner {
        val promoId = promoOrderIdProvider.getOrderType()
        val type = PromoOrderType.SUPER_POWER
        val description = availableOrderItem?.fullDesc ?: ""
        val image = availableOrderItem?.image ?: "EmptyImage"
        val thankYouPageType = availableOrderItem?.thankYouPageType ?: ThankYouPageType.UNKNOWN

        val data = createBannerData(
            bannerType = type,
            description = description,
            image = image,
            thankYouPageType = thankYouPageType
        )

        return SuperPowerBanner(
            id = 0,
            promoViewId = promoId,
            data = data,
            thankYouPage = availableOrderItem?.thankYouPage,
            status = availableOrderItem?.status ?: Order.Status.AVAILABLE,
            type = type
        )
    }

    private fun createSuperPowerPlusBanner(availableOrderItem: AvailableOrder?): AvocadoPromoBanner {
        val promoId = promoOrderIdProvider.getPromoId()
        val type = PromoOrderType.SUPER_POWER_PLUS
        val description = availableOrderItem?.fullDesc ?: ""
        val image = availableOrderItem?.image ?: "EmptyImage"
        val thankYouPageType = availableOrderItem?.thankYouPageType ?: ThankYouPageType.UNKNOWN

        val data = createBannerData(
            bannerType = type,
            description = description,
            image = image,
            thankYouPageType = thankYouPageType
        )

        return SuperPowerPlusBanner(
            id = 0,
            promoViewId = promoId,
            data = data,
            thankYouPage = availableOrderItem?.thankYouPage,
            status = availableOrderItem?.status ?: Order.Status.AVAILABLE,
            type = type
        )
    }

    private fun createSuperPowerState2Banner(availableOrderItem: AvailableOrder?): AvocadoPromoBanner {
        val promoId = promoOrderIdProvider.getOrderType()
        val type = PromoOrderType.SUPER_POWER_STATE_2
        // As with B2B, the description is the resource string rather than the order's fullDesc.
        val description = resourcesProvider.getStringOrEmpty(R.string.super_power_state2_description)
        val image = availableOrderItem?.image ?: "EmptyImage"
        val thankYouPageType = availableOrderItem?.thankYouPageType ?: ThankYouPageType.UNKNOWN

        val data = createBannerData(
            bannerType = type,
            description = description,
            image = image,
            thankYouPageType = thankYouPageType
        )

        return SuperPowerState2Banner(
            id = 0,
            promoViewId = promoId,
            data = data,
            thankYouPage = availableOrderItem?.thankYouPage?.copy(
                btnFullText = resourcesProvider.getStringOrEmpty(R.string.subscription_upa_user_pay_button)
            ),
            status = availableOrderItem?.status ?: Order.Status.AVAILABLE,
            type = type
        )
    }

    /**
     * Entry point that dispatches by type. NONE throws IllegalArgumentException, so callers must
     * filter it out beforehand.
     */
    override fun createPromoBannerItem(
        type: PromoOrderType, availableOrderItem: AvailableOrder?
    ) = when (type) {
        PromoOrderType.LIGHT_START -> createLightStartBanner(availableOrderItem)
        PromoOrderType.SUPER_POWER -> createSuperPowerBanner(availableOrderItem)
        PromoOrderType.SUPER_POWER_B2B -> createSuperPowerB2BBanner(availableOrderItem)
        PromoOrderType.SUPER_POWER_PLUS -> createSuperPowerPlusBanner(availableOrderItem)
        PromoOrderType.SUPER_POWER_STATE_2 -> createSuperPowerState2Banner(availableOrderItem)
        PromoOrderType.NONE -> {
            throw IllegalArgumentException("Invalid promo type")
        }
    }

    companion object
}
