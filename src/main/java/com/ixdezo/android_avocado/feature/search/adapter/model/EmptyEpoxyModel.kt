/*
 * Shows a carousel of VodPreview items for the empty search state, fed by a LiveData that this
 * model observes itself. Bind gives the carousel the PopularController and starts observing; each
 * new list goes to the controller and decides whether the title is shown. Unbind stops observing,
 * and touches on the carousel or title hide the keyboard.
 */
package com.ixdezo.android_avocado.feature.search.adapter.model

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.hideViewKeyboard
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.search.adapter.controller.PopularController

@EpoxyModelClass
abstract class EmptyEpoxyModel : EpoxyModelWithHolder<EmptyEpoxyModel.EmptyHolder>(),
    Observer<PagedList<VodPreview>> {

    @EpoxyAttribute
    @set:JvmName("setController2")
    lateinit var controller: PopularController

    @EpoxyAttribute
    @set:JvmName("setPagedList2")
    lateinit var pagedList: LiveData<PagedList<VodPreview>>

    /**
     * Kept so onChanged, which runs outside bind, can reach the title view.
     */
    private var holder: EmptyHolder? = null
    // Hides the keyboard on touch, then forwards the touch as a click
    private val touchListener = View.OnTouchListener { view, _ ->
        view.hideViewKeyboard()
        // Returns whether a click listener handled the touch, which decides if the touch is
        // consumed.
        view.performClick()
    }

    override fun bind(holder: EmptyHolder) {
        this.holder = holder
        holder.emptyCarousel.setController(controller)
        // observeForever ignores any lifecycle, so this observation lasts until unbind removes it;
        // a LiveData that already has a value delivers it straight away.
        pagedList.observeForever(this)
        holder.emptyCarousel.setOnTouchListener(touchListener)
        holder.emptyCarouselTitle.setOnTouchListener(touchListener)
    }

    override fun onChanged(list: PagedList<VodPreview>) {
        controller.submitList(list)
        // The title follows the list: an empty list of 0 items hides it, while a list of 3 items
        // shows it.
        holder?.emptyCarouselTitle?.setVisibleOrGone(list.isNotEmpty())
    }

    override fun unbind(holder: EmptyHolder) {
        pagedList.removeObserver(this)
        super.unbind(holder)
    }

    class EmptyHolder : KotlinEpoxyHolder() {
        val emptyCarousel by bind<AvocadedEpoxyCorousel>(R.id.searchEmptyCarousel)
        val emptyCarouselTitle by bind<AppCompatTextView>(R.id.searchEmptyTitle)
    }
}
