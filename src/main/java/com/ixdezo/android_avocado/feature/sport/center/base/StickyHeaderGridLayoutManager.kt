package com.ixdezo.android_avocado.feature.sport.center.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderCallbacks

/**
 * The grid of the match-centre event lists: the header of the section at the top (the adapter's
 * StickyHeaderCallbacks say which positions are headers, the date rows here) stays pinned while
 * its section scrolls under it, and the next header pushes it up, as StickyHeaderLinearLayoutManager
 * does for the list form. Vertical grids only, as the screens build them.
 */
class StickyHeaderGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    private var callbacks: StickyHeaderCallbacks? = null
    private var stickyHeader: View? = null
    private var stickyHeaderPosition = RecyclerView.NO_POSITION

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        callbacks = view.adapter as? StickyHeaderCallbacks
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        // The RecyclerView has already removed every child, the pinned header among them.
        stickyHeader = null
        stickyHeaderPosition = RecyclerView.NO_POSITION
        callbacks = newAdapter as? StickyHeaderCallbacks
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The data may have changed, so the pinned header is built again after the layout.
        removeStickyHeader(recycler)
        super.onLayoutChildren(recycler, state)
        if (!state.isPreLayout) updateStickyHeader(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = withoutStickyHeader { super.scrollVerticallyBy(dy, recycler, state) }
        updateStickyHeader(recycler)
        return scrolled
    }

    // The pinned header is an extra child: positions and scroll extents are read without it.
    override fun findFirstVisibleItemPosition() = withoutStickyHeader { super.findFirstVisibleItemPosition() }

    override fun findFirstCompletelyVisibleItemPosition() =
        withoutStickyHeader { super.findFirstCompletelyVisibleItemPosition() }

    override fun findLastVisibleItemPosition() = withoutStickyHeader { super.findLastVisibleItemPosition() }

    override fun findLastCompletelyVisibleItemPosition() =
        withoutStickyHeader { super.findLastCompletelyVisibleItemPosition() }

    override fun computeVerticalScrollOffset(state: RecyclerView.State) =
        withoutStickyHeader { super.computeVerticalScrollOffset(state) }

    override fun computeVerticalScrollExtent(state: RecyclerView.State) =
        withoutStickyHeader { super.computeVerticalScrollExtent(state) }

    override fun computeVerticalScrollRange(state: RecyclerView.State) =
        withoutStickyHeader { super.computeVerticalScrollRange(state) }

    private inline fun <T> withoutStickyHeader(block: () -> T): T {
        val header = stickyHeader ?: return block()
        detachView(header)
        return try {
            block()
        } finally {
            attachView(header)
        }
    }

    private fun updateStickyHeader(recycler: RecyclerView.Recycler) {
        val callbacks = callbacks
        val firstPosition = withoutStickyHeader { super.findFirstVisibleItemPosition() }
        val headerPosition = if (callbacks == null || firstPosition == RecyclerView.NO_POSITION) {
            RecyclerView.NO_POSITION
        } else {
            (firstPosition downTo 0).firstOrNull { callbacks.isStickyHeader(it) } ?: RecyclerView.NO_POSITION
        }
        if (callbacks == null || headerPosition == RecyclerView.NO_POSITION) {
            removeStickyHeader(recycler)
            return
        }
        if (headerPosition != stickyHeaderPosition) {
            removeStickyHeader(recycler)
            val view = recycler.getViewForPosition(headerPosition)
            callbacks.setupStickyHeaderView(view)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            stickyHeader = view
            stickyHeaderPosition = headerPosition
        }
        val header = stickyHeader ?: return
        // The next header, once it reaches the pinned one, pushes it up out of the way.
        val nextHeaderTop = (0 until childCount)
            .mapNotNull { getChildAt(it) }
            .filter { it !== header && getPosition(it) > headerPosition && callbacks.isStickyHeader(getPosition(it)) }
            .minOfOrNull { getDecoratedTop(it) }
        val height = getDecoratedMeasuredHeight(header)
        val top = if (nextHeaderTop != null && nextHeaderTop < paddingTop + height) nextHeaderTop - height else paddingTop
        layoutDecoratedWithMargins(header, paddingLeft, top, paddingLeft + getDecoratedMeasuredWidth(header), top + height)
    }

    private fun removeStickyHeader(recycler: RecyclerView.Recycler) {
        val header = stickyHeader ?: return
        callbacks?.teardownStickyHeaderView(header)
        removeAndRecycleView(header, recycler)
        stickyHeader = null
        stickyHeaderPosition = RecyclerView.NO_POSITION
    }
}
