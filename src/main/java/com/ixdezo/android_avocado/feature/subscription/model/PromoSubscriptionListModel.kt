/*
 * Epoxy model for a promotional subscription row. Bind copies the title and description into the
 * card and makes the model its click listener. Clicks are turned into SubscriptionEvent posts, and
 * unbind clears the card for reuse.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent

@EpoxyModelClass(layout = R.layout.model_child_subscription_promotional)
abstract class PromoSubscriptionListModel : ListModel<PromoSubscriptionListHolder>(), View.OnClickListener {

    @EpoxyAttribute
    var productId: String? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var description: String? = null

    @JvmField
    @EpoxyAttribute
    var purchased: Boolean = false

    /**
     * Clicks on the card or the details button post DetailsClick with the current productId and
     * purchased flag. The renew button posts RenewClick. A null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.productCard,
            R.id.subscriptionDetailsButton,
            -> SubscriptionEvent.DetailsClick(productId, purchased).post()

            R.id.subscriptionRenewButton -> SubscriptionEvent.RenewClick.post()
        }
    }

    override fun bind(holder: PromoSubscriptionListHolder) {
        super.bind(holder)
        with(holder) {
            productCard.setTitle(title)
            productCard.setDescription(description)
            productCard.setOnClickListener(this@PromoSubscriptionListModel)
        }
    }

    override fun unbind(holder: PromoSubscriptionListHolder) {
        super.unbind(holder)
        // Clearing the card on unbind stops a recycled holder from briefly showing the previous
        // row's text.
        holder.productCard.clear()
    }
}
