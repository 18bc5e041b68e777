/*
 * Epoxy model that shows a title and a description on a PaymentProductCard.
 */
package app.subscription.list

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel

@EpoxyModelClass
abstract class TitleDescriptionModel : BaseEpoxyModel<PaymentProductCardHolder>() {

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var description: String = ""

    override fun bind(holder: PaymentProductCardHolder) {
        // reset is called before the setters, so whatever reset does cannot wipe the new title and
        // description.
        holder.card.reset()
        holder.card.setTitle(title)
        holder.card.setDescription(description)
    }
}
