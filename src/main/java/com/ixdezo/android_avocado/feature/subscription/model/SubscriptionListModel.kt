/*
 * Epoxy model for one product card in the subscription list. bind copies the text attributes onto
 * the card, then sets the card style and promo icon, but only when status is set. unbind resets
 * the card so that a recycled view starts again from reset. A click on the card or its details
 * button posts a DetailsClick event through BaseEpoxyModel. The event carries the product id, the
 * purchase flag, the title and the group type.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.payment.view.PaymentProductCard
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent

@EpoxyModelClass
abstract class SubscriptionListModel : BaseEpoxyModel<SubscriptionListHolder>(), View.OnClickListener {

    @EpoxyAttribute
    var productId: String = ""

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var subTitle: String = ""

    @EpoxyAttribute
    var description: String = ""

    @EpoxyAttribute
    var priceAmount: String = ""

    @EpoxyAttribute
    var priceCurrency: String = ""

    @EpoxyAttribute
    var contentAmount: String = ""

    @EpoxyAttribute
    var status: Order.Status? = null

    @EpoxyAttribute
    var statusTitle: String = ""

    @EpoxyAttribute
    var promoMessage: String = ""

    @EpoxyAttribute
    var endDate: String? = null

    /**
     * The default is a Regular group with no campaign, which gives the DEFAULT card style and no
     * promo icon.
     */
    @EpoxyAttribute
    var groupTypeModel: ProductGroupTypeModel = ProductGroupTypeModel.Regular(false)

    @EpoxyAttribute
    var subscriptionStatus: Order.SubscriptionStatus = Order.SubscriptionStatus.NONE

    @EpoxyAttribute
    @JvmField
    var hasCampaign: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isPurchased: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isUPA: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isGrace: Boolean = false

    // Picks the card style from the group type and, for own packages, from the subscription state
    private fun updateCardType(holder: SubscriptionListHolder) {
        val type = when (groupTypeModel) {
            is ProductGroupTypeModel.Regular -> PaymentProductCard.Type.DEFAULT
            is ProductGroupTypeModel.Additional -> PaymentProductCard.Type.DEFAULT
            is ProductGroupTypeModel.MyPackages -> {
                // The order of the branches matters: TEMPORARY_ACTIVE beats grace, and grace beats
                // purchased. For example, isGrace and isPurchased both true gives GRACE, and
                // neither gives PAYMENT_AWAIT.
                when {
                    subscriptionStatus == Order.SubscriptionStatus.TEMPORARY_ACTIVE ->
                        PaymentProductCard.Type.TEMPORARY_ACTIVE

                    isGrace -> PaymentProductCard.Type.GRACE

                    isPurchased -> PaymentProductCard.Type.ACTIVE
                    else -> PaymentProductCard.Type.PAYMENT_AWAIT
                }
            }

            is ProductGroupTypeModel.SpecialOffer -> PaymentProductCard.Type.PROMO
        }
        holder.card.setType(type)
        // The promo icon depends only on the group type and its hasCampaign flag, through
        // shouldShowPromoIcon, so MyPackages cards get false.
        holder.card.setPromoIcon(groupTypeModel.shouldShowPromoIcon())
    }

    override fun unbind(holder: SubscriptionListHolder) {
        super.unbind(holder)
        holder.card.reset()
    }

    override fun onClick(v: View?) {
        // When v is null its id is null, so no branch matches and no event is posted.
        when (v?.id) {
            R.id.productCard,
            R.id.subscriptionDetailsButton ->
                super.postEvent(SubscriptionEvent.DetailsClick(productId, isPurchased, title, groupTypeModel))
        }
    }

    override fun bind(holder: SubscriptionListHolder) {
        super.bind(holder)

        holder.card.setTitle(title)
        holder.card.setDescription(description)
        holder.card.setSubTitle(subTitle)
        holder.card.setPrice(priceAmount, priceCurrency)
        holder.card.setPromoInfo(promoMessage, isPurchased)
        holder.card.setEndDate(endDate)

        // With a null status, setType and setPromoIcon are skipped, so bind sets neither the style
        // nor the promo icon.
        status?.let { updateCardType(holder) }

        // The model itself is the listener, so onClick reads productId and the other attributes
        // this model holds when the click happens.
        holder.card.setOnClickListener(this)
    }
}
