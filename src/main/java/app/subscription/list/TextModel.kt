/*
 * Full-width Epoxy row that sets one string on TextViewHolder's title view. Unlike
 * ColoredTextModel, it leaves the text color unchanged.
 */
package app.subscription.list

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class TextModel : EpoxyModelWithHolder<TextViewHolder>() {

    @EpoxyAttribute
    var text: String = ""

    override fun bind(holder: TextViewHolder) {
        super.bind(holder)
        holder.title.setText(text)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}
