/*
 * Placeholder row that reuses the subscription card holder to show only a title and description.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.base.epoxy.ListModel

@EpoxyModelClass
abstract class SubscriptionPlaceholderModel : ListModel<SubscriptionListHolder>() {

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var description: String = ""

    override fun bind(holder: SubscriptionListHolder) {
        // Reset comes first because this holder type is shared with SubscriptionListModel, and
        // only the title and description are set here.
        holder.card.reset()

        holder.card.setTitle(title)
        holder.card.setDescription(description)
    }
}
