/*
 * View helpers built on global layout listeners. observeVisibility runs an action on the first
 * layout pass and whenever a later pass finds a changed visibility. It returns a Closeable that
 * removes the listener. bindVisibility and bindVisibilityGroup build on it to hold views at one
 * visibility until closed. Separately, an expandable description's line limit follows its expand
 * state, and a RecyclerView can scroll a target item to its start.
 */
package com.ixdezo.android_avocado.util

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.asset2.AssetModel
import com.google.android.material.tabs.TabLayout
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.loadImageWithPlaceholder
import com.ixdezo.android_avocado.widget.expandableLayout.State
import app.ui.binding.ExpandableTextBinding
import app.ui.ext.hasMeasuredSize
import java.io.Closeable

fun View.observeVisibility(action: Function1<View, Unit>) : Closeable {
    var lastVisibility: Int? = null
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val current = visibility
        // lastVisibility starts null, so the first pass always fires. Changes that revert between
        // two passes are never seen.
        if (lastVisibility == null || lastVisibility != current) {
            lastVisibility = visibility
            action(this)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return Closeable {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}

fun ExpandableTextBinding.bindExpandableDescription() {
    val textView = assetDescPlot
    // Captured once, so collapsing restores the line limit the view had at bind time.
    val originalMaxLines = textView.maxLines

    expandableContent.onStateChangeListener = { _, newState ->
        when (newState) {
            State.Expanded -> assetDescPlot.maxLines = Int.MAX_VALUE
            State.Collapsed -> assetDescPlot.maxLines = originalMaxLines
            else -> Unit
        }
    }

    textView.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Waits for a measured size so that isEllipsized reflects real layout. The
                // listener then removes itself, so this runs only once.
                if (!textView.hasMeasuredSize()) return
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                root.setManualStatic(!assetDescPlot.isEllipsized)
            }
        }
    )
}

fun bindVisibilityGroup(visibility: Int, vararg views: View): Closeable {
    val closables = views.map { view ->
        view.bindVisibility(visibility)
    }
    return Closeable { closables.forEach { it.close() } }
}

// Applies the visibility and restores it whenever something else changes it
fun View.bindVisibility(visibility: Int): Closeable {
    this.visibility = visibility
    return observeVisibility {
        // Trace: something sets GONE, and the next pass records GONE and restores the bound value.
        // The pass after that records the bound value, finds it already matching and writes
        // nothing.
        if (it.visibility != visibility) {
            it.visibility = visibility
        }
    }
}

fun RecyclerView.smoothScrollToPosition(position: Int?) {
    // Only LinearLayoutManager is handled; any other layout manager returns without scrolling.
    val layoutManager = layoutManager as? LinearLayoutManager ?: return
    // A null position, or a list that cannot scroll in either direction, does nothing.
    position?.takeIf { canScrollVertically(1) || canScrollVertically(-1) }?.let {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = it
        layoutManager.startSmoothScroll(smoothScroller)
    }
}
