/*
 * Turns each ContentUnavailableError into a ContentUnavailableErrorPayload of localized texts for
 * the error screen. createPayload picks the string resources for each error kind and hands them to
 * the private payload helper. That helper builds the payload by position, so its argument order
 * must match the payload constructor. The promo order id provider is consulted only for expired
 * UPA subscriptions, to tell the promo order apart from any other. The balance argument reaches
 * the payload only in the two not-enough-money cases.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableError
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload

/**
 * Holds no state beyond its two injected providers, so one instance can map any number of errors.
 */
class ContentUnavailableErrorMapper(
    private val resourcesProvider: ResourcesProvider,
    private val promoOrderIdProvider: PromoOrderIdProvider
) {

    /**
     * The when is an expression over a sealed class with no else branch, so adding a new error
     * kind fails compilation until a branch is written here. Balance defaults to null, and for
     * other kinds a passed balance is dropped: SubscriptionExpiredFTTB with balance "50" still
     * yields a payload whose balance is null.
     */
    fun createPayload(error: ContentUnavailableError, balance: String? = null): ContentUnavailableErrorPayload {
        return when (error) {
            // Reuses the UPA pay subtitle and button, so it reads like the non-promo expired-UPA
            // screen apart from its title and the balance.
            ContentUnavailableError.NotEnoughMoney -> {
                payload(
                    title = resourcesProvider.getStringOrEmpty(R.string.subscription_purchase_error_not_enough_money_title),
                    description = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_upa_pay_subtitle),
                    buttonText = resourcesProvider.getStringOrEmpty(R.string.subscription_upa_user_pay_button),
                    infoText = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_upa_pay_button_subline),
                    linkText = resourcesProvider.getStringOrEmpty(R.string.subscription_purchase_url),
                    alternateButtonText = resourcesProvider.getStringOrEmpty(R.string.myKS_link),
                    balance = balance
                )
            }

            is ContentUnavailableError.SubscriptionExpiredUPA -> {
                // The promo order gets its own "hasn't been paid" message
                if (error.id == promoOrderIdProvider.getOrderId()) {
                    // The ids are compared with ==, so the promo texts appear only on an exact
                    // match with the provider's current order id.
                    payload(
                        title = resourcesProvider.getStringOrEmpty(R.string.super_power_error_hasnt_been_paid_title),
                        description = resourcesProvider.getStringOrEmpty(R.string.super_power_error_hasnt_been_paid_body),
                        buttonText = resourcesProvider.getStringOrEmpty(R.string.super_power_error_hasnt_been_paid_button),
                        infoText = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_upa_pay_button_subline),
                        linkText = resourcesProvider.getStringOrEmpty(R.string.subscription_purchase_url),
                        alternateButtonText = null,
                        balance = null
                    )
                } else {
                    // Every other order id lands here; the error's orderTitle is not read, so all
                    // non-promo orders show the same texts.
                    payload(
                        title = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_upa_pay_title),
                        description = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_upa_pay_subtitle),
                        buttonText = resourcesProvider.getStringOrEmpty(R.string.subscription_upa_user_pay_button),
                        infoText = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_upa_pay_button_subline),
                        linkText = resourcesProvider.getStringOrEmpty(R.string.subscription_purchase_url),
                        alternateButtonText = null,
                        balance = null
                    )
                }
            }

            // Shares the UPA button subline as info text and passes no balance, so the payload's
            // balance stays null.
            ContentUnavailableError.SubscriptionExpiredFTTB -> {
                payload(
                    title = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_fttb_pay_title),
                    description = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_fttb_pay_subtitle),
                    buttonText = resourcesProvider.getStringOrEmpty(R.string.subscription_fttb_user_pay_button),
                    infoText = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_upa_pay_button_subline),
                    linkText = resourcesProvider.getStringOrEmpty(R.string.subscription_purchase_url),
                    alternateButtonText = resourcesProvider.getStringOrEmpty(R.string.myKS_link)
                )
            }

            // FTTB counterpart of NotEnoughMoney with its own title, description and button, still
            // forwarding the caller's balance.
            ContentUnavailableError.NotEnoughMoneyFTTB -> {
                payload(
                    title = resourcesProvider.getStringOrEmpty(R.string.fttb_purchase_failure_not_enough_money_title),
                    description = resourcesProvider.getStringOrEmpty(R.string.fttb_purchase_failure_not_enough_money_description),
                    buttonText = resourcesProvider.getStringOrEmpty(R.string.fttb_purchase_failure_not_enough_money_button),
                    infoText = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_upa_pay_button_subline),
                    linkText = resourcesProvider.getStringOrEmpty(R.string.subscription_purchase_url),
                    balance = balance,
                    alternateButtonText = resourcesProvider.getStringOrEmpty(R.string.myKS_link)
                )
            }

            // Unlike the pay cases, the link points to the package-change resource and a service
            // phone number is filled in; only this branch and ChannelUnavailable set phoneNumber.
            ContentUnavailableError.AssetUnavailable -> {
                payload(
                    title = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_asset_fttb_pay_title),
                    description = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_asset_fttb_pay_subtitle),
                    buttonText = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_fttb_pay_button),
                    infoText = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_fttb_pay_button_subline),
                    linkText = resourcesProvider.getStringOrEmpty(R.string.myKS_link_change_package),
                    alternateButtonText = "",
                    phoneNumber = resourcesProvider.getStringOrEmpty(R.string.subscriptions_service_phone_number)
                )
            }
            // Identical to AssetUnavailable except for title and description, which come from
            // channel-specific string resources.
            ContentUnavailableError.ChannelUnavailable -> {
                payload(
                    title = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_channel_fttb_pay_title),
                    description = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_channel_fttb_pay_subtitle),
                    buttonText = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_fttb_pay_button),
                    infoText = resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_fttb_pay_button_subline),
                    linkText = resourcesProvider.getStringOrEmpty(R.string.myKS_link_change_package),
                    alternateButtonText = "",
                    phoneNumber = resourcesProvider.getStringOrEmpty(R.string.subscriptions_service_phone_number)
                )
            }
        }
    }

    // The payload has no alternate button; its link is the one the action button opens.
    private fun payload(
        title: String,
        description: String,
        buttonText: String,
        infoText: String,
        linkText: String,
        alternateButtonText: String?,
        balance: String? = null,
        phoneNumber: String? = null
    ) = ContentUnavailableErrorPayload(title, description, buttonText, infoText, linkText, null, phoneNumber, balance)
}
