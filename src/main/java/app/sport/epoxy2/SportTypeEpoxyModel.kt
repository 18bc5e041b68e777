package app.sport.epoxy2

import app.ui.color.ColorResolver
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.type.model.SportTypeUiModel
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent

/**
 * Binds one sport type entry from a SportTypeUiModel: the title, a white or white_soft text colour
 * chosen by selection, and the selected state of selectionView. Both the row and selectionView
 * post SportTypeClick only when this type is not already selected, and unbind removes both
 * listeners.
 */
@EpoxyModelClass
abstract class SportTypeEpoxyModel : BaseEpoxyModel<SportTypeHolder>() {

    @EpoxyAttribute
    lateinit var uiModel: SportTypeUiModel

    override fun bind(holder: SportTypeHolder) {
        super.bind(holder)
        bindTitle(holder)
        bindSelected(holder)

        holder.itemView.setOnClickListener { if (!uiModel.isSelected) { super.post(SportAreaEvent.SportTypeClick(uiModel)) } }
        // selectionView gets the same guarded handler as the row, so a tap on either one posts the
        // same event.
        holder.selectionView.setOnClickListener { if (!uiModel.isSelected) { super.post(SportAreaEvent.SportTypeClick(uiModel)) } }
    }

    private fun bindTitle(holder: SportTypeHolder) {
        holder.title.text = uiModel.title
        val colorId = if (uiModel.isSelected) R.color.white else R.color.white_soft
        holder.title.setTextColor(ColorResolver.resolveColor(holder.title.context, colorId))
    }

    private fun bindSelected(holder: SportTypeHolder) {
        holder.selectionView.isSelected = uiModel.isSelected
    }

    /**
     * Both listeners are cleared so that a recycled holder cannot post events for this model's
     * uiModel.
     */
    override fun unbind(holder: SportTypeHolder) {
        super.unbind(holder)
        holder.itemView.setOnClickListener(null)
        holder.selectionView.setOnClickListener(null)
    }
}
