/*
 * Builds the localized price, description and promotion texts for a payment screen from a
 * PaymentProduct and an optional Tariff, using Android string and plural resources. The product
 * must be assigned before any getter that reads it. The tariff is set through setTariff, and null
 * means no promotion is shown. When a tariff is present, the tariff type (LONG_TERM, TRIAL,
 * TRY_AND_BUY, PRODUCT_DISCOUNT) and the product type (SVOD, TVOD, EST) together choose the
 * template. Without a tariff, the price getters fall back to product.price and the tariff-only
 * texts come back empty. Every duration is rendered through formatDuration, which picks a plural
 * resource by unit.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo

import android.content.res.Resources
import com.ixdezo.android.domain.model.menu.service.Duration
import com.ixdezo.android.domain.model.menu.service.DurationUnit
import com.ixdezo.android.domain.model.menu.service.Tariff
import com.ixdezo.android.domain.model.menu.service.TariffType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import com.ixdezo.android_avocado.helpers.extention.dateToString
import tv.oneplusone.core.model.purchase.ProductType
import kotlin.properties.Delegates

class PromoTextFormatter(private val resources: Resources) {

    companion object

    /**
     * The notNull delegate throws IllegalStateException if this is read before it is assigned, so
     * callers must set it before calling getPriceLabel, getPriceAmount or any product-type branch.
     */
    var product: PaymentProduct by Delegates.notNull<PaymentProduct>()
    /**
     * Changed only through setTariff; while it is null, getDescription, getTariffInfo and
     * getRentalPeriodText all return an empty string.
     */
    private var tariff: Tariff? = null

    /**
     * A present tariff wins over the product type and gives a fixed label with no price; for
     * example, with no tariff a TVOD product priced 99.9 passes "99" into the rental template.
     */
    fun getPriceLabel(): String {
        return when {
            tariff != null -> {
                resources.getString(R.string.invoice_body_description_date_desc)
            }
            product.type == ProductType.TVOD -> {
                resources.getString(R.string.payment_offer_from_rental_format, product.price.toInt().toString())
            }
            product.type == ProductType.EST -> {
                resources.getString(R.string.payment_offer_from_buy_format, product.price.toInt().toString())
            }
            else -> resources.getString(R.string.payment_offer_from_format, product.price.toInt().toString())
        }
    }

    fun getPriceAmount(): String {
        // The elvis return covers the no-tariff case by truncating the product price with toInt,
        // so 149.99 becomes "149"; a tariff price is printed through its own toString without
        // truncation.
        val price = tariff?.price ?: return product.price.toInt().toString()
        return price.amount.toString()
    }

    fun getDescription(): String {
        // A null tariff has a null type and falls into the else branch, giving "".
        return when (tariff?.type) {
            TariffType.LONG_TERM -> {
                resources.getString(R.string.payment_promotion_product_discount,
                    tariff!!.discountPercentage.toString(),
                    formatDuration(tariff!!.rentalPeriod)
                )
            }
            TariffType.TRIAL -> {
                // A null or blank next product name selects the template that carries only the
                // trial period; otherwise the trial text also needs nextProductPrice.
                if (tariff!!.nextProductName.isNullOrBlank())
                    resources.getString(
                        R.string.payment_promotion_product_trial_without_next_name,
                        formatDuration(tariff!!.rentalPeriod)
                    )
                else resources.getString(
                    R.string.payment_promotion_product_trial,
                    formatDuration(tariff!!.rentalPeriod),
                    tariff!!.nextProductPrice!!.amount.toString()
                )
            }
            TariffType.TRY_AND_BUY -> {
                // Only SVOD products get text here; every other product type yields "".
                describeSvodCurrentTariff()
            }
            TariffType.PRODUCT_DISCOUNT -> {
                resources.getString(
                    R.string.payment_promotion_product_try_and_buy,
                    formatDuration(tariff!!.rentalPeriod),
                    tariff!!.price.amount.toString(),
                    tariff!!.nextProductPrice!!.amount.toString()
                )
            }
            else -> {
                ""
            }

        }
    }

    fun getDescriptionWithPrice(): String {
        return resources.getString(R.string.price_format_uni_mobile, getPriceAmount())
    }

    fun getProductName(): String = product.name

    fun getTariffInfo(): String {
        // The elvis return exits with "" when there is no tariff, so the when sees a non-null type
        // and can cover the four TariffType values without an else.
        return when (tariff?.type ?: return "") {
            TariffType.PRODUCT_DISCOUNT -> buildPromotionText(tariff!!)
            TariffType.TRIAL -> describeNextProduct(tariff!!)
            TariffType.LONG_TERM -> describeLongTerm(tariff!!)
            TariffType.TRY_AND_BUY -> describeSvodTariff(tariff!!)
        }
    }

    fun getRentalPeriodText(): String {
        val rentalPeriod = tariff?.rentalPeriod
        // Empty when either the tariff or its rental period is null.
        return if (tariff != null && rentalPeriod != null) {
            formatDuration(rentalPeriod)
        } else {
            ""
        }
    }

    fun getOneMonthText(): String = formatDuration(Duration(1, DurationUnit.MONTHS))

    /**
     * Builds the whole tariff info string only to test whether it is blank.
     */
    fun hasTariffInfo(): Boolean = getTariffInfo().isNotBlank()

    fun setTariff(tariff: Tariff?) {
        this.tariff = tariff
    }

    /**
     * TVOD shows the promotion end date and EST shows fixed text. Any other product type shows the
     * end date, the promotional price and the next product price, so nextProductPrice must be set
     * for those.
     */
    private fun buildPromotionText(tariff: Tariff): String {
        return when {
            product.type == ProductType.TVOD -> {
                resources.getString(
                    R.string.payment_promotion_description_text_price_date,
                    dateToString(tariff.promotionEndDate)
                )

            }
            product.type == ProductType.EST -> {
                resources.getString(R.string.payment_promotion_description_text_buy)

            }
            else -> {
                resources.getString(
                    R.string.payment_prom_items_with_account,
                    dateToString(tariff.promotionEndDate),
                    tariff.price.amount,
                    tariff.nextProductPrice!!.amount
                )
            }
        }
    }

    private fun describeLongTerm(tariff: Tariff): String {
        // Uses the tariff's own description unless it is blank, and only then builds one from the
        // rental period and price.
        return tariff.longTermPackageDescription.ifBlank {
            resources.getString(
                R.string.payment_promotion_product_item_with_subscription,
                formatDuration(tariff.rentalPeriod),
                tariff.price.amount
            )
        }
    }

    private fun describeNextProduct(tariff: Tariff): String {
        // This uses the same null-or-blank test on nextProductName as the TRIAL branch of
        // getDescription, so both texts pick matching variants.
        return if (tariff.nextProductName.isNullOrBlank()) {
            resources.getString(
                R.string.payment_promotion_product_item_with_subscription_without_next_name,
                dateToString(tariff.promotionEndDate)
            )

        } else {
            resources.getString(
                R.string.item_format_with_end_date_and_next_product_date,
                dateToString(tariff.promotionEndDate),
                tariff.nextProductPrice!!.amount.toString()
            )
        }
    }

    /**
     * For SVOD, a missing nextPrice picks the shorter template; when nextPrice is present,
     * nextRentalPeriod and nextProductPrice must also be set. Non-SVOD products reuse
     * buildPromotionText.
     */
    private fun describeSvodTariff(tariff: Tariff): String {
        return when (product.type) {
            ProductType.SVOD -> {
                if (tariff.nextPrice == null)
                    resources.getString(
                        R.string.payment_prom_items_redeem_with_account,
                        dateToString(tariff.promotionEndDate),
                        tariff.price.amount,
                        tariff.nextProductPrice!!.amount
                    )
                else resources.getString(
                    R.string.payment_prom_items_redeem_with_account_right_part,
                    dateToString(tariff.promotionEndDate),
                    product.name,
                    tariff.price.amount,
                    formatDuration(tariff.nextRentalPeriod!!),
                    tariff.nextPrice!!.amount,
                    tariff.nextProductPrice!!.amount
                )
            }
            else -> {
                buildPromotionText(tariff)
            }
        }
    }

    /**
     * The value is passed twice: the first selects the plural form and the second fills the
     * number, so 3 DAYS uses days_plurals with quantity 3 and the argument 3. UNDEFINE returns the
     * bare number with no unit.
     */
    private fun formatDuration(duration: Duration): String {
        val value = duration.value
        return when (duration.unit) {
            DurationUnit.MINUTES -> resources.getQuantityString(R.plurals.minutes_plurals, value, value)
            DurationUnit.HOURS -> resources.getQuantityString(R.plurals.hours_plurals, value, value)
            DurationUnit.DAYS -> resources.getQuantityString(R.plurals.days_plurals, value, value)
            DurationUnit.WEEKS -> resources.getQuantityString(R.plurals.weeks_plurals, value, value)
            DurationUnit.MONTHS -> resources.getQuantityString(R.plurals.months_plurals, value, value)
            DurationUnit.YEARS -> resources.getQuantityString(R.plurals.year_plurals, value, value)
            DurationUnit.UNDEFINE -> duration.value.toString()
        }

    }

    /**
     * Reads the tariff field instead of a parameter, so it relies on getDescription having reached
     * the TRY_AND_BUY branch, which only happens with a non-null tariff.
     */
    private fun describeSvodCurrentTariff(): String {
        return when (product.type) {
            ProductType.SVOD -> {
                if (tariff!!.nextPrice == null) {
                    resources.getString(
                        R.string.payment_prom_items,
                        formatDuration(tariff!!.rentalPeriod),
                        tariff!!.price.amount.toString(),
                        tariff!!.nextProductPrice!!.amount.toString()
                    )
                } else {
                    resources.getString(
                        R.string.payment_prom_items_right_part,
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
}
