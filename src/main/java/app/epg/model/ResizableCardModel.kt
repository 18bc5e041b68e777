/*
 * Adapts the shared program card for the fullscreen EPG. The base binding runs first, and then
 * this model sets selection, a fixed three-line description and fixed card dimensions.
 */
package app.epg.model

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.channel.AbstractProgramItemModel
import app.channel.LiveProgramItemModel
import com.ixdezo.android_avocado.R

abstract class ResizableCardModel : AbstractProgramItemModel() {

    override fun bind(holder: LiveProgramItemModel) {
        bindHolder(holder)
    }

    /**
     * The base bindModel must run first so the selection state, line count and size set afterwards
     * replace whatever it applied.
     */
    fun bindHolder(holder: LiveProgramItemModel) {
        super.bindModel(holder)

        holder.programContainerView.setSelected(program.isSelected)
        holder.descriptionView.setLines(3)
        // Width and height come from dimension resources in pixels, so every card in this grid has
        // the same size.
        holder.programContainerView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = holder.programContainerView.context.resources.getDimensionPixelSize(R.dimen.epg_fullscreen_channel_card_width)
            height = holder.programContainerView.context.resources.getDimensionPixelSize(R.dimen.epg_fullscreen_channel_card_height)
        }
    }

}
