/*
 * Epoxy row spanning the full width that shows a title string in a color chosen by the caller.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class SubscriptionTitleModel : EpoxyModelWithHolder<SubscriptionTitleHolder>() {
    /**
     * This must be a color resource id, because bind resolves it against the view's context
     * instead of using it as a color value.
     */
    @EpoxyAttribute
    var textColor: Int = 0

    @EpoxyAttribute
    var text: String = ""

    override fun bind(holder: SubscriptionTitleHolder) {
        super.bind(holder)
        // textColor goes to ContextCompat.getColor together with the title view's context.
        holder.title.setTextColor(ContextCompat.getColor(holder.title.context, textColor))
        holder.title.text = text
    }

    /**
     * Spans every grid column so the title sits on its own line.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount
}
