package app.sport.epoxy2

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.color.ColorResolver
import app.ui.ext.gone
import app.ui.ext.show
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.type.model.SportTypeCategoryUiModel
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent

/**
 * Renders one sport category row in an Epoxy list from a SportTypeCategoryUiModel. A visible row
 * gets a full-width layout, a title, selection colours, a divider and a click handler, while a
 * hidden row collapses to zero size. Clicking an unselected row posts SportCategoryClick through
 * the base model, and unbind clears that listener.
 */
@EpoxyModelClass
abstract class SportTypeCategoryEpoxyModel : BaseEpoxyModel<SportTypeCategoryHolder>() {
    /**
     * This must be set before bind runs, because reading an unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var uiModel: SportTypeCategoryUiModel

    override fun bind(holder: SportTypeCategoryHolder) {
        super.bind(holder)
        if (uiModel.isVisible) {
            holder.itemView.show()
            // The params are set again on each bind because a recycled holder may still carry the
            // 0x0 params from an earlier hidden bind.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.title.text = uiModel.title
            bindStyle(holder)
            bindIcon(holder)

            // uiModel is read when the click happens, and clicks on the already selected row post
            // nothing.
            holder.itemView.setOnClickListener { if (!uiModel.isSelected) { super.post(SportAreaEvent.SportCategoryClick(uiModel)) } }
        } else {
            holder.itemView.gone()
            // The row is set to gone with 0x0 params so that it takes no space in the list.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

    /**
     * Despite its name, this only shows or hides the divider, according to shouldShowDivider.
     */
    private fun bindIcon(holder: SportTypeCategoryHolder) {
        if (uiModel.shouldShowDivider) {
            holder.divider.show()
        } else {
            holder.divider.gone()
        }
    }

    /**
     * Both branches set the background and the text colour, so a recycled view never keeps the
     * colours of its previous row.
     */
    private fun bindStyle(holder: SportTypeCategoryHolder) {
        if (uiModel.isSelected) {
            holder.contentLayout.setBackgroundColor(ColorResolver.resolveColor(holder.itemView.context, R.color.background_secondary))
            holder.title.setTextColor(ColorResolver.resolveColor(holder.itemView.context, R.color.white))
        } else {
            holder.contentLayout.setBackgroundColor(Color.TRANSPARENT)
            holder.title.setTextColor(ColorResolver.resolveColor(holder.itemView.context, R.color.grey))
        }
    }

    override fun unbind(holder: SportTypeCategoryHolder) {
        super.unbind(holder)
        holder.itemView.setOnClickListener(null)
    }
}
