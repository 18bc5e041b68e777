/*
 * Displays a titled carousel of compilation posters whose items come from a nested controller. On
 * bind the model decides whether the title is shown, attaches the controller to the carousel and
 * then hands it the group data; on unbind it releases the carousel. Epoxy is told to save this
 * model's view state, so the carousel's state is kept when the view is recycled.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.compilations.AbstractCompilationPosterController
import com.ixdezo.android_avocado.feature.contentarea.compilations.CompilationPosterController
import com.ixdezo.android_avocado.feature.contentarea.uimodel.CompilationsGroupUiModel

@EpoxyModelClass
abstract class CompilationsContentGroupModel : EpoxyModelWithHolder<CompilationsContentGroupModel.CarouselHolder>() {

    @EpoxyAttribute
    lateinit var controller: AbstractCompilationPosterController

    @EpoxyAttribute
    lateinit var compilationContentGroup: CompilationsGroupUiModel

    @EpoxyAttribute
    var items: List<Any?>? = null

    @EpoxyAttribute
    lateinit var cgTitle: String

    /**
     * The title appears only for a CompilationPosterController whose group has compilations; for
     * example, any other controller type, or a group where hasCompilations() is false, hides it.
     * cgTitle is read only in the visible branch, so it may stay unset in the other cases.
     */
    private fun updateTitleVisibility(holder: CarouselHolder) {
        if (controller is CompilationPosterController) {
            if (compilationContentGroup.hasCompilations()) {
                holder.title.text = cgTitle
                holder.title.setVisible()
            } else {
                holder.title.setGone()
            }
        } else {
            holder.title.setGone()
        }
    }

    override fun shouldSaveViewState() = true

    override fun bind(holder: CarouselHolder) {
        super.bind(holder)

        updateTitleVisibility(holder)

        // The controller is attached to the carousel before setData runs, so the carousel is
        // already its target when the group data arrives.
        holder.carousel.setController(controller)
        controller.setData(compilationContentGroup)
    }

    override fun unbind(holder: CarouselHolder) {
        holder.carousel.release()
        super.unbind(holder)
    }

    class CarouselHolder : KotlinEpoxyHolder() {
        val carousel by bind<AvocadedEpoxyCorousel>(R.id.carousel)
        val title by bind<TextView>(R.id.contentGroupTitle)

    }
}
