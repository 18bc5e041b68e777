/*
 * View helpers built around layout-pass callbacks. addVisibilityChangedListener registers a global
 * layout listener that runs an action whenever a view's visibility differs from the last value
 * seen. It returns a Closeable that unregisters the listener. lockVisibility and
 * lockVisibilityOfAll build on this to keep putting views back to a fixed visibility until they
 * are closed. Other helpers re-register tab listeners, collect tabs, set up an expandable
 * description, load asset images and smooth-scroll a list.
 */
package com.ixdezo.android_avocado.util

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.databinding.ItemAssetDetailDescriptionBinding
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.widget.expandableLayout.State
import java.io.Closeable

fun TabLayout.resetTabSelectedListener(tabSelectListener: TabLayout.OnTabSelectedListener) {
    // Removing first keeps the listener registered only once, so repeated calls do not add
    // duplicates.
    removeOnTabSelectedListener(tabSelectListener)
    addOnTabSelectedListener(tabSelectListener)
}

/**
 * Adds a listener that will be called when [View] is visibility has changed
 * @param action Code that will be run when the view visibility has changed
 */

fun View.addVisibilityChangedListener(action: (View) -> Unit): Closeable {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Null until the first layout pass, so the first callback always runs the action.
        private var lastVisibility: Int? = null

        override fun onGlobalLayout() {
            val currentVisibility = visibility
            if (lastVisibility == null || lastVisibility != currentVisibility) {
                lastVisibility = visibility
                action(this@addVisibilityChangedListener)
            }
        }
    }

    viewTreeObserver.addOnGlobalLayoutListener(listener)

    return Closeable {
        // Closing unregisters the listener through the view's viewTreeObserver as it is at close
        // time.
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}

fun TabLayout.getTabs() = mutableListOf<TabLayout.Tab>().apply {
    for (index in 0 until tabCount) {
        // Null tabs are skipped, so the list can be shorter than tabCount.
        this@getTabs.getTabAt(index)?.let {
            this@apply.add(it)
        }
    }
}

fun ItemAssetDetailDescriptionBinding.handleEllipsizeOfDescription() {
    // Captures the collapsed line limit before any expansion, so that collapsing can restore it.
    val maxLines = assetDescPlot.maxLines
    expandableLayout.onStateChangeListener = { _, newState ->
        when (newState) {
            State.Collapsed -> assetDescPlot.maxLines = maxLines
            State.Expanded -> assetDescPlot.maxLines = Int.MAX_VALUE
            else -> Unit
        }
    }
    assetDescPlot.let {
        it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Waits for a pass where the view has a non-zero size, then unregisters itself so
                // the ellipsis check runs only once. isManualStatic becomes true when the
                // collapsed description shows no ellipsis.
                if (it.measuredWidth > 0 && it.measuredHeight > 0) {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    this@handleEllipsizeOfDescription.root.isManualStatic =
                        !this@handleEllipsizeOfDescription.assetDescPlot.isEllipsized()
                }
            }
        })
    }
}

fun ImageView?.loadAssetImage(assetModel: AssetModel) {
    // A null ImageView does nothing; a null imagePool passes a null url to loadImage.
    this?.loadImage(
        url = assetModel.imagePool?.large,
        placeholderDrawableRes = R.drawable.ic_wrapped_content_placeholder,
        placeholderBackgroundColorRes = R.color.black_400
    )
}

fun lockVisibilityOfAll(visibility: Int, vararg views: View): Closeable {
    // Each view gets the visibility and its own lock at once; closing the returned Closeable
    // releases every lock.
    val locks = views.map {
        it.lockVisibility(visibility)
    }

    return Closeable {
        locks.forEach { it.close() }
    }
}

fun View.lockVisibility(visibility: Int): Closeable {
    this.visibility = visibility

    return addVisibilityChangedListener {
        // Each layout pass that shows a different value puts the locked visibility back; the check
        // avoids setting the same value again.
        if (it.visibility != visibility) it.visibility = visibility
    }
}

fun RecyclerView.scrollToPosition(pos: Int?) {
    // Nothing scrolls for a null position, for a layout manager that is not a LinearLayoutManager,
    // or for a list that cannot scroll vertically either way.
    pos ?: return
    val manager = layoutManager as? LinearLayoutManager ?: return
    val shouldScroll = canScrollVertically(1) || canScrollVertically(-1)
    if (shouldScroll) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            // SNAP_TO_START lines the target item's top up with the list's top instead of
            // scrolling the smallest distance.
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }

        smoothScroller.targetPosition = pos
        manager.startSmoothScroll(smoothScroller)
    }
}
