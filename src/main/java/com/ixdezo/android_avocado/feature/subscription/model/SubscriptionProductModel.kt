/*
 * Epoxy model that copies a subscription product's fields onto the PaymentProductCard in its
 * holder and forwards card clicks as SubscriptionEvents through sendEvent. bind fills the card and
 * picks a card type only when status is set; unbind resets the card before the holder is reused.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import android.view.View
import app.subscription.list.PaymentProductCardHolder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.payment.view.PaymentProductCard
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent

abstract class SubscriptionProductModel : BaseEpoxyModel<PaymentProductCardHolder>(), View.OnClickListener {

    var productId: String = ""
    var oldPrice: String = ""
    var newPrice: String = ""
    var title: String = ""
    var subTitle: String = ""
    var description: String = ""
    var iconUrl: String = ""
    var endDate: String? = null
    var available = false
    var gracePeriod = false
    var priceText: String? = null
    var status: Order.Status? = null
    /**
     * This is evaluated once when the model is created, while status is still null, so it starts
     * false and is not recomputed when status is assigned later.
     */
    var purchased: Boolean = (status == Order.Status.PURCHASED)
    var groupType: ProductGroupTypeModel = ProductGroupTypeModel.Regular(false)
    var subscriptionStatus: Order.SubscriptionStatus = Order.SubscriptionStatus.NONE
    var locked = false
    var badge: String? = ""

    override fun bind(holder: PaymentProductCardHolder) {
        super.bind(holder)

        holder.card.setTitle(title)
        holder.card.setDescription(description)
        holder.card.setSubTitle(subTitle)
        // The price is shown as available only if the product is available and not locked; for
        // example, available = true with locked = true passes false.
        holder.card.setPrice(
            oldText = oldPrice,
            newText = newPrice,
            isAvailable = available && !locked,
            isPurchased = purchased,
            isMonthly = true,
        )
        holder.card.setPromoInfo(promoInfo = priceText, isPurchased = purchased)
        holder.card.setEndDate(endDate)
        // The card type and promo icon are set only when status is non-null; otherwise the card
        // keeps whatever it has after reset.
        status?.let {
            updateCardType(holder)
        }
        holder.card.setOnClickListener(this)
    }

    override fun unbind(holder: PaymentProductCardHolder) {
        super.unbind(holder)
        holder.card.reset()
    }

    /**
     * Clicks from views with any other id, or a null view, send nothing; button_packet and
     * container_product send the same details event.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_unsubscribe -> {
                sendEvent(SubscriptionEvent.Cancel)
            }

            R.id.button_packet -> {
                sendEvent(SubscriptionEvent.DetailsClick(productId,purchased, title, groupType))
            }

            R.id.container_product -> {
                sendEvent(SubscriptionEvent.DetailsClick(productId,purchased, title, groupType))
            }
        }
    }


    private fun updateCardType(holder: PaymentProductCardHolder) {
        holder.card.apply {
            type = when (groupType) {
                is ProductGroupTypeModel.Regular,
                is ProductGroupTypeModel.Additional,
                -> {
                    PaymentProductCard.Type.DEFAULT
                }

                is ProductGroupTypeModel.MyPackages -> {
                    // The branches are checked in order, so a temporary active subscription takes
                    // precedence over grace, and grace over purchased; gracePeriod = true with
                    // purchased = true gives GRACE.
                    when {
                        subscriptionStatus == Order.SubscriptionStatus.TEMPORARY_ACTIVE -> {
                            PaymentProductCard.Type.TEMPORARY_ACTIVE
                        }

                        gracePeriod -> {
                            PaymentProductCard.Type.GRACE
                        }

                        purchased -> {
                            PaymentProductCard.Type.ACTIVE
                        }

                        else -> {
                            PaymentProductCard.Type.PAYMENT_AWAIT
                        }
                    }
                }

                is ProductGroupTypeModel.SpecialOffer ->
                    PaymentProductCard.Type.PROMO
            }

            // The promo icon is taken from groupType for every group type, including Regular.
            promoIcon = groupType.promoIcon()
        }
    }

}
