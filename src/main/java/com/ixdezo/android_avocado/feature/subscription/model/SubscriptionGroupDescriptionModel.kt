/*
 * Epoxy model for a row that shows one group description string in its holder's TextView.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class SubscriptionGroupDescriptionModel : EpoxyModelWithHolder<SubscriptionGroupDescriptionHolder>() {
    @EpoxyAttribute
    var description: String = ""

    override fun bind(holder: SubscriptionGroupDescriptionHolder) {
        super.bind(holder)
        holder.title.text = description
    }

    /**
     * Returning totalSpanCount makes the row take every column of a grid layout, so it sits alone
     * on its line.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount
}
