/*
 * Tracks the carousel's current page from scroll state changes and reports page changes to a dots
 * listener. When scrolling turns idle, it compares the stored currentPosition with the value
 * obtained from the layout manager, notifies the listener if they differ, then stores the new
 * value. scrollToNext adds one to currentPosition and passes it to the pager.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android_avocado.widget.PromotionPager
import com.ixdezo.android_avocado.widget.loopingRecycler.InfiniteRecyclerScrollManager

class PromotionScrollManager : InfiniteRecyclerScrollManager() {

    private var dotsUpdateListener: PromotionDotsUpdateListener? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val lastItemColumn = layoutManager.r2()
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (newState != scrollState) {
                if (currentPosition != lastItemColumn) {
                    // left is true when the new position is greater than the stored one: going
                    // from 2 to 3 reports true with position 3.
                    dotsUpdateListener?.onDotsUpdated(currentPosition < lastItemColumn, lastItemColumn)
                }
                currentPosition = lastItemColumn
            }
        } else {
            scrollState = newState
        }
    }

    fun scrollToNext(carousel: PromotionPager) {
        currentPosition = currentPosition + 1
        carousel.H1(currentPosition)
    }

    fun setDotsUpdateListener(listener: PromotionDotsUpdateListener?) {
        dotsUpdateListener = listener
    }
}
