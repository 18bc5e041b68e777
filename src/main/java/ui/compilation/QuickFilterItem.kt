/*
 * Base Epoxy model for quick filter posters. On bind it registers itself as the click listener of
 * the poster container and shows or hides the title, and on unbind it removes the listener. A
 * click sends a ChipsClicked event carrying the bound filter. Subclasses call this bind and then
 * load the image in their own shape.
 */
package ui.compilation

import android.view.View
import app.poster.PosterHolder
import app.sizing.PosterSizeProvider
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsEvent

@EpoxyModelClass
abstract class QuickFilterItem : BaseEpoxyModel<PosterHolder>(), View.OnClickListener {

    /**
     * Refers to the PosterSizeProvider object, which subclasses use to size their error images.
     */
    val sizeResolver = PosterSizeProvider

    /**
     * Must be set before bind, otherwise reading it throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var quickFilter: QuickFilter

    override fun bind(holder: PosterHolder) {
        super.bind(holder)
        holder.posterImageContainerView.setOnClickListener(this)
        bindChipTitle(holder, quickFilter)
    }

    override fun onClick(v: View?) {
        sendEvent(
            ChipsEvent.ChipsClicked(eventSource(), quickFilter)
        )
    }

    private fun bindChipTitle(holder: PosterHolder, filter: QuickFilter) {
        // The title appears only when all three hold: the chips title is not null or empty, the
        // filter is a ContentArea, and this model is a CompilationSquarePosterItemModel.
        val showChipsTitle = !filter.chipsTitle.isNullOrEmpty() && filter is QuickFilter.ContentArea && this is CompilationSquarePosterItemModel
        setVisibleOrGone(holder.titleTextView, showChipsTitle)
        if (showChipsTitle) {
            holder.titleTextView.show()
            // The cast cannot fail, because showChipsTitle is true only when the filter is a
            // ContentArea.
            holder.titleTextView.text = (filter as QuickFilter.ContentArea).chipsTitle
        } else {
            holder.titleTextView.gone()
        }
    }

    override fun unbind(holder: PosterHolder) {
        // Clears the listener so that a recycled view stops sending this model's filter on click.
        holder.posterImageContainerView.setOnClickListener(null)
        super.unbind(holder)
    }
}
