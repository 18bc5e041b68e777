/*
 * Builds the localized texts of a purchase screen for one payment product, with an optional
 * promotional tariff. A caller assigns `product` and may pass a tariff through setTariff. Each
 * getter then reads that shared state when it is called and picks a string resource. Without a
 * tariff, the texts fall back to the product's own price and type. With a tariff, its type chooses
 * the conditions and confirmation templates. Durations become plural-aware text through
 * formatDuration.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo

import android.content.res.Resources
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.menu.service.Duration
import com.ixdezo.android.domain.model.menu.service.DurationUnit
import tv.oneplusone.core.model.purchase.ProductType
import com.ixdezo.android.domain.model.menu.service.Tariff
import com.ixdezo.android.domain.model.menu.service.TariffType
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import com.ixdezo.android_avocado.helpers.extention.formatDate
import kotlin.properties.Delegates

class PromoCampaignTextHelper(private val resources: Resources) {
    /**
     * Null means no promotion applies. In that case the rental period, conditions and confirmation
     * texts come out empty, and the price comes from the product.
     */
    private var tariff: Tariff? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned. The
     * product name, the button text, the price fallback and the discount and try-and-buy builders
     * all read it.
     */
    var product: PaymentProduct by Delegates.notNull()

    fun setTariff(tariff: Tariff?) {
        this.tariff = tariff
    }

    fun getProductName() = product.name

    fun getRentalPeriodText(): String {
        // Yields an empty string when no tariff is set.
        return tariff?.rentalPeriod?.let { formatDuration(it) } ?: ""
    }

    fun getOnetimePriceText(): String {
        // Uses getPriceAmount, so the price shown is the tariff's whenever a tariff is set.
        return resources.getString(R.string.product_price_onetime, getPriceAmount())
    }

    fun getPurchaseButtonText(): String {
        // Any non-null tariff gets the promo template with no price argument. Only the path
        // without a tariff formats the product price, and the product type decides which template
        // it uses.
        return tariff
            ?.let { resources.getString(R.string.promo_purchase_btn_btn_template) }
            ?: run {
                when (product.type) {
                    ProductType.TVOD -> {
                        // toInt drops any fractional part, so a price of 49.99 is shown as 49.
                        resources.getString(R.string.tvod_purchase_btn_btn_template, product.price.toInt().toString())
                    }

                    ProductType.EST -> {
                        resources.getString(R.string.est_purchase_btn_template, product.price.toInt().toString())
                    }

                    else -> {
                        // Covers SVOD and every other product type that is neither TVOD nor EST.
                        resources.getString(R.string.svod_purchase_btn_btn_template, product.price.toInt().toString())
                    }
                }
            }
    }

    fun getPriceAmount(): String {
        // The tariff price wins over the product price. For example, a tariff price of 1 with a
        // product price of 99.0 yields "1", and with no tariff it yields "99".
        val amount = tariff?.price?.amount ?: product.price.toInt()
        return amount.toString()
    }

    fun getOneMonthText(): String {
        // A quantity of 1 selects the singular form of the months plural.
        return formatDuration(Duration(1, DurationUnit.MONTHS))
    }

    fun getConditionsText(): String {
        // The when is exhaustive over the nullable enum, so adding a TariffType stops compilation
        // here and in getConfirmationText until the new type is handled.
        return when (tariff?.type) {
            TariffType.PRODUCT_DISCOUNT -> {
                buildDiscountConditions()
            }

            TariffType.TRIAL -> {
                // The !! assertions rely on the when having matched a non-null type, which only
                // happens when a tariff is set.
                val nextProductName = tariff!!.nextProductName
                // A null or blank name selects the template without a next-product price.
                // Otherwise nextProductPrice must be non-null, or the !! throws.
                if (nextProductName.isNullOrBlank()) {
                    resources.getString(
                        R.string.promo_trial_without_next_product_conditions,
                        formatDate(tariff!!.promotionEndDate)
                    )
                } else {
                    resources.getString(
                        R.string.promo_trial_with_next_product_conditions,
                        formatDate(tariff!!.promotionEndDate),
                        tariff!!.nextProductPrice!!.amount.toString()
                    )
                }
            }

            TariffType.LONG_TERM -> {
                // The amounts are passed without toString here, so the format specifiers of this
                // template must accept them as they are.
                resources.getString(
                    R.string.promo_long_term_conditions,
                    formatDuration(tariff!!.rentalPeriod),
                    tariff!!.price.amount,
                    tariff!!.nextProductPrice!!.amount
                )
            }

            TariffType.TRY_AND_BUY -> {
                buildTryAndBuyConditions()
            }

            null -> ""
        }
    }

    /**
     * Builds the whole conditions string only to test whether it is blank. The result is false
     * when no tariff is set.
     */
    fun hasConditions() = !getConditionsText().isBlank()

    fun getConfirmationText(): String {
        return when (tariff?.type) {
            TariffType.PRODUCT_DISCOUNT -> {
                resources.getString(
                    R.string.promo_product_discount_confirmation,
                    formatDuration(tariff!!.rentalPeriod),
                    tariff!!.price.amount.toString(),
                    tariff!!.nextProductPrice!!.amount.toString()
                )
            }

            TariffType.TRIAL -> {
                val nextProductName = tariff!!.nextProductName
                if (nextProductName.isNullOrBlank()) {
                    resources.getString(
                        R.string.promo_trial_without_next_product_confirmation,
                        formatDuration(tariff!!.rentalPeriod)
                    )
                } else {
                    resources.getString(
                        R.string.promo_trial_with_next_product_confirmation,
                        formatDuration(tariff!!.rentalPeriod),
                        tariff!!.nextProductPrice!!.amount.toString()
                    )
                }
            }

            TariffType.LONG_TERM -> {
                // The arguments go in the order percentage, then period, which the template's
                // placeholders must follow.
                resources.getString(
                    R.string.promo_long_term_confirmation,
                    tariff!!.discountPercentage.toString(),
                    formatDuration(tariff!!.rentalPeriod)
                )
            }

            TariffType.TRY_AND_BUY -> {
                buildTryAndBuyConfirmation()
            }

            null -> ""
        }
    }

    /**
     * Only SVOD products get a try-and-buy confirmation; every other product type yields an empty
     * string.
     */
    private fun buildTryAndBuyConfirmation(): String {
        return when (product.type) {
            ProductType.SVOD -> {
                // A missing nextPrice selects the shorter template. When nextPrice is present,
                // nextRentalPeriod must also be non-null, or the !! throws.
                if (tariff!!.nextPrice == null) {
                    resources.getString(
                        R.string.promo_try_n_buy_without_next_product_confirmation,
                        formatDuration(tariff!!.rentalPeriod),
                        tariff!!.price.amount.toString(),
                        tariff!!.nextProductPrice!!.amount.toString()
                    )
                } else {
                    resources.getString(
                        R.string.promo_try_n_buy_with_next_product_confirmation,
                        formatDuration(tariff!!.rentalPeriod),
                        tariff!!.price.amount,
                        formatDuration(tariff!!.nextRentalPeriod!!),
                        tariff!!.nextPrice!!.amount,
                        tariff!!.nextProductPrice!!.amount
                    )
                }
            }

            else -> {
                ""
            }
        }
    }

    /**
     * A non-SVOD try-and-buy reuses the discount conditions, while an SVOD product builds its own.
     */
    private fun buildTryAndBuyConditions(): String {
        return when (product.type) {
            ProductType.SVOD -> {
                if (tariff!!.nextPrice == null) {
                    resources.getString(
                        R.string.promo_try_n_buy_without_next_product_conditions,
                        formatDate(tariff!!.promotionEndDate),
                        tariff!!.price.amount,
                        tariff!!.nextProductPrice!!.amount
                    )
                } else {
                    // Unlike the confirmation variant, this template also embeds the product name,
                    // along with the promotion end date.
                    resources.getString(
                        R.string.promo_try_n_buy_with_next_product_conditions,
                        formatDate(tariff!!.promotionEndDate),
                        product.name,
                        tariff!!.price.amount,
                        formatDuration(tariff!!.nextRentalPeriod!!),
                        tariff!!.nextPrice!!.amount,
                        tariff!!.nextProductPrice!!.amount
                    )
                }
            }

            else -> {
                buildDiscountConditions()
            }
        }
    }

    /**
     * Shared by PRODUCT_DISCOUNT and by non-SVOD TRY_AND_BUY. TVOD needs only the end date and EST
     * takes no arguments. Every other type adds the tariff price and the next-product price.
     */
    private fun buildDiscountConditions(): String {
        return when (product.type) {
            ProductType.TVOD -> {
                resources.getString(
                    R.string.promo_product_discount_tvod_conditions,
                    formatDate(tariff!!.promotionEndDate)
                )
            }

            ProductType.EST -> {
                resources.getString(
                    R.string.promo_product_discount_est_conditions
                )
            }

            else -> {
                resources.getString(
                    R.string.promo_product_discount_conditions,
                    formatDate(tariff!!.promotionEndDate),
                    tariff!!.price.amount,
                    tariff!!.nextProductPrice!!.amount
                )
            }
        }
    }

    /**
     * The value is passed twice: once as the quantity that picks the plural form and once as the
     * format argument. For example, 3 DAYS becomes getQuantityString(number_of_days, 3, 3).
     */
    private fun formatDuration(rentalPeriod: Duration): String {
        return when (rentalPeriod.unit) {
            DurationUnit.MINUTES -> {
                val rentalPeriodValue = rentalPeriod.value
                resources.getQuantityString(R.plurals.number_of_minutes, rentalPeriodValue, rentalPeriodValue)
            }

            DurationUnit.HOURS -> {
                val rentalPeriodValue = rentalPeriod.value
                resources.getQuantityString(R.plurals.number_of_hours, rentalPeriodValue, rentalPeriodValue)
            }

            DurationUnit.DAYS -> {
                val rentalPeriodValue = rentalPeriod.value
                resources.getQuantityString(R.plurals.number_of_days, rentalPeriodValue, rentalPeriodValue)
            }

            DurationUnit.WEEKS -> {
                val rentalPeriodValue = rentalPeriod.value
                resources.getQuantityString(R.plurals.number_of_weeks, rentalPeriodValue, rentalPeriodValue)
            }

            DurationUnit.MONTHS -> {
                val rentalPeriodValue = rentalPeriod.value
                resources.getQuantityString(R.plurals.number_of_months, rentalPeriodValue, rentalPeriodValue)
            }

            DurationUnit.YEARS -> {
                val rentalPeriodValue = rentalPeriod.value
                resources.getQuantityString(R.plurals.number_of_years, rentalPeriodValue, rentalPeriodValue)
            }

            // An UNDEFINE unit yields the bare number with no unit word.
            DurationUnit.UNDEFINE -> rentalPeriod.value.toString()
        }
    }
}
