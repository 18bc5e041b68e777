/*
 * Scroll listener that asks snapHelper for the snapped adapter position and tells
 * positionChangeListener when that position changes. Depending on behavior, it checks on every
 * scroll callback or only once scrolling comes to rest.
 */
package com.ixdezo.android_avocado.base.list

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.ixdezo.android_avocado.helpers.extention.findSnapPosition

class SnapOnScrollListener : RecyclerView.OnScrollListener() {

    private var behavior: Behavior? = null
    private var positionChangeListener: OnSnapPositionChangeListener? = null
    private var snapHelper: SnapHelper? = null
    /**
     * Starts at 0, so a first snap onto position 0 produces no callback.
     */
    private var snapPosition = 0

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    private fun updateSnapPosition(recyclerView: RecyclerView) {
        val newSnapPosition = snapHelper.findSnapPosition(recyclerView)
        // Repeated callbacks at the same snap position are dropped here.
        if (snapPosition != newSnapPosition) {
            positionChangeListener?.onSnapPositionChanged(newSnapPosition)
            snapPosition = newSnapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateSnapPosition(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            updateSnapPosition(recyclerView)
        }
    }

}
