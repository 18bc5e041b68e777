/*
 * Binds one EPG date row: the holder's date view shows the date from uiModel, formatted as a
 * relative date using the view's context.
 */
package app.epg.epoxy

import app.media.DateFormatting
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import events.model.DateUiModel

abstract class EpgDateEpoxyModel : BaseEpoxyModel<EpgDateViewHolder>() {

    /**
     * Must be assigned before bind runs, because it is lateinit.
     */
    lateinit var uiModel: DateUiModel

    override fun bind(holder: EpgDateViewHolder) {
        super.bind(holder)
        with(holder.dateView) {
            text = DateFormatting.formatRelativeDate(uiModel.date, context)
        }
    }
}
