/*
 * Shared base for the compilation poster items: it holds the quick filter, wires the poster
 * container's click to a ChipsClicked event with the model's position, and decides whether a chips
 * title is shown. Subclasses call super.bind first, which sets the listener and title, and then
 * load their own image.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsEvent
import com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.holder.BaseCompilationPosterHolder
import com.ixdezo.android_avocado.helpers.ImageResolverHelper

abstract class AbstractCompilationPosterItemModel :
    ListModel<BaseCompilationPosterHolder>(),
    View.OnClickListener {

    @EpoxyAttribute
    @set:JvmName("updateQuickFilter")
    lateinit var quickFilter: QuickFilter

    val imageResolverHelper = ImageResolverHelper

    /**
     * The title shows only when all three hold: the filter has a non-empty chipsTitle, it is a
     * QuickFilter.ContentArea, and this model is a CompilationSquarePosterItemModel_; for example,
     * a horizontal item with a ContentArea title stays gone.
     */
    private fun bindChipsTitle(holder: BaseCompilationPosterHolder, quickFilter: QuickFilter) {
        val shouldShowTitle = !quickFilter.chipsTitle.isNullOrEmpty() &&
                quickFilter is QuickFilter.ContentArea &&
                this is CompilationSquarePosterItemModel_

        holder.titleTextView.setVisibleOrGone(shouldShowTitle)
        if (shouldShowTitle) {
            holder.titleTextView.setVisible()
            holder.titleTextView.text = quickFilter.chipsTitle
        } else {
            holder.titleTextView.setGone()
        }
    }

    override fun onClick(v: View?) {
        postEvent(ChipsEvent.ChipsClicked(position, quickFilter))
    }

    override fun bind(holder: BaseCompilationPosterHolder) {
        super.bind(holder)
        holder.posterImageContainerView.setOnClickListener(this)
        bindChipsTitle(holder, quickFilter)
    }

    /**
     * Removing the listener stops a recycled view from posting clicks for this model.
     */
    override fun unbind(holder: BaseCompilationPosterHolder) {
        holder.posterImageContainerView.setOnClickListener(null)
        super.unbind(holder)
    }

}
