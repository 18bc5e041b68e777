/*
 * Shows a popular-videos carousel whose title is visible only while the paged list has items. The
 * model is its own Observer. bind stores the holder, attaches the controller and registers with
 * observeForever, so updates arrive regardless of lifecycle until unbind removes the observer.
 * Each list change goes to the controller and then toggles the title. Touching the carousel or the
 * title hides the keyboard and performs a click on the touched view.
 */
package search.epoxy

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.ui.ext.KeyboardUtils
import app.ui.ext.setVisibleOrGone
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.search.adapter.controller.PopularController

abstract class PopularCarouselModel : EpoxyModelWithHolder<PopularCarouselModel.PopularHolder>(), Observer<PagedList<VideodetailVOD>?> {
    /**
     * Kept so that list changes can reach the views, because Observer callbacks receive only the
     * list.
     */
    private var boundHolder: PopularHolder? = null
    lateinit var pagedList: LiveData<PagedList<VideodetailVOD>>
    lateinit var controller: PopularController

    override fun bind(holder: PopularHolder) {
        boundHolder = holder
        holder.emptyCarousel.setController(controller)
        pagedList.observeForever(this)
        holder.emptyCarousel.setOnTouchListener(touchListener)
        holder.emptyCarouselTitle.setOnTouchListener(touchListener)
    }

    private fun performTouchClick(view: View, motionEvent: MotionEvent): Boolean {
        KeyboardUtils.hideKeyboard(view)
        // The listener returns this value, so the touch counts as handled when a click listener
        // ran.
        return view.performClick()
    }

    override fun onChanged(pagedList: PagedList<VideodetailVOD>?) {
        onPagedListChanged(pagedList)
    }

    fun onPagedListChanged(pagedList: PagedList<VideodetailVOD>?) {
        controller.submitList(pagedList)
        val boundHolder = boundHolder
        if (boundHolder != null && boundHolder.emptyCarouselTitle != null) {
            // A null or empty list hides the title; for example, an empty PagedList makes isEmpty
            // true, so the title is set to GONE.
            setVisibleOrGone(boundHolder.emptyCarouselTitle, pagedList != null && !pagedList.isEmpty())
        }
    }

    override fun unbind(holder: PopularHolder) {
        pagedList.removeObserver(this)
        super.unbind(holder)
    }

    private val touchListener = View.OnTouchListener { view, motionEvent ->
        performTouchClick(view, motionEvent)
    }

    class PopularHolder : BaseEpoxyHolder() {
        val emptyCarousel by bindView<AvocadedEpoxyCorousel>(R.id.searching_empty_carousel)
        val emptyCarouselTitle by bindView<AppCompatTextView>(R.id.searching_empty_title)
    }
}
