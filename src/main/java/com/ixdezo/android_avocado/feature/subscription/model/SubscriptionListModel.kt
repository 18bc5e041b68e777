package com.ixdezo.android_avocado.feature.subscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.payment.view.PaymentProductCard
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent

@EpoxyModelClass
abstract class SubscriptionListModel : ListModel<SubscriptionListHolder>(), View.OnClickListener {

    @EpoxyAttribute
    var productId: String = ""

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var subtitle: String = ""

    @EpoxyAttribute
    var description: String = ""

    @EpoxyAttribute
    var priceText: String = ""

    @EpoxyAttribute
    var oldPriceText: String = ""

    @EpoxyAttribute
    @JvmField
    var showPrice: Boolean = false

    @EpoxyAttribute
    var renewText: String = ""

    @EpoxyAttribute
    var periodText: String? = ""

    @EpoxyAttribute
    var price: String? = null

    @EpoxyAttribute
    var productGroupType: ProductGroupTypeModel = ProductGroupTypeModel.Regular(false)

    @EpoxyAttribute
    var subscriptionStatus: Order.SubscriptionStatus = Order.SubscriptionStatus.NONE

    @EpoxyAttribute
    var status: Order.Status? = null

    @EpoxyAttribute
    @JvmField
    var hidePrice: Boolean = false

    @EpoxyAttribute
    var endDate: String? = null

    @EpoxyAttribute
    @JvmField
    var inGracePeriod: Boolean = false

    /**
     * Set once at construction, while status is still null, so it starts false; assigning status
     * later leaves it unchanged.
     */
    @EpoxyAttribute
    @JvmField
    var purchased: Boolean = status == Order.Status.PURCHASED

    // Picks the card style from the group type and, for own packages, from the subscription state
    private fun updateCardType(holder: SubscriptionListHolder) {
        val type = when (productGroupType) {
            is ProductGroupTypeModel.Regular -> PaymentProductCard.Type.DEFAULT
            is ProductGroupTypeModel.Additional -> PaymentProductCard.Type.DEFAULT
            is ProductGroupTypeModel.MyPackages -> {
                when {
                    // Order matters: temporary-active wins over grace period, and grace wins over
                    // purchased; anything else awaits payment.
                    subscriptionStatus == Order.SubscriptionStatus.TEMPORARY_ACTIVE ->
                        PaymentProductCard.Type.TEMPORARY_ACTIVE

                    inGracePeriod -> PaymentProductCard.Type.GRACE

                    purchased -> PaymentProductCard.Type.ACTIVE
                    else -> PaymentProductCard.Type.PAYMENT_AWAIT
                }
            }

            is ProductGroupTypeModel.SpecialOffer -> PaymentProductCard.Type.PROMO
        }
        holder.card.setType(type)
        // MyPackages never shows the promo icon; other groups follow their hasPromo flag.
        holder.card.setPromoIcon(productGroupType.shouldShowPromoIcon())
    }

    override fun unbind(holder: SubscriptionListHolder) {
        super.unbind(holder)
        holder.card.reset()
    }

    override fun onClick(v: View?) {
        // A null view or any other id is ignored; the card and the details button post the same
        // DetailsClick.
        when (v?.id) {
            R.id.productCard,
            R.id.subscriptionDetailsButton ->
                super.postEvent(
                    SubscriptionEvent.DetailsClick(
                        packageId = productId,
                        purchased = purchased,
                        subscriptionTitle = title,
                        groupType = productGroupType
                    )
                )

            R.id.subscriptionRenewButton ->
                super.postEvent(SubscriptionEvent.RenewClick)
        }
    }

    override fun bind(holder: SubscriptionListHolder) {
        super.bind(holder)

        holder.card.setTitle(title)
        holder.card.setDescription(description)
        holder.card.setSubTitle(subtitle)
        // hidePrice overrides showPrice: the price shows only when showPrice is true and hidePrice
        // is false.
        holder.card.setPrice(priceText, oldPriceText, showPrice && !hidePrice, purchased, true)
        holder.card.setPriceLabel(price, purchased)
        holder.card.setEndDate(endDate)

        // Without a status, the card type and promo icon are left as they were.
        status?.let { updateCardType(holder) }

        // The model handles its own clicks; onClick dispatches by view id.
        holder.card.setOnClickListener(this)
    }
}
