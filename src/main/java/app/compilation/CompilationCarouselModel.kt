/*
 * Binds one carousel row of compilation posters, with Epoxy filling the attributes before bind. On
 * bind the title is shown only for a highlighted group driven by a CompilationPosterController.
 * The given controller is then attached to the carousel and handed the content group to build the
 * poster models. unbindCarousel clears the carousel before the base unbind. It does not override
 * unbind, so it runs only when called explicitly.
 */
package app.compilation

import android.widget.TextView
import app.home.contentarea.ContentGroupUiModel
import app.ui.ext.gone
import app.ui.ext.show
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.compilations.AbstractCompilationPosterController
import com.ixdezo.android_avocado.feature.contentarea.compilations.CompilationPosterController

@EpoxyModelClass(layout = R.layout.vh_content_group_carousel_item_layout)
abstract class CompilationCarouselModel : EpoxyModelWithHolder<CompilationCarouselModel.CarouselHolder>() {

    @EpoxyAttribute
    lateinit var compilationContentGroup: ContentGroupUiModel

    @EpoxyAttribute
    lateinit var contentGroups: List<@JvmSuppressWildcards QuickFilter>

    @EpoxyAttribute
    lateinit var controller: AbstractCompilationPosterController

    @EpoxyAttribute
    lateinit var cgTitle: String

    override fun bind(holder: CarouselHolder) {
        super.bind(holder)
        bindTitleVisibility(holder)
        // The controller is attached before setData, so the models it builds from the group land
        // in this carousel.
        holder.carousel.setController(controller)
        controller.setData(compilationContentGroup)
    }

    private fun bindTitleVisibility(holder: CarouselHolder) {
        // Both conditions must hold. Holders are recycled, so the else branch also hides a title
        // left visible by an earlier bind.
        if (controller is CompilationPosterController && compilationContentGroup.isHighlighted()) {
            holder.title.text = cgTitle
            holder.title.show()
        } else {
            holder.title.gone()
        }
    }

    open fun unbindCarousel(holder: CarouselHolder) {
        holder.carousel.clear()
        super.unbind(holder)
    }

    /**
     * Returning true makes Epoxy save and restore this row's view state, such as the carousel's
     * scroll position, across recycling.
     */
    override fun shouldSaveViewState(): Boolean = true

    class CarouselHolder : BaseEpoxyHolder() {
        val carousel: AvocadedEpoxyCorousel by retainView(R.id.compilationCarousel)
        val title: TextView by retainView(R.id.titleTextView)
    }
}
