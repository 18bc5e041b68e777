/*
 * Defines the promotion list rows: a header, and a parcelable receipt pairing a payment product
 * with an optional tariff that is passed to the payment screen.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion

import android.os.Parcelable
import androidx.annotation.Keep
import com.ixdezo.android.domain.model.menu.service.Tariff
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class PromotionListItem {

    data class Header(private val id: String, private val title: Int) : PromotionListItem() {

        fun getId() = id

        fun getTitle() = title
    }

    @Keep
    @Parcelize
    data class ProductReceipt(
        val tariff: Tariff? = null,
        val product: PaymentProduct
    ) : PromotionListItem(), Parcelable {

        // Promotion id, falling back to the campaign id
        @IgnoredOnParcel
        val id: String = tariff?.promotionId ?: tariff?.campaignId.orEmpty()
    }
}
