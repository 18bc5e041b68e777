/*
 * Epoxy row that shows one string in a color given as a resource ID and always spans the full grid
 * width. It binds through TitleViewHolder's title view.
 */
package app.subscription.list

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class ColoredTextModel : EpoxyModelWithHolder<TitleViewHolder>() {

    @EpoxyAttribute
    var colorRes: Int = 0

    @EpoxyAttribute
    var text: String = ""

    override fun bind(holder: TitleViewHolder) {
        super.bind(holder)
        // colorRes is resolved against the view's own context, so it must name a real color
        // resource when bind runs.
        holder.title.setTextColor(ContextCompat.getColor(holder.title.context, colorRes))
        holder.title.setText(text)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}
